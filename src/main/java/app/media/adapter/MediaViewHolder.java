package app.media.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views are looked up once here. itemView must come from a layout that declares these ids, because
 * findViewById returns null for an absent id and the field would stay null.
 */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView sizeText;
    public final TextView durationText;
    public final ImageView thumbnail;

    public MediaViewHolder(View itemView) {
        super(itemView);

        // Ids of item_play_list, the row PlayListAdapter inflates: size in subtitle, duration in
        // sizeText, and durationText is the row's delete view.
        container = itemView.findViewById(R.id.ll_item_play_list);
        title = itemView.findViewById(R.id.tv_play_list_name);
        durationText = itemView.findViewById(R.id.tv_play_list_delete);
        subtitle = itemView.findViewById(R.id.tv_play_list_size);
        sizeText = itemView.findViewById(R.id.tv_play_list_duration);
        thumbnail = itemView.findViewById(R.id.iv_item_play_list);
    }

}
