/*
 * Runnable that, when run, starts the background delete of the item at its fixed position through
 * SearchDeleteCallback.
 */
package app.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class SearchDeleteTask implements Runnable {
    public final SearchActivity activity;
    public final int position;

    public SearchDeleteTask(SearchActivity searchActivity, int position) {
        this.activity = searchActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        RxUtil.create(new SearchDeleteCallback(this));
    }
}
