package com.bridenex.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The runtime permissions the app asks for: camera, photos, location. The location ones are at
 * index 2 and 3, where SettingActivity reads their results.
 */
public class PermissionUtil {
    /**
     * Order is fixed: SettingActivity reads indexes 2 and 3. From API 33, READ_MEDIA_IMAGES covers
     * photos instead of READ_EXTERNAL_STORAGE.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    public static boolean checkNotHasPermission(Activity activity) {
        for (String permission : PERMISSIONS) {
            // True as soon as any single permission is missing.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    /**
     * With onlyMissing nothing is asked when every permission is held; otherwise all are asked,
     * so the results always come in the order above.
     */
    public static void requestPermission(Activity activity, boolean onlyMissing) {
        if (onlyMissing && !checkNotHasPermission(activity)) return;
        // Results arrive in onRequestPermissionsResult with request code 1 and in this array's
        // order.
        activity.requestPermissions(PERMISSIONS, 1);
    }
}
