/*
 * Wraps the app's default SharedPreferences in static typed setters and getters: callers either
 * pass their own key to the generic overloads or use the named accessors, each of which pairs a
 * fixed key with a fixed default. The store is fetched once, when the class is first loaded, so
 * the application instance must exist by then. Every write goes through apply(), which updates the
 * in-memory values at once and saves to disk in the background, so a getter called right after a
 * setter sees the new value. Each key must be read with the same type it was written with, because
 * the platform throws ClassCastException on a mismatch.
 */
package com.bridenex.app.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.bridenex.app.MApplication;

public class SharedPreference {
    private static final String USER_ID = "USER_ID";
    private static final String Ticket = "Ticket";
    private static final String SEARCH_CHARGE_HISTORY = "search_charge_history";
    private static final String SEARCH_BIKE_HISTORY = "search_bike_history";
    private static final String USER_INFO = "USER_INFO";
    private static final String NOTIFICATION_PERMISSION_DATE = "NOTIFICATION_PERMISSION_DATE";
    private static final String IS_FIRST = "is_first";
    private static final String TOKEN = "APP_TOKEN_FROM_LOGIN";
    private static final String LNG_ARG = "LNG_ARG";
    private static final String LAT_ARG = "LAT_ARG";
    private static final String ACCOUNT = "account";
    private static final String AGREE = "agree_app_contact";
    private static final String AGREE_BIKE = "agree_bike_contact";
    private static final String AGREE_CARD_RECHARGE = "agree_card_recharge";
    private static final String OPEN_PUSH = "open_push";
    private static final String LAST_MAIN_INDEX = "last_main_index";
    private static final String LAST_MIME_RECORD_INDEX = "last_mime_record_index";
    private static final String LAST_WALLET_RECORD_INDEX = "last_wallet_record_index";

    /**
     * Shared by every accessor and never replaced, so all reads and writes go to the same default
     * preferences file.
     */
    private static final SharedPreferences sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MApplication.getInstance());

    private static final String SHOW_PERMISSION = "show_permission_dialog";
    private static final String INVOICE_STATUS_CHANGE = "invoice_status_has_change";

    private static final String OPERATE_TYPE = "operate_type";



    /**
     * An empty or null value removes the key instead of storing it, so a later read returns its
     * default: setPreference("k", "") followed by getPreference("k", "x") yields "x".
     */
    public static void setPreference(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            sSharedPreferences.edit().remove(key).apply();
        } else {
            sSharedPreferences.edit().putString(key, value).apply();
        }
    }

    public static void setPreference(String key, boolean value) {
        sSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void setPreference(String key, int value) {
        sSharedPreferences.edit().putInt(key, value).apply();
    }

    public static void setPreference(String key, long value) {
        sSharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Unlike setPreference(String, String), this stores an empty string as is, so
     * getPreference(key, "x") then returns "" rather than the default.
     */
    public static void setStringPreference(String key, String value) {
        sSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns "" when the key is absent, so callers get an empty string rather than null.
     */
    public static String getPreference(String key) {
        return getPreference(key, "");
    }

    public static String getPreference(String key, String defValue) {
        return sSharedPreferences.getString(key, defValue);

    }

    public static int getPreference(String key, int defValue) {
        return sSharedPreferences.getInt(key, defValue);
    }

    public static long getPreference(String key, long defValue) {
        return sSharedPreferences.getLong(key, defValue);
    }

    public static boolean getBooleanPreference(String key, boolean defValue) {
        return sSharedPreferences.getBoolean(key, defValue);
    }

    public static void setUserId(int userId) {
        setPreference(USER_ID, userId);
    }

    public static int getUserId() {
        // Defaults to 1, not 0, when no id has been stored.
        return getPreference(USER_ID, 1);
    }

    public static void setTicket(String Ticket) {
        // The parameter shadows the key constant, so the class name is needed to reach the key;
        // without it the value would be used as its own key.
        setPreference(SharedPreference.Ticket, Ticket);
    }

    public static String getTicket() {
        return getPreference(Ticket);
    }

    public static void setSearchChargeHistory(String searchChargeHistory) {
        setPreference(SEARCH_CHARGE_HISTORY, searchChargeHistory);
    }

    public static String getSearchChargeHistory() {
        return getPreference(SEARCH_CHARGE_HISTORY);
    }

    public static void setSearchBikeHistory(String searchBikeHistory) {
        setPreference(SEARCH_BIKE_HISTORY, searchBikeHistory);
    }

    public static String getSearchBikeHistory() {
        return getPreference(SEARCH_BIKE_HISTORY);
    }

    public static void setUserInfo(String userInfo) {
        setPreference(USER_INFO, userInfo);
    }

    public static String getUserInfo() {
        return getPreference(USER_INFO);
    }


    public static void setIsFirst(boolean isFirst) {
        setPreference(IS_FIRST, isFirst);
    }

    /**
     * Returns true until setIsFirst(false) is stored; the primitive from getBooleanPreference is
     * boxed, so the result is never null.
     */
    public static Boolean getIsFirst() {
        return getBooleanPreference(IS_FIRST, true);
    }

    public static void setToken(String token) {
        setPreference(TOKEN, token);
    }

    public static String getToken() {
        // Defaults to null, unlike most string getters here, and setToken with an empty or null
        // token removes the key, so this returns null again.
        return getPreference(TOKEN, null);
    }

    public static void setLNG(String lon) {
        setPreference(LNG_ARG, lon);
    }

    public static String getLNG() {
        // Coordinates are kept as strings, and "0" is returned while none has been stored.
        return getPreference(LNG_ARG, "0");
    }

    public static void setLAT(String lat) {
        setPreference(LAT_ARG, lat);
    }

    public static String getLAT() {
        return getPreference(LAT_ARG, "0");
    }

    public static void setAccount(String account) {
        setPreference(ACCOUNT, account);
    }

    public static String getAccount() {
        return getPreference(ACCOUNT);
    }

    public static void setAgree(boolean agree) {
        setPreference(AGREE, agree);
    }

    public static boolean getAgree() {
        return getBooleanPreference(AGREE, false);
    }

    public static void setAgreeBike(boolean agreeBike) {
        setPreference(AGREE_BIKE, agreeBike);
    }

    public static boolean getAgreeBike() {
        return getBooleanPreference(AGREE_BIKE, false);
    }

    public static void setAgreeCardRecharge(boolean agreeCardRecharge) {
        setPreference(AGREE_CARD_RECHARGE, agreeCardRecharge);
    }

    public static boolean getAgreeCardRecharge() {
        return getBooleanPreference(AGREE_CARD_RECHARGE, false);
    }


    public static void setOpenPush(boolean open) {
        setPreference(OPEN_PUSH, open);
    }

    public static boolean getOpenPush() {
        // Push defaults to on: returns true until setOpenPush(false) is stored.
        return getBooleanPreference(OPEN_PUSH, true);
    }

    public static void setInvoiceStatusChange(boolean changed) {
        setPreference(INVOICE_STATUS_CHANGE, changed);
    }

    public static boolean getInvoiceStatusChange() {
        return getBooleanPreference(INVOICE_STATUS_CHANGE, false);
    }

    public static void setShowPermission(long endTime) {
        // The long overload is picked because endTime is a long, so the value must be read back
        // with the long getter.
        setPreference(SHOW_PERMISSION, endTime);
    }

    public static long getShowPermission() {
        // The 0L literal selects the long overload; a plain 0 would select getInt and throw
        // ClassCastException on the stored long.
        return getPreference(SHOW_PERMISSION, 0L);
    }

    public static void setLastMainIndex(int index) {
        setPreference(LAST_MAIN_INDEX, index);
    }

    public static int getLastMainIndex() {
        return getPreference(LAST_MAIN_INDEX, 0);
    }

    public static void setLastMimeRecordIndex(int index) {
        setPreference(LAST_MIME_RECORD_INDEX, index);
    }

    public static int getLastMimeRecordIndex() {
        return getPreference(LAST_MIME_RECORD_INDEX, 0);
    }


    public static void setLastWalletRecordIndex(int index) {
        setPreference(LAST_WALLET_RECORD_INDEX, index);
    }

    public static int getLastWalletRecordIndex() {
        return getPreference(LAST_WALLET_RECORD_INDEX, 0);
    }


    public static void setNotificationPermissionDate(int date) {
        setPreference(NOTIFICATION_PERMISSION_DATE, date);
    }

    public static int getNotificationPermissionDate() {
        return getPreference(NOTIFICATION_PERMISSION_DATE, 0);
    }

    public static void setOperateType(int type) {
        setPreference(OPERATE_TYPE, type);
    }

    public static int getOperateType() {
        // Defaults to 1 when no type has been stored.
        return getPreference(OPERATE_TYPE, 1);
    }

}
