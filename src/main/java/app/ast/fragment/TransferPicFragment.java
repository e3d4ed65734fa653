package app.ast.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentTransferPicBinding;
import flc.ast.utils.SelectFileManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picture tab of the transfer picker. Selection changes reported by the adapter are mirrored into
 * the shared SelectFileManager list.
 */
public class TransferPicFragment extends BaseNoModelFragment<FragmentTransferPicBinding> {

    private SelPictureAdapter selPictureAdapter;

    private SelectFileManager mInstance;

    // Static entry points used by the callback classes of this package.
    public static SelectFileManager getFileManager(TransferPicFragment fragment) {
        return fragment.mInstance;
    }

    public static SelPictureAdapter getSelPictureAdapter(TransferPicFragment fragment) {
        return fragment.selPictureAdapter;
    }

    public static void callGetData(TransferPicFragment fragment) {
        fragment.getData();
    }

    @Override
    public int onCreate() {
        return 2131493020;
    }

    @Override
    public void initView() {
        mInstance = SelectFileManager.getInstance();
        mDataBinding.rvPic.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureAdapter = new SelPictureAdapter();
        selPictureAdapter.multiSelect = true;
        mDataBinding.rvPic.setAdapter(selPictureAdapter);
        selPictureAdapter.setOnItemClickListener(TransferPicFragment.this);
        // The tapped picture is pictureBean's item at pos. pictureBean's selectedCount decides which
        // branch runs.
        selPictureAdapter.selectListener = (pictureBean, pos, position) -> {
            // With selectedCount above 0, the path is toggled: removed if already present, added
            // otherwise. At 0 or below, it is only removed.
            if (pictureBean.selectedCount > 0) {
                boolean isContained = false;
                int mPosition = -1;
                for (SelectFileBean m : mInstance.files) {
                    mPosition++;
                    if (pictureBean.getList().get(pos).getImage().toString().equals(m.getPath())) {
                        isContained = true;
                        break;
                    }
                }
                if (isContained) {
                    mInstance.files.remove(mPosition);
                } else {
                    SelectFileBean selectFileBean = new SelectFileBean();
                    selectFileBean.setType(1);
                    // The name is taken from getUri(), while the path comes from
                    // getImage().toString(). Only the path is used for matching.
                    selectFileBean.setName(pictureBean.getList().get(pos).getUri());
                    selectFileBean.setPath(pictureBean.getList().get(pos).getImage().toString());
                    selectFileBean.setSize(pictureBean.getList().get(pos).getSize());
                    mInstance.files.add(selectFileBean);
                }
            } else {
                // Nothing happens if the path is not in the list.
                for (SelectFileBean s : mInstance.files) {
                    if (pictureBean.getList().get(pos).getImage().toString().equals(s.getPath())) {
                        // The break right after remove stops the for-each before its iterator
                        // advances. That avoids a ConcurrentModificationException.
                        mInstance.files.remove(s);
                        break;
                    }
                }
            }
        };
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(2131755216)).callback(new TransferPicPermissionCallback( TransferPicFragment.this )).request();
    }

    private void getData() {
        // The progress dialog is shown before the asynchronous load starts.
        showDialog(getString(2131755557));
        RxUtil.create(new TransferPicLoadCallback( TransferPicFragment.this ));
    }
}
