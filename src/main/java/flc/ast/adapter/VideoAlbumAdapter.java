/*
 * Adapter for MyAlbumBean items. It registers a StkSingleSpanProvider built with 80 and a
 * MediaItemProvider with code 8.
 */
package flc.ast.adapter;

import app.media.adapter.MediaItemProvider;

import flc.ast.bean.MyAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoAlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    public VideoAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MediaItemProvider(8));
    }
}
