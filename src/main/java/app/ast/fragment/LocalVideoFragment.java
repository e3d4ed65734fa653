/*
 * Shows local videos behind a storage-permission gate and lets the user play, sort, inspect,
 * rename or delete them. Each onResume that finds the permission clears listShow and reloads it
 * through LocalVideoLoadCallback; without the permission, only the prompt shows. listShow is the
 * single data list: both the list and grid adapters are filled from it, the dialogs index it by
 * row position, and a tap hands it to PlayActivity. Dialog and loader callbacks reach the private
 * state and actions through the static accessors at the end.
 */
package app.ast.fragment;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import app.ast.activity.PlayActivity;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.adapter.SelVideoGridAdapter;
import flc.ast.databinding.FragmentLocalVideoBinding;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.StyleDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LocalVideoFragment extends BaseNoModelFragment<FragmentLocalVideoBinding> {
    private StyleDialog mStyleDialog;
    private SelVideoAdapter listAdapter;
    private SelVideoGridAdapter gridAdapter;
    private List<SelectMediaEntity> listShow = new ArrayList();
    private List<SelectMediaEntity> listDelete = new ArrayList();
    /**
     * Starts in list style. Other classes change it with setHasLineStyle and read it with
     * getHasLineStyle.
     */
    private boolean hasLineStyle = true;

    @Override
    public int onCreate() {
        return R.layout.fragment_local_video;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        this.mDataBinding.llPermission.setOnClickListener(this);
        // Only the list adapter is attached here. The grid adapter gets the same click wiring, so
        // item and info taps behave alike whichever one is shown.
        this.mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.listAdapter = new SelVideoAdapter();
        this.mDataBinding.rvVideo.setAdapter(this.listAdapter);
        // Registering infoView is what makes its taps reach onItemChildClick.
        this.listAdapter.addChildClickViewIds(R.id.infoView);
        this.listAdapter.setOnItemChildClickListener(this);
        this.listAdapter.setOnItemClickListener(this);
        this.gridAdapter = new SelVideoGridAdapter();
        this.gridAdapter.addChildClickViewIds(R.id.infoView);
        this.gridAdapter.setOnItemChildClickListener(this);
        this.gridAdapter.setOnItemClickListener(this);
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_video_permission_desc)).callback(new LocalVideoGrantCallback(this)).request();
    }

    private void getDeletePermission(int position) {
        // This is the same permission the list needs, but the result goes to
        // DeleteVideoPermissionCallback along with the row to delete.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_delete_permission_desc)).callback(new DeleteVideoPermissionCallback(this, position)).request();
    }

    private void getData() {
        // Cleared first so that the reload on every resume does not append duplicate rows.
        this.listShow.clear();
        RxUtil.create(new LocalVideoLoadCallback(this));
    }

    public void showRankDialog() {
        // One dialog is built lazily and reused, and its listener is replaced on every show.
        if (this.mStyleDialog == null) {
            this.mStyleDialog = new StyleDialog(this.mContext);
        }
        this.mStyleDialog.setListener(new LocalVideoStyleListener(this));
        this.mStyleDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() != R.id.llPermission) {
            return;
        }
        getPermission();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        if (view.getId() != R.id.infoView) {
            return;
        }
        showEditDialog(position);
    }

    private void showEditDialog(int position) {
        EditDialog editDialog = new EditDialog(this.mContext);
        // The dialog receives the entity itself, and its callback keeps the position for rename,
        // info or delete.
        editDialog.selectMediaEntity = this.listShow.get(position);
        editDialog.setListener(new LocalVideoItemActionCallback(this, position));
        editDialog.show();
    }

    private void delete(int position) {
        showDialog(getString(R.string.delete_ing));
        // DeleteVideoRunnable runs 1000 ms after the deleting dialog appears, on the calling
        // thread's looper.
        new Handler().postDelayed(new DeleteVideoRunnable(this, position), 1000);
    }

    private void showInfoDialog(int position) {
        InfoDialog infoDialog = new InfoDialog(this.mContext);
        infoDialog.videoPath = this.listShow.get(position).getPath();
        infoDialog.show();
    }

    private void showRenameDialog(int position) {
        RenameDialog renameDialog = new RenameDialog(this.mContext);
        renameDialog.title = getString(R.string.file_rename);
        renameDialog.hint = getString(R.string.please_input_new_name);
        renameDialog.setListener(new LocalVideoItemActionCallback(this, position));
        renameDialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // PlayActivity gets the list reference itself, not a copy, so a later reload or sort of
        // listShow changes what it holds. type is set to 0 and selPlayPos to the tapped row before
        // launch.
        PlayActivity.listPlay = this.listShow;
        PlayActivity.type = 0;
        PlayActivity.selPlayPos = position;
        startActivity(PlayActivity.class);
    }

    /**
     * Keys 1 to 4 select comparator modes 1, 3, 0 and 5. Any other key leaves the order as it is but
     * still pushes the list to both adapters.
     */
    public void sortFileBeanList(int key) {
        // 1 name, 2 size, 3 time, 4 type, as StyleDialog's labels say.
        if (key == 1) {
            // For example, key 2 from the dialog sorts with MediaComparator(3).
            Collections.sort(this.listShow, new MediaComparator(1));
        } else if (key == 2) {
            Collections.sort(this.listShow, new MediaComparator(3));
        } else if (key == 3) {
            Collections.sort(this.listShow, new MediaComparator(0));
        } else if (key == 4) {
            Collections.sort(this.listShow, new MediaComparator(5));
        }
        // Both adapters are refreshed from the same list, so the list and grid views keep the same
        // order.
        this.listAdapter.setList(this.listShow);
        this.gridAdapter.setList(this.listShow);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the storage permission, only llPermission is shown and both lists stay hidden.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(this.mContext)) {
            // The reload runs on every resume, for example after returning from PlayActivity or
            // after the permission is granted.
            getData();
            this.mDataBinding.llPermission.setVisibility(View.GONE);
            return;
        }
        this.mDataBinding.llPermission.setVisibility(View.VISIBLE);
        this.mDataBinding.rvVideo.setVisibility(View.GONE);
        this.mDataBinding.emptyView.setVisibility(View.GONE);
    }

    public static List<SelectMediaEntity> getListShow(LocalVideoFragment fragment) {
        return fragment.listShow;
    }

    public static List<SelectMediaEntity> getDeleteList(LocalVideoFragment fragment) {
        return fragment.listDelete;
    }

    public static void setHasLineStyle(LocalVideoFragment fragment, boolean hasLineStyle) {
        fragment.hasLineStyle = hasLineStyle;
    }

    public static SelVideoAdapter getListAdapter(LocalVideoFragment fragment) {
        return fragment.listAdapter;
    }

    public static SelVideoGridAdapter getGridAdapter(LocalVideoFragment fragment) {
        return fragment.gridAdapter;
    }

    public static void callDelete(LocalVideoFragment fragment, int position) {
        fragment.delete(position);
    }

    public static void callGetData(LocalVideoFragment fragment) {
        fragment.getData();
    }

    public static void callGetDeletePermission(LocalVideoFragment fragment, int position) {
        fragment.getDeletePermission(position);
    }

    public static void callShowInfoDialog(LocalVideoFragment fragment, int position) {
        fragment.showInfoDialog(position);
    }

    public static void callShowRenameDialog(LocalVideoFragment fragment, int position) {
        fragment.showRenameDialog(position);
    }

    /**
     * An instance getter, unlike the static setter, which takes the fragment as an argument.
     */
    public boolean getHasLineStyle() {
        return this.hasLineStyle;
    }
}
