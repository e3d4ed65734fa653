/*
 * Shows plain strings, one per item_rv_content_style row, by writing each string into the row's
 * tvContent view.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvContentStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ContentAdapter extends BaseDBRVAdapter {
    public ContentAdapter() {
        super(R.layout.item_rv_content_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object item) {
        // The adapter is raw-typed, so the item is cast here. Any item that is not a String throws
        // ClassCastException at bind time.
        final String name = (String) item;
        super.convert(baseDataBindingHolder, name);
        ItemRvContentStyleBinding binding = (ItemRvContentStyleBinding) baseDataBindingHolder.getDataBinding();
        binding.tvContent.setText(name);
    }
}
