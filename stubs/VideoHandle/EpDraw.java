// Stand-in for EpMedia's image overlay (VideoHandle): a picture drawn at x,y with size w×h over a video.
package VideoHandle;

public class EpDraw {
    private final String picFilePath;
    private final int picX;
    private final int picY;
    private final float picWidth;
    private final float picHeight;
    private final boolean isAnimation;
    private double rotate;

    public EpDraw(String picFilePath, int picX, int picY, float picWidth, float picHeight, boolean isAnimation) {
        this.picFilePath = picFilePath;
        this.picX = picX;
        this.picY = picY;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.isAnimation = isAnimation;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }

    public String getPicFilePath() {
        return picFilePath;
    }

    public int getPicX() {
        return picX;
    }

    public int getPicY() {
        return picY;
    }

    public float getPicWidth() {
        return picWidth;
    }

    public float getPicHeight() {
        return picHeight;
    }

    public boolean isAnimation() {
        return isAnimation;
    }

    public double getRotate() {
        return rotate;
    }
}
