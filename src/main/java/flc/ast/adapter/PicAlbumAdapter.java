/*
 * Adapter for MyPicLibraryBean items. It registers a StkSingleSpanProvider built with 80 and a
 * MediaItemProvider with code 3.
 */
package flc.ast.adapter;

import app.media.adapter.MediaItemProvider;

import flc.ast.bean.MyPicLibraryBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PicAlbumAdapter extends StkProviderMultiAdapter<MyPicLibraryBean> {
    public PicAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MediaItemProvider(3));
    }
}
