/*
 * Queries media in the background and shows the result on the search screen. A non-empty result
 * fills the list and grid adapters and reapplies the current search text. An empty result hides
 * the result area.
 */
package app.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQuery;
import stark.common.basic.utils.RxUtil;

public final class SearchListCallback implements RxUtil.Callback {
    public final SearchActivity activity;

    public SearchListCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        SearchActivity searchActivity = activity;
        if (list.size() > 0) {
            // addAll appends to the shared media list that the delete and menu actions index into.
            SearchActivity.getMediaList(searchActivity).addAll(list);
            SearchActivity.getListAdapter(searchActivity).setList(list);
            SearchActivity.getGridAdapter(searchActivity).setList(list);
            // A reload (after a rename or delete) keeps the typed filter.
            new TextChangeWatcher(searchActivity, 1).afterTextChanged(searchActivity.mDataBinding.etSearch.getText());
            searchActivity.mDataBinding.llResult.setVisibility(View.VISIBLE);
        } else {
            searchActivity.mDataBinding.llResult.setVisibility(View.GONE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.queryMedia(activity.mContext, 2));
    }
}
