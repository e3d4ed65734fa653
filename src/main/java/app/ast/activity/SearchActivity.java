/*
 * Loads the device videos into mediaList once the storage permission request is answered. It shows
 * them through one of two adapters, a one-column list or a two-column grid, which the style button
 * swaps. Tapping a row hands the rows currently shown to PlayActivity. The row menu maps the
 * tapped row back to its index in mediaList, because every later action (details, rename, delete)
 * reads mediaList by that index through the static helpers below.
 */
package app.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.adapter.SelVideoGridAdapter;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Searches the device videos by name: the typed text filters the list (TextChangeWatcher) and the
 * adapters highlight the match. A row plays, its menu offers share, delete, details, rename and
 * copy to the private space (SearchItemActions).
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    /** Every device video; the positions given to SearchItemActions index this list. */
    private final List<SelectMediaEntity> mediaList = new ArrayList<>();
    /**
     * Both adapters are built once and kept, so switching style reuses them rather than creating
     * new ones.
     */
    private SelVideoAdapter listAdapter;
    private SelVideoGridAdapter gridAdapter;
    /** true: one-column list (listAdapter), false: two-column grid (gridAdapter). */
    private boolean isList = true;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivStyle.setOnClickListener(this);
        listAdapter = new SelVideoAdapter();
        // Each adapter gets the same child view and listeners, so the menu and playback behave
        // alike in either style.
        listAdapter.addChildClickViewIds(R.id.infoView);
        listAdapter.setOnItemChildClickListener(this);
        listAdapter.setOnItemClickListener(this);
        gridAdapter = new SelVideoGridAdapter();
        gridAdapter.addChildClickViewIds(R.id.infoView);
        gridAdapter.setOnItemChildClickListener(this);
        gridAdapter.setOnItemClickListener(this);
        // The screen opens in list style, matching isList starting as true.
        mDataBinding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvSearch.setAdapter(listAdapter);
        mDataBinding.etSearch.addTextChangedListener(new TextChangeWatcher(this, 1));
    }

    @Override
    public void initData() {
        // No load starts here; mediaList stays empty until loadData or refreshData runs.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_video_permission_desc))
                .callback(new SearchPermissionCallback(this)).request();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivStyle) {
            isList = !isList;
            // The layout manager and the adapter change together, so two columns always pair with
            // gridAdapter and one column with listAdapter.
            mDataBinding.rvSearch.setLayoutManager(isList ? new LinearLayoutManager(mContext) : new GridLayoutManager(mContext, 2));
            mDataBinding.rvSearch.setAdapter(isList ? listAdapter : gridAdapter);
            // Filters the adapter now in use with the text typed.
            mDataBinding.etSearch.setText(mDataBinding.etSearch.getText());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position counts rows in the shown adapter, which may be filtered, so that adapter's
        // valid data is passed rather than mediaList. For example, if three of ten videos match
        // the text, position 2 is the third match; type 0 marks device files.
        PlayActivity.listPlay = isList ? listAdapter.getValidData() : gridAdapter.getValidData();
        PlayActivity.type = 0;
        PlayActivity.selPlayPos = position;
        startActivity(PlayActivity.class);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() != R.id.infoView) {
            return;
        }
        SelectMediaEntity entity = (SelectMediaEntity) adapter.getItem(position);
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.selectMediaEntity = entity;
        // The adapter row may come from a filtered list, so the entity is looked up in mediaList;
        // indexOf compares with equals and gives -1 for an entity not in mediaList.
        editDialog.setListener(new SearchItemActions(this, mediaList.indexOf(entity)));
        editDialog.show();
    }

    /**
     * These static accessors let the helper classes in this package read the private fields.
     */
    public static List<SelectMediaEntity> getMediaList(SearchActivity activity) {
        return activity.mediaList;
    }

    /** The videos whose name contains key (case-sensitive, like the highlight). */
    public static List filterList(SearchActivity activity, String key) {
        // Null names are skipped. An empty key matches every named video because contains("") is
        // true, and key "cat" matches "my cat.mp4" but not "Cat.mp4".
        List<SelectMediaEntity> list = new ArrayList<>();
        for (SelectMediaEntity entity : activity.mediaList) {
            if (entity.getMediaName() != null && entity.getMediaName().contains(key)) {
                list.add(entity);
            }
        }
        return list;
    }

    public static SelVideoAdapter getListAdapter(SearchActivity activity) {
        return activity.listAdapter;
    }

    public static SelVideoGridAdapter getGridAdapter(SearchActivity activity) {
        return activity.gridAdapter;
    }

    public static boolean isListStyle(SearchActivity activity) {
        return activity.isList;
    }

    public static void loadData(SearchActivity activity) {
        // Unlike refreshData, this leaves mediaList as it is before the query starts.
        RxUtil.create(new SearchListCallback(activity));
    }

    /** Reloads the device videos (SearchListCallback adds them to the emptied list). */
    public static void refreshData(SearchActivity activity) {
        activity.mediaList.clear();
        RxUtil.create(new SearchListCallback(activity));
    }

    /** Delete: asks for the storage permission, then startDelete. */
    public static void deleteVideo(SearchActivity activity, int position) {
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(activity.getString(R.string.get_delete_permission_desc))
                .callback(new SearchDeletePermissionCallback(activity, position)).request();
    }

    public static void startDelete(SearchActivity activity, int position) {
        // The dialog shows at once and the delete task is posted a second later on a new Handler
        // bound to the calling thread's Looper; SearchDeleteTask then starts SearchDeleteCallback,
        // whose accept reloads the list.
        activity.showDialog(activity.getString(R.string.delete_ing));
        new Handler().postDelayed(new SearchDeleteTask(activity, position), 1000);
    }

    /** Details of the video. */
    public static void showInfoDialog(SearchActivity activity, int position) {
        InfoDialog infoDialog = new InfoDialog(activity.mContext);
        // position indexes mediaList, not the adapter rows, as set up in onItemChildClick.
        infoDialog.videoPath = activity.mediaList.get(position).getPath();
        infoDialog.show();
    }

    /** Rename of the video. */
    public static void showRenameDialog(SearchActivity activity, int position) {
        RenameDialog renameDialog = new RenameDialog(activity.mContext);
        renameDialog.title = activity.getString(R.string.rename);
        renameDialog.hint = activity.getString(R.string.input_new_video_name);
        // SearchItemActions receives the confirmed name along with the same mediaList position.
        renameDialog.setListener(new SearchItemActions(activity, position));
        renameDialog.show();
    }
}
