// Stand-in for the JPush/JCore SDK's JCollectionAuth: the data-collection consent is kept.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    static boolean auth = true;
    static boolean autoWakeup = true;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
