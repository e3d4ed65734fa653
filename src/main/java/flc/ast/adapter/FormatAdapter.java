/*
 * Binds FormatBean items into item_rv_format_style rows. Each row shows the item's name and is
 * coloured by the item's selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ItemRvFormatStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FormatAdapter extends BaseDBRVAdapter<FormatBean, ItemRvFormatStyleBinding> {
    public FormatAdapter() {
        super(R.layout.item_rv_format_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, FormatBean formatBean) {
        super.convert(baseDataBindingHolder, formatBean);
        ItemRvFormatStyleBinding binding = (ItemRvFormatStyleBinding) baseDataBindingHolder.getDataBinding();
        binding.nameText.setText(formatBean.getName());
        // Both branches set the colour, so a recycled row never keeps the highlight of the item it
        // showed before. #0D4EFB marks a selected item and #121325 marks every other item.
        if (formatBean.isSelect()) {
            binding.background.setBackgroundColor(Color.parseColor("#0D4EFB"));
        } else {
            binding.background.setBackgroundColor(Color.parseColor("#121325"));
        }
    }
}
