/*
 * Plays the video at sVideoPath and cuts out a range chosen on a clip track view. The track view
 * reports its sliders through the ClipSliderListener callbacks, and the two clip callbacks keep
 * tailorStartTime and tailorEndTime current. cutVideo sends that range to
 * VideoEditorHolder.INSTANCE.clipVideo, with a CallbackDispatcher handling the result. Play and
 * pause start and stop a TaskRunnable posted on mHandler, which the listeners of this package
 * reach through the static helpers. The three preset buttons each highlight their own row and pass
 * a fixed value to the clip track.
 */
package app.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.callback.CallbackDispatcher;
import app.task.TaskRunnable;
import track.ClipSliderListener;
import video.VideoEditorHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoHandleBinding;

import stark.common.basic.utils.MediaUtil;

public class VideoHandleActivity extends BaseAc<ActivityVideoHandleBinding> implements ClipSliderListener {

    /**
     * This static field is read in initView and initData, so it must be set before those run.
     */
    public static String sVideoPath;

    /**
     * Both values stay 0 until a clip slider moves, and cutVideo takes that to mean no range was
     * chosen.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    /**
     * Duration of sVideoPath as read in initData.
     */
    private long videoLength;

    private Handler mHandler;

    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 27);

    // Accessors used by the listener classes of this package.
    public static void handleBackClick(VideoHandleActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static Handler getHandler(VideoHandleActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoHandleActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static void stopTimer(VideoHandleActivity activity) {
        activity.stopTime();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_handle;
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoHandleBack.setOnClickListener(new OnClickDispatcher(this, 3));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvCut.setOnClickListener(this);
        mDataBinding.tvClip.setOnClickListener(this);
        mDataBinding.tvClip2.setOnClickListener(this);
        mDataBinding.tvClip3.setOnClickListener(this);

        // The handler is created here, so startTime and stopTime, including the call in onDestroy,
        // need initView to have run first.
        mHandler = new Handler();
        mDataBinding.sbProgress.setMax((int) MediaUtil.getDuration(sVideoPath));
        mDataBinding.tvTime.setText("00:00/" +
            TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.video_format_music)));
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 5));
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 4));
    }

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(sVideoPath);

        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        // The video length fills both of the last two arguments of the track setup.
        mDataBinding.trackView.a(sVideoPath, videoLength, videoLength);
        mDataBinding.trackView.setClipVideoListener(this);
    }

    /**
     * Resets all three preset rows to one shared background color, so that only the row set next
     * stands out.
     */
    private void clearSelection() {
        mDataBinding.llClip1.setBackgroundColor(Color.parseColor("#1D1F31"));
        mDataBinding.llClip2.setBackgroundColor(Color.parseColor("#1D1F31"));
        mDataBinding.llClip3.setBackgroundColor(Color.parseColor("#1D1F31"));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvClip:
                // Each preset clears every row, highlights its own, and passes its fixed value
                // (3750, 5750 or 10750) to the clip track view.
                clearSelection();
                mDataBinding.llClip1.setBackgroundColor(Color.parseColor("#0D4EFB"));
                mDataBinding.trackView.getClipVideoTrackView().a(3750L);
                break;
            case R.id.tvClip2:
                clearSelection();
                mDataBinding.llClip2.setBackgroundColor(Color.parseColor("#0D4EFB"));
                mDataBinding.trackView.getClipVideoTrackView().a(5750L);
                break;
            case R.id.tvClip3:
                clearSelection();
                mDataBinding.llClip3.setBackgroundColor(Color.parseColor("#0D4EFB"));
                mDataBinding.trackView.getClipVideoTrackView().a(10750L);
                break;
            case R.id.ivPlay:
                // The selected state of ivPlay tracks playback, and the update task runs only while the
                // player is playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setSelected(false);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setSelected(true);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvCut:
                cutVideo();
                break;
        }
    }

    private void cutVideo() {
        // A range from 0 to 0 counts as unset, while 0 to 3000 passes because the end is non-zero.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.please_select_msg);
            return;
        }
        // The stored range goes to clipVideo as the sliders reported it, with no bounds check
        // here.
        VideoEditorHolder.INSTANCE.clipVideo(sVideoPath, tailorStartTime, tailorEndTime, new CallbackDispatcher(this, 7));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    /**
     * Each slider reports the full current range, so either callback overwrites both ends.
     */
    @Override
    public void clipLeftSliderChange(long offset, long startTime, long endTime, long duration, long x) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long offset, long startTime, long endTime, long duration, long x) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    /**
     * The split and crop callbacks leave the stored range untouched.
     */
    @Override
    public void splitFirstSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x) {

    }

    @Override
    public void splitSecondSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x) {

    }

    @Override
    public void cropFirstLeftSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x) {

    }

    @Override
    public void cropFirstRightSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x) {

    }

    @Override
    public void cropSecondLeftSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x) {

    }

    @Override
    public void cropSecondRightSliderChange(long offset, long absoluteOffset, long scrollX, long duration, long x) {

    }
}
