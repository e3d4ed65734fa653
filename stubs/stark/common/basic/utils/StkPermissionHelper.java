// Stands in for the stark framework class stark.common.basic.utils.StkPermissionHelper (written from its callers).
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * {@code permission(...)} or {@code reqManageExternalStoragePermission()}, then
 * {@code .reqPermissionDesc(text).callback(cb).request()}: the callback hears whether every (mapped) permission is
 * granted, once the system has asked the user for those that were not. The "stark.permission.*" names stand for the
 * media-read permissions of the running API level.
 */
public class StkPermissionHelper {

    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;
    private ActivityResultLauncher<String[]> mLauncher;
    private static int sRequests;

    private StkPermissionHelper(String... permissions) {
        for (String permission : permissions) {
            mPermissions.addAll(map(permission));
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** All-files access, asked for here as reading every kind of media. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper("stark.permission.ACCESS_ALL_MEDIA");
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        return allGranted(context, map("stark.permission.ACCESS_ALL_MEDIA"));
    }

    /** Click handler of the framework's permission-explanation dialog; that dialog is never shown here. */
    public static void a(Object dialog, View view) {
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Granted already: onGranted at once. Else the current activity asks the system for the missing permissions, and
     * the callback hears the user's answer from that activity's permission result.
     */
    public void request() {
        Activity activity = ActivityUtils.getTopActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!allGranted(Utils.getApp(), Arrays.asList(permission))) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            answer();
            return;
        }
        mLauncher = ((ComponentActivity) activity).getActivityResultRegistry().register("StkPermissionHelper" + sRequests++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    mLauncher.unregister();
                    answer();
                });
        mLauncher.launch(missing.toArray(new String[0]));
    }

    private void answer() {
        if (mCallback == null) {
            return;
        }
        if (allGranted(Utils.getApp(), mPermissions)) {
            mCallback.onGranted();
        } else {
            mCallback.onDenied(false);
        }
    }

    private static boolean allGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static List<String> map(String permission) {
        if (!permission.startsWith("stark.permission.")) {
            return Arrays.asList(permission);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    ? Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        switch (permission) {
            case "stark.permission.ACCESS_IMAGE_VIDEO":
                return Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            case "stark.permission.ACCESS_AUDIO":
                return Arrays.asList(Manifest.permission.READ_MEDIA_AUDIO);
            default:
                return Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO);
        }
    }

    /** Answer to a request; both hooks default to doing nothing. */
    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean neverAskAgain) {
        }
    }
}
