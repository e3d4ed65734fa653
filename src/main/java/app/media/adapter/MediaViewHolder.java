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
    public final LinearLayout clickContainer;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvDuration;
    public final TextView tvPath;
    public final ImageView ivThumb;

    public MediaViewHolder(View itemView) {
        super(itemView);

        clickContainer = itemView.findViewById(R.id.ll_item_audio);
        tvName = itemView.findViewById(R.id.tv_item_audio_name);
        tvPath = itemView.findViewById(R.id.tv_item_audio_path);
        tvSize = itemView.findViewById(R.id.tv_item_audio_size);
        tvDuration = itemView.findViewById(R.id.tv_item_audio_duration);
        ivThumb = itemView.findViewById(R.id.iv_item_audio);
    }

}
