/*
 * Handles the menu actions for one search result. Every action looks up the entity at the fixed
 * position in SearchActivity's media list when it runs, so it acts on whatever item is there at
 * that time. Share, delete, info and the rename dialog are forwarded to SearchActivity. Copying
 * and applying a new name do their file work here.
 */
package app.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import dialog.SearchEditListener;
import dialog.SearchRenameListener;
import flc.ast.R;

import java.io.File;

import media.MediaQuery;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

public final class SearchItemActions implements SearchEditListener, SearchRenameListener {
    public final SearchActivity activity;
    public final int position;

    public SearchItemActions(SearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onShare() {
        SearchActivity searchActivity = this.activity;
        IntentUtil.shareVideo(searchActivity.mContext, SearchActivity.getMediaList(searchActivity).get(this.position).getPath());
    }

    @Override
    public void onDelete() {
        SearchActivity.deleteVideo(this.activity, this.position);
    }

    @Override
    public void onEdit() {
        SearchActivity.showInfoDialog(this.activity, this.position);
    }

    @Override
    public void onRename() {
        SearchActivity.showRenameDialog(this.activity, this.position);
    }

    @Override
    public void onCopy() {
        SearchActivity searchActivity = this.activity;
        // The copy gets a new name under "/myPrivacyVideo" with the source's extension.
        String privatePath = FileUtil.generateFilePath("/myPrivacyVideo", "." + FileUtils.getFileExtension(SearchActivity.getMediaList(searchActivity).get(position).getPath()));
        FileUtils.copy(SearchActivity.getMediaList(searchActivity).get(position).getPath(), privatePath);
        ToastUtils.showShort(searchActivity.getString(R.string.toast_copy_success));
    }

    @Override
    public void onRename(String name) {
        SearchActivity searchActivity = this.activity;
        SelectMediaEntity entity = SearchActivity.getMediaList(searchActivity).get(position);
        // The extension is kept: "clip" for "/x/a.mp4" gives "clip.mp4" and the new path
        // "/x/clip.mp4". The media store is told of the new path only if the file rename
        // succeeded, but the list reloads either way.
        String newName = name + "." + FileUtils.getFileExtension(entity.getPath());
        if (FileUtils.rename(entity.getPath(), newName)) {
            MediaQuery.renamed(searchActivity.mContext, entity.getUri(), new File(new File(entity.getPath()).getParent(), newName).getPath());
        }
        SearchActivity.refreshData(searchActivity);
    }
}
