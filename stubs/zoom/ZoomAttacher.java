// Stand-in for the photo-zoom library's attacher (zoom); only named by a CallbackDispatcher branch the app never constructs.
package zoom;

import android.graphics.Matrix;

public class ZoomAttacher {
    public float maxScale = 3.0f;
    public final Matrix matrix = new Matrix();

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
    }
}
