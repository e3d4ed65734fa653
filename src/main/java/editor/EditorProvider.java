package editor;

import video.VideoEditorHolder;

/**
 * The app's video editor, as VideoFormatActivity and GifMakeActivity reach it.
 */
public class EditorProvider {
    public static final videoedit.VideoEditorBase videoEditor = VideoEditorHolder.INSTANCE;
}
