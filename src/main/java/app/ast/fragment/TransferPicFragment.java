/*
 * Lists pictures held in group beans for a multi-select transfer pick and mirrors choices into the
 * shared SelectFileManager list. Selection events come through the adapter's selectListener rather
 * than through row clicks, and each picture is keyed by its image string. Loading waits for image
 * access, and a loading dialog is shown before TransferPicLoadCallback runs.
 */
package app.ast.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentTransferPicBinding;
import flc.ast.utils.SelectFileManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferPicFragment extends BaseNoModelFragment<FragmentTransferPicBinding> {

    private SelPictureAdapter selPictureAdapter;

    private SelectFileManager fileManager;

    // Static entry points used by the callback classes of this package.
    public static SelectFileManager getFileManager(TransferPicFragment fragment) {
        // Lets callbacks in this package reach the shared selection holder.
        return fragment.fileManager;
    }

    public static SelPictureAdapter getSelPictureAdapter(TransferPicFragment fragment) {
        return fragment.selPictureAdapter;
    }

    public static void callGetData(TransferPicFragment fragment) {
        fragment.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer_pic;
    }

    @Override
    public void initView() {
        fileManager = SelectFileManager.getInstance();
        mDataBinding.rvPic.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureAdapter = new SelPictureAdapter();
        selPictureAdapter.multiSelect = true;
        mDataBinding.rvPic.setAdapter(selPictureAdapter);
        selPictureAdapter.setOnItemClickListener(this);
        // The tapped picture is pictureBean's item at pos. pictureBean's selectedCount decides which
        // branch runs.
        selPictureAdapter.selectListener = (pictureBean, pos, position) -> {
            // A positive count toggles the picture in the files list; a count of 0 or less only
            // removes it.
            if (pictureBean.selectedCount > 0) {
                boolean isContained = false;
                int index = -1;
                // Finds the first entry whose path equals the picture's image string, and index
                // then holds its position; e.g. [A, B] with B matching gives 1.
                for (SelectFileBean file : fileManager.files) {
                    index++;
                    if (pictureBean.getList().get(pos).getImage().toString().equals(file.getPath())) {
                        isContained = true;
                        break;
                    }
                }
                if (isContained) {
                    fileManager.files.remove(index);
                } else {
                    SelectFileBean selectFileBean = new SelectFileBean();
                    // Type 1 marks a picture, and the path keeps the image string that later
                    // lookups compare against.
                    selectFileBean.setType(1);
                    selectFileBean.setName(pictureBean.getList().get(pos).getUri());
                    selectFileBean.setPath(pictureBean.getList().get(pos).getImage().toString());
                    selectFileBean.setSize(pictureBean.getList().get(pos).getSize());
                    fileManager.files.add(selectFileBean);
                }
            } else {
                for (SelectFileBean file : fileManager.files) {
                    if (pictureBean.getList().get(pos).getImage().toString().equals(file.getPath())) {
                        // The break right after remove ends the for-each before its iterator
                        // advances; going on would throw ConcurrentModificationException on
                        // standard java.util lists.
                        fileManager.files.remove(file);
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
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_pic_permission_desc)).callback(new TransferPicPermissionCallback(this)).request();
    }

    private void getData() {
        // This class never dismisses the loading dialog itself.
        showDialog(getString(R.string.loading));
        RxUtil.create(new TransferPicLoadCallback(this));
    }
}
