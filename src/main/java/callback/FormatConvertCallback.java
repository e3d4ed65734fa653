package callback;

import app.ast.activity.VideoFormatActivity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

/**
 * Result of the format conversion (kind 12): shows progress, hands the new file to
 * VideoFormatActivity's save step with the chosen suffix, or re-enables the convert button.
 */
public class FormatConvertCallback implements SaveCallback {
    public final int kind;
    public final VideoFormatActivity activity;
    public final String format;

    public FormatConvertCallback(int kind, VideoFormatActivity activity, String format) {
        this.kind = kind;
        this.activity = activity;
        this.format = format;
    }

    @Override
    public void onProgress(int progress) {
        activity.showDialog(activity.getString(R.string.compressing, progress + "%"));
    }

    @Override
    public void onSuccess(String outPath) {
        VideoFormatActivity.callSaveVideo(activity, outPath, format);
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        activity.mDataBinding.ivConvert.setEnabled(true);
        ToastUtils.showShort(R.string.video_process_err);
    }
}
