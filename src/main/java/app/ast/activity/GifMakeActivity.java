/*
 * Plays one video (sVideoPath) with a text sticker over it and turns the video into a GIF. A
 * colour grid sets the colour of the text and the sticker, keeping exactly one swatch marked as
 * selected. The play button starts and stops both the video and a Handler task that updates the
 * time. Save shows a dialog and runs GifExportCallback through RxUtil, while videoToGif starts
 * EpEditor's conversion with a size halved for large videos.
 */
package app.ast.activity;

import VideoHandle.EpEditor;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityGifMakeBinding;

import java.util.ArrayList;
import java.util.List;

import editor.EditorProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;
import app.task.TaskRunnable;
import videoedit.GifEditorListener;
import videoedit.VideoEditorBase;

public class GifMakeActivity extends BaseAc<ActivityGifMakeBinding> {
    /**
     * Static, so it must be set before this screen starts; initView reads it at once.
     */
    public static String sVideoPath;
    /**
     * Starts at 0, matching the first swatch, which initData marks as selected.
     */
    private int oldPosition;
    private ColorAdapter colorAdapter;
    public Handler mHandler;

    /**
     * Used by videoToGif for the GIF size; both are 0 until assigned.
     */
    int videoWidth;
    int videoHeight;

    /**
     * Posted by startTime and removed by stopTime; both use the same instance, so removal finds
     * it.
     */
    public final Runnable mTaskUpdateTime = new TaskRunnable(this, 21);

    private void handleBackClick(final View v) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_gif_make;
    }

    @Override
    public void initData() {
        List<MyColorBean> list = new ArrayList<>();
        // Black starts selected, in line with the black text set at the end of this method.
        list.add(new MyColorBean("#000000", true));
        list.add(new MyColorBean("#FFFFFF", false));
        list.add(new MyColorBean("#E12D2D", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#FFB652", false));
        list.add(new MyColorBean("#FFF62C", false));
        list.add(new MyColorBean("#79BA56", false));
        list.add(new MyColorBean("#35B9B0", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        list.add(new MyColorBean("#CA58C9", false));
        list.add(new MyColorBean("#8A72E1", false));
        list.add(new MyColorBean("#46D5AF", false));
        list.add(new MyColorBean("#5E8C4F", false));
        list.add(new MyColorBean("#BEE29E", false));
        colorAdapter.setList(list);

        mDataBinding.tvText.setTextColor(Color.parseColor("#000000"));
        mDataBinding.textStickerView.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> handleBackClick(v));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
        // Nine columns, so the 17 colours fill one row of 9 and one of 8.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 9));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mHandler = new Handler();
        // The duration is cast to int to serve as the seek bar's maximum.
        mDataBinding.sbProgress.setMax((int) MediaUtil.getDuration(sVideoPath));
        long duration = MediaUtil.getDuration(sVideoPath);
        mDataBinding.tvTime.setText(
                "00:00/" + com.blankj.utilcode.util.TimeUtils.millis2String(duration, getString(R.string.time_format)));

        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Seeking to 1 ms shows the first frame while the video is not playing.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 0));
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeListener(this, 0));
        mDataBinding.etText.addTextChangedListener(new TextChangeWatcher(this, 0));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPlay) {
            // Playback and the time task are started and stopped together, so the task never runs
            // on a paused video.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setSelected(false);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setSelected(true);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvDownload) {
            saveGIF();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The previous swatch is cleared before the new one is set, keeping only one selected.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        mDataBinding.tvText.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen shows the first frame again.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the task stops the Handler from posting to this screen after it is gone.
        stopTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public void videoToGif() {
        int videoWidth = this.videoWidth;
        int videoHeight = this.videoHeight;
        // Halve the output size for large videos
        if (videoWidth * videoHeight > 518400) {
            videoWidth/=2;
            videoHeight/=2;
        }
        VideoEditorBase editor = EditorProvider.videoEditor;
        String path = sVideoPath;
        GifSaveListener saveListener = new GifSaveListener(this);
        String generateGifFilePath = WorkPathUtil.generateGifFilePath();
        // The GIF is written to a freshly generated path, and GifEditorListener receives that same
        // path.
        EpEditor.video2Gif(path, generateGifFilePath, 10, videoWidth, videoHeight, 1.0f, new GifEditorListener(0, generateGifFilePath, editor, saveListener));
    }

    public void saveGIF() {
        // The saving dialog is shown before the background work starts.
        showDialog(getString(R.string.saving));
        RxUtil.create(new GifExportCallback(this));
    }
}
