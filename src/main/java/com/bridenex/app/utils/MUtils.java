/*
 * Small helpers for number, distance and time formatting, screen and drawable sizes, URL and phone
 * checks, view snapshots, alerts and toasts. getImgUrl and isLegalHost both build on
 * HttpApiBase.URL.
 */
package com.bridenex.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bridenex.app.api.HttpApiBase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class MUtils {
    // Hosts whose QR links the app reads: the server's and the bike-rental ones.
    private static final String[] LEGAL_HOSTS = {"server.example", "rental-qr.example", "bike-app.example"};

    /**
     * Two decimals, rounded half up: 2.0 gives "2.00".
     */
    public static String formatBalance(float value) {
        // String.valueOf rounds the float's shortest decimal text rather than its binary value, so
        // 2.345f gives "2.35".
        return scale(String.valueOf(value), 2);
    }

    public static String format2Double(float value) {
        return scale(String.valueOf(value), 2);
    }

    public static String format3Double(double value) {
        // Example: 1.0005 gives "1.001".
        return scale(String.valueOf(value), 3);
    }

    private static String scale(String value, int places) {
        return new BigDecimal(value).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Metres below 1000, else kilometres with up to two decimals; callers add the unit.
     */
    public static String formatDistance(int metres) {
        if (metres < 1000) return String.valueOf(metres);
        // Example: 1500 gives "1.5", and 10000 gives "10", where toPlainString avoids the "1E+1"
        // form that stripTrailingZeros leaves.
        return new BigDecimal(metres).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String minToTime(int minutes) {
        // Example: 135 gives 2 hours 15 minutes, and 60 gives 1 hour 0 minutes.
        if (minutes >= 60) return String.format("%s小时%s分钟", minutes / 60, minutes % 60);
        return String.format("%s分钟", minutes);
    }

    public static String dateFormat(Date date, String pattern) {
        return TimeUtils.dateToStr(date, pattern);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The drawable with its intrinsic bounds, as setCompoundDrawables needs.
     */
    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static Drawable getDrawableTop(Context context, int resId) {
        return getDrawable(context, resId);
    }

    public static String getFirmwareId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A path relative to the server becomes a full URL; full URLs are returned unchanged.
     */
    public static String getImgUrl(String path) {
        if (path == null || path.startsWith("http")) return path;
        // Both "/img/a.png" and "img/a.png" become HttpApiBase.URL followed by "img/a.png", and
        // any path starting with "http" is kept as it is.
        return HttpApiBase.URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static void hideKeyboardFromWindow(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static boolean isLegalHost(String url) {
        // Only the host is compared: an exact match or a subdomain of a listed host passes. A URL
        // with no host is rejected.
        String host = Uri.parse(url).getHost();
        if (host == null) return false;
        if (host.equals(Uri.parse(HttpApiBase.URL).getHost())) return true;
        for (String legal : LEGAL_HOSTS) {
            if (host.equals(legal) || host.endsWith("." + legal)) return true;
        }
        return false;
    }

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * The decoded value of the query parameter name, or null when the URL has none.
     */
    public static String readValueFromUrlStrByParamName(String url, String name) {
        // With no '?' the whole string is searched. Splitting on '#' as well parses "a?x=1#y=2"
        // into x=1 and y=2, and pairs with no '=' or with an empty name are skipped.
        for (String pair : url.substring(url.indexOf('?') + 1).split("[&#]")) {
            int i = pair.indexOf('=');
            if (i > 0 && pair.substring(0, i).equals(name)) return Uri.decode(pair.substring(i + 1));
        }
        return null;
    }

    /**
     * Draws the view into a bitmap, measuring and laying it out first when it is not laid out.
     */
    public static Bitmap saveViewAsBitmap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // UNSPECIFIED lets the view take the size it wants. Math.max below keeps createBitmap
            // from getting a zero size, which it rejects.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void showAlert(Context context, String message) {
        showAlert(context, message, null);
    }

    public static void showAlert(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        // The button has no listener, so it only closes the dialog; onDismiss, which may be null,
        // then runs as it would for any other dismissal.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
