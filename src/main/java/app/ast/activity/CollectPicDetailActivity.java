/*
 * Shows one collected picture, loaded with Glide from the static imgPath. The picture can be
 * uncollected, shared, or copied. Uncollecting rewrites the stored collection without that path
 * and closes the screen.
 */
package app.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCollectPicDetailBinding;
import flc.ast.utils.AlbumStore;

import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

public class CollectPicDetailActivity extends BaseAc<ActivityCollectPicDetailBinding> {

    /**
     * Must be set before this activity starts, because initData loads the picture from it.
     */
    public static String imgPath;


    @Override
    public int onCreate() {
        return R.layout.activity_collect_pic_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mDataBinding.scLay.setOnClickListener(this);
        mDataBinding.tvPicCollect.setOnClickListener(this);
        mDataBinding.shareLay.setOnClickListener(this);
        mDataBinding.saveImgLay.setOnClickListener(this);
        mDataBinding.tvPicDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPic);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.scLay:
            // The collect and delete labels take the same uncollect path as scLay.
            case R.id.tvPicCollect:
            case R.id.tvPicDelete:
                // 取消收藏
                List<String> listCollect = AlbumStore.getCollectPics();
                // Removes the first entry equal to the path. The whole list is then written back,
                // because AlbumStore stores it as one unit.
                listCollect.remove(imgPath);
                AlbumStore.saveCollectPics(listCollect);
                ToastUtils.showShort(getString(R.string.cancel_collect_success));
                // Closing returns to the list screen, which reloads the collection in onResume and
                // so drops this picture.
                finish();
                break;
            case R.id.shareLay:
                // 分享
                IntentUtil.shareImage(mContext, "", imgPath);
                break;
            case R.id.saveImgLay:
                // 保存
                String s = FileUtil.generateFilePath("/myPrivacyFile", "." + FileUtils.getFileExtension(imgPath));
                FileUtils.copy(imgPath, s);
                ToastUtils.showShort(getString(R.string.add_privacy_success));
                break;
        }
    }

}
