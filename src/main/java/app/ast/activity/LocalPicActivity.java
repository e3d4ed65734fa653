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
 * Picture list screen. initData only asks for the storage permission, and PermissionCallback
 * receives this activity; loading goes through loadData.
 */
public class LocalPicActivity extends BaseAc<ActivityLocalPicBinding> {

    private SelPictureAdapter selPictureAdapter;

    /**
     * Each call starts a new background load with LocalPicCallback and shows the loading dialog
     * first.
     */
    private void getData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new LocalPicCallback(this));
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.permission_desc_pic))
            .callback(new PermissionCallback(this))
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
        EventStatProxy.getInstance().statEvent1(this, ((ActivityLocalPicBinding) mDataBinding).eventContainer);
        ((ActivityLocalPicBinding) mDataBinding).ivLocalPicBack.setOnClickListener(view -> onBackPressed());
        ((ActivityLocalPicBinding) mDataBinding).rvPic.setLayoutManager(new LinearLayoutManager(this.mContext));
        // The adapter has to exist before any load result arrives, since getSelPictureAdapter
        // returns this field.
        SelPictureAdapter selPictureAdapter2 = new SelPictureAdapter();
        this.selPictureAdapter = selPictureAdapter2;
        ((ActivityLocalPicBinding) this.mDataBinding).rvPic.setAdapter(selPictureAdapter2);
        this.selPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
