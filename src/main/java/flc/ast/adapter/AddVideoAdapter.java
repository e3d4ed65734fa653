/*
 * Adapter for SelectMediaEntity items. It registers a StkSingleSpanProvider built with 126, then a
 * MediaItemProvider with code 0.
 */
package flc.ast.adapter;

import app.media.adapter.MediaItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AddVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public AddVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(0));
    }
}
