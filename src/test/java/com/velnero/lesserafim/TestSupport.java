package com.velnero.lesserafim;

import android.os.Looper;

import org.robolectric.Shadows;

import java.io.File;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

public final class TestSupport {
    private static StubServer server;

    public static synchronized String startServer() {
        if (server == null) {
            server = StubServer.start(0, new File("stubs/server"));
        }
        System.setProperty("lesserafim.server", server.url());
        return server.url();
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
