/*
 * Bottom sheet that fills its binding with details of the file at videoPath: name, full path,
 * size, last-modified time, extension, pixel size and duration, read through FileUtils and
 * MediaUtil.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.databinding.DialogInfoStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.MediaUtil;

public class InfoDialog extends BaseSmartDialog<DialogInfoStyleBinding> {
    /**
     * Read only in initView, so it must be set before the view is built.
     */
    public String videoPath;

    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        // The selected state lets the path view scroll its text if the layout ellipsizes it as a
        // marquee.
        mDataBinding.pathView.setSelected(true);
        mDataBinding.fileNameView.setText(FileUtils.getFileName(videoPath));
        mDataBinding.pathView.setText(videoPath);
        mDataBinding.sizeView.setText(FileUtils.getSize(videoPath));
        String data = TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath), "yyyy年MM月dd日 HH:mm:ss");
        mDataBinding.timeView.setText(data);
        // Takes the text after the last dot, so clip.mp4 gives mp4; a name with no dot gives the
        // whole name, because lastIndexOf returns -1.
        mDataBinding.extensionView.setText(FileUtils.getFileName(videoPath).substring(FileUtils.getFileName(videoPath).lastIndexOf(".") + 1));
        // The metadata is read twice, once for the width and once for the height.
        mDataBinding.resolutionView.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        mDataBinding.durationView.setText(TimeUtils.millis2String(MediaUtil.getDuration(videoPath), "mm:ss"));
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
        return R.layout.dialog_info_style;
    }
}
