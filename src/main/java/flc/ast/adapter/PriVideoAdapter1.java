package flc.ast.adapter;

import app.media.adapter.MediaItemProvider;

import flc.ast.bean.MyVideoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Same as PriVideoAdapter except that MediaItemProvider receives 6.
 */
public class PriVideoAdapter1 extends StkProviderMultiAdapter<MyVideoBean> {
    public PriVideoAdapter1() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(6));
    }
}
