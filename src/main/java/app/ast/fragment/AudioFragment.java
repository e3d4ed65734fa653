/*
 * Lists audio files and plays the one the user picks, spinning a disc image while playback runs
 * and showing the track name and time in a player bar. selPosition is the shared cursor: item
 * taps, previous and next all move it and then read the row at that index, and getData resets it
 * before a reload. Playback state comes back through the IAudioPlayer.IListener callbacks, which
 * swap the play icon and start or cancel the rotation. Showing the fragment asks for the storage
 * permission, while hiding it, pausing it or losing its view stops or pauses the player.
 */
package app.ast.fragment;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.FragmentAudioBinding;
import flc.ast.dialog.AudioEditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> implements IAudioPlayer.IListener {
    /**
     * Created in initView, so the lifecycle hooks below check it for null before using it.
     */
    protected IAudioPlayer mAudioPlayer;
    private ObjectAnimator mRotaAnimator;
    private SelAudioAdapter selAudioAdapter;
    /**
     * Rows as loaded. The next-button bound and the dialogs index this list, while playback reads
     * paths from the adapter, so both must hold the same rows in the same order.
     */
    private List<AudioBean> listShow = new ArrayList();
    /**
     * Index of the selected row, starting at 0. It is used to clear the old highlight, so it must
     * stay a valid adapter index.
     */
    private int selPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }

    @Override
    public void initData() {
        initAnimator();
    }

    @Override
    public void initView() {
        AudioPlayerImpl audioPlayer = new AudioPlayerImpl();
        this.mAudioPlayer = audioPlayer;
        // The listener is set right away, so play-state and time updates from the very first play
        // call reach this fragment.
        audioPlayer.setListener(this);
        this.mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false));
        SelAudioAdapter adapter = new SelAudioAdapter();
        this.selAudioAdapter = adapter;
        this.mDataBinding.rvAudio.setAdapter(adapter);
        // Without registering moreView here, the adapter would not report its taps to
        // onItemChildClick.
        this.selAudioAdapter.addChildClickViewIds(R.id.moreView);
        this.selAudioAdapter.setOnItemClickListener(this);
        this.selAudioAdapter.setOnItemChildClickListener(this);
        this.mDataBinding.ivPre.setOnClickListener(this);
        this.mDataBinding.tvNext.setOnClickListener(this);
        this.mDataBinding.ivPlay.setOnClickListener(this);
    }

    private void initAnimator() {
        // One full turn every 3000 ms. It is linear, so the speed stays at 120 degrees a second,
        // and a repeat count of -1 is ValueAnimator.INFINITE, so it spins until cancelled.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.mDataBinding.discImage, "rotation", new float[]{0.0f, 360.0f});
        this.mRotaAnimator = animator;
        animator.setRepeatCount(-1);
        this.mRotaAnimator.setInterpolator(new LinearInterpolator());
        this.mRotaAnimator.setDuration(3000);
    }

    private void getPermission() {
        // The grant result goes to AudioPermissionCallback, which is given this fragment so it can
        // act on it.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_audio_permission_desc)).callback(new AudioPermissionCallback(this)).request();
    }

    private void getData() {
        // The reloaded rows are all unselected and may be fewer.
        this.selPosition = 0;
        RxUtil.create(new AudioLoadCallback(this));
    }

    private void delete(int position) {
        showDialog(getString(R.string.delete_ing));
        // The deleting dialog appears first. AudioDeleteRunnable then runs 1000 ms later on the
        // calling thread's looper, with the row position chosen in the edit dialog.
        new Handler().postDelayed(new AudioDeleteRunnable(this, position), 1000);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // R.id.ivPlay toggles pause and resume, R.id.tvNext moves to the next item, and
        // R.id.ivPre moves to the previous one. Any other id does nothing.
        if (id != R.id.ivPlay) {
            if (id != R.id.tvNext) {
                if (id == R.id.ivPre) {
                    int position = this.selPosition;
                    // At the first row, for example selPosition 0, only the "first audio" toast
                    // appears and nothing new plays.
                    if (position > 0) {
                        this.selPosition = position - 1;
                        setPlayData();
                        this.mAudioPlayer.play(this.selAudioAdapter.getItem(this.selPosition).getPath());
                        return;
                    }
                    ToastUtils.showShort(getString(R.string.is_first_audio));
                    return;
                }
                return;
            } else if (this.selPosition >= this.listShow.size() - 1) {
                ToastUtils.showShort(getString(R.string.is_last_audio));
                return;
            } else {
                this.selPosition = this.selPosition + 1;
                setPlayData();
                this.mAudioPlayer.play(this.selAudioAdapter.getItem(this.selPosition).getPath());
                return;
            }
        }
        // Pauses when playing and otherwise resumes the current track; onPlayChange then updates
        // the icon and the disc.
        if (this.mAudioPlayer.isPlaying()) {
            this.mAudioPlayer.pause();
        } else {
            this.mAudioPlayer.resume();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // Only child id R.id.moreView is handled; it is the one registered with addChildClickViewIds
        // in initView.
        if (view.getId() != R.id.moreView) {
            return;
        }
        showEditDialog(position);
    }

    private void showEditDialog(int position) {
        AudioEditDialog audioEditDialog = new AudioEditDialog(this.mContext);
        // The position comes from the adapter click and indexes listShow.
        audioEditDialog.audioPath = this.listShow.get(position).getPath();
        // The same callback type also serves the rename dialog. It carries the row position, so
        // later actions target that row.
        audioEditDialog.setListener(new AudioItemActionCallback(this, position));
        audioEditDialog.show();
    }

    private void showInfoDialog(int position) {
        InfoDialog infoDialog = new InfoDialog(this.mContext);
        infoDialog.videoPath = this.listShow.get(position).getPath();
        infoDialog.show();
    }

    private void showRenameDialog(int position) {
        RenameDialog renameDialog = new RenameDialog(this.mContext);
        renameDialog.title = getString(R.string.file_rename);
        renameDialog.hint = getString(R.string.please_input_new_name);
        renameDialog.setListener(new AudioItemActionCallback(this, position));
        renameDialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The old highlight is cleared before selPosition moves, so at most one row stays marked
        // as selected.
        this.selAudioAdapter.getItem(this.selPosition).setSelected(false);
        this.selAudioAdapter.notifyItemChanged(this.selPosition);
        this.selPosition = position;
        this.selAudioAdapter.getItem(position).setSelected(true);
        this.selAudioAdapter.notifyItemChanged(position);
        this.mAudioPlayer.play(this.selAudioAdapter.getItem(position).getPath());
        setPlayData();
        // The bar is shown again on every tap because onUpdatePlayTime and onHiddenChanged hide
        // it.
        this.mDataBinding.playerLayout.setVisibility(View.VISIBLE);
        // start() restarts the rotation from 0 degrees.
        this.mRotaAnimator.start();
    }

    private void setPlayData() {
        this.mDataBinding.tvPlayName.setText(this.selAudioAdapter.getItem(this.selPosition).getName());
    }

    @Override
    public void onUpdatePlayTime(int playTime, int duration) {
        this.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(playTime) + "/" + TimeUtil.getMmss(duration));
        // Equal values mark the end of the track; the bar hides then and reappears on the next
        // item tap.
        if (playTime == duration) {
            this.mDataBinding.playerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            this.mDataBinding.ivPlay.setImageResource(R.drawable.ic_audio_pause);
            this.mRotaAnimator.start();
            return;
        }
        this.mDataBinding.ivPlay.setImageResource(R.drawable.ic_audio_play);
        // cancel() leaves the disc at its current angle, and the next start() begins again from 0.
        this.mRotaAnimator.cancel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab asks for the permission again. Hiding it stops playback and hides the
        // player bar.
        if (!hidden) {
            getPermission();
            return;
        }
        IAudioPlayer iAudioPlayer = this.mAudioPlayer;
        // The null check covers calls that arrive before initView has created the player.
        if (iAudioPlayer != null) {
            iAudioPlayer.stop();
            this.mDataBinding.playerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.mAudioPlayer != null) {
            // Stops playback when the view goes away, so the sound does not outlive the screen.
            this.mAudioPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mAudioPlayer != null) {
            // Pairs with onPause below: leaving the screen pauses the track and coming back
            // resumes it.
            this.mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.mAudioPlayer != null) {
            this.mAudioPlayer.pause();
        }
    }

    // Static accessors for the private members of this fragment.
    public static List<AudioBean> getListShow(AudioFragment fragment) {
        return fragment.listShow;
    }

    public static SelAudioAdapter getSelAudioAdapter(AudioFragment fragment) {
        return fragment.selAudioAdapter;
    }

    public static void callDelete(AudioFragment fragment, int position) {
        // This only schedules the removal; the real work happens in AudioDeleteRunnable after the
        // delay.
        fragment.delete(position);
    }

    public static void callGetData(AudioFragment fragment) {
        fragment.getData();
    }

    public static void callShowInfoDialog(AudioFragment fragment, int position) {
        fragment.showInfoDialog(position);
    }

    public static void callShowRenameDialog(AudioFragment fragment, int position) {
        fragment.showRenameDialog(position);
    }
}
