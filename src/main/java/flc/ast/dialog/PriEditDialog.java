/*
 * Bottom action sheet for one video in the privacy list. initView loads the thumbnail through
 * Glide, shows the name, size and mm:ss duration, and makes this dialog the click handler for five
 * views. Each handled click dismisses the sheet first. Then, if a listener is set, it calls a
 * static method of PrivacyVideoActivity with the activity and position the listener carries, or
 * shares that list entry's path. With a null listener a click only dismisses the sheet.
 */
package flc.ast.dialog;

import callback.PriEditListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

import flc.ast.R;
import app.ast.activity.PrivacyVideoActivity;
import app.ast.activity.PrivacyVideoItemListener;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.DialogPriEditStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Bottom action sheet for one privacy video. Every action casts the listener to
 * PrivacyVideoItemListener, so any other PriEditListener implementation throws
 * ClassCastException on click.
 */
public class PriEditDialog extends BaseSmartDialog<DialogPriEditStyleBinding> implements View.OnClickListener {
    private PriEditListener listener;
    /**
     * Replaces the hint view's text only when non-empty; otherwise the layout's own text stays.
     */
    public String hint;
    /**
     * Dereferenced directly in initView, so it must be set before the view is built.
     */
    public MyVideoBean bean;

    public PriEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        if (!TextUtils.isEmpty(hint)) {
            mDataBinding.hintView.setText(hint);
        }
        Glide.with(getContext()).load(bean.getPath()).into(mDataBinding.thumbView);
        mDataBinding.nameView.setText(bean.getName());
        // Size in the largest fitting unit with no decimals, e.g. 3145728 bytes shows as 3MB.
        mDataBinding.sizeView.setText(ConvertUtils.byte2FitMemorySize(bean.getSize(), 0));
        mDataBinding.durationView.setText(TimeUtil.getMmss(bean.getDuration()));
        mDataBinding.infoView.setOnClickListener(this);
        mDataBinding.renameView.setOnClickListener(this);
        mDataBinding.hintView.setOnClickListener(this);
        mDataBinding.shareView.setOnClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);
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
        return R.layout.dialog_pri_edit_style;
    }

    public void setListener(PriEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; a click from a view whose id is not listed below does nothing.
        switch (v.getId()) {
            // Both tvDelete and tvEncrypt call deleteVideo with the listener's position.
            case R.id.tvDelete: {
                dismiss();
                if (listener != null) {
                    PrivacyVideoItemListener videoListener = (PrivacyVideoItemListener) listener;
                    PrivacyVideoActivity.deleteVideo(videoListener.activity, videoListener.position);
                }
                break;
            }
            case R.id.tvEncrypt: {
                dismiss();
                if (listener != null) {
                    PrivacyVideoItemListener videoListener = (PrivacyVideoItemListener) listener;
                    PrivacyVideoActivity.deleteVideo(videoListener.activity, videoListener.position);
                }
                break;
            }
            case R.id.tvRenameItem: {
                dismiss();
                if (listener != null) {
                    PrivacyVideoItemListener videoListener = (PrivacyVideoItemListener) listener;
                    PrivacyVideoActivity.openRenameDialog(videoListener.activity, videoListener.position);
                }
                break;
            }
            // tvRename opens the info dialog, while tvRenameItem above opens the rename dialog.
            case R.id.tvRename: {
                dismiss();
                if (listener != null) {
                    PrivacyVideoItemListener videoListener = (PrivacyVideoItemListener) listener;
                    PrivacyVideoActivity.openInfoDialog(videoListener.activity, videoListener.position);
                }
                break;
            }
            case R.id.tvShareItem: {
                dismiss();
                if (listener != null) {
                    PrivacyVideoItemListener videoListener = (PrivacyVideoItemListener) listener;
                    PrivacyVideoActivity activity = videoListener.activity;
                    // The path comes from the activity's shown list at the listener's position, so
                    // that position must still be in range when the click arrives.
                    IntentUtil.shareVideo(activity.mContext,
                            PrivacyVideoActivity.getListShow(activity).get(videoListener.position).getPath());
                }
                break;
            }
        }
    }
}
