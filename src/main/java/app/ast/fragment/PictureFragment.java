/*
 * Drives the picture home page: a local-pictures entry, a favourites entry with a cover and a
 * count, and a two-column grid of user albums kept in AlbumStore. initData asks for storage
 * access, and PicturePermissionCallback handles the result. onResume re-reads favourites and
 * albums from AlbumStore each time. New albums come from a name dialog; each is appended to the
 * stored list and the grid shows it after a 500 ms delay. The static call methods let the
 * callbacks in this package reach private members.
 */
package app.ast.fragment;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import app.ast.activity.CollectPicActivity;
import app.ast.activity.LocalPicActivity;
import app.ast.activity.PicAlbumActivity;
import flc.ast.adapter.PicAlbumAdapter;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.databinding.FragmentPictureBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.AlbumStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {
    /**
     * Set in initView, so it is null until then; getAlbumData and the item click both use it.
     */
    private PicAlbumAdapter albumAdapter;



    private void getPermission() {
       // Requests all-files storage access with an explanation text; PicturePermissionCallback
       // handles the result.
       StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_pic_permission_desc)).callback(new PicturePermissionCallback(this)).request();
    }

    private void getData() {
       RxUtil.create(new PictureLoadCallback(this));
    }

    // Static entry points used by the callback classes of this package.
    public static void callAddAlbumData(PictureFragment fragment, String albumName) {
        fragment.addAlbumData(albumName);
    }

    public static void callGetAlbumData(PictureFragment fragment) {
        fragment.getAlbumData();
    }

    public static void callGetData(PictureFragment fragment) {
        fragment.getData();
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initView() {
        mDataBinding.layoutLocal.setOnClickListener(this);
        mDataBinding.layoutCollect.setOnClickListener(this);
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new PicAlbumAdapter();
        mDataBinding.rvAlbum.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The target activity reads the chosen album from this static field, so it must be set
        // before the activity starts.
        PicAlbumActivity.albumId = albumAdapter.getItem(position).getId();
        startActivity(PicAlbumActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.layoutCollect:
                startActivity(CollectPicActivity.class);
                break;
            case R.id.layoutLocal:
                startActivity(LocalPicActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this fragment, so changes made in other screens show up.
        getCollectPic();
        getAlbumData();
    }

    private void getCollectPic() {
        List<String> picList = AlbumStore.getCollectPics();
        if (picList != null && picList.size() > 0) {
            // The first favourite serves as the cover, and the count covers every favourite.
            Glide.with(mContext).load(picList.get(0)).into(mDataBinding.layoutCollect);
            mDataBinding.tvCollectCount.setText(getString(R.string.pic_num_format, picList.size()));
        } else {
            // With no favourites, or a null list, the default cover and a count of 0 are shown.
            mDataBinding.layoutCollect.setImageResource(R.drawable.ic_default_album);
            mDataBinding.tvCollectCount.setText(getString(R.string.pic_num_format, 0));
        }
    }

    private void getAlbumData() {
        List<MyPicLibraryBean> list = AlbumStore.getPicAlbums();
        if (list != null && list.size() > 0) {
            albumAdapter.setList(list);
            mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
        } else {
            // The adapter keeps its last list here; only the grid is hidden.
            mDataBinding.rvAlbum.setVisibility(View.GONE);
        }
    }

    public void showAddAlbumDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.title = getString(R.string.create_pic_album);
        renameDialog.hint = getString(R.string.input_album_name);
        renameDialog.setListener(name -> addAlbumData(name));
        renameDialog.show();
    }

    private void addAlbumData(String albumName) {
        List<MyPicLibraryBean> picAlbumList = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        String currTime = TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd HH:mm:ss");
        List<String> list = new ArrayList<>();
        // The new album starts empty, and its first field is the creation time formatted as
        // yyyy-MM-dd HH:mm:ss.
        picAlbumList.add(new MyPicLibraryBean(currTime, albumName, list));
        List<MyPicLibraryBean> picAlbums = AlbumStore.getPicAlbums();
        // If albums are already stored, the new one is appended at the end; otherwise it is saved
        // as the only album.
        if (picAlbums != null && picAlbums.size() > 0) {
            picAlbums.addAll(picAlbumList);
            AlbumStore.savePicAlbums(picAlbums);
        } else {
            AlbumStore.savePicAlbums(picAlbumList);
        }
        // After 500 ms the grid is re-read from AlbumStore, on a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(() -> getAlbumData(), 500);
    }
}
