/*
 * Adds the pictures selected in AddPicActivity to the stored album whose id equals
 * PicAlbumActivity.albumId, then closes the screen. doBackground updates and saves the album list
 * and emits an empty string. accept ignores that value, dismisses the dialog and finishes the
 * activity.
 */
package app.ast.activity;

import flc.ast.bean.MyPicLibraryBean;
import flc.ast.utils.AlbumStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SavePicCallback implements RxUtil.Callback {
    public final AddPicActivity activity;

    public SavePicCallback(AddPicActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void accept(Object result) {
        activity.dismissDialog();
        activity.finish();

    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        List<MyPicLibraryBean> albums =
            AlbumStore.getPicAlbums();
        // With no stored albums nothing is saved, but the empty string is still emitted.
        if (albums != null && albums.size() > 0) {
            for (MyPicLibraryBean album : albums) {
                if (album.getId().equals(
                    PicAlbumActivity.albumId)) {
                    List<String> pictures = album.getList();
                    if (pictures != null && album.getList().size() > 0) {
                        // New paths go after the existing ones: [a, b] plus selection [c] gives
                        // [a, b, c], and a path already present is added again.
                        album.getList().addAll(
                            AddPicActivity.getListSel(
                                activity));
                    } else {
                        album.setList(
                            AddPicActivity.getListSel(
                                activity));
                    }
                    break;
                }
            }
            AlbumStore.savePicAlbums(albums);
        }
        e.onNext("");

    }
}
