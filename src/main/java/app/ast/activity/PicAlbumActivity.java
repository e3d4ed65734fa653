/*
 * Shows the pictures of the one stored album whose id equals the static albumId, and lets the user
 * add pictures or delete the whole album. onResume reloads the album from AlbumStore every time,
 * so pictures added in AddPicActivity appear on return. The confirmation dialog is built once in
 * initView. Its buttons and the toolbar buttons all route to onClickCallback, which dispatches on
 * the view id.
 */
package app.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.MyImgBean;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.databinding.ActivityPicAlbumBinding;
import flc.ast.utils.AlbumStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import util.ListUtil;

public class PicAlbumActivity extends BaseAc<ActivityPicAlbumBinding> {

    /**
     * Must be set before this screen starts. It is compared with equals against each album id, so
     * a value that matches nothing gives an empty screen and a delete that removes nothing.
     */
    public static String albumId;

    private List<MyImgBean> listShow = new ArrayList<>();

    private SelPictureAdapter selPictureAdapter;

    private Dialog myDeleteDialog;

    /**
     * Removes only the first album with a matching id; the break also keeps the loop from skipping
     * an element after the removal shifts the list. The list is saved back even if nothing
     * matched. The toast shows only when the store held albums, but the screen closes in every
     * case.
     */
    private void delete() {
        List<MyPicLibraryBean> imgLibrary = AlbumStore.getPicAlbums();
        if (imgLibrary != null && imgLibrary.size() > 0) {
            for (int i = 0; i < imgLibrary.size(); i++) {
                if (imgLibrary.get(i).getId().equals(albumId)) {
                    imgLibrary.remove(i);
                    break;
                }
            }
            AlbumStore.savePicAlbums(imgLibrary);
            ToastUtils.showShort(getString(R.string.delete_success));
        }
        finish();
    }

    /**
     * The dialog is sized to the full screen width (factor 1.0) and centred. Both icons use this
     * activity as their listener, so their clicks land in onClickCallback.
     */
    private void deleteDialog() {
        this.myDeleteDialog = new Dialog(this.mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_delete, null);
        this.myDeleteDialog.setContentView(inflate);
        this.myDeleteDialog.setCancelable(true);
        Window window = this.myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 1.0d);
        window.setAttributes(attributes);
        ImageView deleteView = inflate.findViewById(R.id.ivDialogDelete);
        ImageView cancelView = inflate.findViewById(R.id.ivDialogCancel);
        TextView titleView = inflate.findViewById(R.id.tv_dialog_title);
        TextView tipView = inflate.findViewById(R.id.tv_dialog_tip);
        titleView.setText(getString(R.string.tip_delete_file));
        tipView.setText(getString(R.string.tip_delete_album));
        deleteView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * Copies the paths of the first matching album and converts them with ListUtil.toImgBeans. The
     * title is set only when an album matches. With no matching album or no paths, the list is
     * hidden and the empty text shown instead.
     */
    private void getData() {
        this.listShow.clear();
        ArrayList<String> paths = new ArrayList<>();
        List<MyPicLibraryBean> imgLibrary = AlbumStore.getPicAlbums();
        if (imgLibrary != null && imgLibrary.size() > 0) {
            for (MyPicLibraryBean album : imgLibrary) {
                if (album.getId().equals(albumId)) {
                    this.mDataBinding.tvAlbumName.setText(album.getName());
                    paths.addAll(album.getList());
                    break;
                }
            }
        }
        List<MyImgBean> imgBeans = ListUtil.toImgBeans(paths);
        // listShow now refers to the list returned by toImgBeans, not the one cleared above.
        this.listShow = imgBeans;
        if (imgBeans.size() > 0) {
            this.selPictureAdapter.setList(this.listShow);
            this.mDataBinding.rvPic.setVisibility(View.VISIBLE);
            this.mDataBinding.tvEmpty.setVisibility(View.GONE);
            return;
        }
        this.mDataBinding.rvPic.setVisibility(View.GONE);
        this.mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.eventContainer);
        this.mDataBinding.ivTopBack.setOnClickListener(view -> onBackPressed());
        this.mDataBinding.rvPic.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.selPictureAdapter = new SelPictureAdapter();
        this.selPictureAdapter.albumMode = true;
        this.mDataBinding.rvPic.setAdapter(this.selPictureAdapter);
        this.mDataBinding.ivAdd.setOnClickListener(this);
        this.mDataBinding.ivCommonDelete.setOnClickListener(this);
        // Built here so the dialog exists before any click can call show or dismiss on it.
        deleteDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_album;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                startActivity(AddPicActivity.class);
                return;
            case R.id.ivCommonDelete:
                this.myDeleteDialog.show();
                return;
            case R.id.ivDialogCancel:
                this.myDeleteDialog.dismiss();
                return;
            case R.id.ivDialogDelete:
                // delete calls finish, and the dialog is then dismissed so it does not outlive the
                // closing screen.
                delete();
                this.myDeleteDialog.dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
