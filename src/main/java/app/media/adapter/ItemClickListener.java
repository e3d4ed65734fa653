/*
 * Handles a click on one list row, with the action fixed at construction by type, the row's
 * adapter and its position. Types 0 and 1 work on the play list held in PlayLandscapeActivity's
 * static listPlay and selPlayPos, and reach the activity through the adapter's dispatcher target.
 * Type 0 removes the clicked entry and moves the check to the first remaining one, while type 1
 * moves the check to the clicked entry, and both end with setPlayer. Any other type asks the
 * MergeItemAdapter's listener to delete the video at position.
 */
package app.media.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;

import app.ast.activity.PlayLandscapeActivity;
import flc.ast.adapter.PlayListAdapter;

import java.util.List;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.ve.merge.MergeItemAdapter;
import com.stark.ve.merge.MergeItemListener;

import stark.common.basic.utils.FastClickUtil;

public final class ItemClickListener
        implements View.OnClickListener {
    /**
     * Picks the branch in onClick and so the adapter class: 0 and 1 need a PlayListAdapter and any
     * other value a MergeItemAdapter, or the cast there fails.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Row index captured when the listener is built; it does not follow later moves in the list,
     * so it holds only while the row stays bound at that index.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // delete the item and select the first one of the play list
                PlayListAdapter playListAdapter = (PlayListAdapter) adapter;
                CallbackDispatcher dispatcher = playListAdapter.listener;
                List list = playListAdapter.items;
                SelectMediaEntity entity = (SelectMediaEntity) list.get(this.position);
                // The playing row is unmarked while selPlayPos still indexes it, then the row goes.
                PlayLandscapeActivity.listPlay.get(PlayLandscapeActivity.selPlayPos).setChecked(false);
                PlayLandscapeActivity.listPlay.remove(this.position);
                PlayLandscapeActivity activity = (PlayLandscapeActivity) dispatcher.target;
                // Every row is rebound, so each row's listeners get its new position.
                activity.listAdapter.notifyDataSetChanged();
                // Reset before the empty check, so selPlayPos is 0 on both paths, an empty list
                // included.
                PlayLandscapeActivity.selPlayPos = 0;
                // With no entries left there is nothing to check or name, so only setPlayer runs
                // and the title keeps its old text.
                if (PlayLandscapeActivity.listPlay.isEmpty()) {
                    activity.setPlayer();
                    break;
                }
                PlayLandscapeActivity.listPlay.get(0).setChecked(true);
                activity.mDataBinding.tvPlayName
                        .setText(PlayLandscapeActivity.listPlay.get(0).getMediaName());
                activity.setPlayer();
                break;
            }
            case 1: {
                // select the clicked item of the play list
                PlayListAdapter playListAdapter = (PlayListAdapter) adapter;
                CallbackDispatcher dispatcher = playListAdapter.listener;
                List list = playListAdapter.items;
                SelectMediaEntity entity = (SelectMediaEntity) list.get(this.position);
                // The old row is unchecked and redrawn before selPlayPos is overwritten, because
                // afterwards its index is gone. Example: with selPlayPos 2, a click on row 5
                // unchecks and rebinds row 2, sets selPlayPos to 5, then checks and rebinds row 5,
                // so only those two rows are redrawn.
                PlayLandscapeActivity.listPlay.get(PlayLandscapeActivity.selPlayPos).setChecked(false);
                PlayLandscapeActivity activity = (PlayLandscapeActivity) dispatcher.target;
                activity.listAdapter.notifyItemChanged(PlayLandscapeActivity.selPlayPos);
                PlayLandscapeActivity.selPlayPos = this.position;
                PlayLandscapeActivity.listPlay.get(this.position).setChecked(true);
                activity.listAdapter.notifyItemChanged(this.position);
                activity.mDataBinding.tvPlayName
                        .setText(PlayLandscapeActivity.listPlay.get(this.position).getMediaName());
                activity.setPlayer();
                break;
            }
            default: {
                MergeItemAdapter mergeItemAdapter = (MergeItemAdapter) adapter;
                // A click that FastClickUtil reports as fast is dropped without reaching the
                // listener.
                if (FastClickUtil.isFastClick()) {
                    break;
                }
                MergeItemListener mergeItemAdapterListener;
                // Without a listener the click does nothing.
                if ((mergeItemAdapterListener = mergeItemAdapter.listener) != null) {
                    mergeItemAdapterListener.onDelVideo(this.position);
                    break;
                }
                break;
            }
        }
    }
}
