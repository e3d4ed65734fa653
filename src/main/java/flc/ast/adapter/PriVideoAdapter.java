/*
 * Adapter for MyVideoBean items. It registers a StkSingleSpanProvider built with 126 and a
 * MediaItemProvider with code 5.
 */
package flc.ast.adapter;

import app.media.adapter.MediaItemProvider;

import flc.ast.bean.MyVideoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PriVideoAdapter extends StkProviderMultiAdapter<MyVideoBean> {
    public PriVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(5));
    }
}
