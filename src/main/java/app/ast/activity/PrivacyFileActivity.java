/*
 * Shows the files kept in the private "myPrivacyFile" folder under two tabs: images in rows of up
 * to six, and every other file as a playable audio list. Both loaders list the folder again on
 * each call and switch between the list and the empty view; hide mode, read once from preferences,
 * forces the empty view. Tapping an audio row plays it through one shared player, shows the player
 * bar and spins the disc image, and the tab switch and onDestroy stop that again. Row dialogs
 * report back through listener objects that reach this activity's private members via the static
 * helpers at the end.
 */
package app.ast.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PriAudioAdapter;
import flc.ast.adapter.SelPictureItemAdapter;
import flc.ast.bean.MyAudioBean;
import flc.ast.bean.MyImgItemBean;
import flc.ast.bean.MyPicAlbumBean;
import flc.ast.databinding.ActivityPrivacyFileBinding;
import flc.ast.dialog.AudioEditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class PrivacyFileActivity extends BaseAc<ActivityPrivacyFileBinding> implements IAudioPlayer.IListener {
    private SelPictureItemAdapter selPictureItemAdapter;
    private PriAudioAdapter audioAdapter;
    private List<MyPicAlbumBean> listPicture = new ArrayList<>();
    /**
     * Backing list for the audio rows; showEditDialog and showInfoDialog index it with the adapter
     * position, so it must be reloaded together with audioAdapter.
     */
    List<MyAudioBean> listAudio = new ArrayList<>();
    protected IAudioPlayer mAudioPlayer;
    /**
     * Index of the highlighted audio row; onItemClickCallback clears this row before marking the
     * new one.
     */
    private int selPosition;
    /**
     * Read once in initData; while true, each loader returns early with only the empty view shown.
     */
    private boolean isHideMode;
    /**
     * Spins the disc image while audio plays; built in initAnimator, so it is null until initData
     * has run.
     */
    private ObjectAnimator mRotaAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.backView.setOnClickListener(this::backClick);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);
        mDataBinding.picTabText.setOnClickListener(this);
        mDataBinding.audioTabText.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);

        mDataBinding.rvPrivacyFile.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureItemAdapter = new SelPictureItemAdapter();
        // Each of the six image ids maps to the same index, 0 to 5, in the tapped row's image
        // list.
        selPictureItemAdapter.addChildClickViewIds(R.id.t1ImgView, R.id.t2ImgView, R.id.t3ImgView, R.id.t4ImgView, R.id.t5ImgView, R.id.t6ImgView);
        selPictureItemAdapter.setOnItemChildClickListener(this);

        audioAdapter = new PriAudioAdapter();
        audioAdapter.addChildClickViewIds(R.id.moreView);
        audioAdapter.setOnItemChildClickListener(this);
        audioAdapter.setOnItemClickListener(this);
        // The picture tab is the default, matching the loader called from initData.
        mDataBinding.rvPrivacyFile.setAdapter(selPictureItemAdapter);
    }

    @Override
    public void initData() {
        // The key defaults to false, so without a stored value the files are listed.
        isHideMode = SPUtil.getBoolean(mContext, "isHideMode", false);
        if (isHideMode) {
            mDataBinding.rvPrivacyFile.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            getPictureData();
        }
        // Runs after the data load, and the tab, play and destroy handlers rely on the animator
        // already existing.
        initAnimator();
    }

    private void getAudioData() {
        if (isHideMode) {
            mDataBinding.rvPrivacyFile.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        listAudio.clear();
        // The reloaded rows are all unselected and may be fewer.
        selPosition = 0;
        // Same folder as getPictureData. Only files for which ImageUtils.isImage is false are kept here, so the
        // two tabs split the folder between them.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile"), false);
        if (files.size() > 0) {
            for (File file : files) {
                if (!ImageUtils.isImage(file)) {
                    listAudio.add(new MyAudioBean(file.getPath(), file.getName(), MediaUtil.getDuration(file.getPath()), file.length()));
                }
            }
        }
        if (listAudio.size() > 0) {
            // The adapter and the player bar work from the same index order as listAudio.
            audioAdapter.setList(listAudio);
            mDataBinding.rvPrivacyFile.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPrivacyFile.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void getPictureData() {
        if (isHideMode) {
            mDataBinding.rvPrivacyFile.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        listPicture.clear();
        List<MyImgItemBean> list = new ArrayList<>();
        // Lists only the top level of the folder, since the second argument is false.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myPrivacyFile"), false);
        if (files.size() > 0) {
            for (File file : files) {
                if (ImageUtils.isImage(file)) {
                    list.add(new MyImgItemBean(file.getPath(), false));
                }
            }
        }

        if (list.size() > 0) {
            // Split the images into groups of six, one group per album row
            Map<Integer, List<MyImgItemBean>> listMap = new HashMap<>();
            // Steps by six, and the last group takes what is left: with 14 images the loop runs at
            // i = 0, 6 and 12, giving rows of six, six and two.
            for (int i = 0; i < list.size(); i = i + 6) {
                if ((i + 6) <= list.size()) {
                    // subList gives views of list, which is rebuilt on each call, so the rows are
                    // not shared across reloads.
                    listMap.put(i / 6, list.subList(i, i + 6));
                } else {
                    listMap.put(i / 6, list.subList(i, list.size()));
                }
            }
            for (Map.Entry<Integer, List<MyImgItemBean>> entry : listMap.entrySet()) {
                // Each map value becomes one album row holding up to six images.
                listPicture.add(new MyPicAlbumBean(entry.getValue()));
            }
            selPictureItemAdapter.setList(listPicture);
            mDataBinding.rvPrivacyFile.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPrivacyFile.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.picTabText:
                // Resets both tabs first, so only the tab styled next looks selected: white, size
                // 24 and underlined.
                clearSelection();
                mDataBinding.picTabText.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.picTabText.setTextSize(24);
                mDataBinding.picTabLine.setVisibility(View.VISIBLE);
                getPictureData();
                mDataBinding.rvPrivacyFile.setAdapter(selPictureItemAdapter);
                // Leaving the audio tab pauses playback, stops the disc and hides the player bar,
                // so none of them stays up over the pictures.
                mAudioPlayer.pause();
                mRotaAnimator.cancel();
                mDataBinding.playerLayout.setVisibility(View.GONE);
                break;
            case R.id.audioTabText:
                clearSelection();
                mDataBinding.audioTabText.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.audioTabText.setTextSize(24);
                mDataBinding.audioTabLine.setVisibility(View.VISIBLE);
                getAudioData();
                // Swapping adapters on the same RecyclerView decides which tab's handlers get to
                // act.
                mDataBinding.rvPrivacyFile.setAdapter(audioAdapter);
                break;
            case R.id.ivPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old highlight before setting the new one, so only one row is marked at a
        // time.
        audioAdapter.getItem(selPosition).setSelected(false);
        audioAdapter.notifyItemChanged(selPosition);
        selPosition = position;
        audioAdapter.getItem(position).setSelected(true);
        audioAdapter.notifyItemChanged(position);
        // Plays the row's file path; onPlayChange then updates the button icon.
        mAudioPlayer.play(audioAdapter.getItem(position).getPath());
        // Reads the name from selPosition, so it must run after selPosition is set.
        setPlayData();
        mDataBinding.playerLayout.setVisibility(View.VISIBLE);
        mRotaAnimator.start();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Both adapters share this listener, so the adapter reference decides how the position is
        // read: as an album row or as an audio row.
        if (adapter == selPictureItemAdapter) {
            MyPicAlbumBean myPicAlbumBean = (MyPicAlbumBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.t1ImgView:
                    toDetail(myPicAlbumBean.getList().get(0));
                    break;
                case R.id.t2ImgView:
                    toDetail(myPicAlbumBean.getList().get(1));
                    break;
                case R.id.t3ImgView:
                    toDetail(myPicAlbumBean.getList().get(2));
                    break;
                case R.id.t4ImgView:
                    toDetail(myPicAlbumBean.getList().get(3));
                    break;
                case R.id.t5ImgView:
                    toDetail(myPicAlbumBean.getList().get(4));
                    break;
                case R.id.t6ImgView:
                    toDetail(myPicAlbumBean.getList().get(5));
                    break;
            }
        } else if (adapter == audioAdapter) {
            switch (view.getId()) {
                case R.id.moreView:
                    // The more view opens the edit dialog for that audio row.
                    showEditDialog(position);
                    break;
            }
        }
    }


    /**
     * 清除菜单样式选中状态
     */
    private void clearSelection() {
        mDataBinding.picTabText.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.picTabText.setTextSize(15);
        mDataBinding.picTabLine.setVisibility(View.GONE);
        mDataBinding.audioTabText.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.audioTabText.setTextSize(15);
        mDataBinding.audioTabLine.setVisibility(View.GONE);
    }

    /**
     * The path goes through a static field of the detail screen, so it must be set before the
     * activity starts.
     */
    private void toDetail(MyImgItemBean imgItemBean) {
        PriPicDetailActivity.imgPath = imgItemBean.getPath();
        startActivity(PriPicDetailActivity.class);
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // The icon and the disc follow the player's state, whether the change came from a row tap
        // or from the play button.
        if (isPlaying) {
            mDataBinding.playButton.setImageResource(R.drawable.azanting);
            mRotaAnimator.start();
        } else {
            mDataBinding.playButton.setImageResource(R.drawable.azbofang);
            mRotaAnimator.cancel();
        }
    }

    @Override
    public void onUpdatePlayTime(int curTimeMs, int totalTimeMs) {
        mDataBinding.timeText.setText(TimeUtil.getMmss(curTimeMs) + "/" + TimeUtil.getMmss(totalTimeMs));
        // Once the current time reaches the total, the bar is hidden, so a finished track leaves
        // no player on screen.
        if (curTimeMs >= totalTimeMs) {
            mDataBinding.playerLayout.setVisibility(View.GONE);
        }
    }

    private void setPlayData() {
        mDataBinding.nameText.setText(audioAdapter.getItem(selPosition).getName());
    }

    private void showEditDialog(int position) {
        AudioEditDialog dialog = new AudioEditDialog(mContext);
        // The dialog gets the file path directly and the row position through its listener.
        dialog.hint = getString(R.string.audio_add_cancel_favor);
        dialog.audioPath = listAudio.get(position).getPath();
        // The listener keeps the position and calls back through the static helpers below, for
        // example to delete, rename or show info.
        dialog.setListener(new PrivacyFileItemListener(this, position));
        dialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from PriPicDetailActivity, which may have deleted the picture.
        if (mDataBinding.rvPrivacyFile.getAdapter() == selPictureItemAdapter) {
            getPictureData();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen ends playback and the disc's endless turn.
        mAudioPlayer.stop();
        mRotaAnimator.cancel();
        super.onDestroy();
    }

    private void initAnimator() {
        mRotaAnimator = ObjectAnimator.ofFloat(mDataBinding.discImage, "rotation", 0.0F, 360.0F);
        // Repeats without end at a constant speed, one full turn every 3000 ms, until cancel is
        // called.
        mRotaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mRotaAnimator.setInterpolator(new LinearInterpolator());
        mRotaAnimator.setDuration(3000);
    }

    private void backClick(View view) {
        onBackPressed();
    }

    private void delete(int position) {
        showDialog(getString(R.string.deleting_hint));
        // The progress dialog shows first; the delete task runs 1000 ms later on this thread's
        // looper.
        new Handler().postDelayed(new PrivacyFileDeleteTask(this, position), 1000);
    }

    private void showRenameDialog(int position) {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.title = getString(R.string.rename);
        dialog.hint = getString(R.string.input_hint);
        dialog.setListener(new PrivacyFileItemListener(this, position));
        dialog.show();
    }

    private void showInfoDialog(int position) {
        InfoDialog dialog = new InfoDialog(mContext);
        // Uses the same position-to-listAudio indexing as the edit dialog.
        dialog.videoPath = listAudio.get(position).getPath();
        dialog.show();
    }

    /**
     * Public static helpers take the activity as an argument and expose its private list and
     * methods to classes outside it.
     */
    public static List<MyAudioBean> getListAudio(PrivacyFileActivity activity) {
        return activity.listAudio;
    }

    public static void deleteAudio(PrivacyFileActivity activity, int position) {
        activity.delete(position);
    }

    public static void refreshAudioData(PrivacyFileActivity activity) {
        activity.getAudioData();
    }

    public static void openInfoDialog(PrivacyFileActivity activity, int position) {
        activity.showInfoDialog(position);
    }

    public static void openRenameDialog(PrivacyFileActivity activity, int position) {
        activity.showRenameDialog(position);
    }
}
