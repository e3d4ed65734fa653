/*
 * Loads the paths returned by MediaQuery.queryMedia with code 1 and shows them in
 * LocalPicActivity's picture list. doBackground builds the path list and emits it, and accept
 * receives that list, closes the activity's dialog and shows either the list or the empty text.
 */
package app.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.ListUtil;

import stark.common.basic.utils.RxUtil;

import media.MediaQuery;

public final class LocalPicLoadCallback implements RxUtil.Callback<List<String>> {
    public final LocalPicActivity activity;

    public LocalPicLoadCallback(LocalPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> e) {
        // Holds one path for each entity returned by MediaQuery.queryMedia, in the query's order,
        // before ListUtil.distinct is applied.
        List<String> picList = new ArrayList<>();
        List<SelectMediaEntity> media = MediaQuery.queryMedia(activity.mContext, 1);
        for (SelectMediaEntity entity : media) {
            picList.add(entity.getPath());
        }
        List<String> distinct = ListUtil.distinct(picList);
        // Emits the ListUtil.distinct result rather than picList, so that result is what accept
        // receives.
        e.onNext(distinct);
    }

    @Override
    public void accept(List<String> list) {
        LocalPicActivity activity = this.activity;
        // The dialog is dismissed before the size check, so it closes on both the filled path and
        // the empty path.
        activity.dismissDialog();
        // A null or empty list hides the list and shows the empty text.
        if (list != null && list.size() > 0) {
            // Paths go through ListUtil.toImgBeans before they reach the adapter that
            // LocalPicActivity.getSelPictureAdapter returns.
            LocalPicActivity.getSelPictureAdapter(activity).setList(ListUtil.toImgBeans(list));
            activity.mDataBinding.rvPic.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvPicEmpty.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvPic.setVisibility(View.GONE);
            activity.mDataBinding.tvPicEmpty.setVisibility(View.VISIBLE);
        }
    }
}
