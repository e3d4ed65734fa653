/*
 * Lists audio for a multi-select transfer pick and mirrors each tap into the shared
 * SelectFileManager list. A tap flips the row's selected flag, then adds or removes a
 * SelectFileBean of type 3 whose path holds the audio's URI. initData asks for audio access, and
 * rows are loaded through TransferAudioLoadCallback.
 */
package app.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentTransferAudioBinding;
import flc.ast.utils.SelectFileManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferAudioFragment extends BaseNoModelFragment<FragmentTransferAudioBinding> {

    private SelAudioAdapter selAudioAdapter;

    /**
     * The shared selection holder from SelectFileManager.getInstance(); the picture and video
     * transfer pages write to the same files list.
     */
    private SelectFileManager fileManager;

    // Static entry points used by the callback classes of this package.
    public static SelAudioAdapter getSelAudioAdapter(TransferAudioFragment fragment) {
        return fragment.selAudioAdapter;
    }

    public static void callGetData(TransferAudioFragment fragment) {
        fragment.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer_audio;
    }

    @Override
    public void initView() {
        fileManager = SelectFileManager.getInstance();
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        selAudioAdapter = new SelAudioAdapter();
        selAudioAdapter.multiSelect = true;
        mDataBinding.rvAudio.setAdapter(selAudioAdapter);
        selAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selAudioAdapter.getItem(position).setSelected(!selAudioAdapter.getItem(position).isSelected());
        // The whole list is redrawn, not only the tapped row.
        selAudioAdapter.notifyDataSetChanged();
        boolean isContained = false;
        // After the loop, index is that of the first entry whose path equals the row's
        // URI. It is only used when a match was found.
        int index = -1;
        // Entries are matched by comparing their path with the row's URI; e.g. with files [A, B]
        // and a URI equal to B's path, index ends at 1.
        for (SelectFileBean file : fileManager.files) {
            index++;
            if (selAudioAdapter.getItem(position).getUri().equals(file.getPath())) {
                isContained = true;
                break;
            }
        }
        if (isContained) {
            // Removing by index takes out the first match, so a second tap on a row takes it out
            // of the list again.
            fileManager.files.remove(index);
        } else {
            SelectFileBean selectFileBean = new SelectFileBean();
            // Type 3 marks audio here; the picture page uses 1 and the video page 2.
            selectFileBean.setType(3);
            selectFileBean.setName(selAudioAdapter.getItem(position).getName());
            selectFileBean.setPath(selAudioAdapter.getItem(position).getUri());
            selectFileBean.setSize(selAudioAdapter.getItem(position).getSize());
            fileManager.files.add(selectFileBean);
        }
    }

    @Override
    public void initData () {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.get_audio_permission_desc)).callback(new TransferAudioPermissionCallback(this)).request();
    }

    private void getData() { RxUtil.create(new TransferAudioLoadCallback(this)); }
}
