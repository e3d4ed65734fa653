/*
 * Applies a choice made in a VideoFormatActivity dialog to both the matching label and the
 * activity's stored value. For onSelected, kind picks the field: 1 is format, 2 is resolution, 3
 * is tvCode and any other value is tvFrame. onRenamed serves the rename dialog.
 */
package app.ast.activity;

import android.text.TextUtils;

import dialog.RenameListener;
import dialog.FormatSelectListener;

public final class VideoFormatFieldCallback implements FormatSelectListener, RenameListener {
    public final int kind;
    public final VideoFormatActivity activity;

    public VideoFormatFieldCallback(VideoFormatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public void onSelected(String text) {
        switch (kind) {
            case 1:
                activity.mDataBinding.tvFormat.setText(text);
                VideoFormatActivity.setSelFormat(activity, text);
                break;
            case 2:
                activity.mDataBinding.tvResolution.setText(text);
                VideoFormatActivity.setSelFbl(activity, text);
                break;
            case 3:
                activity.mDataBinding.tvCode.setText(text);
                VideoFormatActivity.setSelMl(activity, text);
                break;
            // Any kind other than 1, 2 or 3, including 0, lands here.
            default:
                activity.mDataBinding.tvFrame.setText(text);
                VideoFormatActivity.setSelZl(activity, text);
                break;
        }
    }

    @Override
    public void onRenamed(String renameTxt) {
        VideoFormatActivity.setNewName(activity, renameTxt);
        // The name is stored even when it is empty, but tvName changes only for non-empty text, so
        // renaming to "" keeps the old label.
        if (!TextUtils.isEmpty(VideoFormatActivity.getNewName(activity))) {
            activity.mDataBinding.tvName.setText(VideoFormatActivity.getNewName(
                activity));
        }

    }
}
