/*
 * Loads the device's media paths and shows them in AddPicActivity's picture list. doBackground
 * emits one list of paths, and accept takes that list to fill the adapter, set the total count and
 * toggle rvPic.
 */
package app.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import media.MediaQuery;
import util.ListUtil;

public final class AddPicLoadCallback implements RxUtil.Callback {
    public final AddPicActivity activity;

    public AddPicLoadCallback(AddPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        List<String> dataList =
            (List<String>) o;
        // The loading dialog is closed before the result is checked, so it also goes away for an
        // empty result.
        activity.dismissDialog();
        // A null or empty result hides rvPic. Otherwise the adapter and total count are filled and
        // rvPic is shown.
        if (dataList != null && dataList.size() > 0) {
            AddPicActivity.getSelPictureAdapter(
                activity).setList(ListUtil.toImgBeans(dataList));
            AddPicActivity.setAllNum(activity,
              dataList.size());
            activity.mDataBinding.rvPic.setVisibility(View.VISIBLE);
        } else {
            activity.mDataBinding.rvPic.setVisibility(View.GONE);
        }

    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        List<String> photoPaths = new ArrayList<>();
        // Each entity returned by the query with argument 1 is cast to SelectMediaEntity, and only
        // its path is kept.
        for (Object data : MediaQuery.queryMedia(
            activity.mContext, 1)) {
            photoPaths.add(((SelectMediaEntity) data).getPath());
        }
        // The paths pass through ListUtil.distinct before being emitted as the single result.
        e.onNext(ListUtil.distinct(photoPaths));

    }
}
