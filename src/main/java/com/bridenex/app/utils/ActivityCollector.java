package com.bridenex.app.utils;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Live activities by class; activities add themselves in onCreate and remove themselves in
 * onDestroy.
 */
public class ActivityCollector {
    /**
     * Keyed by class, so a second instance of the same class replaces the first; the key keeps its
     * original insertion position.
     */
    private static final Map<Class<?>, Activity> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity, Class<?> clz) {
        activities.put(clz, activity);
    }

    public static void removeActivity(Activity activity) {
        // Removal matches the instance, so destroying a replaced instance leaves the newer entry
        // in place.
        activities.values().remove(activity);
    }
}
