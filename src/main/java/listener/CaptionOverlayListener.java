package listener;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;
import app.ast.activity.GifExportCallback;
import app.task.TaskRunnable;
import flc.ast.R;
import holder.ArgHolder;

/**
 * Kind 11: result of overlaying the caption on the clip. On success the new video goes on to the
 * GIF step (TaskRunnable kind 22); on failure the saving dialog closes.
 */
public class CaptionOverlayListener implements OnEditorListener {
    public final int kind;
    public final GifExportCallback owner;
    public final String savePath;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CaptionOverlayListener(int kind, GifExportCallback owner, String savePath) {
        this.kind = kind;
        this.owner = owner;
        this.savePath = savePath;
    }

    @Override
    public void onSuccess() {
        handler.post(new TaskRunnable(new ArgHolder(null, savePath, owner), 22));
    }

    @Override
    public void onFailure() {
        handler.post(() -> {
            owner.activity.dismissDialog();
            ToastUtils.showShort(R.string.video_make_failed);
        });
    }

    @Override
    public void onProgress(float progress) {
    }
}
