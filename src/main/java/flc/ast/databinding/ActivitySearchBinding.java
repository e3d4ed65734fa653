/*
 * Resolves five views of one layout by id under the given root: an EditText, two ImageViews, a
 * LinearLayout and a RecyclerView. Each is kept in a final field for other code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of layout activity_search, its views looked up by id (no variables, nothing to execute).
 */
public class ActivitySearchBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final EditText etSearch;
    public final ImageView ivStyle;
    public final LinearLayout llResult;
    public final RecyclerView rvSearch;

    /**
     * Lookups run once, here. A null field means that id was not found under root, for example
     * when a different layout was inflated.
     */
    public ActivitySearchBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        ivBack = root.findViewById(R.id.ivBack);
        etSearch = root.findViewById(R.id.etSearch);
        ivStyle = root.findViewById(R.id.ivStyle);
        llResult = root.findViewById(R.id.llResult);
        rvSearch = root.findViewById(R.id.rvSearch);
    }
}
