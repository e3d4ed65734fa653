// Stands in for the stark framework class stark.common.basic.adaptermutil.StkProviderMultiAdapter (written from its callers).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/** A BRVAH provider adapter whose data rows all use item type 1, the type every app provider declares. */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public static final int TYPE_DATA = 1;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return TYPE_DATA;
    }

    /** The data items (a new list). */
    public List<T> getValidData() {
        return new ArrayList<>(getData());
    }
}
