/*
 * Bottom-anchored dialog for a video in the stored collection that shows the video's cover, name,
 * size and duration, with the collect icon in the on state. Callers set selectMediaEntity and a
 * listener before showing it. The click branches cast the listener to CollectVideoClickHandler, so
 * a listener of any other type fails with a ClassCastException. Through the handler they reach its
 * host, a CollectVideoActivity, and its position, and act on the activity's listShow.
 * Un-collecting reads the list from AlbumStore, drops the first entry with the same path, saves
 * the list and asks the activity to reload.
 */
package flc.ast.dialog;

import app.task.CollectVideoClickHandler;

import callback.CollectEditListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import app.ast.activity.CollectVideoActivity;
import flc.ast.R;
import flc.ast.databinding.DialogCollectEditStyleBinding;
import flc.ast.utils.AlbumStore;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

@SuppressWarnings("ALL")
public class CollectEditDialog extends BaseSmartDialog<DialogCollectEditStyleBinding> implements View.OnClickListener {

    public SelectMediaEntity selectMediaEntity;
    private CollectEditListener listener;

    public CollectEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_collect_edit_style;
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
        Glide.with(getContext())
            .load(selectMediaEntity.getPath())
            .into(mDataBinding.ivCover);
        mDataBinding.tvName.setText(selectMediaEntity.getMediaName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize(), 0));
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(selectMediaEntity.getDuration()));
        // The icon is set to on unconditionally, without checking AlbumStore.
        mDataBinding.ivCollect.setImageResource(R.drawable.ic_collect_on);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvPrivacy.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivDialogCollect) {
            // Remove the entity from the stored collection
            List<SelectMediaEntity> list = AlbumStore.getCollectVideos();
            // Entries are matched by path, not by object equality. The loop breaks right after
            // remove, so the for-each iterator never advances over the changed list.
            for (SelectMediaEntity mediaEntity : list) {
                if (mediaEntity.getPath().equals(selectMediaEntity.getPath())) {
                    list.remove(mediaEntity);
                    break;
                }
            }
            AlbumStore.saveCollectVideos(list);
            dismiss();
            if (listener != null) {
                ((CollectVideoActivity) ((CollectVideoClickHandler) listener).host).getData();
            }
        } else if (id == R.id.tvEncrypt) {
            dismiss();
            if (listener != null) {
                // Copy the video into the private folder
                CollectVideoClickHandler clickHandler = (CollectVideoClickHandler) listener;
                CollectVideoActivity activity = (CollectVideoActivity) clickHandler.host;
                List<SelectMediaEntity> list = activity.listShow;
                int position = clickHandler.position;
                // The copy keeps the source extension: a source ending in .mp4 gives a path from
                // FileUtil.generateFilePath under /myPrivacyVideo that also ends in .mp4.
                String targetPath = FileUtil.generateFilePath("/myPrivacyVideo",
                        "." + FileUtils.getFileExtension(list.get(position).getPath()));
                // The source path is read from listShow at the handler's position, so that
                // position must still be valid for the list.
                FileUtils.copy(activity.listShow.get(position).getPath(), targetPath);
                ToastUtils.showShort(activity.getString(R.string.add_privacy_success));
            }
        } else if (id == R.id.tvRenameItem) {
            dismiss();
            if (listener != null) {
                CollectVideoClickHandler clickHandler = (CollectVideoClickHandler) listener;
                // Renaming is delegated to the activity's static renameVideo, using the same host
                // and position.
                CollectVideoActivity.renameVideo((CollectVideoActivity) clickHandler.host, clickHandler.position);
            }
        } else if (id == R.id.tvShareItem) {
            dismiss();
            if (listener != null) {
                CollectVideoClickHandler clickHandler = (CollectVideoClickHandler) listener;
                CollectVideoActivity activity = (CollectVideoActivity) clickHandler.host;
                IntentUtil.shareVideo(activity.mContext,
                        activity.listShow.get(clickHandler.position).getPath());
            }
        }
    }

    public void setListener(CollectEditListener listener) {
        this.listener = listener;
    }
}
