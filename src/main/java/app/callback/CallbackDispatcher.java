/*
 * Routes callbacks from many listener interfaces to one target object, and the integer type code
 * decides which concrete class that target is. The interfaces cover reward video, banner, native
 * and express ads, album and picture pickers, video editing progress, zoom gestures, title bars
 * and OkHttp event listener creation. Each callback either switches on type or assumes a single
 * class, then casts target, so a dispatcher built with a type that doesn't match its target's
 * class throws on the cast. A second constructor reuses the same two fields to hold a 3x3 matrix
 * as a nine-entry float array with type 15, which supports copying and scale-translate inversion.
 * Ad callbacks turn SDK events into SparseArray event maps, mostly built by EventMapper, and hand
 * them to the callback held by a loader, wrapper or initializer.
 */
package app.callback;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import album.OnAlbumPathListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.file.transfer.FileReceiveScanQrActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;
import com.stark.ve.audio.AudioFormatAdapter;
import com.stark.ve.audio.AudioPlayerActivity;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.audio.VideoExtractAudioActivity;

import editor.EditorListener;
import editor.EditorProgressListener;
import flc.ast.HomeActivity;
import flc.ast.R;
import app.ast.activity.AddPicActivity;
import app.ast.activity.GifMakeActivity;
import app.ast.activity.VideoGifActivity;
import app.ast.activity.VideoHandleActivity;
import flc.ast.bean.SelectFileBean;
import app.ast.fragment.PictureFragment;
import app.ast.fragment.TransferPicFragment;
import app.ast.fragment.VideoAlbumFragment;

import gdt.GdtBannerAd;
import gdt.GdtBannerLoader;
import gdt.GdtExpressAd;
import gdt.GdtInitializer;
import gdt.GdtNativeAd;
import gesture.OnScaleListener;
import logging.AdLog;
import mapper.EventMapper;
import select.OnItemCheckListener;
import select.OnItemPreviewListener;
import titlebar.OnTitleBarClickListener;
import zoom.ZoomAttacher;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.UriUtil;

public final class CallbackDispatcher implements RewardVideoADListener,  OnScaleListener, EditorListener,
        OnAlbumPathListener, EditorProgressListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener,
        OnItemCheckListener, OnItemClickListener, OnItemPreviewListener, OnTitleBarClickListener, EventListener.Factory {
    /**
     * Selects the target class and the switch branch for each callback. The values used here are
     * 3, 6, 7, 8, 11, 12, 15, 16, 19 and 20, and any other value falls into the default branch of
     * each switch.
     */
    public final int type;
    /**
     * Cast by every callback to the class it expects. For the matrix constructor it is a float[9].
     * For the video editor default branches it is another CallbackDispatcher whose own target is
     * the VideoExtractAudioActivity.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private void onRetryClick(View view) {
    }

    private void onRefreshClick(View view) {
    }

    private void onCancelClick(View view) {
    }

    private void onErrorNotify(AdError adError) {
    }

    private void onFinishNotify() {
    }

    private void onBackClick(View view) {
    }

    private void onStartNotify() {
    }

    private void onNoAdNotify(AdError adError) {
    }
    /**
     * Copies values into a fresh nine-entry array, so later writes to the caller's array don't
     * reach this matrix. An input longer than nine makes arraycopy throw, and a shorter one leaves
     * the remaining entries at zero.
     */
    public CallbackDispatcher(float[] values)
    {
        this.type = 15;
        int length = values.length;
        this.target = new float[9];
        System.arraycopy(values, 0, ((float[])this.target), 0, length);
    }

    /**
     * Returns a copy, so callers such as invert can overwrite the result without changing this
     * matrix.
     */
    public float[] getValues()
    {
        float[] copy = new float[9];
        System.arraycopy((float[])this.target, 0, copy, 0, 9);
        return copy;
    }

    // Inverse of a 3x3 scale-and-translate matrix
    public CallbackDispatcher invert()
    {
        CallbackDispatcher inverse = new CallbackDispatcher(getValues());
        float[] values = inverse.getValues();
        float scaleX = values[0];
        float scaleY = values[4];
        // Float division doesn't throw, so a zero scale gives infinite entries here rather than an
        // exception.
        float inverseScale = 1.0F / scaleX;
        values[0] = inverseScale;
        // The skew entries 1 and 3 and the bottom row are overwritten, so any skew in the source
        // is dropped rather than inverted.
        values[1] = 0.0F;
        float[] source = (float[])this.target;
        // The layout is row-major, with scales at 0 and 4 and translations at 2 and 5. The inverse
        // translation is minus the translation divided by the scale: scaleX 2 with translation 10
        // gives 0.5 and -5, because x to 2x+10 is undone by x/2-5.
        values[2] = (source[2] / scaleX * -1.0F);
        values[3] = 0.0F;
        inverseScale = 1.0F / scaleY;
        values[4] = inverseScale;
        values[5] = (source[5] / scaleY * -1.0F);
        values[6] = 0.0F;
        values[7] = 0.0F;
        values[8] = 1.0F;
        inverse = new CallbackDispatcher(values);
        return inverse;
    }
    @Override
    public EventListener create(Call call)
    {
        // Every OkHttp call gets the same target listener, so any per-call state kept in that
        // listener is shared across calls.
        return (EventListener)this.target;
    }
    @Override
    public void onPathSelected(String path) {
        // Type 8 sends the picked path to a PictureFragment, and every other type assumes a
        // VideoAlbumFragment.
        switch (this.type)
        {
            case 8:
                PictureFragment.callAddAlbumData((PictureFragment) this.target, path);
                break;
            default:
                VideoAlbumFragment.callAddAlbumData((VideoAlbumFragment) this.target, path);
                break;
        }
    }
    /**
     * The default branch ignores the checked flag and toggles the path based on whether its image
     * URI is already in the transfer list. Type 3 instead trusts checked to decide between adding
     * and removing the raw path.
     */
    public void onPictureChecked(String path, boolean checked) {
        switch (this.type)
        {
            default:
                TransferPicFragment transferPicFragment = (TransferPicFragment) this.target;
                ArrayList fileList = TransferPicFragment.getFileManager(transferPicFragment).files;
                int size = fileList.size();
                int found = 0;
                int index = -1;
                int position = 0;
                // This is a linear search. Index is advanced together with position, so on a match
                // it holds the matched slot: a match at the second entry leaves index at 1.
                while (position < size)
                {
                    SelectFileBean fileBean = (SelectFileBean)fileList.get(position);
                    position++;
                    index++;
                    // Matching is done on the content URI string, not the file path, because beans
                    // store the URI form built below.
                    if (UriUtil.getImageUri(transferPicFragment.mContext, path).toString().equals(fileBean.getPath()))
                    {
                        found = 1;
                        break;
                    }
                }
                if (found != 0)
                {
                    // Passing an int index removes by position.
                    TransferPicFragment.getFileManager(transferPicFragment).files.remove(index);
                }
                else
                {
                    SelectFileBean newBean = new SelectFileBean();
                    newBean.setType(1);
                    newBean.setName(FileUtils.getFileName(path));
                    newBean.setPath(UriUtil.getImageUri(transferPicFragment.mContext, path).toString());
                    newBean.setSize(FileUtils.getLength(path));
                    TransferPicFragment.getFileManager(transferPicFragment).files.add(newBean);
                }
                break;
            case 3:
                AddPicActivity addPicActivity = (AddPicActivity) this.target;
                if (checked) {
                    AddPicActivity.getListSel(addPicActivity).add(path);
                } else {
                    AddPicActivity.getListSel(addPicActivity).remove(path);
                }
                // The flag and icon are recomputed after every change, so unchecking one item
                // clears the all-selected state. Select-all turns on only when the selection count
                // equals the total.
                if (AddPicActivity.getListSel(addPicActivity).size() == AddPicActivity.getAllNum(addPicActivity))
                {
                    AddPicActivity.setIsAll(addPicActivity, true);
                    addPicActivity.mDataBinding.ivAll.setImageResource(R.drawable.ic_select_all_on);
                }
                else
                {
                    AddPicActivity.setIsAll(addPicActivity, false);
                    addPicActivity.mDataBinding.ivAll.setImageResource(R.drawable.ic_select_all_off);
                }
                // The save label shows the current selection count through a format string.
                addPicActivity.mDataBinding.saveTv.setText(addPicActivity.getString(R.string.add_count_format, new Object[] { Integer.valueOf(AddPicActivity.getListSel(addPicActivity).size()) }));
                break;
        }
    }
    public void onMediaPreview(int position, Object item) {
        // Types 19 and 20 open preview in the host PictureSelectActivity with first argument 0 and
        // 2, and the default passes 1 from a SelectVideoFragment. Type 16 only refreshes positions
        // on the activity itself.
        switch (this.type)
        {
            case 19:
                SelectMediaEntity selectedEntity;
                selectedEntity = (SelectMediaEntity)item;
                ((PictureSelectActivity)((SelectAllFragment)this.target).getActivity()).goPreview(0, position);
                break;
            case 20:
                selectedEntity = (SelectMediaEntity)item;
                ((PictureSelectActivity)((SelectPhotoFragment)this.target).getActivity()).goPreview(2, position);
                break;
            case 16:
                selectedEntity = (SelectMediaEntity)item;
                ((PictureSelectActivity)this.target).refreshAllPosition();
                break;
            default:
                selectedEntity = (SelectMediaEntity)item;
                ((PictureSelectActivity)((SelectVideoFragment)this.target).getActivity()).goPreview(1, position);
        }
    }
    public void scaleMatrix(float scaleFactor, float focusX, float focusY)
    {
        ZoomAttacher attacher = (ZoomAttacher)this.target;
        // Zooming out, with a factor below 1, is always applied, while zooming in is applied only
        // while the current scale is under maxScale. For example, at scale 3 with max 3, a factor
        // of 1.2 returns here but 0.8 goes ahead.
        if (!(attacher.getScale() < attacher.maxScale) && !(scaleFactor < 1.0F)) {
            return;
        }
        // postScale pivots on the gesture focus point, which keeps that point fixed while the rest
        // scales around it.
        attacher.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        attacher.applyMatrix();
    }
    @Override
    public void onADClick()
    {
        AdLog.d("adn onADClick");
        // Reward events after loading go through adWrapper.eventCallback. They are silently
        // dropped until onADLoad or onVideoCached has created the wrapper and its callback has
        // been set.
        RewardAdWrapper adWrapper = ((RewardVideoLoader)this.target).adWrapper;
        if ((adWrapper == null) || (adWrapper.eventCallback == null)) {
            return;
        }
        SparseArray eventArray = new SparseArray();
        EventMapper.putEvent(60004, eventArray, -99999987, -99999985, Void.class);
        adWrapper.eventCallback.apply(eventArray);
    }
    @Override
    public void onADClicked() {
        // Types 11 and 12 send clicks to the native and express ads' own notify methods. Any other
        // type treats target as a banner and forwards the event only when mGMAd is set.
        switch (this.type) {
            default:
                GdtBannerAd bannerAd = (GdtBannerAd) this.target;
                if (bannerAd.mGMAd != null) {
                    SparseArray<Object> eventArray = new SparseArray<>();
                    EventMapper.putEvent(1009, eventArray, -99999987, -99999985, Void.class);
                    bannerAd.mGMAd.apply(eventArray);
                }
                break;

            case 11:
                ((GdtNativeAd) this.target).notifyOnClickAd();
                break;
            case 12:
                ((GdtExpressAd) this.target).notifyOnClickAd();
                break;

        }


    }

    @Override
    public void onADClose()
    {
        AdLog.d("adn onADClose");
        RewardAdWrapper adWrapper = ((RewardVideoLoader)this.target).adWrapper;
        if ((adWrapper == null) || (adWrapper.eventCallback == null)) {
            return;
        }
        SparseArray eventArray = new SparseArray();
        EventMapper.putEvent(60006, eventArray, -99999987, -99999985, Void.class);
        adWrapper.eventCallback.apply(eventArray);
    }
    @Override
    public void onADClosed()
    {
        // This is a banner-only callback, so target is cast to GdtBannerAd whatever the type. With
        // mGMAd null the close event is dropped.
        GdtBannerAd bannerAd = (GdtBannerAd)this.target;
        if (bannerAd.mGMAd != null) {
            SparseArray<Object> eventArray = new SparseArray<>();
            EventMapper.putEvent(1014, eventArray, -99999987, -99999985, Void.class);
            bannerAd.mGMAd.apply(eventArray);
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {}

    @Override
    public void onADExposed() {
        // Express is the default here, unlike onADClicked where banner is, so type 12 and any
        // unknown type both reach GdtExpressAd.
        switch (this.type) {
            default:
                ((GdtExpressAd) this.target).notifyOnShowAd();
                break;

            case 11:
                ((GdtNativeAd) this.target).notifyOnShowAd();
                break;

        }


    }

    @Override
    public void onADExposure()
    {
        // Exposure is forwarded the same way as a banner click, and skipped when mGMAd is null.
        GdtBannerAd bannerAd = (GdtBannerAd)this.target;
        if (bannerAd.mGMAd != null) {
            SparseArray<Object> eventArray = new SparseArray<>();
            EventMapper.putEvent(1008, eventArray, -99999987, -99999985, Void.class);
            bannerAd.mGMAd.apply(eventArray);
        }
    }

    @Override
    public void onADLeftApplication()
    {
        // Leaving the app is reported through the same banner event path.
        GdtBannerAd bannerAd = (GdtBannerAd)this.target;
        if (bannerAd.mGMAd != null) {
            SparseArray<Object> eventArray = new SparseArray<>();
            EventMapper.putEvent(1016, eventArray, -99999987, -99999985, Void.class);
            bannerAd.mGMAd.apply(eventArray);
        }
    }
    @Override
    public void onADLoad()
    {
        AdLog.d("adn onADLoad");
        RewardVideoLoader rewardLoader = (RewardVideoLoader)this.target;
        // Without a load callback no wrapper is created, so later reward events are dropped as
        // well.
        if (rewardLoader.loadCallback == null) {
            return;
        }
        // The wrapper is created lazily on the first of onADLoad or onVideoCached and reused after
        // that, so both load events pass the same wrapper object.
        if (rewardLoader.adWrapper == null) {
            RewardVideoAD rewardVideoAd = rewardLoader.rewardVideoAd;
            RewardAdWrapper wrapper = new RewardAdWrapper();
            wrapper.rewardVideoAd = rewardVideoAd;
            rewardLoader.adWrapper = wrapper;
        }
        SparseArray eventArray = new SparseArray();
        // Unlike the playback events, this map is filled by hand and also carries the wrapper
        // under key 50005.
        eventArray.put(-99999987, Integer.valueOf(60000));
        eventArray.put(-99999985, null);
        eventArray.put(50005, rewardLoader.adWrapper);
        rewardLoader.loadCallback.apply(eventArray);
    }

    @Override
    public void onADReceive()
    {
        GdtBannerAd bannerAd = (GdtBannerAd)this.target;
        // callbackDone is shared with onNoAD, so only the first of success or failure reaches the
        // mediation loader, and any later call of either returns here.
        if (bannerAd.callbackDone) {
            return;
        }
        bannerAd.callbackDone = true;
        UnifiedBannerView bannerView = bannerAd.bannerView;
        GdtBannerLoader bannerLoader = bannerAd.loader;
        int ecpm;
        if (bannerView != null)
        {
            // Client bidding reports the exact eCPM with non-positive values clamped, so getECPM
            // of -1 sets 0.0. Multi bidding reports only the level, and otherwise no price is set.
            // A null bannerView skips pricing, but success is still reported below.
            if (bannerLoader.mediationLoader.isClientBidding())
            {
                ecpm = bannerAd.bannerView.getECPM();
                bannerAd.setCpm(ecpm > 0 ? ecpm : 0.0);
            }
            else if (bannerLoader.mediationLoader.isMultiBidding())
            {
                bannerAd.setCpmLevel(bannerAd.bannerView.getECPMLevel());
            }
        }
        bannerLoader.mediationLoader.notifyAdSuccess(bannerAd, bannerAd.mGMAd);
    }

    @Override
    public void onADShow()
    {
        AdLog.d("adn onADShow");
        RewardAdWrapper adWrapper = ((RewardVideoLoader)this.target).adWrapper;
        if ((adWrapper == null) || (adWrapper.eventCallback == null)) {
            return;
        }

        SparseArray eventArray = new SparseArray();
        EventMapper.putEvent(60002, eventArray, -99999987, -99999985, Void.class);
        adWrapper.eventCallback.apply(eventArray);
    }
    @Override
    public void onADStatusChanged()
    {
    }
    @Override
    public void onButtonClick(int buttonIndex)
    {
        // Forwards the dialog button index under key 8095 to the init callback. Without a config
        // or a callback the click is dropped.
        GdtInitializer owner = (GdtInitializer)this.target;
        MediationInitConfig initConfig = owner.initConfig;
        if ((initConfig == null) || (initConfig.getInitCallback() == null))
            return;
        SparseArray<Object> eventArray = new SparseArray<>();
        EventMapper.putEvent(8212, eventArray, -99999987, -99999985, Void.class);
        eventArray.put(8095, buttonIndex);
        owner.initConfig.getInitCallback().apply(eventArray);
    }
    @Override
    public void onError(AdError adError)
    {
        AdLog.d("adnOnError adError = " + adError);
        // A load failure wraps the error for the load callback and, unlike onADLoad, creates no
        // reward wrapper.
        RewardVideoLoader rewardLoader = (RewardVideoLoader) this.target;

        if (rewardLoader.loadCallback == null) {
            return;
        }

        SparseArray eventArray = new SparseArray();
        eventArray.put(-99999987, Integer.valueOf(60001));
        eventArray.put(-99999985, null);
        eventArray.put(50006, new AdErrorWrapper(adError));
        rewardLoader.loadCallback.apply(eventArray);
    }

    @Override
    public void onFailure(){
        // Types 6 and 7 dismiss their own progress dialog before showing a toast. The default
        // branch reaches the activity through a nested dispatcher's target.
        switch(this.type) {
            case 6:
                ((VideoGifActivity) this.target).dismissDialog();
                ToastUtils.showShort(((VideoGifActivity) this.target).getString(R.string.video_make_failed));
                break;
            case 7:
                ((VideoHandleActivity) this.target).dismissDialog();
                ToastUtils.showShort(R.string.video_process_err);
                break;
            default:
                VideoExtractAudioActivity videoActivity = (VideoExtractAudioActivity) ((CallbackDispatcher) target).target;
                videoActivity.dismissDialog();
                ToastUtils.showShort(TextUtils.isEmpty(null) ? videoActivity.getString(R.string.extract_audio_err) : null);
                break;
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position){
        ExtractAudioOperationFragment fragment = (ExtractAudioOperationFragment) this.target;
        // The adapter is refreshed only when the selection moves. The selected format and its view
        // are updated on every click, including a repeated tap on the same row.
        if (fragment.mFormatAdapter.selPosition != position) {
            AudioFormatAdapter audioFormatAdapter = fragment.mFormatAdapter;
            audioFormatAdapter.selPosition = position;
            audioFormatAdapter.notifyDataSetChanged();
        }
        fragment.mSelAudioFormat = (AudioFormat) fragment.mFormatAdapter.getItem(position);
        fragment.updateSelFormatView(fragment.mSelAudioFormat);
    }

    @Override
    public void onLeftClick(View view) {
        ((FileReceiveScanQrActivity)this.target).onBackPressed();
    }
    @Override
    public void onNoAD(AdError adError){
        GdtBannerAd bannerAd = (GdtBannerAd)this.target;
        // Failure is reported only if neither this nor onADReceive has run yet. With a null
        // AdError, code -1 and a fixed message are reported.
        if (!bannerAd.callbackDone){
            bannerAd.callbackDone = true;
            bannerAd.loader.mediationLoader.notifyAdFailed(adError!=null ? adError.getErrorCode() : -1 , adError !=null ? adError.getErrorMsg() : "位置错误");
        }

    }
    @Override
    public void onProgress(int progress)
    {
        // The format argument is filled only for type 6, so progress 42 becomes "42%" inside the
        // cover-making message. Type 7 concatenates the percent directly, and the default passes
        // it as a format argument.
        Object[] formatArgs = { null };
        switch(this.type) {
            case 6:
                formatArgs[0] = progress + "%";
                ((VideoGifActivity) this.target).showDialog(((VideoGifActivity) this.target).getString(R.string.video_production_the_cover, formatArgs));
                break;
            case 7:
                ((VideoHandleActivity) this.target).showDialog(((VideoHandleActivity) this.target).getString(R.string.video_handle_ing) + progress + "%");
                break;
            default:
                VideoExtractAudioActivity videoActivity = (VideoExtractAudioActivity) ((CallbackDispatcher) target).target;
                videoActivity.showDialog(videoActivity.getString(R.string.extract_audio_progress, progress + "%"));
                break;
        }

    }

    @Override
    public void onReward(Map map)
    {
        // The reward map is logged, then forwarded under key 50010 together with the event.
        EventMapper.logValue("adn onReward map = ", map);
        RewardAdWrapper adWrapper = ((RewardVideoLoader)this.target).adWrapper;
        if ((adWrapper == null) || (adWrapper.eventCallback == null)) {
            return;
        }

        SparseArray eventArray = new SparseArray();
        EventMapper.putEvent(60007, eventArray, -99999987, -99999985, Void.class);
        eventArray.put(50010, map);
        adWrapper.eventCallback.apply(eventArray);
    }
    @Override
    public void onRightClick(View view) {}
    @Override
    public void onSuccess(String outputPath) {
        // In the default branch, an activity opened for a result starts the player for a result
        // with request code 1 and stays open. Otherwise the player is started and the activity
        // finishes.
        switch (this.type)
        {
            default:
                VideoExtractAudioActivity videoActivity = (VideoExtractAudioActivity)(((CallbackDispatcher)this.target).target);
                if (videoActivity.hasReqRet) {
                    AudioPlayerActivity.startForRet(videoActivity, outputPath, 1);
                }else{
                    AudioPlayerActivity.start(videoActivity, outputPath);
                    videoActivity.finish();
                }
                break;
            case 6:
                ((VideoGifActivity)this.target).dismissDialog();
                ToastUtils.showShort(((VideoGifActivity)this.target).getString(R.string.video_toast_success));
                // The output is copied from private storage to public storage before leaving for
                // HomeActivity.
                FileP2pUtil.copyPrivateImgToPublic(((VideoGifActivity)this.target).mContext,outputPath);
                ((VideoGifActivity)this.target).startActivity(HomeActivity.class);
                break;
            case 7:
                ((VideoHandleActivity)this.target).dismissDialog();
                ToastUtils.showShort(R.string.video_process_success);
                // The output path goes through a static field, set before the next activity is
                // started.
                GifMakeActivity.sVideoPath = outputPath;
                ((VideoHandleActivity)this.target).startActivity(GifMakeActivity.class);

        }


    }
    @Override
    public void onTitleClick(View view) {}
    @Override
    public void onVideoCached()
    {
        AdLog.d("adn onVideoCached");
        // Follows the same steps as onADLoad with 60003 in place of 60000. Whichever of the two
        // arrives first creates the wrapper.
        RewardVideoLoader rewardLoader = (RewardVideoLoader)this.target;
        if (rewardLoader.loadCallback == null) {
            return;
        }
        if (rewardLoader.adWrapper == null) {
            RewardVideoAD rewardVideoAd = rewardLoader.rewardVideoAd;
            RewardAdWrapper wrapper = new RewardAdWrapper();
            wrapper.rewardVideoAd = rewardVideoAd;
            rewardLoader.adWrapper = wrapper;
        }
        SparseArray eventArray = new SparseArray();
        eventArray.put(-99999987, Integer.valueOf(60003));
        eventArray.put(-99999985, null);
        eventArray.put(50005, rewardLoader.adWrapper);
        rewardLoader.loadCallback.apply(eventArray);
    }
    @Override
    public void onVideoComplete()
    {
        AdLog.d("adn onVideoComplete");
        // Completion is reported like the other playback events and dropped while no wrapper or
        // event callback exists.
        RewardAdWrapper adWrapper = ((RewardVideoLoader)this.target).adWrapper;
        if ((adWrapper == null) || (adWrapper.eventCallback == null)) {
            return;
        }
        SparseArray eventArray = new SparseArray();
        EventMapper.putEvent(60005, eventArray, -99999987, -99999985, Void.class);
        adWrapper.eventCallback.apply(eventArray);
    }
}
