/*
 * Lists every file in the private "myPrivacyVideo" folder and shows them in a list or a grid that
 * share one data list. Both adapters are built up front and given the same rows, so a layout
 * switch made by the style dialog's listener needs no reload. Tapping a row's info view opens an
 * edit dialog whose listener calls back through the static helpers to rename, show info, delete or
 * reload.
 */
package app.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PriVideoAdapter;
import flc.ast.adapter.PriVideoGridAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityPrivacyVideoBinding;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.PriEditDialog;
import flc.ast.dialog.PriStyleDialog;
import flc.ast.dialog.RenameDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;

public class PrivacyVideoActivity extends BaseAc<ActivityPrivacyVideoBinding> {
    /**
     * Positions from either adapter index into this list, because both adapters receive it.
     */
    List<MyVideoBean> listShow = new ArrayList<>();
    private PriVideoAdapter listAdapter;
    private PriVideoGridAdapter gridAdapter;
    private PriStyleDialog mStyleDialog;
    /**
     * Starts true, matching the list adapter attached in initView; it is changed only through
     * setHasLineStyle.
     */
    private boolean hasLineStyle = true;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.backView.setOnClickListener(this::backClick);
        mDataBinding.rankView.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new PriVideoAdapter();
        mDataBinding.rvVideo.setAdapter(listAdapter);
        listAdapter.addChildClickViewIds(R.id.infoView);
        listAdapter.setOnItemChildClickListener(this);
        listAdapter.setOnItemClickListener(this);

        // Registered with the same listeners as listAdapter, so clicks keep working whichever
        // adapter is attached.
        gridAdapter = new PriVideoGridAdapter();
        gridAdapter.addChildClickViewIds(R.id.infoView);
        gridAdapter.setOnItemChildClickListener(this);
        gridAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Hide mode is read only here, so getData, reached later through refreshData, does not
        // check it.
        boolean isHideMode = SPUtil.getBoolean(mContext, "isHideMode", false);
        if (isHideMode) {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            getData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rankView:
                showRankDialog();
                break;
        }
    }

    public void showRankDialog() {
        // The style dialog is created once and reused, but it gets a fresh listener on each show.
        if (mStyleDialog == null) {
            mStyleDialog = new PriStyleDialog(mContext);
        }
        mStyleDialog.setListener(new PrivacyVideoStyleListener(this));
        mStyleDialog.show();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.infoView) {
            showEditDialog(position);
        }
    }

    private void showEditDialog(int position) {
        PriEditDialog dialog = new PriEditDialog(mContext);
        // The dialog gets the row's bean object itself, not a copy made here.
        dialog.bean = listShow.get(position);
        dialog.setListener(new PrivacyVideoItemListener(this, position));
        dialog.show();
    }

    private void backClick(View view) {
        onBackPressed();
    }

    private void getData() {
        listShow.clear();
        // Lists only the top level of the folder, with no file-type filter.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myPrivacyVideo"), false);
        if (files.size() > 0) {
            for (File file : files) {
                listShow.add(new MyVideoBean(file.getPath(), file.getName(), MediaUtil.getDuration(file.getPath()), file.length()));
            }
        }
        if (listShow.size() > 0) {
            // Both adapters are filled, so whichever is attached shows the current files.
            listAdapter.setList(listShow);
            gridAdapter.setList(listShow);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void delete(int position) {
        showDialog(getString(R.string.deleting_hint));
        // The progress dialog shows first; the delete task runs 1000 ms later on this thread's
        // looper.
        new Handler().postDelayed(new PrivacyVideoDeleteTask(this, position), 1000);
    }

    private void showRenameDialog(int position) {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.title = getString(R.string.rename);
        dialog.hint = getString(R.string.input_hint);
        dialog.setListener(new PrivacyVideoItemListener(this, position));
        dialog.show();
    }

    private void showInfoDialog(int position) {
        InfoDialog dialog = new InfoDialog(mContext);
        dialog.videoPath = listShow.get(position).getPath();
        dialog.show();
    }

    /**
     * Public static helpers take the activity as an argument and expose its private state and
     * methods to the dialog listeners and the delete task.
     */
    public static List<MyVideoBean> getListShow(PrivacyVideoActivity activity) {
        return activity.listShow;
    }

    public static PriVideoAdapter getListAdapter(PrivacyVideoActivity activity) {
        return activity.listAdapter;
    }

    public static PriVideoGridAdapter getGridAdapter(PrivacyVideoActivity activity) {
        return activity.gridAdapter;
    }

    public static void setHasLineStyle(PrivacyVideoActivity activity, boolean hasLineStyle) {
        activity.hasLineStyle = hasLineStyle;
    }

    public static void deleteVideo(PrivacyVideoActivity activity, int position) {
        activity.delete(position);
    }

    public static void refreshData(PrivacyVideoActivity activity) {
        activity.getData();
    }

    public static void openInfoDialog(PrivacyVideoActivity activity, int position) {
        activity.showInfoDialog(position);
    }

    public static void openRenameDialog(PrivacyVideoActivity activity, int position) {
        activity.showRenameDialog(position);
    }
}
