// Stand-in for the video-editor library's extract-audio panel (com.stark.ve); only named by dispatcher branches the app never constructs.
package com.stark.ve.audio;

import android.view.View;

import androidx.fragment.app.Fragment;

import stark.common.basic.media.audio.AudioFormat;

public class ExtractAudioOperationFragment extends Fragment {
    public AudioFormatAdapter mFormatAdapter;
    public AudioFormat mSelAudioFormat;

    public static void g(ExtractAudioOperationFragment fragment, View view) {
    }

    public void updateSelFormatView(AudioFormat format) {
    }
}
