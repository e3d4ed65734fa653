// Stands in for the stark framework class stark.common.basic.utils.WorkPathUtil (written from its callers).
package stark.common.basic.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

/** Fresh output paths for editing work, under "/work" in the app's files root (see {@link FileUtil}). */
public class WorkPathUtil {

    private static final String WORK_DIR = "/work";

    public static String generateGifFilePath() {
        return FileUtil.generateFilePath(WORK_DIR, ".gif");
    }

    /** A new path with the same extension as {@code srcPath} (".mp4" when it has none). */
    public static String generateVideoFilePath(String srcPath) {
        String ext = FileUtils.getFileExtension(srcPath);
        return FileUtil.generateFilePath(WORK_DIR, "." + (TextUtils.isEmpty(ext) ? "mp4" : ext));
    }
}
