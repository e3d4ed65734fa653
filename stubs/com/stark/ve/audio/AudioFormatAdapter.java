// Stand-in for the video-editor library's audio-format list adapter (com.stark.ve); only named by a dispatcher branch the app never constructs.
package com.stark.ve.audio;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.audio.AudioFormat;

public class AudioFormatAdapter extends BaseQuickAdapter<AudioFormat, BaseViewHolder> {
    public int selPosition;

    public AudioFormatAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFormat item) {
    }
}
