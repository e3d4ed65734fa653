// Stand-in for the video-editor library's merge-list adapter (com.stark.ve); only named by a click branch the app never constructs.
package com.stark.ve.merge;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MergeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MergeItemListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
