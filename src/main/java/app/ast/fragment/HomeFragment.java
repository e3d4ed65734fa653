package app.ast.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ast.activity.SearchActivity;
import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

/**
 * The video tab of home: the local-video list and the video albums, shown one at a time, with the
 * buttons their entry points need (sort/style, add album), search, and the lock of the private
 * videos (same flow as FileFragment's lock, but into the private videos: isFile stays false).
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private List<Fragment> mFragmentList;
    private LocalVideoFragment localVideoFragment;
    private VideoAlbumFragment videoAlbumFragment;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Index 0 is the local list (it loads in onResume), index 1 the albums (they load when
        // shown, through onHiddenChanged).
        mFragmentList = new ArrayList<>();
        localVideoFragment = new LocalVideoFragment();
        mFragmentList.add(localVideoFragment);
        videoAlbumFragment = new VideoAlbumFragment();
        mFragmentList.add(videoAlbumFragment);
        FragmentUtils.add(getChildFragmentManager(), mFragmentList, R.id.flVideo, 0);
        showTab(0);
        mDataBinding.tvLocalVideo.setOnClickListener(this);
        mDataBinding.tvVideoAlbum.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivStyle.setOnClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.ivLock.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void showTab(int index) {
        mDataBinding.tvLocalVideo.setSelected(index == 0);
        mDataBinding.tvVideoAlbum.setSelected(index == 1);
        mDataBinding.ivStyle.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mDataBinding.ivAdd.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        FragmentUtils.showHide(index, mFragmentList);
    }

    private void answerDialog(boolean isForget) {
        SetAnswerDialog setAnswerDialog = new SetAnswerDialog(mContext);
        setAnswerDialog.isForget = isForget;
        setAnswerDialog.setListener(new HomeFragmentCallback(this));
        setAnswerDialog.show();
    }

    private void passwordDialog(boolean isSetPassword, String question, String answer) {
        SetPasswordDialog setPasswordDialog = new SetPasswordDialog(mContext);
        setPasswordDialog.isSetPassword = isSetPassword;
        if (isSetPassword) {
            setPasswordDialog.question = question;
            setPasswordDialog.answer = answer;
        }
        setPasswordDialog.setListener(new HomeFragmentCallback(this));
        setPasswordDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvLocalVideo:
                showTab(0);
                break;
            case R.id.tvVideoAlbum:
                showTab(1);
                break;
            case R.id.ivAdd:
                videoAlbumFragment.showAddAlbumDialog();
                break;
            case R.id.ivStyle:
                localVideoFragment.showRankDialog();
                break;
            case R.id.ivSearch:
                startActivity(SearchActivity.class);
                break;
            case R.id.ivLock:
                if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                    passwordDialog(false, "", "");
                } else {
                    answerDialog(false);
                }
                break;
        }
    }

    /** Forgot the pattern: answer the saved question. */
    public static void handleSetAnswer(HomeFragment fragment) {
        fragment.answerDialog(true);
    }

    /** The question and answer are set: draw the new pattern. */
    public static void handleSetPassword(HomeFragment fragment, String question, String answer) {
        fragment.passwordDialog(true, question, answer);
    }
}
