// Stand-in for the JPush SDK's JPushInterface: init, registration id and alias are kept in
// statics. Pushes reach JPushMessageReceiver as a broadcast (see that class).
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Which callback a broadcast is for: one of the TYPE_ values. */
    public static final String EXTRA_TYPE = "cn.jpush.android.TYPE";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_OPENED = "notification_opened";
    /** The custom message's or the notification's extras, a JSON object text. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** The custom message's content. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static boolean inited;
    private static String registrationId = "";
    private static String alias;

    public static void init(Context context) {
        if (!inited) {
            inited = true;
            // Made up locally on the first init, unlike the SDK, which gets this id from the JPush
            // server.
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    public static boolean isInited() {
        return inited;
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
