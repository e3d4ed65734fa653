// Stand-in for the picture-selector library's tick callback (select).
package select;

public interface OnItemCheckListener {
    void onPictureChecked(String path, boolean checked);
}
