/*
 * Holds the six views of one play-list row, found by id once in the constructor so each bind reads
 * the fields instead of searching the view tree again.
 */
package app.media.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView durationText;
    public final TextView deleteText;
    public final ImageView thumbnail;

    /**
     * findViewById gives null for an id the layout lacks, so a field is null when itemView comes
     * from some other layout.
     */
    public MediaViewHolder(View itemView) {
        super(itemView);

        // Ids of item_play_list, the row PlayListAdapter inflates.
        container = itemView.findViewById(R.id.ll_item_play_list);
        nameText = itemView.findViewById(R.id.tv_play_list_name);
        deleteText = itemView.findViewById(R.id.tv_play_list_delete);
        sizeText = itemView.findViewById(R.id.tv_play_list_size);
        durationText = itemView.findViewById(R.id.tv_play_list_duration);
        thumbnail = itemView.findViewById(R.id.iv_item_play_list);
    }

}
