/*
 * Serves as one click listener for many screens and library components, with the integer type
 * fixed at construction choosing the action. target holds the object the action runs on and is
 * cast to the class that matches the type, so a mismatch throws ClassCastException at click time.
 * Types 0 and 1 call onBackClick on an activity, and 2 and 3 go through that activity's static
 * back-click helper. Type 5 starts loading on a BaseLoadMoreModule, and the rest pass target and
 * view to a static method of a library class.
 */
package app.ast.activity;

import android.view.View;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.more.about.DefAboutActivity;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.compress.CompressOperationFragment;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public OnClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        // Any type outside 0 to 10 falls through to the default case and is treated as a
        // CompressOperationFragment.
        switch (type) {
            case 0:
                ((VideoAlbumActivity) target).onBackClick(view);
                break;
            case 1:
                ((VideoFormatActivity) target).onBackClick(view);
                break;
            case 2:
                VideoGifActivity.handleBackClick((VideoGifActivity) target, view);
                break;
            case 3:
                VideoHandleActivity.handleBackClick((VideoHandleActivity) target, view);
                break;
            case 4:
                DefAboutActivity.h((DefAboutActivity) target, view);
                break;
            case 5:
                ((BaseLoadMoreModule) target).loadMoreToLoading();
                break;
            case 6:
                BaseNoModelWebViewActivity.g((BaseNoModelWebViewActivity) target, view);
                break;
            case 7:
                DefExitAppDialog.a((DefExitAppDialog) target, view);
                break;
            case 8:
                StkMinorProtector.e((StkMinorProtector) target, view);
                break;
            case 9:
                // Only this case passes target on without a cast.
                StkPermissionHelper.a(target, view);
                break;
            case 10:
                ExtractAudioOperationFragment.g((ExtractAudioOperationFragment) target, view);
                break;
            default:
                CompressOperationFragment.g((CompressOperationFragment) target, view);
                break;
        }
    }
}
