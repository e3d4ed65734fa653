// Stand-in for the picture-selector library's screen (com.stark.picselect); only named by dispatcher branches the app never constructs.
package com.stark.picselect.activity;

import androidx.appcompat.app.AppCompatActivity;

public class PictureSelectActivity extends AppCompatActivity {
    public void refreshAllPosition() {
    }

    public void goPreview(int mode, int position) {
    }
}
