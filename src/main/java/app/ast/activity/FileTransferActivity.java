/*
 * Picks images, videos and audio on three tabs and sends the picks through a QR code dialog. Each
 * tab fragment writes its picks into the shared SelectFileHolder list. On send, that list is
 * mapped to FileInfo items, handed to TransferableSendManager, and then the QR dialog opens. Tab
 * clicks first dim all three tabs and then highlight one and show its fragment.
 */
package app.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.ActivityFileTransferBinding;
import flc.ast.dialog.FileSendShowQrDialog;
import app.ast.fragment.TransferAudioFragment;
import app.ast.fragment.TransferPicFragment;
import app.ast.fragment.TransferVideoFragment;
import flc.ast.utils.SelectFileHolder;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;

public class FileTransferActivity extends BaseAc<ActivityFileTransferBinding> {

    /**
     * The order, images, videos and audio, gives the indices 0, 1 and 2 used by showHide below.
     */
    private List<Fragment> mFragmentList;

    private void handleBackClick(final View v) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_transfer;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(v -> handleBackClick(v));
        // The new tabs show nothing ticked, so the picks of an earlier visit are dropped.
        SelectFileHolder.getInstance().selectList.clear();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new TransferPicFragment());
        mFragmentList.add(new TransferVideoFragment());
        mFragmentList.add(new TransferAudioFragment());
        // All three fragments are added at once and index 0, the images tab, is the one shown
        // first.
        com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flFragment, 0);
        mDataBinding.picTabText.setOnClickListener(this);
        mDataBinding.bgTv2.setOnClickListener(this);
        mDataBinding.audioTabText.setOnClickListener(this);
        mDataBinding.btnSend.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.picTabText) {
            // All tabs are dimmed first, then only the tapped one is brightened and enlarged;
            // without this call two tabs could look selected.
            clearSelection();
            mDataBinding.picTabText.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.picTabText.setTextSize(24);
            mDataBinding.picTabLine.setVisibility(View.VISIBLE);
            com.blankj.utilcode.util.FragmentUtils.showHide(0, mFragmentList);
        } else if (id == R.id.bg_tv2) {
            clearSelection();
            mDataBinding.bgTv2.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.bgTv2.setTextSize(24);
            mDataBinding.videoTabLine.setVisibility(View.VISIBLE);
            com.blankj.utilcode.util.FragmentUtils.showHide(1, mFragmentList);
        } else if (id == R.id.audioTabText) {
            clearSelection();
            mDataBinding.audioTabText.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.audioTabText.setTextSize(24);
            mDataBinding.audioTabLine.setVisibility(View.VISIBLE);
            com.blankj.utilcode.util.FragmentUtils.showHide(2, mFragmentList);
        } else if (id == R.id.btnSend) {
            // An empty pick list ends here with a toast, so no empty transfer is set up.
            if (SelectFileHolder.getInstance().selectList.size() == 0) {
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.no_select_to_transfer);
                return;
            }
            ArrayList<Transferable> list = new ArrayList<>();
            ArrayList<SelectFileBean> beanList = SelectFileHolder.getInstance().selectList;

            for (SelectFileBean bean : beanList) {
                // Type 1 becomes an image, 2 a video and 3 an audio file; a bean with any other
                // type is left out of the list without notice.
                switch (bean.getType()) {
                    case 1:
                        FileInfo imageInfo = new FileInfo();
                        imageInfo.setFileName(bean.getName());
                        // The stored path is passed on as the uri string.
                        imageInfo.setUriStr(bean.getPath());
                        imageInfo.setFileType(FileType.IMAGE);
                        imageInfo.setSize(bean.getSize());
                        list.add(imageInfo);
                        break;
                    case 2:
                        FileInfo videoInfo = new FileInfo();
                        videoInfo.setFileName(bean.getName());
                        videoInfo.setUriStr(bean.getPath());
                        videoInfo.setFileType(FileType.VIDEO);
                        videoInfo.setSize(bean.getSize());
                        list.add(videoInfo);
                        break;
                    case 3:
                        FileInfo audioInfo = new FileInfo();
                        audioInfo.setFileName(bean.getName());
                        audioInfo.setUriStr(bean.getPath());
                        audioInfo.setFileType(FileType.AUDIO);
                        audioInfo.setSize(bean.getSize());
                        list.add(audioInfo);
                        break;
                }
            }
            // The list is set before the dialog opens so the dialog has the files to offer.
            TransferableSendManager.getInstance().setTransferables(list);
            new FileSendShowQrDialog(mContext).show();
        }
    }

    private void clearSelection() {
        // Each tab goes back to the dim colour at size 15 with its underline hidden.
        mDataBinding.picTabText.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.picTabText.setTextSize(15);
        mDataBinding.picTabLine.setVisibility(View.GONE);

        mDataBinding.bgTv2.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.bgTv2.setTextSize(15);
        mDataBinding.videoTabLine.setVisibility(View.GONE);

        mDataBinding.audioTabText.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.audioTabText.setTextSize(15);
        mDataBinding.audioTabLine.setVisibility(View.GONE);
    }
}
