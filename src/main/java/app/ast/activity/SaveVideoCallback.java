package app.ast.activity;

import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.r_2;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies the source into /myTemp off the main thread. accept then names, publishes and hands off
 * the result.
 */
public final class SaveVideoCallback implements RxUtil.Callback {
    public final VideoFormatActivity activity;
    public final String suffix;
    public final String sourcePath;

    public SaveVideoCallback(VideoFormatActivity activity, String suffix, String sourcePath) {
        this.activity = activity;
        this.suffix = suffix;
        this.sourcePath = sourcePath;
    }
    @Override
    public final void accept(Object s) {
        activity.dismissDialog();
        j_2.s((String) s,
          VideoFormatActivity.getNewName(activity) + suffix);
        // Built from the same name and suffix passed to j_2.s. With name "clip" and suffix ".mp4"
        // this is r_2.b() + "/myTemp/clip.mp4".
        final String newPath =
            r_2.b() + "/myTemp/" + VideoFormatActivity.getNewName(
                activity) + suffix;
        // Stored before the public copy, which reads it back through getNewPath.
        VideoFormatActivity.setNewPath(activity, newPath);
        W_2.b(activity.getString(R.string.toast_success));
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext,
            VideoFormatActivity.getNewPath(activity));
        activity.mDataBinding.c.setEnabled(true);
        activity.startActivity(HomeActivity.class);

    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        String ansFilePath =
            FileUtil.generateFilePath("/myTemp", suffix);
        j_2.a(sourcePath,
            ansFilePath);
        // This path reaches accept as s.
        e.onNext(ansFilePath);

    }
}
