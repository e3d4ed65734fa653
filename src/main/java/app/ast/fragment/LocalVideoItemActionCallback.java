/*
 * Carries out the menu actions for one video, chosen by a fixed position in the fragment's shown
 * list. Share and the privacy copy act directly on the file. Rename, delete and details pass the
 * position to fragment helpers, and onConfirm receives the rename dialog's text. The position is
 * captured when the callback is created, so it must still match the shown list when an action
 * runs.
 */
package app.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

import text.StringBuilderUtil;

import java.io.File;

import media.MediaQuery;

import flc.ast.R;

public final class LocalVideoItemActionCallback implements listener.LocalVideoEditListener, listener.RenameListener {
    public final LocalVideoFragment fragment;
    public final int position;

    public LocalVideoItemActionCallback(LocalVideoFragment localVideoFragment, int position) {
        this.fragment = localVideoFragment;
        this.position = position;
    }

    @Override
    public final void onShare() {
        IntentUtil.shareVideo(fragment.mContext, LocalVideoFragment.getListShow(fragment).get(this.position).getPath());
    }

    @Override
    public final void onRename() {
        LocalVideoFragment.callShowRenameDialog(this.fragment, this.position);
    }

    @Override
    public final void onDelete() {
        // Delete is not done here; it is routed through callGetDeletePermission, which takes the
        // position with it.
        LocalVideoFragment.callGetDeletePermission(this.fragment, this.position);
    }

    @Override
    public final void onDetail() {
        LocalVideoFragment.callShowInfoDialog(this.fragment, this.position);
    }

    @Override
    public final void onAddPrivacy() {
        // The target path lies under "/myPrivacyVideo" and ends with "." plus FileUtils.getFileExtension of the source
        // path.
        String filePath = FileUtil.generateFilePath("/myPrivacyVideo", "." + FileUtils.getFileExtension(LocalVideoFragment.getListShow(fragment).get(this.position).getPath()));
        // The file is copied rather than moved, so the original video stays in place and in the
        // list.
        FileUtils.copy(LocalVideoFragment.getListShow(fragment).get(this.position).getPath(), filePath);
        ToastUtils.showShort(fragment.getString(R.string.add_privacy_success));
    }

    @Override
    public final void onConfirm(String newName) {
        // The new name is the entered text, a dot, then FileUtils.getFileExtension of the old path; entering "trip"
        // gives "trip." followed by that value.
        SelectMediaEntity entity = LocalVideoFragment.getListShow(fragment).get(this.position);
        String name = StringBuilderUtil.builderOf(newName, ".").append(FileUtils.getFileExtension(entity.getPath())).toString();
        // The media record gets the new full path (old parent folder plus new name) only when the
        // file rename succeeds; the list reloads either way.
        if (FileUtils.rename(entity.getPath(), name)) {
            MediaQuery.renamed(fragment.mContext, entity.getUri(), new File(new File(entity.getPath()).getParent(), name).getPath());
        }
        LocalVideoFragment.callGetData(fragment);
    }
}
