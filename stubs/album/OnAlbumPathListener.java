// Stand-in for the album-picker library's callback (album): a chosen album path or name.
package album;

public interface OnAlbumPathListener {
    void onPathSelected(String path);
}
