/*
 * Adapter for MyAudioBean items. It registers a StkSingleSpanProvider built with 126 and a
 * MediaItemProvider with code 4.
 */
package flc.ast.adapter;

import app.media.adapter.MediaItemProvider;

import flc.ast.bean.MyAudioBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PriAudioAdapter extends StkProviderMultiAdapter<MyAudioBean> {
    public PriAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(4));
    }
}
