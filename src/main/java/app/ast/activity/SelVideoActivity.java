/*
 * Asks for media access, and videos are loaded into a three-column grid through
 * SelVideoLoadCallback. Only one item is checked at a time: a click unchecks the item at
 * oldPosition, checks the new one and records its path in selPath. Confirm hands selPath to
 * VideoFormatActivity through a static field before starting it, and refuses while nothing is
 * picked.
 */
package app.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelToolVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lets the user pick one video from a three-column grid, then opens the format conversion with it
 * (the twin of SelToolVideoActivity).
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    private SelToolVideoAdapter videoAdapter;
    /**
     * Null until the first click; TextUtils.isEmpty treats null and "" alike, so confirm is
     * refused in both cases.
     */
    private String selPath;
    /**
     * Starts at 0, so the first click clears item 0, which is not checked yet anyway.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelToolVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_video_permission_desc))
                .callback(new SelVideoPermissionCallback(this)).request();
    }

    public static SelToolVideoAdapter getVideoAdapter(SelVideoActivity activity) {
        return activity.videoAdapter;
    }

    /**
     * Static entry point so the load can be started from outside the class; the query itself runs
     * in SelVideoLoadCallback.
     */
    public static void callGetData(SelVideoActivity activity) {
        RxUtil.create(new SelVideoLoadCallback(activity));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            if (TextUtils.isEmpty(selPath)) {
                ToastUtils.showShort(R.string.please_select_video);
                return;
            }
            // Set before startActivity because VideoFormatActivity reads the path from this static
            // field.
            VideoFormatActivity.sVideoPath = selPath;
            startActivity(VideoFormatActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is set, so clicking the checked item again
        // leaves it checked. Clicking 3 and then 5 leaves only 5 checked.
        videoAdapter.getItem(oldPosition).setChecked(false);
        videoAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        videoAdapter.getItem(position).setChecked(true);
        videoAdapter.notifyItemChanged(position);
        selPath = videoAdapter.getItem(position).getPath();
    }
}
