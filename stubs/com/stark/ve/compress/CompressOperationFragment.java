// Stand-in for the video-editor library's compress panel (com.stark.ve); only named by a dispatcher branch the app never constructs.
package com.stark.ve.compress;

import android.view.View;

import androidx.fragment.app.Fragment;

public class CompressOperationFragment extends Fragment {
    public static void g(CompressOperationFragment fragment, View view) {
    }
}
