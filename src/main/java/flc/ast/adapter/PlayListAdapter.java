/*
 * Plain RecyclerView adapter for the play list. Each SelectMediaEntity in items becomes a row with
 * a Glide thumbnail, the name, the size, the duration and a highlight when the item is checked.
 * Taps on the delete text and taps on the row are each wrapped in an ItemClickListener that holds
 * this adapter and the position captured at bind time. Callers that replace items must therefore
 * notify the adapter.
 */
package flc.ast.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.media.adapter.ItemClickListener;
import app.media.adapter.MediaViewHolder;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.TimeUtil;

public class PlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Marked non-null and starts empty. Assigning null would make getItemCount throw.
     */
    @NonNull
    public List<SelectMediaEntity> items = new ArrayList<>();

    /**
     * Nothing in this class sets the listener, so it stays null until a caller assigns it.
     */
    public CallbackDispatcher listener;

    public PlayListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Every row is created as a MediaViewHolder from item_play_list, so the instanceof check in
     * onBindViewHolder always passes for rows made here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof MediaViewHolder) {
            Glide.with(holder.itemView)
                    .load(items.get(position).getPath())
                    .into(((MediaViewHolder) holder).thumbnail);
            String mediaName = items.get(position).getMediaName();
            ((MediaViewHolder) holder).nameText.setText(mediaName);
            // The size uses zero decimal places, so 3145728 bytes shows as "3MB".
            String size = ConvertUtils.byte2FitMemorySize(items.get(position).getSize(), 0);
            ((MediaViewHolder) holder).sizeText.setText(size);

            long duration = items.get(position).getDuration();
            String durationLabel = TimeUtil.getMmss(duration);
            ((MediaViewHolder) holder).durationText.setText(durationLabel);
            // The colour is set in both branches, so a recycled row drops an old highlight. The
            // eight-digit colour string puts alpha first.
            if (items.get(position).isChecked()) {
                ((MediaViewHolder) holder).container.setBackgroundColor(Color.parseColor("#1A2D53FF"));
            } else {
                ((MediaViewHolder) holder).container.setBackgroundColor(Color.TRANSPARENT);
            }
            ((MediaViewHolder) holder).deleteText.setOnClickListener(new ItemClickListener(this, position, 0));

            // The delete text is bound with code 0 and the whole row with code 1, so the two
            // taps stay distinct.
            holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
