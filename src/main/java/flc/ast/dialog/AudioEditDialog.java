/*
 * Bottom-anchored dialog for one audio file that shows the file's name, size and duration and
 * hands the chosen action to an AudioEditListener. Callers set audioPath, and optionally hint,
 * before the view is initialised, because initView reads the file at that path. setListener can be
 * called at any time before a click. Each handled click first dismisses the dialog and then calls
 * the matching listener method if a listener is set.
 */
package flc.ast.dialog;

import callback.AudioEditListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;
import flc.ast.databinding.DialogAudioEditStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

@SuppressWarnings("ALL")
public class AudioEditDialog extends BaseSmartDialog<DialogAudioEditStyleBinding> implements View.OnClickListener {

    public String audioPath;
    public String hint;
    private AudioEditListener listener;

    public AudioEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_audio_edit_style;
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
        // A null or empty hint leaves the layout's own text on tvPrivacy.
        if (!TextUtils.isEmpty(hint)) {
            mDataBinding.tvPrivacy.setText(hint);
        }
        mDataBinding.tvName.setText(FileUtils.getFileName(audioPath));
        // The size is formatted with zero decimal places, so 3,145,728 bytes shows as 3MB. The
        // duration is formatted by TimeUtil.getMmss.
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(FileUtils.getLength(audioPath), 0));
        mDataBinding.tvDuration.setText(TimeUtil.getMmss(MediaUtil.getDuration(audioPath)));
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvPrivacy.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvRenameItem) {
            // Dismissing before the callback closes the dialog even when no listener is set.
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
        }
    }

    public void setListener(AudioEditListener listener) {
        this.listener = listener;
    }
}
