// Stand-in for the picture-selector library's preview callback (select).
package select;

public interface OnItemPreviewListener {
    void onMediaPreview(int position, Object item);
}
