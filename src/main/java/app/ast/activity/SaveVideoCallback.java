/*
 * Saves a converted video under a user-chosen name. doBackground copies sourcePath to a newly
 * generated path in /myTemp with the given suffix and emits that path. accept then renames the
 * copy, records the renamed path on the activity, copies it to public storage and opens
 * HomeActivity.
 */
package app.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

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
        // FileUtils.rename takes a bare file name, so the file stays in its folder and only its
        // name becomes the new name plus suffix.
        FileUtils.rename((String) s,
          VideoFormatActivity.getNewName(activity) + suffix);
        // Built from the same name and suffix passed to FileUtils.rename. With name "clip" and suffix ".mp4"
        // this is PathUtils.getFilesPathExternalFirst() + "/myTemp/clip.mp4".
        final String newPath =
            PathUtils.getFilesPathExternalFirst() + "/myTemp/" + VideoFormatActivity.getNewName(
                activity) + suffix;
        VideoFormatActivity.setNewPath(activity, newPath);
        ToastUtils.showShort(activity.getString(R.string.toast_success));
        // setNewPath has to run first, because the public copy reads the path back through
        // getNewPath.
        FileP2pUtil.copyPrivateVideoToPublic(activity.mContext,
            VideoFormatActivity.getNewPath(activity));
        activity.mDataBinding.ivConvert.setEnabled(true);
        activity.startActivity(HomeActivity.class);

    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        String tempPath =
            FileUtil.generateFilePath("/myTemp", suffix);
        FileUtils.copy(sourcePath,
            tempPath);
        e.onNext(tempPath);

    }
}
