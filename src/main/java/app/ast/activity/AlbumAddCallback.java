/*
 * Appends the videos selected in AddVideoActivity to the stored video album whose id equals
 * VideoAlbumActivity.albumId. It then writes all albums back through AlbumStore and finally
 * dismisses the dialog and closes the activity.
 */
package app.ast.activity;

import flc.ast.bean.MyAlbumBean;
import flc.ast.utils.AlbumStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AlbumAddCallback implements RxUtil.Callback {

    public final AddVideoActivity activity;

    public AlbumAddCallback(AddVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        List<MyAlbumBean> myAlbumBeanList = AlbumStore.getVideoAlbums();
        // With no stored albums nothing is saved, but the empty string is still emitted below, so
        // accept runs and the screen closes.
        if (myAlbumBeanList != null && myAlbumBeanList.size() > 0) {
            for (MyAlbumBean myAlbumBean : myAlbumBeanList) {
                if (myAlbumBean.getId().equals(VideoAlbumActivity.albumId)) {
                    if (myAlbumBean.getList() != null && myAlbumBean.getList().size() > 0) {
                        // A non-empty album list keeps its videos and gets the selection appended
                        // with no duplicate check; break stops at the first matching id.
                        myAlbumBean.getList().addAll(AddVideoActivity.getListSel(activity));
                    } else {
                        myAlbumBean.setList(AddVideoActivity.getListSel(activity));
                    }
                    break;
                }
            }
            // Runs even when no id matched, in which case the albums are written back unchanged.
            AlbumStore.saveVideoAlbums(myAlbumBeanList);
        }
        e.onNext("");
    }

    @Override
    public void accept(Object result) {
        activity.dismissDialog();
        activity.finish();
    }
}
