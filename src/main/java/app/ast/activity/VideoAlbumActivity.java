/*
 * Shows the videos of one saved album, chosen by the static albumId, in a two-column grid. The
 * album is read again from AlbumStore on every onResume, so additions made in AddVideoActivity
 * appear on return. Tapping an item hands the shown list and the tapped position to PlayActivity
 * through its static fields. A confirmation dialog is built once in initView; its delete button
 * removes the matching album from the stored list, saves the list back and closes the screen.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LocalVideoAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityVideoAlbumBinding;
import flc.ast.utils.AlbumStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class VideoAlbumActivity extends BaseAc<ActivityVideoAlbumBinding> {

    /**
     * Set by the opening screen before start and compared with equals against each stored album
     * id.
     */
    public static String albumId;
    private LocalVideoAdapter videoAdapter;
    /**
     * The same list instance is given to the adapter and to PlayActivity, and it is cleared and
     * refilled in place on every load.
     */
    private List<SelectMediaEntity> listShow = new ArrayList<>();

    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new LocalVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        // The dialog is built once here and reused on each show.
        deleteDialog();
    }

    @Override
    public void initData() {

    }

    private void getData() {
        // Clearing first keeps repeated onResume calls from appending the same videos again.
        listShow.clear();
        List<MyAlbumBean> list = AlbumStore.getVideoAlbums();
        if (list != null && list.size() > 0) {
            for (MyAlbumBean myAlbumBean : list) {
                // The first album with a matching id wins. If none matches, the title keeps its
                // layout value and the list stays empty.
                if (myAlbumBean.getId().equals(albumId)) {
                    mDataBinding.tvTitle.setText(myAlbumBean.getName());
                    listShow.addAll(myAlbumBean.getList());
                    break;
                }
            }
        }
        // No stored albums, no matching id and an album with no videos all end here as an empty
        // list, which shows the empty view instead of the grid.
        if (listShow != null && listShow.size() > 0) {
            videoAdapter.setList(listShow);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivAdd) {
            // Returning from the add screen triggers onResume, which reloads this album.
            startActivity(AddVideoActivity.class);
        } else if (id == R.id.ivCommonDelete) {
            myDeleteDialog.show();
        } else if (id == R.id.ivDialogCancel) {
            myDeleteDialog.dismiss();
        } else if (id == R.id.ivDialogDelete) {
            // finish() inside delete() does not end this method, so the dialog is still dismissed
            // afterwards.
            delete();
            myDeleteDialog.dismiss();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The type and position are read by PlayActivity from its static fields once it starts.
        PlayActivity.listPlay = listShow;
        PlayActivity.type = 1;
        PlayActivity.selPlayPos = position;
        startActivity(PlayActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_album, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A factor of 1.0 makes the dialog as wide as the screen; for example, a 1080 px display
        // gives a width of 1080.
        attributes.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(attributes);
        ImageView no = inflate.findViewById(R.id.ivDialogCancel);
        ImageView yes = inflate.findViewById(R.id.ivDialogDelete);
        no.setOnClickListener(this);
        yes.setOnClickListener(this);
    }

    private void delete() {
        List<MyAlbumBean> list = AlbumStore.getVideoAlbums();
        if (list != null && list.size() > 0) {
            // Only the first matching album is removed, and the break stops the loop before the
            // shifted indexes matter.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(albumId)) {
                    list.remove(i);
                    break;
                }
            }
            // The list is saved and the toast is shown even when no id matched. The screen closes
            // in every case, including when there are no albums.
            AlbumStore.saveVideoAlbums(list);
            ToastUtils.showShort(getString(R.string.delete_success));
        }
        finish();
    }
}
