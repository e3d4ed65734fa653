package flc.ast.adapter;

import app.media.adapter.MultiItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The two-column grid of videos (MultiItemProvider type 3); SelVideoAdapter is the list.
 */
public class SelVideoGridAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public boolean searchMode;

    /**
     * Stays null until a caller assigns it, and searchMode defaults to false.
     */
    public String searchKey;

    public SelVideoGridAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiItemProvider(this, 3));
    }
}
