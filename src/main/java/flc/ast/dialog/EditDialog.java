/*
 * Bottom-anchored dialog for one video that shows its cover and details, passes edit, rename,
 * delete, share and privacy actions to an EditListener, and toggles the video's place in the
 * collection stored by AlbumStore. Callers set selectMediaEntity, an optional hint and the
 * listener before showing it. isCollect is worked out once in initView by comparing with the
 * stored list using equals. After that it is kept in step with each toggle, and showCollectState
 * redraws the icon from it.
 */
package flc.ast.dialog;

import callback.EditListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.databinding.DialogEditStyleBinding;
import flc.ast.utils.AlbumStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.TimeUtil;

@SuppressWarnings("ALL")
public class EditDialog extends BaseSmartDialog<DialogEditStyleBinding> implements View.OnClickListener {

    public String hint;
    public SelectMediaEntity selectMediaEntity;
    private EditListener listener;
    /**
     * Starts false and is raised only in initView, when an equal entity is found in the stored
     * collection, or by a toggle.
     */
    private boolean isCollect = false;


    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {
        if (!TextUtils.isEmpty(hint)) {
            mDataBinding.tvPrivacy.setText(hint);
        }
        Glide.with(getContext()).load(selectMediaEntity.getPath()).into(mDataBinding.ivCover);
        mDataBinding.tvName.setText(selectMediaEntity.getMediaName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize(), 0));
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(selectMediaEntity.getDuration()));
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvPrivacy.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        List<SelectMediaEntity> list = AlbumStore.getCollectVideos();
        // A null or empty stored list leaves isCollect false, so the icon shows the off state.
        if (list != null && list.size() > 0) {
            for (SelectMediaEntity mediaEntity : list) {
                if (mediaEntity.equals(selectMediaEntity)) {
                    isCollect = true;
                    break;
                }
            }
        }
        // Called after the scan so that the icon matches the store when the dialog first appears.
        showCollectState();
    }

    // Shows the collect icon matching the current state
    private void showCollectState() {
        if (isCollect) {
            mDataBinding.ivCollect.setImageResource(R.drawable.ic_collect_on);
        } else {
            mDataBinding.ivCollect.setImageResource(R.drawable.ic_collect_off);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvRenameItem) {
            // Each action branch closes the dialog before calling the listener, and does nothing
            // more when no listener is set.
            dismiss();
            if (listener != null) {
                listener.onRename();
            }
        } else if (id == R.id.tvRename) {
            dismiss();
            if (listener != null) {
                listener.onEdit();
            }
        } else if (id == R.id.tvDelete) {
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        } else if (id == R.id.tvShareItem) {
            dismiss();
            if (listener != null) {
                listener.onShare();
            }
        } else if (id == R.id.tvEncrypt) {
            dismiss();
            if (listener != null) {
                listener.onPrivacy();
            }
        } else if (id == R.id.ivDialogCollect) {
            // The collect toggle does not dismiss the dialog; it updates the store and the icon in
            // place.
            List<SelectMediaEntity> list = AlbumStore.getCollectVideos();
            if (isCollect) {
                // Removal relies on the entity's equals, the same test initView used to set
                // isCollect.
                list.remove(selectMediaEntity);
                AlbumStore.saveCollectVideos(list);
                isCollect = false;
            } else {
                // When the stored list is null or empty, a new one-item list is saved instead, so
                // collecting into an empty store saves just this entity.
                if (list != null && list.size() > 0) {
                    list.add(selectMediaEntity);
                    AlbumStore.saveCollectVideos(list);
                } else {
                    List<SelectMediaEntity> newList = new ArrayList<>();
                    newList.add(selectMediaEntity);
                    AlbumStore.saveCollectVideos(newList);
                }
                isCollect = true;
                ToastUtils.showShort(getContext().getString(R.string.collect_success));
            }
            showCollectState();
        }
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }
}
