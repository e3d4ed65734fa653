/*
 * Receives the outcome of a save. On success it starts a CopyImageCallback for the returned path;
 * on failure it dismisses GifMakeActivity's dialog and shows an error toast. Progress updates are
 * ignored.
 */
package app.ast.activity;

import callback.SaveCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;

public final class GifSaveListener implements SaveCallback {

    public final GifMakeActivity activity;

    public GifSaveListener(GifMakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int value) {
    }

    @Override
    public void onSuccess(String url) {
        RxUtil.create(new CopyImageCallback(this, url));
    }

    @Override
    public void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.add_photo_error);
    }
}
