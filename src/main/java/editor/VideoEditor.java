package editor;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import stark.common.basic.utils.WorkPathUtil;

/**
 * The video editor with the trim operation.
 */
public class VideoEditor extends videoedit.VideoEditorBase {

    /**
     * Writes the part of the video between startMs and endMs to a new file in the work folder and
     * reports it to listener.
     */
    public void clipVideo(String path, long startMs, long endMs, EditorListener listener) {
        String outPath = WorkPathUtil.generateVideoFilePath(path);
        EpVideo epVideo = new EpVideo(path);
        epVideo.clip(startMs / 1000f, (endMs - startMs) / 1000f);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new MainThreadEditorListener(0, outPath, this, listener));
    }
}
