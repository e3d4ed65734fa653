// Stand-in for the picture-selector library's fragment (com.stark.picselect); only named by dispatcher branches the app never constructs.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
