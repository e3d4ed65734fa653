// Stands in for the stark framework class stark.common.basic.utils.FileUtil (written from its callers).
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** The app's one files root: the external app files dir when storage is mounted, else the internal one. */
    static String rootPath() {
        return PathUtils.getFilesPathExternalFirst();
    }

    /**
     * Returns a path {@code <root><folder>/<unique name><ext>} for a file that does not exist yet, creating
     * the folder. {@code folder} starts with "/" and {@code ext} includes the dot.
     */
    public static String generateFilePath(String folder, String ext) {
        File dir = new File(rootPath() + folder);
        FileUtils.createOrExistsDir(dir);
        long name = System.currentTimeMillis();
        File file = new File(dir, name + ext);
        while (file.exists()) {
            file = new File(dir, ++name + ext);
        }
        return file.getAbsolutePath();
    }
}
