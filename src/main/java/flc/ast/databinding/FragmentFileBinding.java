/*
 * Stores seven view references for one layout: an StkEvent1Container, four ImageViews and two
 * TextViews. Each is passed in by a subclass constructor and fixed in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentFileBinding extends ViewDataBinding {
    public final StkEvent1Container eventContainer;
    public final ImageView ivAddAlbum;
    public final ImageView audioTabLine;
    public final ImageView filePicTabLine;
    public final ImageView ivFileLock;
    public final TextView audioTabText;
    public final TextView filePicTabText;

    /**
     * Four ImageViews and then two TextViews follow the container. A call site that reorders
     * same-typed arguments still compiles but assigns views to the wrong fields.
     */
    public FragmentFileBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView ivAddAlbum, ImageView audioTabLine,
            ImageView filePicTabLine, ImageView ivFileLock, TextView audioTabText, TextView filePicTabText) {
        // There are no observable local fields, so the count is 0.
        super(bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.ivAddAlbum = ivAddAlbum;
        this.audioTabLine = audioTabLine;
        this.filePicTabLine = filePicTabLine;
        this.ivFileLock = ivFileLock;
        this.audioTabText = audioTabText;
        this.filePicTabText = filePicTabText;
    }
}
