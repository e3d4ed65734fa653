/*
 * Lists videos for a transfer pick and mirrors each tap into the shared SelectFileManager list. A
 * tap flips the row's checked flag, then adds or removes a SelectFileBean of type 2 that holds the
 * video's URI as its path and its media name. initData asks for image and video access, and
 * loading runs through TransferVideoLoadCallback.
 */
package app.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.AddVideoAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentTransferVideoBinding;
import flc.ast.utils.SelectFileManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferVideoFragment extends BaseNoModelFragment<FragmentTransferVideoBinding> {

    private AddVideoAdapter videoAdapter;

    /**
     * Shared selection holder, the same instance the audio and picture pages write to.
     */
    private SelectFileManager fileManager;

    // Static entry points used by the callback classes of this package.
    public static AddVideoAdapter getVideoAdapter(TransferVideoFragment fragment) {
        return fragment.videoAdapter;
    }

    public static void callGetData(TransferVideoFragment fragment) {
        fragment.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer_video;
    }

    @Override
    public void initView() {
        fileManager = SelectFileManager.getInstance();
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        // Unlike the audio and picture pages, this adapter gets no multiSelect flag.
        videoAdapter = new AddVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        videoAdapter.getItem(position).setChecked(!videoAdapter.getItem(position).isChecked());
        // Every row is redrawn after the flag flips.
        videoAdapter.notifyDataSetChanged();
        boolean isContained = false;
        // After the loop, index points at the first entry whose path equals the video URI. It is
        // only read when a match was found.
        int index = -1;
        for (SelectFileBean file : fileManager.files) {
            index++;
            if (videoAdapter.getItem(position).getUri().equals(file.getPath())) {
                isContained = true;
                break;
            }
        }
        if (isContained) {
            // Removes the match found above, so tapping a chosen video again drops it; e.g. files
            // [A, B, C] with C matching gives index 2.
            fileManager.files.remove(index);
        } else {
            SelectFileBean selectFileBean = new SelectFileBean();
            // Type 2 marks video in the shared list.
            selectFileBean.setType(2);
            selectFileBean.setName(videoAdapter.getItem(position).getMediaName());
            selectFileBean.setPath(videoAdapter.getItem(position).getUri());
            selectFileBean.setSize(videoAdapter.getItem(position).getSize());
            fileManager.files.add(selectFileBean);
        }
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        // Uses the same permission name as the picture page, with the video explanation text.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_video_permission_desc)).callback(new TransferVideoPermissionCallback(this)).request();
    }

    private void getData() { RxUtil.create(new TransferVideoLoadCallback(this)); }
}
