/*
 * Shows one picture from the static imgPath and lets the user add it to or remove it from the
 * stored collected pictures, share it, or delete it. initData sets isCollect by searching the
 * stored list for imgPath. Each collect tap flips isCollect, writes the list back through
 * AlbumStore and redraws the icon and label with showCollectState.
 */
package app.ast.activity;

import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPriPicDetailBinding;
import flc.ast.utils.AlbumStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.IntentUtil;

public class PriPicDetailActivity extends BaseAc<ActivityPriPicDetailBinding> {

    /**
     * Read by initData and by every action here; initData calls equals on it whenever the stored
     * list has entries, so it must not be null then.
     */
    public static String imgPath;
    /**
     * Set to true only when initData finds imgPath in the stored list or a collect tap adds it; it
     * picks the icon and label.
     */
    private boolean isCollect = false;

    @Override
    public int onCreate() {
        return R.layout.activity_pri_pic_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<String> list = AlbumStore.getCollectPics();
        if (list == null || list.size() <= 0) {
            Glide.with(mContext).load(imgPath).into(mDataBinding.ivPic);
            showCollectState();
            return;
        }
        // A linear search that stops at the first match; with no match, isCollect stays false.
        Iterator<String> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (imgPath.equals(it.next())) {
                isCollect = true;
                break;
            }
        }
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPic);
        showCollectState();
    }

    private void showCollectState() {
        if (isCollect) {
            mDataBinding.ivCollect.setImageResource(R.drawable.s174);
            mDataBinding.tvCollect.setText(getString(R.string.collected));
            return;
        }
        mDataBinding.ivCollect.setImageResource(R.drawable.s201);
        mDataBinding.tvCollect.setText(getString(R.string.with_collect));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivCollect || id == R.id.tvCollect) {
            List<String> list = AlbumStore.getCollectPics();
            if (isCollect) {
                list.remove(imgPath);
                AlbumStore.saveCollectPics(list);
                isCollect = false;
            } else {
                // A missing or empty stored list is replaced by a new one-item list, so add is
                // never called on null.
                if (list != null && list.size() > 0) {
                    list.add(imgPath);
                    AlbumStore.saveCollectPics(list);
                } else {
                    List<String> newList = new ArrayList<>();
                    newList.add(imgPath);
                    AlbumStore.saveCollectPics(newList);
                }
                isCollect = true;
            }
            showCollectState();
        } else if (id == R.id.ivDelete || id == R.id.tvPriDelete) {
            delete();
        } else if (id == R.id.ivShare) {
            IntentUtil.shareImage(mContext, "", imgPath);
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void delete() {
        showDialog(getString(R.string.delete_ing));
        // The delete task runs 1000 ms later on a new Handler for the calling thread, while the
        // deleting dialog is shown.
        new Handler().postDelayed(new PriPicDeleteTask(this), 1000);
    }
}
