package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ast.activity.SettingActivity;
import app.ast.fragment.FileFragment;
import app.ast.fragment.FormatFragment;
import app.ast.fragment.HomeFragment;
import flc.ast.databinding.ActivityHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: three tabs (videos, files, tools) shown one at a time, and the settings entry.
 * It is singleTask, so starting it after a save returns to this one instance.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private List<Fragment> mFragmentList;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Order matters: index 0 videos, 1 files, 2 tools, as in onClickCallback.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeFragment());
        mFragmentList.add(new FileFragment());
        mFragmentList.add(new FormatFragment());
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
        mDataBinding.tvHome.setSelected(true);
        mDataBinding.tvHome.setOnClickListener(this);
        mDataBinding.tvFile.setOnClickListener(this);
        mDataBinding.tvTool.setOnClickListener(this);
        mDataBinding.tvSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvHome:
                showTab(0);
                break;
            case R.id.tvFile:
                showTab(1);
                break;
            case R.id.tvTool:
                showTab(2);
                break;
            case R.id.tvSetting:
                startActivity(SettingActivity.class);
                break;
        }
    }

    private void showTab(int index) {
        mDataBinding.tvHome.setSelected(index == 0);
        mDataBinding.tvFile.setSelected(index == 1);
        mDataBinding.tvTool.setSelected(index == 2);
        FragmentUtils.showHide(index, mFragmentList);
    }
}
