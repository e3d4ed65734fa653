package flc.ast.adapter;

import app.media.adapter.MultiItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Video list rows (MultiItemProvider type 2). While searchMode is set, the part of the name equal
 * to searchKey is highlighted.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public boolean searchMode;
    public String searchKey;

    public SelVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiItemProvider(this, 2));
    }
}
