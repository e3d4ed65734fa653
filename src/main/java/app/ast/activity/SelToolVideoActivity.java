/*
 * Lets the user pick one video from a three-column grid and forwards its path to either the video
 * handling screen or the GIF screen, chosen by the static type field. initData only asks for the
 * media permission; the permission callback object decides what happens next and can start loading
 * through callGetData. The static accessors give those separate callback classes the private
 * adapter and getData. Item clicks move a single checked mark and record selPath, and the save
 * button forwards only once a path has been recorded.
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
import flc.ast.databinding.ActivitySelToolVideoBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelToolVideoActivity extends BaseAc<ActivitySelToolVideoBinding> {

    /**
     * 0: 视频处理，1: gif制作
     */
    public static int type;
    private SelToolVideoAdapter videoAdapter;
    /**
     * Stays null until the first item click, which is what the save button's empty check relies
     * on.
     */
    private String selPath;
    /**
     * Index of the item currently checked; it starts at 0, so the first click clears item 0's flag
     * before marking the new one.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_tool_video;
    }

    @Override
    public void initData() {
        // No media query happens here; loading waits for the permission result.
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.eventContainer);
        mDataBinding.ivSelToolBack.setOnClickListener(this::onBackClick);
        mDataBinding.saveTv.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelToolVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void getPermission() {
        // The description string is passed with the request, and the result goes to the callback
        // object rather than to this activity.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_video_permission_desc))
            .callback(new SelToolVideoPermissionCallback(this)).request();
    }

    private void getData() {
        // The actual query and the filling of the adapter happen in the callback object that
        // RxUtil runs.
        RxUtil.create(new SelToolVideoLoadCallback(this));
    }

    // 供回调类访问
    public static SelToolVideoAdapter getVideoAdapter(SelToolVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void callGetData(SelToolVideoActivity activity) {
        activity.getData();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.saveTv) {
            // TextUtils.isEmpty is true for null as well as "", so this also covers the state
            // before any click.
            if (TextUtils.isEmpty(selPath)) {
                ToastUtils.showShort(R.string.please_select_video);
                return;
            }
            // The target screen takes the path from its own static field, so the field is set
            // before startActivity.
            if (type == 0) {
                VideoHandleActivity.sVideoPath = selPath;
                startActivity(VideoHandleActivity.class);
            } else if (type == 1) {
                VideoGifActivity.sVideoPath = selPath;
                startActivity(VideoGifActivity.class);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is set. For example, with item 2 checked and
        // a tap on 5, item 2 is unchecked and redrawn, oldPosition becomes 5, and item 5 is
        // checked. Tapping the checked item clears it and then sets it again, so it stays checked.
        videoAdapter.getItem(oldPosition).setChecked(false);
        videoAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        videoAdapter.getItem(position).setChecked(true);
        videoAdapter.notifyItemChanged(position);
        // The path of the newly checked item is what save will forward.
        selPath = videoAdapter.getItem(position).getPath();
    }
}
