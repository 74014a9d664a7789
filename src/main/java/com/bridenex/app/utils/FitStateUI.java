/*
 * Status bar helpers. They make the status bar translucent, read its height from the platform's
 * status_bar_height dimension, and switch its icons between dark and light. Icons are switched
 * through MIUI or Meizu window extras found by reflection, or through the standard
 * light-status-bar flag. setMiuiStatusBarDarkMode falls back to processLollipopAbove when the MIUI
 * reflection throws. Both of those paths clear FLAG_TRANSLUCENT_STATUS, which undoes
 * setImmersionStateMode if they run after it.
 */
package com.bridenex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 沉浸式工具类
 */
public class FitStateUI {
    /**
     * Only the translucent flag is added, so the layout draws under the status bar. No color is
     * set here.
     */
    public static void setImmersionStateMode(Activity activity, int blackColor) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static int getStatusBarHeight(Context context) {
        // The height stays 0 when getIdentifier finds no such resource, because it then returns 0.
        int statusBarHeight = 0;
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");//获取status_bar_height资源的ID
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    // 设置小米状态栏深色图标，失败时改用通用的浅色状态栏设置
    public static void setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            // On a device without this MIUI class, Class.forName throws, and the catch block
            // switches to the standard flag path.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is not used.
            darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flags are set with darkModeFlag as the mask, so only that bit changes. Its value
            // is the flag when dark and 0 when light.
            setExtraFlags.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This sets the whole visibility value, so any other visibility bits set earlier are
            // cleared, unlike the fallback, which keeps them.
            window.getDecorView().setSystemUiVisibility(darkMode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        } catch (Exception e) {
            e.printStackTrace();
            processLollipopAbove(activity, darkMode);
        }
    }

    private static void processLollipopAbove(Activity activity, boolean darkMode) {
        Window window = activity.getWindow();
        // Only the light-status-bar bit is toggled, and all other visibility bits already set are
        // kept.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (darkMode) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // The status bar color below is drawn only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS clear, as on the MIUI path.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        // The background is white whether darkMode is true or false.
        window.setStatusBarColor(Color.WHITE);
    }

    /**
     * Returns true only when both Meizu fields were found and written. Any reflection failure is
     * swallowed and gives false.
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag field is static, so it is read with a null receiver.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changes to the layout params take effect on the window only once they are passed
                // back to setAttributes.
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    public static void setStatusBarHeight(Context context, View view) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");//获取status_bar_height资源的ID
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Sets the top padding to the status bar height and sets the left, right and bottom
        // padding to 0, replacing any padding set in the layout.
        view.setPadding(0, statusBarHeight, 0, 0);
    }


}
