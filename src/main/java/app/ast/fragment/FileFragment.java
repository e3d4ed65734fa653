/*
 * Hosts a picture list and an audio list as child fragments in one container and switches between
 * them with two text tabs. The chosen tab gets white 24sp text and its underline, while
 * clearSelection resets both tabs first. The lock button reads the stored "isHavePassword" flag
 * and opens either the password check or the security-question setup, and both dialogs report to
 * FileFragmentCallback. The static callAnswerDialog and callPasswordDialog open the same dialogs
 * in their forgot-answer and set-password modes.
 */
package app.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.R;
import flc.ast.databinding.FragmentFileBinding;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {
    private AudioFragment audioFragment;
    private List<Fragment> mFragmentList;
    /**
     * Kept so that the add-album button can call showAddAlbumDialog on the picture list.
     */
    private PictureFragment pictureFragment;

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public void initData() {
    }

    private void clearSelection() {
        // Unselected style: white at alpha 0x80, which is about half opacity, 15sp text and no
        // underline.
        this.mDataBinding.filePicTabText.setTextColor(Color.parseColor("#80FFFFFF"));
        this.mDataBinding.filePicTabText.setTextSize(15.0f);
        this.mDataBinding.filePicTabLine.setVisibility(View.GONE);
        this.mDataBinding.audioTabText.setTextColor(Color.parseColor("#80FFFFFF"));
        this.mDataBinding.audioTabText.setTextSize(15.0f);
        this.mDataBinding.audioTabLine.setVisibility(View.GONE);
    }

    private void answerDialog(boolean isForget) {
        SetAnswerDialog setAnswerDialog = new SetAnswerDialog(this.mContext);
        // false when opened from the lock button before any password exists, and true when reached
        // through callAnswerDialog.
        setAnswerDialog.isForget = isForget;
        setAnswerDialog.setListener(new FileFragmentCallback(this));
        setAnswerDialog.show();
    }

    private void passwordDialog(boolean isSetPassword, String question, String answer) {
        SetPasswordDialog setPasswordDialog = new SetPasswordDialog(this.mContext);
        setPasswordDialog.isFile = true;
        setPasswordDialog.isSetPassword = isSetPassword;
        // Question and answer are copied only when setting a password. In check mode, the empty
        // strings passed by the lock button are ignored.
        if (isSetPassword) {
            setPasswordDialog.question = question;
            setPasswordDialog.answer = answer;
        }
        setPasswordDialog.setListener(new FileFragmentCallback(this));
        setPasswordDialog.show();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), this.mDataBinding.eventContainer);
        this.mFragmentList = new ArrayList();
        PictureFragment newPictureFragment = new PictureFragment();
        this.pictureFragment = newPictureFragment;
        // Order matters: index 0 is the picture list and index 1 is the audio list, matching the
        // indices passed to FragmentUtils.showHide below.
        this.mFragmentList.add(newPictureFragment);
        AudioFragment newAudioFragment = new AudioFragment();
        this.audioFragment = newAudioFragment;
        this.mFragmentList.add(newAudioFragment);
        // Both children are added to flFileContainer, and index 0, the picture list, is the one
        // shown first.
        FragmentUtils.add(getChildFragmentManager(), this.mFragmentList, R.id.flFileContainer, 0);
        this.mDataBinding.filePicTabText.setOnClickListener(this);
        this.mDataBinding.audioTabText.setOnClickListener(this);
        this.mDataBinding.ivAddAlbum.setOnClickListener(this);
        this.mDataBinding.ivFileLock.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAddAlbum:
                this.pictureFragment.showAddAlbumDialog();
                return;
            case R.id.ivFileLock:
                // The flag defaults to false, so until it is stored as true the button leads to
                // question setup instead of the password check.
                if (SPUtil.getBoolean(getContext(), "isHavePassword", false)) {
                    passwordDialog(false, "", "");
                    return;
                } else {
                    answerDialog(false);
                    return;
                }
            case R.id.audioTabText:
                clearSelection();
                this.mDataBinding.audioTabText.setTextColor(Color.parseColor("#FFFFFF"));
                this.mDataBinding.audioTabText.setTextSize(24.0f);
                this.mDataBinding.audioTabLine.setVisibility(View.VISIBLE);
                // Shows index 1 and hides the other child. Going back to index 0 hides
                // AudioFragment, whose onHiddenChanged then stops playback.
                FragmentUtils.showHide(1, this.mFragmentList);
                this.mDataBinding.ivAddAlbum.setVisibility(View.GONE);
                ((View) this.mDataBinding.ivAddAlbum.getParent()).setVisibility(View.GONE);
                return;
            case R.id.filePicTabText:
                clearSelection();
                this.mDataBinding.filePicTabText.setTextColor(Color.parseColor("#FFFFFF"));
                this.mDataBinding.filePicTabText.setTextSize(24.0f);
                this.mDataBinding.filePicTabLine.setVisibility(View.VISIBLE);
                FragmentUtils.showHide(0, this.mFragmentList);
                this.mDataBinding.ivAddAlbum.setVisibility(View.VISIBLE);
                ((View) this.mDataBinding.ivAddAlbum.getParent()).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    // Static accessors for the private dialogs of this fragment.
    public static void callAnswerDialog(FileFragment fragment) {
        // Opens the question dialog in forgot mode.
        fragment.answerDialog(true);
    }

    public static void callPasswordDialog(FileFragment fragment, String question, String answer) {
        // Opens the password dialog in set mode, with the question and answer already chosen.
        fragment.passwordDialog(true, question, answer);
    }
}
