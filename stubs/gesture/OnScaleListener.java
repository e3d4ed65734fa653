// Stand-in for the photo-zoom library's pinch callback (gesture).
package gesture;

public interface OnScaleListener {
    void scaleMatrix(float scaleFactor, float focusX, float focusY);
}
