package app.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Hides the results list when the permission is denied. When it is granted, the activity carries
 * on through loadData.
 */
public final class SearchPermissionCallback extends StkPermissionHelper.ACallback {
    public final SearchActivity activity;

    public SearchPermissionCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(boolean permanently) {
        // Applies to permanent denial as well; the flag is not used.
        this.activity.mDataBinding.rvSearch.setVisibility(View.GONE);
    }

    @Override
    public void onGranted() {
        SearchActivity.loadData(this.activity);
    }
}
