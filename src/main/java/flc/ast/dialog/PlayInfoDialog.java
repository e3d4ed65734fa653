package flc.ast.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Q_2;
import com.blankj.utilcode.util.j_2;
import com.lxj.xpopup.core.AttachPopupView;

import stark.common.basic.utils.MediaUtil;

/**
 * Attached popup showing the same file details as InfoDialog. Its views are looked up by raw ids
 * instead of a binding.
 */
public class PlayInfoDialog extends AttachPopupView {
    /**
     * Must be set before the popup is created, because onCreate reads it unchecked.
     */
    public String videoPath;
    public TextView pathView, sizeView, timeView, extensionView, resolutionView, durationView, fileNameView;
    public PlayInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131492987;
    }

    @Override
    public final void onCreate() {
        // super.onCreate runs first so the layout is inflated before findViewById.
        super.onCreate();
        fileNameView = findViewById(2131297996);
        pathView = findViewById(2131298018);
        sizeView = findViewById(2131298067);
        timeView = findViewById(2131297987);
        extensionView = findViewById(2131298002);
        resolutionView = findViewById(2131298051);
        durationView = findViewById(2131297995);

        pathView.setSelected(true);
        fileNameView.setText(j_2.m(videoPath));
        pathView.setText(videoPath);
        sizeView.setText(j_2.p(videoPath));
        String data = Q_2.a(j_2.k(videoPath), "yyyy年MM月dd日 HH:mm:ss");
        timeView.setText(data);
        // A name without a dot yields the whole name here as well.
        extensionView.setText(j_2.m(videoPath).substring(j_2.m(videoPath).lastIndexOf(".") + 1));
        resolutionView.setText(MediaUtil.getMediaMetadataInfo(videoPath).getWidth() + " x " + MediaUtil.getMediaMetadataInfo(videoPath).getHeight());
        durationView.setText(Q_2.a(MediaUtil.getDuration(videoPath), "mm:ss"));
    }
}
