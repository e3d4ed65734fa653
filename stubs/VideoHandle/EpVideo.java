// Stand-in for EpMedia's input video (VideoHandle): a source path, an optional clip range (seconds) and overlays.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    private final String videoPath;
    private final List<EpDraw> epDraws = new ArrayList<>();
    private boolean isClip;
    private float clipStart;
    private float clipDuration;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addDraw(EpDraw epDraw) {
        epDraws.add(epDraw);
        return this;
    }

    /** Keeps only clipDuration seconds from clipStart seconds. */
    public EpVideo clip(float clipStart, float clipDuration) {
        this.isClip = true;
        this.clipStart = clipStart;
        this.clipDuration = clipDuration;
        return this;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public List<EpDraw> getEpDraws() {
        return epDraws;
    }

    public boolean isClip() {
        return isClip;
    }

    public float getClipStart() {
        return clipStart;
    }

    public float getClipDuration() {
        return clipDuration;
    }
}
