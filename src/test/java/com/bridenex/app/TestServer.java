package com.bridenex.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bridenex.server.StubServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the server stand-in once per JVM, points the app at it, and waits for the app within a bound. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /** The running stand-in; the setting bridenex.server points at it after every call. */
    public static synchronized StubServer start() {
        if (server == null) server = StubServer.start("127.0.0.1", 0);
        System.setProperty("bridenex.server", server.baseUrl());
        return server;
    }

    /**
     * Idles the main looper until cond holds, for up to about 10 s. Between checks it sleeps 50 ms
     * and moves the looper clock on by the same 50 ms, so the app's delayed polls run as the
     * stand-in's time passes.
     */
    public static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!cond.getAsBoolean()) throw new AssertionError("condition not met within 10 s");
    }
}
