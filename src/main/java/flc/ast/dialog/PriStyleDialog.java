/*
 * Bottom sheet with two layout choices for the video list in PrivacyVideoActivity. A click
 * dismisses the sheet and flips the selected state of the two options. When a listener is set, it
 * also sets the activity's line-style flag and swaps rvVideo's layout manager and adapter
 * together. tvDetailStyle gives a two-column grid with the grid adapter and the flag false;
 * tvGridStyle gives a vertical list with the list adapter and the flag true.
 */
package flc.ast.dialog;

import callback.PriStyleListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import app.ast.activity.PrivacyVideoActivity;
import app.ast.activity.PrivacyVideoStyleListener;
import flc.ast.databinding.DialogPriStyleChooseLayoutBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PriStyleDialog extends BaseSmartDialog<DialogPriStyleChooseLayoutBinding> implements View.OnClickListener {

    private PriStyleListener listener;

    public PriStyleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // tvGridStyle starts selected each time the view is built, whatever layout the activity
        // currently shows.
        mDataBinding.tvGridStyle.setSelected(true);
        mDataBinding.tvGridStyle.setOnClickListener(this);
        mDataBinding.tvDetailStyle.setOnClickListener(this);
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
        return R.layout.dialog_pri_style_choose_layout;
    }

    public void setListener(PriStyleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDetailStyle:
                dismiss();
                // The selected states are changed after dismiss, on this dialog's own views.
                mDataBinding.tvDetailStyle.setSelected(true);
                mDataBinding.tvGridStyle.setSelected(false);
                if (listener != null) {
                    // The listener must be a PrivacyVideoStyleListener, or this cast throws.
                    PrivacyVideoActivity activity = ((PrivacyVideoStyleListener) listener).activity;
                    PrivacyVideoActivity.setHasLineStyle(activity, false);
                    // The layout manager and adapter are replaced as a pair, so the grid adapter
                    // is always shown in the two-column grid.
                    activity.mDataBinding.rvVideo
                            .setLayoutManager(new GridLayoutManager(activity.mContext, 2));
                    activity.mDataBinding.rvVideo
                            .setAdapter(PrivacyVideoActivity.getGridAdapter(activity));
                }
                break;
            case R.id.tvGridStyle:
                dismiss();
                mDataBinding.tvDetailStyle.setSelected(false);
                mDataBinding.tvGridStyle.setSelected(true);
                if (listener != null) {
                    PrivacyVideoActivity activity = ((PrivacyVideoStyleListener) listener).activity;
                    PrivacyVideoActivity.setHasLineStyle(activity, true);
                    // Same pairing here: the list adapter always goes with the linear layout
                    // manager.
                    activity.mDataBinding.rvVideo
                            .setLayoutManager(new LinearLayoutManager(activity.mContext));
                    activity.mDataBinding.rvVideo
                            .setAdapter(PrivacyVideoActivity.getListAdapter(activity));
                }
                break;
        }
    }

}
