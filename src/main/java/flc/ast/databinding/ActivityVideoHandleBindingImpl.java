/*
 * Holds references to the views of a clip-editing screen: a track view, play and back icons, three
 * clip rows with labels, a seek bar, a time label, a StkTextView and a video view. The caller
 * supplies every view, and the constructor forwards them unchanged to the base class without
 * looking anything up. Binding work is limited to invalidateAll setting a dirty flag, which
 * executeBindings later clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ActivityVideoHandleBindingImpl extends ActivityVideoHandleBinding {

    /**
     * Maps 14 layout ids to slots 1 to 14, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoHandleBack, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.sbProgress, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.trackView, 6);
        sViewsWithIds.put(R.id.llClip1, 7);
        sViewsWithIds.put(R.id.tvClip, 8);
        sViewsWithIds.put(R.id.llClip2, 9);
        sViewsWithIds.put(R.id.tvClip2, 10);
        sViewsWithIds.put(R.id.llClip3, 11);
        sViewsWithIds.put(R.id.tvClip3, 12);
        sViewsWithIds.put(R.id.tvClipTip, 13);
        sViewsWithIds.put(R.id.tvCut, 14);
    }

    public ActivityVideoHandleBindingImpl(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView trackView, ImageView ivPlay, ImageView ivVideoHandleBack,
            StkLinearLayout llClip1, StkLinearLayout llClip2, StkLinearLayout llClip3, SeekBar sbProgress,
            TextView tvTime, TextView tvClip, TextView tvClip2, TextView tvClip3,
            StkTextView tvCut, VideoView videoView) {
        // Arguments pass through in the order received; the base constructor decides which field
        // each one fills.
        super(bindingComponent, root, trackView, ivPlay, ivVideoHandleBack, llClip1, llClip2,
                llClip3, sbProgress, tvTime, tvClip, tvClip2, tvClip3, tvCut,
                videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, then asks the library to schedule a binding pass that
            // ends in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Defaults to 0 and the constructor never sets it, so a new binding reports nothing pending
     * until invalidateAll is called.
     */
    public long mDirtyFlags;
}
