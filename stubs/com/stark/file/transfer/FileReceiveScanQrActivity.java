// Stand-in for the file-transfer library's own receive screen (com.stark.file.transfer); only named by title-bar branches the app never constructs.
package com.stark.file.transfer;

import androidx.appcompat.app.AppCompatActivity;

public class FileReceiveScanQrActivity extends AppCompatActivity {
}
