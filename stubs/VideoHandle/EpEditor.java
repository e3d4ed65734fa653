// Stand-in for EpMedia's FFmpeg editor (VideoHandle): the calls the app makes; no encoder is here yet, so each reports failure.
package VideoHandle;

public class EpEditor {
    /** Writes epVideo (clip range and overlays applied) to outputOption's path. */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        listener.onFailure();
    }

    /** Writes a looping GIF of the video at frameRate frames per second, width×height, played speed times faster. */
    public static void video2Gif(String videoPath, String outPath, int frameRate, int width, int height, float speed, OnEditorListener listener) {
        listener.onFailure();
    }

    /** Re-encodes the video at width×height and bitRate, in the container that outPath's extension names. */
    public static void videoCompress(String videoPath, String outPath, int width, int height, int bitRate, OnEditorListener listener) {
        listener.onFailure();
    }

    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }
}
