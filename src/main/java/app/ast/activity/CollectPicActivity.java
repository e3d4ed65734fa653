/*
 * Lists the pictures the user has collected, read as paths from AlbumStore and grouped into
 * MyImgBean entries by ListUtil.toImgBeans. The data is reloaded in onResume rather than once in
 * initData. An uncollect made on another screen therefore shows when the user returns here.
 */
package app.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.MyImgBean;
import flc.ast.databinding.ActivityCollectPicBinding;
import flc.ast.utils.AlbumStore;

import java.util.ArrayList;
import java.util.List;

import util.ListUtil;

public class CollectPicActivity extends BaseAc<ActivityCollectPicBinding> {

    private SelPictureAdapter selPictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_collect_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivCollectPicBack.setOnClickListener(this::onBackClick);
        mDataBinding.rvPic.setLayoutManager(new LinearLayoutManager(mContext));
        selPictureAdapter = new SelPictureAdapter();
        // Switches the shared SelPictureAdapter into its collected-pictures mode for this screen.
        selPictureAdapter.isCollectPic = true;
        mDataBinding.rvPic.setAdapter(selPictureAdapter);
        selPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first start, so the list always
        // reflects the stored collection.
        getData();
    }

    private void getData() {
        List<String> listCollect = AlbumStore.getCollectPics();
        // A null or empty collection only hides the list and shows the empty text; the adapter
        // keeps its previous items.
        if (listCollect != null && listCollect.size() > 0) {
            ArrayList<MyImgBean> list = ListUtil.toImgBeans(listCollect);
            selPictureAdapter.setList(list);
            mDataBinding.rvPic.setVisibility(View.VISIBLE);
            mDataBinding.tvPicEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPic.setVisibility(View.GONE);
            mDataBinding.tvPicEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

}
