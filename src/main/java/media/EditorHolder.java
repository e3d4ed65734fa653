package media;

import video.VideoEditorHolder;
import videoedit.VideoEditor;

/**
 * The app's video editor, as GifMakeActivity reaches it.
 */
public class EditorHolder {
    public static final VideoEditor videoEditor = VideoEditorHolder.INSTANCE;
}
