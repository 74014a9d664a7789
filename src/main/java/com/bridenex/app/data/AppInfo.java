package com.bridenex.app.data;

import android.content.Context;

import com.bridenex.app.bean.UserBean;

import java.io.File;

/**
 * Session state shared by the whole app. token and userInfo are restored from SharedPreference in
 * MainActivity and set back to null on logout.
 */
public class AppInfo {
    /**
     * These are static, so the values last only as long as the process. After the process is
     * restarted they are empty until restored.
     */
    public static String token;
    public static UserBean userInfo;
    public static String deviceId;
    /**
     * Sent as the Accept-Language header, so it must never be null.
     */
    public static String language = "zh-CN";
    public static String bikePhoneNumber;
    /**
     * Off while a charge or pay sheet is open, so shakes and scans are ignored meanwhile.
     */
    public static boolean isCanShowShake = true;
    public static boolean isShowShakeCharge;

    /**
     * The app's cache directory, on external storage when there is one.
     */
    public static String getCachePath(Context context) {
        // getExternalCacheDir returns null when shared storage is unavailable, so fall back to the
        // internal cache.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
