/*
 * Plays a list of videos in landscape from the static listPlay, with selPlayPos naming the entry
 * that plays and type choosing how a delete is stored. setPlayer loads the entry at selPlayPos
 * into the VideoView, starts it and starts the time ticker. The previous and next cases and the
 * album and collected-video deletes change selPlayPos and then call setPlayer again. The adapter
 * is given the same listPlay object, so the checked flag on an entry marks the row that plays and
 * must move with selPlayPos. onClickCallback handles the clicks: it toggles the menus, the lock
 * and the bars, cycles the speed, and dispatches rename, share, move, clear and delete.
 */
package app.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CallbackDispatcher;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PlayListAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityPlayLandscapeBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.utils.AlbumStore;

import java.util.ArrayList;
import java.util.List;

import listener.MySeekBarChangeListener;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

import app.task.TaskRunnable;
import task.PlayListRenameListener;

public class PlayLandscapeActivity extends BaseAc<ActivityPlayLandscapeBinding> {

    /**
     * Static, so it is kept across instances; the adapter is given this same object, so a remove
     * or clear here changes the rows it shows.
     */
    public static List<SelectMediaEntity> listPlay = new ArrayList<>();
    /**
     * Values 0, 1 and 2 pick the delete path in the tvDelete case: the file itself after a storage
     * permission request, the entry in the current album, or the entry in the collected videos.
     */
    public static int type = 0;
    /**
     * Index into listPlay of the entry that plays; the previous and next cases keep it in
     * 0..size-1, and a clear or remove resets it to 0.
     */
    public static int selPlayPos = 0;
    /**
     * Path of the entry last loaded by setPlayer; getInfo and setSpeed read it, so they act on the
     * loaded video even after the list changes.
     */
    public String videoPath = "";
    public Handler mHandler = new Handler();
    /**
     * 视频时长
     */
    private long videoLength;
    public PlayListAdapter listAdapter;
    /**
     * Posted by startTime and removed by stopTime, both on mHandler; it is built with this
     * activity.
     */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 24);

    /**
     * Whether the top bar, the lock button and the bottom bar are shown; a tap on ivSelect toggles
     * it, and that tap does nothing while isLock is set.
     */
    private boolean isShow = true;
    private boolean isLock = false;

    /**
     * Step of the speed cycle: 0 is 1x, 1 is 2x and 2 is 0.5x; selSpeed holds the matching factor.
     */
    private int speedKind = 0;
    float selSpeed = 1.0f;

    @Override
    public int onCreate() {
        return R.layout.activity_play_landscape;
    }

    @Override
    public void initData() {
        // With nothing to play, no title is set and setPlayer is not called, so the player stays
        // empty.
        if (listPlay == null || listPlay.size() == 0) {
            return;
        }
        mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.videoView.setOnClickListener(this);
        mDataBinding.llMenu1.setOnClickListener(this);
        mDataBinding.ivRightTwinkle.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.llMenu2.setOnClickListener(this);
        mDataBinding.tvDetail.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivMore.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivLock.setOnClickListener(this);
        mDataBinding.tvSpeed.setOnClickListener(this);
        mDataBinding.ivPre.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.rvTabVideo.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new PlayListAdapter(mContext);
        // Row events from the list go through a CallbackDispatcher bound to this activity.
        listAdapter.listener = new CallbackDispatcher(this, 5);
        // Marks the starting entry so its row shows as the one that plays; it reads listPlay at
        // selPlayPos, so that index must be valid here.
        listPlay.get(selPlayPos).setChecked(true);
        listAdapter.items = listPlay;
        mDataBinding.rvTabVideo.setAdapter(listAdapter);
    }

    void delete() {
        showDialog(getString(R.string.delete_ing));
        // The delete task runs after a fixed 1000 ms on a new Handler for the calling thread,
        // while the deleting dialog is shown.
        new Handler().postDelayed(new PlayLandscapeDeleteTask(this), 1000);
    }
    /**
     * 点击事件
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivClose1:
                mDataBinding.llMenu2.setVisibility(View.GONE);
                return;
            case R.id.ivClose2:
                mDataBinding.ivRightTwinkle.setVisibility(View.GONE);
                return;
            case R.id.ivClose3:
                mDataBinding.llMenu1.setVisibility(View.GONE);
                return;
            case R.id.ivEdit:
                mDataBinding.ivRightTwinkle.setVisibility(View.VISIBLE);
                return;
            case R.id.ivLock:
                // Locking hides both bars and unlocking shows them again, whatever isShow holds;
                // the lock button itself stays visible either way.
                isLock = !isLock;
                mDataBinding.ivLock.setImageResource(isLock ? R.drawable.s2 : R.drawable.s195);
                mDataBinding.topLl.setVisibility(isLock ? View.GONE : View.VISIBLE);
                mDataBinding.llBottom.setVisibility(isLock ? View.GONE : View.VISIBLE);
                return;
            case R.id.ivLandPlay:
                // The icons pair s147 with paused and s194 with playing, as in setPlayer and
                // onStop, and the ticker is stopped or started together with playback.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.s147);
                    mDataBinding.videoView.pause();
                    stopTime();
                    return;
                }
                mDataBinding.ivPlay.setImageResource(R.drawable.s194);
                mDataBinding.videoView.start();
                startTime();
                return;
            case R.id.ivPre:
                // Moving back clears the checked flag of the old row and sets it on the new one,
                // notifying both rows so they redraw; at index 0 a toast is shown instead.
                if (selPlayPos > 0) {
                    listPlay.get(selPlayPos).setChecked(false);
                    listAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos--;
                    listPlay.get(selPlayPos).setChecked(true);
                    listAdapter.notifyItemChanged(selPlayPos);
                    mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
                    setPlayer();
                    return;
                }
                ToastUtils.showShort(getString(R.string.first_tips));
                return;
            case R.id.ivSelect:
                if (isLock) {
                    return;
                }
                isShow = !isShow;
                mDataBinding.topLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
                mDataBinding.ivLock.setVisibility(isShow ? View.VISIBLE : View.GONE);
                ((View) mDataBinding.ivLock.getParent()).setVisibility(isShow ? View.VISIBLE : View.GONE);
                mDataBinding.llBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
                return;
            case R.id.ivMore:
                mDataBinding.llMenu1.setVisibility(View.VISIBLE);
                return;
            case R.id.tvDelete:
                // After tvClear no video is left to act on, here and in the cases below.
                if (listPlay.isEmpty()) {
                    return;
                }
                // Album (1) and collected (2) deletes remove the entry here at once; the file
                // delete (0) first requests storage permission and goes on in its callback.
                if (type == 0) {
                    getDeletePermission();
                } else if (type == 1) {
                    deleteAlbum();
                } else if (type == 2) {
                    deleteCollect();
                }
                mDataBinding.llMenu1.setVisibility(View.GONE);
                return;
            case R.id.tvClear:
                // Clears the shared list in place, so the adapter, which holds the same object,
                // shows no rows; the loaded video keeps playing.
                listPlay.clear();
                listAdapter.items = listPlay;
                listAdapter.notifyDataSetChanged();
                selPlayPos = 0;
                return;
            case R.id.tvDetail:
                getInfo();
                mDataBinding.llMenu2.setVisibility(View.VISIBLE);
                return;
            case R.id.tvEncrypt:
                if (listPlay.isEmpty()) {
                    return;
                }
                // The file moves to a newly generated path under /myPrivacyVideo with the same
                // extension, e.g. a .mp4 source gives a .mp4 target; the entry in listPlay keeps
                // its old path.
                String videoPrivacyPath = FileUtil.generateFilePath("/myPrivacyVideo", "." + FileUtils.getFileExtension(listPlay.get(selPlayPos).getPath()));
                FileUtils.move(listPlay.get(selPlayPos).getPath(), videoPrivacyPath);
                mDataBinding.llMenu1.setVisibility(View.GONE);
                return;
            case R.id.tvRename:
                if (listPlay.isEmpty()) {
                    return;
                }
                showRenameDialog(selPlayPos);
                mDataBinding.llMenu1.setVisibility(View.GONE);
                return;
            case R.id.tvShare:
                if (listPlay.isEmpty()) {
                    return;
                }
                IntentUtil.shareVideo(mContext, listPlay.get(selPlayPos).getPath());
                return;
            case R.id.tvSpeed:
                // Each tap moves one step along the cycle 1x → 2x → 0.5x → 1x; setSpeed then
                // reloads the video.
                if (speedKind == 0) {
                    speedKind = 1;
                    selSpeed = 2.0f;
                    mDataBinding.tvSpeed.setText("2x");
                } else if (speedKind == 1) {
                    speedKind = 2;
                    selSpeed = 0.5f;
                    mDataBinding.tvSpeed.setText("0.5x");
                } else if (speedKind == 2) {
                    speedKind = 0;
                    selSpeed = 1.0f;
                    mDataBinding.tvSpeed.setText("1x");
                }
                setSpeed();
                return;
            case R.id.tvNext:
                // With an empty list size-1 is -1 and 0 >= -1 holds, so the toast is shown and no
                // index is read; with 3 entries, next stops at index 2.
                if (selPlayPos >= listPlay.size() - 1) {
                    ToastUtils.showShort(getString(R.string.last_tips));
                    return;
                }
                listPlay.get(selPlayPos).setChecked(false);
                listAdapter.notifyItemChanged(selPlayPos);
                selPlayPos++;
                listPlay.get(selPlayPos).setChecked(true);
                listAdapter.notifyItemChanged(selPlayPos);
                mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
                setPlayer();
                return;
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and the ticker and shows the paused icon.
        mDataBinding.ivPlay.setImageResource(R.drawable.s147);
        mDataBinding.videoView.pause();
        stopTime();
    }
    /**
     * 删除专辑中的数据
     */
    private void deleteAlbum() {
        // Finds the album whose id is VideoAlbumActivity.albumId, removes from it the first entry
        // with the same path as the playing one, then saves every album back.
        List<MyAlbumBean> list = AlbumStore.getVideoAlbums();
        if (list != null && list.size() > 0) {
            for (MyAlbumBean album : list) {
                if (album.getId().equals(VideoAlbumActivity.albumId)) {
                    for (SelectMediaEntity entity : album.getList()) {
                        if (entity.getPath().equals(listPlay.get(selPlayPos).getPath())) {
                            album.getList().remove(entity);
                            // Leaving the inner loop right after the remove is needed: going on
                            // with a for-each over a list changed this way can throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                }
            }
            AlbumStore.saveVideoAlbums(list);
        }
        // The entry leaves listPlay even if no album held it; play restarts at index 0, and
        // setPlayer shows a toast instead when the list is now empty.
        listPlay.remove(selPlayPos);
        selPlayPos = 0;
        listAdapter.notifyDataSetChanged();
        setPlayer();
    }

    private void deleteCollect(){
        List<SelectMediaEntity> list = AlbumStore.getCollectVideos();
        if (list != null && list.size() > 0){
            // Removes the entry with the same path (SelectMediaEntity.equals).
            list.remove(listPlay.get(selPlayPos));
            AlbumStore.saveCollectVideos(list);
        }
        listPlay.remove(selPlayPos);
        selPlayPos = 0;
        listAdapter.notifyDataSetChanged();
        setPlayer();
    }

    private void getDeletePermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.all_file_access_desc))
                .callback(new PlayLandscapeDeletePermissionCallback(this)).request();
    }

    private void getInfo() {
        mDataBinding.tvInfoName.setText(FileUtils.getFileName(videoPath));
        mDataBinding.tvInfoPath.setText(videoPath);
        mDataBinding.tvArrangeExt.setText(FileUtils.getDirName(videoPath));
        mDataBinding.tvInfoTime.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath), "yyyy年MM月dd日 HH:mm:ss"));
        // The format is the text after the last dot of the name: "clip.mp4" gives "mp4", and a
        // name with no dot gives the whole name, because lastIndexOf returns -1 and -1 + 1 is 0.
        mDataBinding.tvFormat.setText(FileUtils.getFileName(videoPath).substring(FileUtils.getFileName(videoPath).lastIndexOf(".") + 1));
        // The resolution reads the media metadata twice, once for the width and once for the
        // height.
        mDataBinding.tvSize.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        mDataBinding.tvTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(videoPath), "mm:ss"));
    }

    private void showRenameDialog(int pos) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.title = getString(R.string.rename);
        renameDialog.hint = getString(R.string.input_new_video_name);
        renameDialog.setListener(new PlayListRenameListener(this, pos, 6));
        renameDialog.show();
    }

    /**
     * Loads the entry at selPlayPos, shows its name, resets the time labels, and starts both
     * playback and the timer.
     */
    public void setPlayer() {
        // With no entries only a toast is shown; videoPath, the labels and the player keep what
        // they had.
        if (listPlay.size() == 0) {
            ToastUtils.showShort(R.string.select_tips);
            return;
        }
        videoPath = listPlay.get(selPlayPos).getPath();
        // Marks the row that plays, also the one that follows a deleted row.
        listPlay.get(selPlayPos).setChecked(true);
        mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getMediaName());
        // videoLength is in milliseconds, so the seek bar counts whole seconds: 95500 ms gives a
        // maximum of 95.
        videoLength = MediaUtil.getDuration(videoPath);

        mDataBinding.tvStart.setText("00:00");
        mDataBinding.tvTotal.setText("/" + TimeUtil.getMmss(videoLength));
        mDataBinding.sbLandProgress.setMax((int) (videoLength / 1000));
        mDataBinding.sbLandProgress.setOnSeekBarChangeListener(new MySeekBarChangeListener(this, 2));

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        mDataBinding.ivPlay.setImageResource(R.drawable.s194);
        mDataBinding.videoView.start();
        startTime();
    }

    private void setSpeed() {
        // Reloads videoPath into the player and attaches a PlayerPreparedListener given this
        // activity; the tvSpeed case sets selSpeed before this call, so it already holds the new
        // factor when preparation ends.
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 1));
    }

    void startTime() {
        // One ticker at a time: a pending post is dropped before the new one.
        stopTime();
        mHandler.post(mTaskUpdateTime);
    }

    void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
