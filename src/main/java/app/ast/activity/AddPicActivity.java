/*
 * Lets the user pick pictures from groups of images and keeps the chosen paths in listSel, whose
 * size is shown on the save button. initData starts the media permission request. Loading and
 * saving run in the background through RxUtil with AddPicLoadCallback and SavePicCallback, each
 * after a progress dialog is shown. Select-all can change from the addAll button or from the
 * adapter's onAllClickListener. Both paths rebuild listSel from scratch, so the list and the count
 * text always match the current select-all state.
 */
package app.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.MyImgBean;
import flc.ast.bean.MyImgItemBean;
import flc.ast.databinding.ActivityAddPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddPicActivity extends BaseAc<ActivityAddPicBinding> {
    /**
     * Holds image paths, not beans. An empty list blocks saving in onClickCallback.
     */
    private List<String> listSel = new ArrayList<>();
    private SelPictureAdapter selPictureAdapter;
    /**
     * Copied into selPictureAdapter.isAll on every change so that the rows draw the same state as
     * the header icon.
     */
    private boolean isAll = false;
    /**
     * Read and written here only through getAllNum and setAllNum.
     */
    private int allNum = 0;

    // Accessors used by the callback classes of this activity
    public static int getAllNum(AddPicActivity activity) {
        return activity.allNum;
    }

    public static List<String> getListSel(AddPicActivity activity) {
        return activity.listSel;
    }

    public static SelPictureAdapter getSelPictureAdapter(AddPicActivity activity) {
        return activity.selPictureAdapter;
    }

    public static void setAllNum(AddPicActivity activity, int allNum) {
        activity.allNum = allNum;
    }

    public static void setIsAll(AddPicActivity activity, boolean isAll) {
        activity.isAll = isAll;
    }

    public static void requestData(AddPicActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mDataBinding.rvPic.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureAdapter = new SelPictureAdapter();
        selPictureAdapter.singleSel = true;
        selPictureAdapter.checkListener = new app.callback.CallbackDispatcher(this, 3);
        mDataBinding.rvPic.setAdapter(selPictureAdapter);
        selPictureAdapter.setOnItemClickListener(this);
        // Takes the checked state from the adapter and assigns it instead of toggling, unlike the
        // addAll button, which flips isAll.
        selPictureAdapter.onAllClickListener = checked -> {
            isAll = checked;
            mDataBinding.ivAll.setImageResource(checked ? R.drawable.ic_select_all_on : R.drawable.ic_select_all_off);
            selPictureAdapter.isAll = isAll;
            selPictureAdapter.notifyDataSetChanged();

            // Clearing first means a deselect leaves the list empty, because the loop below adds
            // nothing when isAll is false. For groups of 3 and 2 images, selecting all gives 5
            // paths and the button shows 5.
            listSel.clear();

            for (MyImgBean myImgBean : selPictureAdapter.getValidData()) {
                if (isAll) {
                    for (MyImgItemBean myImgItemBean : myImgBean.getList()) {
                        listSel.add(myImgItemBean.getPath());
                    }
                }
            }
            mDataBinding.saveTv.setText(getString(R.string.add_count_format, listSel.size()));
        };
        mDataBinding.addAll.setOnClickListener(this);
        mDataBinding.saveTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
        mDataBinding.saveTv.setText(getString(R.string.add_count_format, 0));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.addAll:
                // Toggles the current state, then repeats the same rebuild as onAllClickListener,
                // so a second press clears every selection.
                isAll = !isAll;
                mDataBinding.ivAll.setImageResource(isAll ? R.drawable.ic_select_all_on : R.drawable.ic_select_all_off);
                selPictureAdapter.isAll = isAll;
                selPictureAdapter.notifyDataSetChanged();
                listSel.clear();
                for (MyImgBean myImgBean : selPictureAdapter.getValidData()) {
                    if (isAll) {
                        for (MyImgItemBean myImgItemBean : myImgBean.getList()) {
                            listSel.add(myImgItemBean.getPath());
                        }
                    }
                }
                mDataBinding.saveTv.setText(getString(R.string.add_count_format, listSel.size()));
                break;
            case R.id.saveTv:
                // Nothing is saved and no dialog is shown until at least one path is selected.
                if (listSel.size() == 0) {
                    ToastUtils.showShort(R.string.please_select_pic);
                    return;
                }
                saveToAlbum();
                break;
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_pic_permission_desc))
                .callback(new AddPicPermissionCallback(this))
                .request();
    }

    private void getData() {
        // The loading dialog appears before the background load starts.
        showDialog(getString(R.string.loading));
        RxUtil.create(new AddPicLoadCallback(this));
    }

    private void saveToAlbum() {
        showDialog(getString(R.string.adding));
        RxUtil.create(new SavePicCallback(this));
    }

}
