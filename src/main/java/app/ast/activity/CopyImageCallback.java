/*
 * Copies the image at the given path from private to public storage through FileP2pUtil. Once
 * accept receives the emitted value, it shows a success toast, opens HomeActivity and dismisses
 * the dialog of the GifMakeActivity reached through the owning GifSaveListener.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class CopyImageCallback implements RxUtil.Callback {

    public final String path;

    public final GifSaveListener owner;

    public CopyImageCallback(GifSaveListener owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        FileP2pUtil.copyPrivateImgToPublic(owner.activity.mContext, path);
        e.onNext("");
    }

    @Override
    public void accept(Object result) {
        ToastUtils.showShort(R.string.add_photo_success);
        owner.activity.startActivity(HomeActivity.class);
        owner.activity.dismissDialog();
    }
}
