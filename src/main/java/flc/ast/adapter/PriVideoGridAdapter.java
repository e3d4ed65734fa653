package flc.ast.adapter;

import app.media.adapter.MediaItemProvider;

import flc.ast.bean.MyVideoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The two-column grid of private videos (MediaItemProvider type 6); PriVideoAdapter is the list.
 */
public class PriVideoGridAdapter extends StkProviderMultiAdapter<MyVideoBean> {
    public PriVideoGridAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(6));
    }
}
