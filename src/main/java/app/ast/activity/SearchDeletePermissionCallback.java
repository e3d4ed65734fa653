/*
 * Carries the search screen and an item position; once storage permission is granted it starts
 * that item's delete through SearchActivity.startDelete.
 */
package app.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SearchDeletePermissionCallback extends StkPermissionHelper.ACallback {
    public final SearchActivity activity;
    public final int position;

    public SearchDeletePermissionCallback(SearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onGranted() {
        SearchActivity.startDelete(this.activity, this.position);
    }
}
