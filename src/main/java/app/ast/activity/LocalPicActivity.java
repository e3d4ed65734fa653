package app.ast.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivityLocalPicBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picture list screen. initData only asks for the storage permission, and LocalPicPermissionCallback
 * receives this activity; loading goes through loadData.
 */
public class LocalPicActivity extends BaseAc<ActivityLocalPicBinding> {

    private SelPictureAdapter selPictureAdapter;

    /**
     * Each call starts a new background load with LocalPicLoadCallback and shows the loading dialog
     * first.
     */
    private void getData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new LocalPicLoadCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.permission_desc_pic))
            .callback(new LocalPicPermissionCallback(this))
            .request();
    }

    // Accessors for the load and permission callbacks.
    public static SelPictureAdapter getSelPictureAdapter(LocalPicActivity activity) {
        return activity.selPictureAdapter;
    }

    public static void loadData(LocalPicActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_pic;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivLocalPicBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.rvPic.setLayoutManager(new LinearLayoutManager(this.mContext));
        // The adapter has to exist before any load result arrives, since getSelPictureAdapter
        // returns this field.
        this.selPictureAdapter = new SelPictureAdapter();
        this.mDataBinding.rvPic.setAdapter(this.selPictureAdapter);
        this.selPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
