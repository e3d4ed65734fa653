// Stand-in for the video-editor library's extract-audio screen (com.stark.ve); only reached from dispatcher branches the app never constructs.
package com.stark.ve.audio;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class VideoExtractAudioActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean hasReqRet;

    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
