/*
 * Listener for one row of PrivacyFileActivity, fixed to that row's position in listAudio. It
 * serves both the row's edit actions and its rename dialog, passing share, delete, detail and
 * rename on to the activity or doing them itself.
 */
package app.ast.activity;

import listener.AudioEditListener;
import listener.RenameListener;

import stark.common.basic.utils.IntentUtil;

public final class PrivacyFileItemListener implements AudioEditListener, RenameListener {
    public final PrivacyFileActivity activity;
    public final int position;

    public PrivacyFileItemListener(PrivacyFileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onShare() {
        PrivacyFileActivity activity = this.activity;
        // The row's file path is handed to the video share helper.
        IntentUtil.shareVideo(activity.mContext, activity.listAudio.get(this.position).getPath());
    }

    @Override
    public void onDelete() {
        // Delete and remove take the same path and both delete the file.
        PrivacyFileActivity.deleteAudio(this.activity, this.position);
    }

    @Override
    public void onDetail() {
        PrivacyFileActivity.openInfoDialog(this.activity, this.position);
    }

    @Override
    public void onRename() {
        PrivacyFileActivity.openRenameDialog(this.activity, this.position);
    }

    @Override
    public void onRemove() {
        PrivacyFileActivity.deleteAudio(this.activity, this.position);
    }

    @Override
    public void onConfirm(String name) {
        PrivacyFileActivity activity = this.activity;
        String path = activity.listAudio.get(this.position).getPath();
        // The old extension is kept: "voice.m4a" renamed to "memo" becomes "memo.m4a"; the result
        // of the rename is not checked.
        com.blankj.utilcode.util.FileUtils.rename(path, name + "." + com.blankj.utilcode.util.FileUtils.getFileExtension(activity.listAudio.get(this.position).getPath()));
        // The list is reloaded whether or not the rename worked.
        PrivacyFileActivity.refreshAudioData(activity);
    }
}
