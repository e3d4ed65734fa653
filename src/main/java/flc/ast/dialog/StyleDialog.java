/*
 * Offers a bottom sheet for choosing how the local video list is laid out and sorted. Each button
 * closes the sheet and marks its own choice selected while clearing the related buttons. It then
 * reaches into the LocalVideoFragment held by the listener to swap the RecyclerView layout and
 * adapter, or to re-sort the list. Selection marks live only in this dialog, so each new instance
 * starts with the grid button marked and no sort option marked.
 */
package flc.ast.dialog;

import listener.StyleChooseListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.R;
import app.ast.fragment.LocalVideoStyleListener;
import app.ast.fragment.LocalVideoFragment;

import flc.ast.databinding.DialogStyleChooseLayoutBinding;

import stark.common.basic.base.BaseSmartDialog;

public class StyleDialog extends BaseSmartDialog<DialogStyleChooseLayoutBinding> implements View.OnClickListener {

    /**
     * May be null; each action then only dismisses and updates the dialog's own selection marks.
     */
    private StyleChooseListener listener;

    public StyleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_style_choose_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // Tapping outside the sheet closes it without changing layout or order.
        return true;
    }

    @Override
    public void initView(View view) {
        // Starts with the grid button marked, whatever layout the fragment is currently using.
        mDataBinding.tvGridStyle.setSelected(true);
        mDataBinding.tvGridStyle.setOnClickListener(this);
        mDataBinding.tvDetailStyle.setOnClickListener(this);

        mDataBinding.tvArrangeName.setOnClickListener(this);
        mDataBinding.tvArrangeSize.setOnClickListener(this);
        mDataBinding.tvArrangeTime.setOnClickListener(this);
        mDataBinding.tvArrangeExt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDetailStyle:
                // Dismissing first does not end this branch; the selection and layout updates
                // below still run.
                dismiss();
                mDataBinding.tvDetailStyle.setSelected(true);
                mDataBinding.tvGridStyle.setSelected(false);
                // listener is cast to LocalVideoStyleListener. Any other StyleChooseListener passes the
                // null check and then throws ClassCastException.
                if (listener != null) {
                    // Two-column grid
                    LocalVideoFragment fragment = ((LocalVideoStyleListener) listener).fragment;
                    // The fragment's style flag is updated together with the layout manager and
                    // adapter, so all three describe the same presentation.
                    LocalVideoFragment.setHasLineStyle(fragment, false);
                    // The layout manager is replaced before the adapter is set, so the new adapter
                    // binds under the two-column grid.
                    fragment.mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(fragment.mContext, 2));
                    fragment.mDataBinding.rvVideo.setAdapter(LocalVideoFragment.getGridAdapter(fragment));
                }
                break;
            case R.id.tvGridStyle:
                dismiss();
                mDataBinding.tvDetailStyle.setSelected(false);
                mDataBinding.tvGridStyle.setSelected(true);
                if (listener != null) {
                    // Single-column list
                    LocalVideoFragment fragment = ((LocalVideoStyleListener) listener).fragment;
                    // The flag is set to true here, opposite to the grid branch, matching the
                    // single-column layout applied below.
                    LocalVideoFragment.setHasLineStyle(fragment, true);
                    fragment.mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(fragment.mContext));
                    // The adapter is swapped as well as the layout manager, because list and grid
                    // use separate adapters held by the fragment.
                    fragment.mDataBinding.rvVideo.setAdapter(LocalVideoFragment.getListAdapter(fragment));
                }
                break;
            case R.id.tvArrangeName:
                dismiss();
                // Only one sort button stays marked: each sort branch sets its own and clears the
                // other three.
                mDataBinding.tvArrangeName.setSelected(true);
                mDataBinding.tvArrangeSize.setSelected(false);
                mDataBinding.tvArrangeTime.setSelected(false);
                mDataBinding.tvArrangeExt.setSelected(false);
                if (listener != null) {
                    ((LocalVideoStyleListener) listener).fragment.sortFileBeanList(1);
                }
                break;
            case R.id.tvArrangeSize:
                dismiss();
                mDataBinding.tvArrangeName.setSelected(false);
                mDataBinding.tvArrangeSize.setSelected(true);
                mDataBinding.tvArrangeTime.setSelected(false);
                mDataBinding.tvArrangeExt.setSelected(false);
                if (listener != null) {
                    ((LocalVideoStyleListener) listener).fragment.sortFileBeanList(2);
                }
                break;
            case R.id.tvArrangeTime:
                dismiss();
                mDataBinding.tvArrangeName.setSelected(false);
                mDataBinding.tvArrangeSize.setSelected(false);
                mDataBinding.tvArrangeTime.setSelected(true);
                mDataBinding.tvArrangeExt.setSelected(false);
                if (listener != null) {
                    ((LocalVideoStyleListener) listener).fragment.sortFileBeanList(3);
                }
                break;
            case R.id.tvArrangeExt:
                dismiss();
                mDataBinding.tvArrangeName.setSelected(false);
                mDataBinding.tvArrangeSize.setSelected(false);
                mDataBinding.tvArrangeTime.setSelected(false);
                mDataBinding.tvArrangeExt.setSelected(true);
                if (listener != null) {
                    ((LocalVideoStyleListener) listener).fragment.sortFileBeanList(4);
                }
                break;
        }
    }

    public void setListener(StyleChooseListener listener) {
        this.listener = listener;
    }
}
