/*
 * Fills seven text views from FileUtils and MediaUtil in a single onCreate pass. videoPath is read
 * only there, so later changes to it are not shown by an already created popup. The popup's
 * placement and anchoring are left to the XPopup AttachPopupView base class.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.AttachPopupView;

import stark.common.basic.utils.MediaUtil;

import flc.ast.R;

/**
 * Attached popup showing the same file details as InfoDialog. Its views are looked up by id
 * instead of a binding.
 */
public class PlayInfoDialog extends AttachPopupView {
    /**
     * Must be set before the popup is created, since onCreate reads it.
     */
    public String videoPath;
    /**
     * Assigned in onCreate, so they are null until the popup has been created.
     */
    public TextView pathView, sizeView, timeView, extensionView, resolutionView, durationView, fileNameView;
    public PlayInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_play_info;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Some ids do not match the field names: sizeView is tvArrangeExt, extensionView is
        // tvFormat and durationView is tvTime.
        fileNameView = findViewById(R.id.tvInfoName);
        pathView = findViewById(R.id.tvInfoPath);
        sizeView = findViewById(R.id.tvArrangeExt);
        timeView = findViewById(R.id.tvInfoTime);
        extensionView = findViewById(R.id.tvFormat);
        resolutionView = findViewById(R.id.tvResolution);
        durationView = findViewById(R.id.tvTime);

        pathView.setSelected(true);
        fileNameView.setText(FileUtils.getFileName(videoPath));
        pathView.setText(videoPath);
        sizeView.setText(FileUtils.getSize(videoPath));
        String data = TimeUtils.millis2String(FileUtils.getFileLastModified(videoPath), "yyyy年MM月dd日 HH:mm:ss");
        timeView.setText(data);
        // The extension is the text after the last dot, or the whole name when there is none.
        extensionView.setText(FileUtils.getFileName(videoPath).substring(FileUtils.getFileName(videoPath).lastIndexOf(".") + 1));
        // The metadata is read once for each dimension.
        resolutionView.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        durationView.setText(TimeUtils.millis2String(MediaUtil.getDuration(videoPath), "mm:ss"));
    }
}
