/*
 * Lets the user pick videos and keeps the selected SelectMediaEntity objects in listSel. Each
 * entity's checked flag mirrors whether it is in that list, and the save button shows the list
 * size. initData starts the media permission request. Loading runs through RxUtil with
 * AddVideoLoadCallback and no dialog. Saving shows a dialog and then runs AlbumAddCallback, but
 * only when something is selected.
 */
package app.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AddVideoAdapter;
import flc.ast.databinding.ActivityAddVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddVideoActivity extends BaseAc<ActivityAddVideoBinding> {
    /**
     * Stores the same entity objects the adapter shows, so the remove call in onItemClickCallback
     * takes out the tapped item.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    /**
     * Changes only through the addAll button. Single taps leave it alone, so after select-all and
     * one deselect, the next addAll press still clears everything.
     */
    private boolean isAllSel = false;
    private AddVideoAdapter videoAdapter;

    // Accessors used by the callback classes of this activity
    public static List<SelectMediaEntity> getListSel(AddVideoActivity activity) {
        return activity.listSel;
    }

    public static AddVideoAdapter getVideoAdapter(AddVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void requestData(AddVideoActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mDataBinding.saveTv.setOnClickListener(this);
        mDataBinding.addAll.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new AddVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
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
                // Cleared before either branch so select-all cannot add duplicates. With 2 of 5
                // items already tapped, select-all gives 5 entries, not 7.
                listSel.clear();
                if (isAllSel) {//是否全选了
                    isAllSel = false;//取消全选
                    mDataBinding.ivAll.setImageResource(R.drawable.ic_select_all_off);
                    for (SelectMediaEntity selectMediaEntity : videoAdapter.getValidData()) {
                        selectMediaEntity.setChecked(false);
                    }
                } else {
                    isAllSel = true;
                    mDataBinding.ivAll.setImageResource(R.drawable.ic_select_all_on);
                    for (SelectMediaEntity selectMediaEntity : videoAdapter.getValidData()) {
                        listSel.add(selectMediaEntity);
                        selectMediaEntity.setChecked(true);
                    }
                }
                // Every row's check may have changed, so the whole list is redrawn.
                videoAdapter.notifyDataSetChanged();
                mDataBinding.saveTv.setText(getString(R.string.add_count_format, listSel.size()));
                break;
            case R.id.saveTv:
                if (listSel.size() == 0) {
                    ToastUtils.showShort(R.string.please_select_video);
                    return;
                }
                saveToAlbum();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles one item's flag and its list membership together, then redraws only that row.
        if (videoAdapter.getItem(position).isChecked()) {
            videoAdapter.getItem(position).setChecked(false);
            listSel.remove(videoAdapter.getItem(position));
        } else {
            listSel.add(videoAdapter.getItem(position));
            videoAdapter.getItem(position).setChecked(true);
        }
        videoAdapter.notifyItemChanged(position);
        mDataBinding.saveTv.setText(getString(R.string.add_count_format, listSel.size()));
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_video_permission_desc))
                .callback(new AddVideoPermissionCallback(this))
                .request();
    }

    /**
     * No loading dialog is shown here, unlike saveToAlbum.
     */
    private void getData() {
        RxUtil.create(new AddVideoLoadCallback(this));
    }

    private void saveToAlbum() {
        showDialog(getString(R.string.adding));
        RxUtil.create(new AlbumAddCallback(this));
    }


}
