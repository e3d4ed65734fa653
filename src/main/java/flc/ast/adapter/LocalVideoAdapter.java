/*
 * Registers the same two providers as the add-video adapter for SelectMediaEntity items: a
 * StkSingleSpanProvider with 126, then a MediaItemProvider with code 2.
 */
package flc.ast.adapter;

import app.media.adapter.MediaItemProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LocalVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public LocalVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MediaItemProvider(2));
    }
}
