/*
 * Shows one picture given by the static imgPath and offers collect, share, copy to a private
 * folder and delete. Whether the picture is collected is read from AlbumStore in initData and
 * written back on each toggle. isAlbum picks the delete path. In album mode the path is only
 * removed from the album named by PicAlbumActivity.albumId. Otherwise storage permission is
 * requested first, and PicDetailDeletePermissionCallback reaches delete through startDelete.
 */
package app.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.databinding.ActivityPicDetailBinding;
import flc.ast.utils.AlbumStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicDetailActivity extends BaseAc<ActivityPicDetailBinding> {

    /**
     * Both static fields must be set by the caller before this screen starts; imgPath must be
     * non-null, since equals is called on it.
     */
    public static String imgPath;
    public static boolean isAlbum;
    private boolean isCollect = false;

    /**
     * new Handler() binds to the calling thread's Looper. PicDetailDeleteTask runs there 1000 ms
     * after the dialog appears.
     */
    private void delete() {
        showDialog(getString(R.string.delete_now));
        new Handler().postDelayed(new PicDetailDeleteTask(this), 1000);
    }

    /**
     * Removes the first entry equal to imgPath from the matching album's list only; the picture
     * file itself is untouched. The screen finishes even when the store is empty.
     */
    private void deleteAlbum() {
        List<MyPicLibraryBean> imgLibrary = AlbumStore.getPicAlbums();
        if (imgLibrary != null && imgLibrary.size() > 0) {
            for (MyPicLibraryBean bean : imgLibrary) {
                if (bean.getId().equals(PicAlbumActivity.albumId)) {
                    bean.getList().remove(imgPath);
                    break;
                }
            }
            AlbumStore.savePicAlbums(imgLibrary);
        }
        finish();
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.permission_desc_file))
            .callback(new PicDetailDeletePermissionCallback(this))
            .request();
    }

    // Accessor for the permission callback.
    public static void startDelete(PicDetailActivity activity) {
        activity.delete();
    }

    private void showCollectState() {
        if (this.isCollect) {
            this.mDataBinding.ivCollect.setImageResource(R.drawable.w_20);
            this.mDataBinding.tvCollect.setText(getString(R.string.str_have_collected));
            return;
        }
        this.mDataBinding.ivCollect.setImageResource(R.drawable.w_21);
        this.mDataBinding.tvCollect.setText(getString(R.string.str_collect));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_detail;
    }

    @Override
    public void initData() {
        // Linear scan stopping at the first equal path; isCollect stays false when the list is
        // null, empty or lacks the path.
        boolean found = false;
        List<String> collectList = AlbumStore.getCollectPics();
        if (collectList != null && collectList.size() > 0) {
            Iterator<String> it = collectList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (imgPath.equals(it.next())) {
                    found = true;
                    break;
                }
            }
            if (found) {
                this.isCollect = true;
            }
        }
        // showCollectState runs after isCollect is settled, so the icon and text match the stored
        // state.
        Glide.with(this.mContext).load(imgPath).into(this.mDataBinding.ivPic);
        showCollectState();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.eventContainer);
        this.mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        this.mDataBinding.ivCollect.setOnClickListener(this);
        this.mDataBinding.tvCollect.setOnClickListener(this);
        this.mDataBinding.tvShare.setOnClickListener(this);
        this.mDataBinding.tvPrivacy.setOnClickListener(this);
        this.mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvPicDelete) {
            if (isAlbum) {
                deleteAlbum();
            } else {
                getPermission();
            }
        } else if (id == R.id.scLay || id == R.id.tvPicCollect) {
            // Uncollecting removes one occurrence of imgPath and saves the list. Collecting when
            // the stored list is null or empty saves a new one-element list, otherwise it appends
            // and saves.
            List<String> collectList = AlbumStore.getCollectPics();
            if (this.isCollect) {
                collectList.remove(imgPath);
                AlbumStore.saveCollectPics(collectList);
                this.isCollect = false;
            } else {
                if (collectList == null || collectList.size() <= 0) {
                    ArrayList<String> newList = new ArrayList<String>();
                    newList.add(imgPath);
                    AlbumStore.saveCollectPics(newList);
                } else {
                    collectList.add(imgPath);
                    AlbumStore.saveCollectPics(collectList);
                }
                this.isCollect = true;
            }
            showCollectState();
        } else if (id != R.id.saveImgLay) {
            switch (id) {
                case R.id.shareLay:
                    IntentUtil.shareImage(this.mContext, "", imgPath);
                    return;
                default:
                    return;
            }
        } else {
            // The copy keeps the source extension: for "b.jpg" the extension is "jpg", so the
            // generated name ends in ".jpg".
            String path = FileUtil.generateFilePath("/myPrivacyFile", "." + FileUtils.getFileExtension(imgPath));
            FileUtils.copy(imgPath, path);
            ToastUtils.showShort(getString(R.string.toast_copy_success));
        }
    }
}
