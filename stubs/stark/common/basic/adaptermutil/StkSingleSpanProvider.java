// Stands in for the stark framework class stark.common.basic.adaptermutil.StkSingleSpanProvider (written from its callers).
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Provider for full-row placeholder (ad) rows, of the item type given to the constructor; an empty container.
 * Data rows never take it: {@link StkProviderMultiAdapter} gives them type 1.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    private final int mItemViewType;

    public StkSingleSpanProvider(int itemViewType) {
        mItemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return mItemViewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
    }
}
