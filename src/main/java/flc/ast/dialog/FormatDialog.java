/*
 * Bottom sheet listing one group of video output options, chosen by type: 0 container formats, 1
 * resolutions, 2 bitrates, 3 frame rates. initView creates the adapter, and getDialogData fills
 * mFormatBeans through FormatBeanUtil and records the preselected index in mCurrentPos. A
 * DialogItemClickListener built with this dialog is then attached. The static accessors let code
 * outside the class read the listener, adapter and position and move the position.
 */
package flc.ast.dialog;

import format.FormatBeanUtil;

import callback.FormatListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.DialogFormatStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import listener.DialogItemClickListener;

public class FormatDialog extends BaseSmartDialog<DialogFormatStyleBinding> {

    private List<FormatBean> mFormatBeans = new ArrayList<>();
    private FormatAdapter mFormatAdapter;
    /**
     * Read only in getDialogData, so setType has to be called before the view is built; values
     * outside 0 to 3 set no list on the adapter and leave mCurrentPos unchanged.
     */
    private int type;
    private FormatListener listener;

    /**
     * Starts at 1, then at the preselected entry of the list (getDialogData); setCurrentPos moves it.
     */
    private int mCurrentPos = 1;

    public static FormatListener getListener(FormatDialog dialog) {
        return dialog.listener;
    }

    public static int getCurrentPos(FormatDialog dialog) {
        return dialog.mCurrentPos;
    }

    public static FormatAdapter getFormatAdapter(FormatDialog dialog) {
        return dialog.mFormatAdapter;
    }

    public static void setCurrentPos(FormatDialog dialog, int currentPos) {
        dialog.mCurrentPos = currentPos;
    }

    /**
     * No entry here is added with true, so for type 0 the selection loop changes nothing and
     * mCurrentPos keeps its starting 1, which is avi.
     */
    private void getTargetData() {
        FormatBeanUtil.addFormatBean("mp4", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("avi", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("mkv", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("mov", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("3gp", mFormatBeans, false);
        mFormatAdapter.setList(mFormatBeans);
    }

    /**
     * The one entry added with true, 1080p, sits at index 1.
     */
    private void getResolution() {
        FormatBeanUtil.addFormatBean("2k", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("1080p", mFormatBeans, true);
        FormatBeanUtil.addFormatBean("720p", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("540p", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("480p", mFormatBeans, false);
        mFormatAdapter.setList(mFormatBeans);
    }

    /**
     * 30fps, the only entry added with true, is the last of six, at index 5.
     */
    private void getFrameData() {
        FormatBeanUtil.addFormatBean("5fps", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("10fps", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("15fps", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("20fps", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("25fps", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("30fps", mFormatBeans, true);
        mFormatAdapter.setList(mFormatBeans);
    }

    /**
     * 2000kb/s is the entry added with true and lands at index 3.
     */
    private void getBitrateData() {
        FormatBeanUtil.addFormatBean("250kb/s", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("1000kb/s", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("1500kb/s", mFormatBeans, false);
        FormatBeanUtil.addFormatBean("2000kb/s", mFormatBeans, true);
        FormatBeanUtil.addFormatBean("3000kb/s", mFormatBeans, false);
        mFormatAdapter.setList(mFormatBeans);
    }

    /**
     * Entries are appended to mFormatBeans, which is never cleared here, so every call adds
     * another copy of the group.
     */
    private void getDialogData() {
        switch (type) {
            case 0:
                getTargetData();
                break;
            case 1:
                getResolution();
                break;
            case 2:
                getBitrateData();
                break;
            case 3:
                getFrameData();
                break;
            default:
                break;
        }
        // The preselected entry is where the selection starts, so a pick unselects that one.
        for (int i = 0; i < mFormatBeans.size(); i++) {
            // The last index whose bean reports isSelect wins; when no bean does, mCurrentPos is
            // left as it was.
            if (mFormatBeans.get(i).isSelect()) mCurrentPos = i;
        }
    }

    @Override
    public void initView(View view) {
        mFormatAdapter = new FormatAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recycleView.setAdapter(mFormatAdapter);
        getDialogData();
        // Attached only after the list is filled and mCurrentPos is set.
        mFormatAdapter.setOnItemClickListener(new DialogItemClickListener(this, 16));
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format_style;
    }

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(FormatListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }
}
