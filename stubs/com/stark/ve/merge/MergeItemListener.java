// Stand-in for the video-editor library's merge-list listener (com.stark.ve).
package com.stark.ve.merge;

public interface MergeItemListener {
    void onDelVideo(int position);
}
