/*
 * Shared test helpers. They keep one StubServer per JVM, serving the stubs/server folder, with the
 * system property that RetrofitClient reads pointed at it. They can run code while that server is
 * stopped. They also offer two ways to let Robolectric's paused main looper run what background
 * calls have posted.
 */
package com.velnero.lesserafim;

import android.os.Looper;

import org.robolectric.Shadows;

import java.io.File;
import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

public final class TestSupport {
    private static StubServer server;

    public static synchronized String startServer() {
        if (server == null) {
            // Port 0 lets the system pick a free port. Later calls reuse this server and only set
            // the property again.
            server = StubServer.start(0, new File("stubs/server"));
        }
        System.setProperty("lesserafim.server", server.url());
        return server.url();
    }

    /** Stops the stand-in server while failing runs, then starts it again at the same address. */
    public static synchronized void whileServerIsDown(Runnable failing) {
        // Restarting on the same port keeps the property and RetrofitClient's cached service
        // valid, since both hold the same URL.
        int port = URI.create(server.url()).getPort();
        server.stop();
        try {
            failing.run();
            settle();
        } finally {
            server = StubServer.start(port, new File("stubs/server"));
        }
    }

    /** Gives the calls on their way half a second to be answered, and runs what they posted. */
    public static void settle() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 20 ms, running all pending main-looper work each time, and throws AssertionError
     * once the condition has stayed false for ten seconds.
     */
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
