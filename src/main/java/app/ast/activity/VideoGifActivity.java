/*
 * Plays the video at sVideoPath and exports it as a GIF with a chosen frame rate and speed. Two
 * ProgressChangeListener instances write mFrame and mSpeed through the static accessors, and save
 * passes both values to EpEditor.video2Gif along with the view size. Play and pause start and stop
 * a TaskRunnable posted on mHandler. The listeners of this package reach mHandler, that task and
 * stopTime through the same static helpers, while the player's prepared and completion events go
 * to PlayerPreparedListener and PlaybackCompletionListener.
 */
package app.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.view.View;

import app.callback.CallbackDispatcher;
import com.blankj.utilcode.util.TimeUtils;
import editor.MainThreadEditorListener;
import editor.VideoEditor;
import app.task.TaskRunnable;
import video.VideoEditorHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoGifBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoGifActivity extends BaseAc<ActivityVideoGifBinding> {

    /**
     * This static field is read in initView and save, so it must hold a path before those run.
     */
    public static String sVideoPath;

    private Handler mHandler;

    /**
     * Frame rate shown in tvFrameRate and used by save until sbFrameRate is moved.
     */
    private int mFrame = 10;
    /**
     * Speed passed to video2Gif when sbSpeed is never moved.
     */
    private float mSpeed = 1.0f;

    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 26);

    // Accessors used by the listener classes of this package.
    public static void handleBackClick(VideoGifActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static int getFrame(VideoGifActivity activity) {
        return activity.mFrame;
    }

    public static Handler getHandler(VideoGifActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(VideoGifActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static void setFrame(VideoGifActivity activity, int frame) {
        activity.mFrame = frame;
    }

    public static void setSpeed(VideoGifActivity activity, float speed) {
        activity.mSpeed = speed;
    }

    public static void stopTimer(VideoGifActivity activity) {
        activity.stopTime();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_gif;
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoGifBack.setOnClickListener(new OnClickDispatcher(this, 2));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        // The handler is created here, so startTime and stopTime, including the call in onDestroy,
        // depend on initView having run.
        mHandler = new Handler();
        mDataBinding.sbProgress.setMax((int) MediaUtil.getDuration(sVideoPath));
        mDataBinding.tvTime.setText("00:00/" +
            TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.video_format_music)));
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 4));
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 3));
    }

    @Override
    public void initData() {
        mDataBinding.tvFrameRate.setText(getString(R.string.video_gif_txt, mFrame));

        mDataBinding.sbFrameRate.setOnSeekBarChangeListener(new ProgressChangeListener(this, 0));
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new ProgressChangeListener(this, 1));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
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
            case R.id.tvSave:
                save();
                break;
        }
    }

    private void save() {
        int w = mDataBinding.videoView.getWidth();
        int h = mDataBinding.videoView.getHeight();
        // A view larger than 720x720 in area is halved once. For 1080x1920, 2,073,600 exceeds
        // 518,400, so the GIF is 540x960; a smaller view keeps its size.
        if (w * h > 720 * 720) {
            w /= 2;
            h /= 2;
        }
        showDialog(getString(R.string.compressing, "0%"));
        VideoEditor editor = VideoEditorHolder.INSTANCE;
        CallbackDispatcher callback = new CallbackDispatcher(this, 6);
        String gifPath = WorkPathUtil.generateGifFilePath();
        // The same generated gifPath is passed to both video2Gif and MainThreadEditorListener.
        EpEditor.video2Gif(sVideoPath, gifPath, mFrame, w, h, mSpeed, new MainThreadEditorListener(0, gifPath, editor, callback));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removing the callbacks drops any pending run of the update task.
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
}
