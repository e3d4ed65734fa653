/*
 * Lists local videos in a two-column grid and opens the player on the one tapped. initData only
 * asks for storage permission, handing LocalVideoPermissionCallback this activity. Loading runs
 * through loadData and getData with LocalVideoLoadCallback. The tapped item's data reaches
 * PlayActivity through its static fields.
 */
package app.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LocalVideoAdapter;
import flc.ast.databinding.ActivityLocalVideoBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LocalVideoActivity extends BaseAc<ActivityLocalVideoBinding> {

    private LocalVideoAdapter videoAdapter;

    /**
     * Each call starts a new background load with LocalVideoLoadCallback; unlike the picture
     * screen, no loading dialog is shown first.
     */
    private void getData() {
        RxUtil.create(new LocalVideoLoadCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.permission_desc_video))
            .callback(new LocalVideoPermissionCallback(this)).request();
    }

    // Accessors for the load and permission callbacks.
    public static LocalVideoAdapter getVideoAdapter(LocalVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void loadData(LocalVideoActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_video;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        // Two columns, so the tapped position counts across rows: the first cell of the second row
        // is position 2.
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        this.videoAdapter = new LocalVideoAdapter();
        this.mDataBinding.rvVideo.setAdapter(this.videoAdapter);
        // Taps on iv_menu go to the child click listener instead of the item click listener.
        this.videoAdapter.addChildClickViewIds(R.id.iv_menu);
        this.videoAdapter.setOnItemChildClickListener(this);
        this.videoAdapter.setOnItemClickListener(this);
    }

    /**
     * PlayActivity reads these static fields, so all three must be set before startActivity; the
     * player gets the adapter's valid data and the tapped position.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int selPlayPos) {
        PlayActivity.listPlay = this.videoAdapter.getValidData();
        PlayActivity.type = 0;
        PlayActivity.selPlayPos = selPlayPos;
        startActivity(PlayActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
