/*
 * Shows the user's favourite videos in a list, rebuilt from AlbumStore on each resume, and routes
 * taps on a row to playback and taps on its info view to an edit dialog. listShow mirrors what the
 * adapter shows, so dialogs and the static rename helper index it by adapter position. renameVideo
 * renames the file on disk, rewrites the matching stored entry, tells MediaQuery, then reloads
 * through getData.
 */
package app.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityCollectVideoBinding;
import flc.ast.dialog.CollectEditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.AlbumStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.MediaQuery;
import task.CollectDialogListener;

public class CollectVideoActivity extends BaseAc<ActivityCollectVideoBinding> {

    private SelVideoAdapter videoAdapter;
    /**
     * Kept in the same order as the adapter rows, so an adapter position indexes it directly.
     */
    public List<SelectMediaEntity> listShow = new ArrayList<>();

    private void handleBackClick(final View v) {
        onBackPressed();
    }

    /**
     * Cleared first so a reload never stacks a second copy; on an empty or null store only
     * visibility changes and the adapter keeps its earlier rows behind the hidden list.
     */
    public void getData() {
        listShow.clear();
        List<SelectMediaEntity> selectMediaEntityList = AlbumStore.getCollectVideos();
        if (selectMediaEntityList == null || selectMediaEntityList.size() <= 0) {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            listShow.addAll(selectMediaEntityList);
            videoAdapter.setList(selectMediaEntityList);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_collect_video;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The adapter must exist before the listeners are set and before onResume calls getData,
        // which fills it.
        mDataBinding.ivBack.setOnClickListener(v -> handleBackClick(v));
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.addChildClickViewIds(R.id.infoView);
        videoAdapter.setOnItemChildClickListener(this);
        videoAdapter.setOnItemClickListener(this);
    }

    private void showEditDialog(int position) {
        CollectEditDialog collectEditDialog = new CollectEditDialog(mContext);
        // The entry is taken by position from listShow, so this relies on listShow matching the
        // rows shown.
        collectEditDialog.selectMediaEntity = listShow.get(position);
        collectEditDialog.setListener(new CollectDialogListener(this, position, 4));
        collectEditDialog.show();
    }

    /**
     * Renames the favourite at position (the extension is kept) and updates its stored entry.
     */
    public static void renameVideo(CollectVideoActivity activity, int position) {
        RenameDialog dialog = new RenameDialog(activity.mContext);
        dialog.title = activity.getString(R.string.rename);
        dialog.hint = activity.getString(R.string.input_hint);
        dialog.setListener(name -> {
            String oldPath = activity.listShow.get(position).getPath();
            // The extension of the old file is kept: old path "/a/b/clip.mp4" and input "x" give
            // "x.mp4".
            String newName = name + "." + FileUtils.getFileExtension(oldPath);
            // On a failed rename the store and list are left as they were.
            if (!FileUtils.rename(oldPath, newName)) {
                return;
            }
            // Every stored entry whose path equals the old one is pointed at the new file in the
            // same folder, so duplicates are all updated.
            List<SelectMediaEntity> list = AlbumStore.getCollectVideos();
            for (SelectMediaEntity entity : list) {
                if (oldPath.equals(entity.getPath())) {
                    entity.setPath(new File(new File(oldPath).getParentFile(), newName).getPath());
                    entity.setMediaName(newName);
                }
            }
            AlbumStore.saveCollectVideos(list);
            // listShow still holds the old entry here, so its uri is the one passed on; getData
            // afterwards reloads the list.
            MediaQuery.renamed(activity.mContext, activity.listShow.get(position).getUri(), new File(new File(oldPath).getParentFile(), newName).getPath());
            activity.getData();
        });
        dialog.show();
    }

    private void showInfoDialog(int position) {
        InfoDialog infoDialog = new InfoDialog(mContext);
        infoDialog.videoPath = listShow.get(position).getPath();
        infoDialog.show();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        // A tap on the info view opens the edit dialog, whose listener gets this position.
        if (id == R.id.infoView) {
            showEditDialog(position);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // PlayActivity reads these static fields, so they are set before it starts.
        PlayActivity.listPlay = videoAdapter.getValidData();
        PlayActivity.type = 2;
        PlayActivity.selPlayPos = position;
        startActivity(PlayActivity.class);
    }

    @Override
    public void onResume() {
        // Reloading on each resume shows changes made in other screens, such as a rename or a
        // removed favourite.
        super.onResume();
        getData();
    }
}
