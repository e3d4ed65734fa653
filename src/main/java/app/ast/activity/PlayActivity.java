package app.ast.activity;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import app.task.TaskRunnable;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;
import flc.ast.dialog.PlayInfoDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

/**
 * Portrait player over the static listPlay: name, time, seek bar, play/pause, the next entry on
 * completion, delete of the device file, details and full screen (PlayLandscapeActivity).
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    /**
     * Filled by the caller before the start. type: 0 device files, 1 the album
     * VideoAlbumActivity.albumId, 2 the favourites (passed on to the full-screen player).
     */
    public static List<SelectMediaEntity> listPlay = new ArrayList<>();
    public static int type = 0;
    public static int selPlayPos = 0;
    private final Handler mHandler = new Handler();
    /** The ticker of the time label and the seek bar; it reposts itself every 500 ms. */
    private final Runnable mTaskUpdateTime = new TaskRunnable(this, 23);
    /** The entry setPlayer loaded. */
    private SelectMediaEntity shown;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivInfo.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivFull.setOnClickListener(this);
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar counts seconds.
                if (fromUser) {
                    mDataBinding.videoView.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initData() {
        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.abofangshipin);
                    mDataBinding.videoView.pause();
                    stopTime();
                    return;
                }
                mDataBinding.ivPlay.setImageResource(R.drawable.abofangshipin2);
                mDataBinding.videoView.start();
                startTime();
                return;
            case R.id.ivInfo:
                PlayInfoDialog infoDialog = new PlayInfoDialog(mContext);
                infoDialog.videoPath = listPlay.get(selPlayPos).getPath();
                infoDialog.atView(view).show();
                return;
            case R.id.ivDelete:
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.all_file_access_desc))
                        .callback(new PlayDeletePermissionCallback(this)).request();
                return;
            case R.id.ivFull:
                PlayLandscapeActivity.listPlay = listPlay;
                PlayLandscapeActivity.type = type;
                PlayLandscapeActivity.selPlayPos = selPlayPos;
                startActivity(PlayLandscapeActivity.class);
                return;
        }
    }

    /** Back from full screen, which plays the same list and may have removed entries, the one shown here too. */
    @Override
    protected void onRestart() {
        super.onRestart();
        int pos = listPlay.indexOf(shown);
        if (pos < 0) {
            selPlayPos = 0;
            refreshList(this);
        } else {
            selPlayPos = pos;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.abofangshipin);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /** Loads listPlay.get(selPlayPos) and starts it with the ticker. */
    private void setPlayer() {
        stopTime();
        if (listPlay.size() == 0) {
            ToastUtils.showShort(R.string.select_tips);
            return;
        }
        shown = listPlay.get(selPlayPos);
        String videoPath = shown.getPath();
        long videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvName.setText(listPlay.get(selPlayPos).getMediaName());
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        mDataBinding.sbProgress.setProgress(0);
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        mDataBinding.ivPlay.setImageResource(R.drawable.abofangshipin2);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public static Handler getHandler(PlayActivity activity) {
        return activity.mHandler;
    }

    public static void stopTimeTask(PlayActivity activity) {
        activity.stopTime();
    }

    public static void refreshPlayer(PlayActivity activity) {
        activity.setPlayer();
    }

    /** After a delete: plays the new selPlayPos, or closes when nothing is left. */
    public static void refreshList(PlayActivity activity) {
        if (listPlay.size() == 0) {
            activity.stopTime();
            activity.finish();
            return;
        }
        activity.setPlayer();
    }

    /** The delete permission is granted: delete the entry shown, after a second. */
    public static void startDelete(PlayActivity activity) {
        activity.showDialog(activity.getString(R.string.delete_ing));
        new Handler().postDelayed(new PlayDeleteTask(activity), 1000);
    }
}
