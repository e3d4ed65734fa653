// Stand-in for the "more" library's about screen (com.stark.more); only named by a click branch the app never constructs.
package com.stark.more.about;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class DefAboutActivity extends AppCompatActivity {
    public static void h(DefAboutActivity activity, View view) {
    }
}
