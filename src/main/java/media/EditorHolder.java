package media;

import video.VideoEditorHolder;
import videoedit.VideoEditorBase;

/**
 * The app's video editor, as GifMakeActivity reaches it.
 */
public class EditorHolder {
    public static final VideoEditorBase videoEditor = VideoEditorHolder.INSTANCE;
}
