package com.galronor.car;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the backend stand-in, started once per Robolectric sandbox with the settings that
 * point the app at it, and a wait that runs the main looper while the app's requests come back.
 */
public final class Backend {
    private static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            String api = server.apiUrl();
            System.setProperty("car.api.url", api);
            System.setProperty("nt.analytics.token.url", api + "analytics/token");
            System.setProperty("car.update.url", api + "download/update.apk");
            System.setProperty("car.download.url", api + "download/pc.apk");
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after about 10 s. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }
}
