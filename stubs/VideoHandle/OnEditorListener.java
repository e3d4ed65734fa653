// Stand-in for EpMedia's editor callback (VideoHandle): progress is 0..1.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
