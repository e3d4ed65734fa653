// Stand-in for the video-editor library's player fragment (com.stark.ve); only named by dispatcher branches the app never constructs.
package com.stark.ve;

import android.view.View;

import androidx.fragment.app.Fragment;

public class VideoPlayFragment extends Fragment {
    public boolean showCutView;
    public View mVideoView;
    public Object mDataBinding;

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void play() {
    }
}
