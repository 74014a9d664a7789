package com.bridenex.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.SharedPreference;

import com.bridenex.server.StubServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Starts the server stand-in once per JVM, points the app at it, waits for the app within a bound, and reads its screens. */
public final class TestServer {
    private static StubServer server;
    private static Application application;

    private TestServer() {
    }

    /**
     * The running stand-in; the setting bridenex.server points at it after every call. The first
     * call of a test also ends what earlier tests in this JVM left behind: their requests still in
     * flight or waiting in the app's own threads, the event subscriptions of their screens (never
     * destroyed) and the stored preferences.
     */
    public static synchronized StubServer start() {
        // Port 0 lets the system choose a free port; the one server serves the whole JVM.
        if (server == null) server = StubServer.start("127.0.0.1", 0);
        System.setProperty("bridenex.server", server.baseUrl());
        // Robolectric gives each test a new Application, so a changed one marks a test's first
        // call.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            // A sleeping app thread (MineFragment's points request, 3.5 s on) would send without a
            // token; its common_0001 answer would sign this test's user out.
            Thread.getAllStackTraces().forEach((t, stack) -> {
                // Only threads with the default "Thread-" name and app frames on their stack; the
                // calling thread is never interrupted.
                if (t != Thread.currentThread() && t.getName().startsWith("Thread-") && Arrays.stream(stack).anyMatch(f -> f.getClassName().startsWith("com.bridenex.app."))) t.interrupt();
            });
            // Cancels OkHttp calls queued or running from earlier tests.
            OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
            // Clears EventBus's internal maps by field name; if the library renames them, this
            // reflection fails.
            for (String field : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
                ((Map<?, ?>) ReflectionHelpers.getField(EventBus.getDefault(), field)).clear();
            }
            ((SharedPreferences) ReflectionHelpers.getStaticField(SharedPreference.class, "sSharedPreferences")).edit().clear().commit();
            AppInfo.token = null;
            AppInfo.userInfo = null;
        }
        return server;
    }

    /** A new stand-in user whose session is stored as the app stores it after login; MainActivity restores it. */
    public static String signIn(String mobile, String realName) {
        String token = start().addUser(mobile, realName);
        SharedPreference.setToken(token);
        SharedPreference.setUserInfo(server.user(mobile).toString());
        // Only the stored session is set; MainActivity must restore the in-memory copy from it.
        AppInfo.token = null;
        AppInfo.userInfo = null;
        return token;
    }

    /** The session of token is ended on another phone, as its logout does. */
    public static void endSessionElsewhere(String token) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(start().baseUrl() + "/api-service/user/v1/authApi/logout").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", token);
        http.getOutputStream().write("{\"loginPlatform\":2}".getBytes(StandardCharsets.UTF_8));
        // Any answer but 200 throws, so a test never goes on with the session still alive.
        if (http.getResponseCode() != 200) throw new IOException("logout answered " + http.getResponseCode());
    }

        /** Location permission granted and the device's position set, as the location client reads it. */
    public static void locate(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /**
     * Idles the main looper until cond holds, for up to about 10 s. Between checks it sleeps 50 ms
     * and moves the looper clock on by the same 50 ms, so the app's delayed polls run as the
     * stand-in's time passes.
     */
    public static void waitFor(BooleanSupplier cond) {
        // 200 rounds of 50 ms: about 10 s of both real and looper time.
        for (int i = 0; i < 200; i++) {
            // Idles first, so posted work runs before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The test thread is never interrupted by start(), so an interrupt here fails the
                // test.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // One last idle and check after the final round.
        shadowOf(Looper.getMainLooper()).idle();
        if (!cond.getAsBoolean()) throw new AssertionError("condition not met within 10 s");
    }

    /** The channel's payment notice reaches the server before the app hears from the SDK (the main looper waits). */
    static void paidNotice(String before) throws InterruptedException {
        // Waits up to about 10 s for a payment other than before; if none comes, the older one is
        // confirmed.
        for (int i = 0; i < 200 && Objects.equals(server.latestPayment(), before); i++) Thread.sleep(50);
        server.confirmPayment(server.latestPayment());
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static String message() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // "" when no dialog is shown, so callers compare without a null check.
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    static boolean peek(Class<?> cls) {
        // peek leaves the intent queued for nextIntent or next.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
    }

    /** The next started activity's intent, which must be for cls. */
    static Intent nextIntent(Class<?> cls) {
        Intent i;
        // Intents for other classes are dropped on the way; an empty queue fails the test.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    static <T extends Activity> T next(Class<T> cls) {
        return Robolectric.buildActivity(cls, nextIntent(cls)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The visible texts under v, one a line. */
    static String text(View v) {
        // A GONE or INVISIBLE view adds nothing, nor do its children.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
