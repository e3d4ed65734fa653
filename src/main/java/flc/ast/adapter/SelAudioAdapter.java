/*
 * Adapter for AudioBean items. Its MultiItemProvider, with code 0, is given this adapter and
 * through it the public multiSelect flag, which starts false.
 */
package flc.ast.adapter;

import app.media.adapter.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class SelAudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public boolean multiSelect = false;

    public SelAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiItemProvider(this, 0));
    }
}
