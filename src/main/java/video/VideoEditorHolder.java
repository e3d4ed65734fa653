package video;

import editor.VideoEditor;

/**
 * The one video editor of the app.
 */
public class VideoEditorHolder {
    public static final VideoEditor INSTANCE = new VideoEditor();
}
