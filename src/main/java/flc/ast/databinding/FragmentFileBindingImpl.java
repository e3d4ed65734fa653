/*
 * Concrete binding for a screen with an event container, two tab rows (each with a text and a line
 * image), two action images and a container. Seven of the ten mapped views go to the base through
 * the constructor, while llFilePicTab, llAudioTab and flFileContainer appear only in the index
 * table. The state is one dirty flag, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ten ids are indexed 1 to 10, from eventContainer at 1 to flFileContainer at 10. Each
        // tab's row, text and line ids take consecutive indexes.
        sViewsWithIds.put(R.id.eventContainer, 1);
        sViewsWithIds.put(R.id.llFilePicTab, 2);
        sViewsWithIds.put(R.id.filePicTabText, 3);
        sViewsWithIds.put(R.id.filePicTabLine, 4);
        sViewsWithIds.put(R.id.llAudioTab, 5);
        sViewsWithIds.put(R.id.audioTabText, 6);
        sViewsWithIds.put(R.id.audioTabLine, 7);
        sViewsWithIds.put(R.id.ivAddAlbum, 8);
        sViewsWithIds.put(R.id.ivFileLock, 9);
        sViewsWithIds.put(R.id.flFileContainer, 10);
    }
    public long mDirtyFlags;

    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container eventContainer, ImageView ivAddAlbum, ImageView audioTabLine, ImageView filePicTabLine, ImageView ivFileLock, TextView audioTabText, TextView filePicTabText) {
        super(bindingComponent, root, eventContainer, ivAddAlbum, audioTabLine, filePicTabLine, ivFileLock, audioTabText, filePicTabText);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind makes the base call executeBindings later, and here that call only clears
        // the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
