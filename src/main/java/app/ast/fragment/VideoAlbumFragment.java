/*
 * Drives the video home page: a local-videos entry, a favourites entry with a cover and a count,
 * and a two-column grid of user video albums from AlbumStore. Access is requested in initData and
 * again each time the fragment is unhidden, and VideoAlbumPermissionCallback receives the result.
 * Both onResume and unhiding refresh the favourites; onResume also refreshes the albums. A name
 * dialog appends a new empty album, and the grid is re-read 500 ms later.
 */
package app.ast.fragment;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import app.ast.activity.CollectVideoActivity;
import app.ast.activity.LocalVideoActivity;
import app.ast.activity.VideoAlbumActivity;
import flc.ast.adapter.VideoAlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.FragmentVideoAlbumBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.AlbumStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoAlbumFragment extends BaseNoModelFragment<FragmentVideoAlbumBinding> {
    /**
     * Created in initView, so it is null before that.
     */
    private VideoAlbumAdapter albumAdapter;

    private void getPermission() {
       StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_video_permission_desc)).callback(new VideoAlbumPermissionCallback(this)).request();
    }

    /**
     * Runs the background load through VideoAlbumLoadCallback; callbacks reach it through
     * callGetData.
     */
    private void getData() { RxUtil.create(new VideoAlbumLoadCallback(this)); }

    // Static entry points used by the callback classes of this package.
    public static void callAddAlbumData(VideoAlbumFragment fragment, String albumName) {
        fragment.addAlbumData(albumName);
    }

    public static void callGetAlbumData(VideoAlbumFragment fragment) {
        fragment.getAlbumData();
    }

    public static void callGetData(VideoAlbumFragment fragment) {
        fragment.getData();
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_video_album;
    }

    @Override
    public void initView() {
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        albumAdapter = new VideoAlbumAdapter();
        mDataBinding.rvAlbum.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        mDataBinding.layoutLocalVideo.setOnClickListener(this);
        // Both entry views share onClickCallback, which tells them apart by id.
        mDataBinding.layoutCollectVideo.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.layoutLocalVideo:
                startActivity(LocalVideoActivity.class);
                break;
            case R.id.layoutCollectVideo:
                startActivity(CollectVideoActivity.class);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each unhide asks for access again before refreshing.
            getPermission();
            // Favourites may have changed on the local-video tab meanwhile.
            getCollectVideo();
        }
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // VideoAlbumActivity reads the album from this static field, so it is set before the
        // activity starts.
        VideoAlbumActivity.albumId = albumAdapter.getItem(position).getId();
        startActivity(VideoAlbumActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so changes made in other screens show up.
        getCollectVideo();
        getAlbumData();
    }

    private void getCollectVideo() {
        List<SelectMediaEntity> list = AlbumStore.getCollectVideos();
        if (list != null && list.size() > 0) {
            // The cover is the first favourite's path, and the count covers all favourites.
            Glide.with(mContext).load(list.get(0).getPath()).into(mDataBinding.layoutCollectVideo);
            mDataBinding.tvCollectCount.setText(getString(R.string.video_num_format, list.size()));
        } else {
            // With a null or empty list, a default background and a count of 0 are shown.
            mDataBinding.layoutCollectVideo.setImageResource(R.drawable.ic_default_bg);
            mDataBinding.tvCollectCount.setText(getString(R.string.video_num_format, 0));
        }
    }

    private void getAlbumData() {
        List<MyAlbumBean> albumBeans = AlbumStore.getVideoAlbums();
        if (albumBeans != null && albumBeans.size() > 0) {
            albumAdapter.setList(albumBeans);
            mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
        } else {
            // The adapter keeps its previous list; only the grid is hidden.
            mDataBinding.rvAlbum.setVisibility(View.GONE);
        }
    }

    public void showAddAlbumDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.title = getString(R.string.create_video_album);
        renameDialog.hint = getString(R.string.input_video_album_name);
        // The entered name goes straight to addAlbumData.
        renameDialog.setListener(name -> addAlbumData(name));
        renameDialog.show();
    }

    private void addAlbumData(String albumName) {
        List<MyAlbumBean> albumList = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        String currTime = TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd HH:mm:ss");
        // The new album starts with an empty media list, and its first field is the time formatted
        // as yyyy-MM-dd HH:mm:ss.
        albumList.add(new MyAlbumBean(currTime, albumName, new ArrayList<SelectMediaEntity>()));
        List<MyAlbumBean> videoAlbums = AlbumStore.getVideoAlbums();
        // If albums are already stored, the new one is appended at the end; if none are, it is
        // saved alone.
        if (videoAlbums != null && videoAlbums.size() > 0) {
            videoAlbums.addAll(albumList);
            AlbumStore.saveVideoAlbums(videoAlbums);
        } else {
            AlbumStore.saveVideoAlbums(albumList);
        }
        // After 500 ms the grid is re-read from AlbumStore, on a Handler tied to the current
        // thread's looper.
        new Handler().postDelayed(() -> getAlbumData(), 500);
    }
}
