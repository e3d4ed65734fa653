/*
 * Converts one video, named by the static sVideoPath, to a chosen container, resolution, bitrate
 * and frame rate, with a preview player above the settings. Each setting is a string field edited
 * through a FormatDialog or a RenameDialog whose VideoFormatFieldCallback is tagged with a code,
 * and the static setters let such callback classes write the private fields. startConvert checks
 * every setting, disables the convert button and passes a scaled size, a fraction of the original
 * bitrate and the frame rate to EpEditor.videoCompress. The conversion result goes to
 * FormatConvertListener and FormatConvertCallback. The path kept in mNewPath is deleted when the
 * screen is destroyed.
 */
package app.ast.activity;

import VideoHandle.EpEditor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.task.TaskRunnable;

import callback.FormatConvertCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import editor.EditorProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

import videoedit.FormatConvertListener;
import videoedit.VideoEditorBase;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * Set by the opening screen before start; initView and initData both read it.
     */
    public static String sVideoPath;

    /**
     * Whatever path setNewPath stores here is deleted in onDestroy.
     */
    private String mNewPath;
    /**
     * Stays 0 until setOriVideoBitrate is called. getMl multiplies it, so a conversion started
     * before then gets a bitrate of 0.
     */
    private int mOriVideoBitrate;

    private Handler mHandler;

    /**
     * Each FormatDialog is created on first use and then reused, and its type and listener are set
     * again on every show.
     */
    private FormatDialog formatDialog;
    private FormatDialog resolutionDialog;
    private FormatDialog codeDialog;
    private FormatDialog frameDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    //格式
    private String mSelFormat = "";
    //名称
    private String mNewName = "";
    //分辨率
    private String mSelFbl = "1080p";
    //码率
    private String mSelMl = "2000kb/s";
    //帧率
    private String mSelZl = "30fps";

    /**
     * Only resolution, bitrate and frame rate start with defaults, and those are shown in their
     * labels here. The format starts empty, so startConvert refuses to run until a format is
     * picked.
     */
    @Override
    public void initData() {
        // The default output name is the source file name without its extension.
        mNewName = FileUtils.getFileNameNoExtension(sVideoPath);
        mDataBinding.tvName.setText(mNewName);
        mDataBinding.tvResolution.setText(mSelFbl);
        mDataBinding.tvCode.setText(mSelMl);
        mDataBinding.tvFrame.setText(mSelZl);
        getCodeRate();
    }

    private void getCodeRate() {
        // The metadata load runs through RxUtil in MetadataLoadCallback; in this class, only
        // setOriVideoBitrate writes mOriVideoBitrate.
        RxUtil.create(new MetadataLoadCallback(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mHandler = new Handler();
        // millis2String takes milliseconds, so the duration is in milliseconds and the seek bar
        // counts in the same unit.
        mDataBinding.sbProgress.setMax((int) MediaUtil.getDuration(sVideoPath));
        mDataBinding.tvTime.setText(
            "00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_format)));

        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        //设置播放器完成监听器，当视频播放完成时触发
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 3));
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 2));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConvert.setOnClickListener(this);
        mDataBinding.tvFormat.setOnClickListener(this);
        mDataBinding.tvName.setOnClickListener(this);
        mDataBinding.tvResolution.setOnClickListener(this);
        mDataBinding.tvCode.setOnClickListener(this);
        mDataBinding.tvFrame.setOnClickListener(this);
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        // Rapid repeat taps are dropped for every button handled here, including play and pause.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivConvert) {
            startConvert();
        } else if (id == R.id.ivPlay) {
            // The play button's selected state and the time updates are switched together with
            // playback.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setSelected(false);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setSelected(true);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvName) {
            showRenameDialog();
        } else if (id == R.id.tvFormat) {
            showFormatDialog();
        } else if (id == R.id.tvResolution) {
            showResolutionDialog();
            //码率
        } else if (id == R.id.tvCode) {
            showCodeDialog();
            //帧率
        } else if (id == R.id.tvFrame) {
            showFrameDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending posts keeps the update task from running after the screen is gone.
        stopTime();
        if (!TextUtils.isEmpty(mNewPath)) {
            // The converted output at mNewPath is deleted on leaving this screen.
            FileUtils.delete(mNewPath);
        }
    }

    private void startTime() {
        // post runs the task on the handler's thread; stopTime's removeCallbacks cancels any run
        // still pending.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 25);

    // 供回调类访问
    public static Handler getHandler(VideoFormatActivity activity) {
        return activity.mHandler;
    }

    public static String getNewName(VideoFormatActivity activity) {
        return activity.mNewName;
    }

    public static String getNewPath(VideoFormatActivity activity) {
        return activity.mNewPath;
    }

    public static Runnable getTaskUpdateTime(VideoFormatActivity activity) {
        return activity.mTaskUpdateTime;
    }

    public static void setNewName(VideoFormatActivity activity, String newName) {
        activity.mNewName = newName;
    }

    public static void setNewPath(VideoFormatActivity activity, String newPath) {
        activity.mNewPath = newPath;
    }

    public static void setOriVideoBitrate(VideoFormatActivity activity, int oriVideoBitrate) {
        activity.mOriVideoBitrate = oriVideoBitrate;
    }

    public static void setSelFbl(VideoFormatActivity activity, String selFbl) {
        activity.mSelFbl = selFbl;
    }

    public static void setSelFormat(VideoFormatActivity activity, String selFormat) {
        activity.mSelFormat = selFormat;
    }

    public static void setSelMl(VideoFormatActivity activity, String selMl) {
        activity.mSelMl = selMl;
    }

    public static void setSelZl(VideoFormatActivity activity, String selZl) {
        activity.mSelZl = selZl;
    }

    public static void callSaveVideo(VideoFormatActivity activity, String newVideoPath, String filePath) {
        activity.saveVideo(newVideoPath, filePath);
    }

    public static void callStopTime(VideoFormatActivity activity) {
        activity.stopTime();
    }

    private void showFrameDialog() {
        if (frameDialog == null) {
            frameDialog = new FormatDialog(mContext);
        }
        frameDialog.setType(3);
        // Callback codes: 0 is rename, 1 is format, 2 is resolution, 3 is bitrate and 4 is frame
        // rate. For the four FormatDialog fields, the dialog type is one less than the code.
        frameDialog.setListener(new VideoFormatFieldCallback(this, 4));
        frameDialog.show();
    }

    private void showCodeDialog() {
        if (codeDialog == null) {
            codeDialog = new FormatDialog(mContext);
        }
        codeDialog.setType(2);
        codeDialog.setListener(new VideoFormatFieldCallback(this, 3));
        codeDialog.show();
    }

    private void showResolutionDialog() {
        if (resolutionDialog == null) {
            resolutionDialog = new FormatDialog(mContext);
        }
        resolutionDialog.setType(1);
        resolutionDialog.setListener(new VideoFormatFieldCallback(this, 2));
        resolutionDialog.show();
    }

    private void showFormatDialog() {
        if (formatDialog == null) {
            formatDialog = new FormatDialog(mContext);
        }
        formatDialog.setType(0);
        formatDialog.setListener(new VideoFormatFieldCallback(this, 1));
        formatDialog.show();
    }

    private void showRenameDialog() {
        // Unlike the format dialogs, the rename dialog is created fresh each time.
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.title = getString(R.string.edit_video_name);
        dialog.hint = getString(R.string.please_input_new_name);
        dialog.setListener(new VideoFormatFieldCallback(this, 0));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        //回到视频开头以显示首帧
        mDataBinding.videoView.seekTo(1);
    }

    private void startConvert() {
        // The checks run in a fixed order, and only the first empty setting produces a toast.
        if (TextUtils.isEmpty(mSelFormat)) {
            ToastUtils.showShort(R.string.please_select_format);
            return;
        }
        if (TextUtils.isEmpty(mNewName)) {
            ToastUtils.showShort(R.string.please_input_name);
            return;
        }
        if (TextUtils.isEmpty(mSelFbl)) {
            ToastUtils.showShort(R.string.please_select_resolution);
            return;
        }
        if (TextUtils.isEmpty(mSelZl)) {
            ToastUtils.showShort(R.string.please_select_frame_rate);
            return;
        }
        if (TextUtils.isEmpty(mSelMl)) {
            ToastUtils.showShort(R.string.please_select_bitrate);
            return;
        }
        // The button is disabled before the conversion starts, so further taps cannot start a
        // second run from here.
        mDataBinding.ivConvert.setEnabled(false);
        compressVideo(getFbl(), getMl(), getFormat());
    }

    private void saveVideo(String newVideoPath, String filePath) {
        RxUtil.create(new SaveVideoCallback(this, filePath, newVideoPath));
    }

    private float getFbl() {
        // An unknown label falls through to 1, the same as "2k". For example, "720p" gives 0.6.
        if (mSelFbl.equals("2k")) {
            return 1f;
        } else if (mSelFbl.equals("1080p")) {
            return 0.8f;
        } else if (mSelFbl.equals("720p")) {
            return 0.6f;
        } else if (mSelFbl.equals("540p")) {
            return 0.5f;
        } else if (mSelFbl.equals("480p")) {
            return 0.4f;
        }
        return 1;
    }

    /**
     * This is a fraction of the original bitrate, not the label's number. For example, 1500kb/s
     * gives 0.6 × 4,000,000 = 2,400,000; 250kb/s gives 0.2.
     */
    private int getMl() {
        float factor;
        if (mSelMl.equals("250kb/s")) {
            factor = 0.2f;
        } else if (mSelMl.equals("1000kb/s")) {
            factor = 0.4f;
        } else if (mSelMl.equals("1500kb/s")) {
            factor = 0.6f;
        } else if (mSelMl.equals("2000kb/s")) {
            factor = 0.8f;
        } else if (mSelMl.equals("3000kb/s")) {
            factor = 1f;
        } else {
            factor = 1f;
        }
        // An unknown label uses a factor of 1. The cast truncates the result, so 1,234,567 × 0.2 =
        // 246,913.4 becomes 246,913.
        return (int) (mOriVideoBitrate * factor);
    }

    private String getFormat() {
        // MP4 is the fallback suffix for any label not matched below.
        String suffix = VideoFormat.MP4.getSuffix();
        if (mSelFormat.equals("mp4")) {
            suffix = VideoFormat.MP4.getSuffix();
        } else if (mSelFormat.equals("avi")) {
            suffix = VideoFormat.AVI.getSuffix();
        } else if (mSelFormat.equals("mkv")) {
            suffix = VideoFormat.MKV.getSuffix();
        } else if (mSelFormat.equals("3gp")) {
            suffix = VideoFormat.THREE_GP.getSuffix();
        } else if (mSelFormat.equals("mov")) {
            suffix = VideoFormat.MOV.getSuffix();
        }
        return suffix;
    }

    private void compressVideo(float scaleFactor, int videoBitrate, String fmt) {
        // The size is scaled from the preview view's on-screen size, not from the video's own
        // resolution. For example, a 1080×608 view at 720p (0.6) gives 648×364, since 364.8 is
        // truncated.
        int width = (int) (mDataBinding.videoView.getWidth() * scaleFactor);
        int height = (int) (mDataBinding.videoView.getHeight() * scaleFactor);
        VideoEditorBase editor = EditorProvider.videoEditor;
        String videoPath = sVideoPath;
        FormatConvertCallback callback = new FormatConvertCallback(12, this, fmt);
        // The output file name takes the chosen format's suffix.
        String outPath = WorkPathUtil.generateVideoFilePath(fmt);
        // A label such as "30fps" becomes 30. A label with no digits left after removing "fps"
        // would make parseInt throw NumberFormatException.
        EpEditor.videoCompress(videoPath, outPath, width, height, videoBitrate, Integer.parseInt(mSelZl.replace("fps", "")),
                new FormatConvertListener(0, outPath, editor, callback));
    }
}
