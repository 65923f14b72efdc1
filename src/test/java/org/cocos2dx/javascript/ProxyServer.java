package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;

/**
 * A MockWebServer that the JVM's http.proxyHost and http.proxyPort point at, so that a request to
 * the app's fixed backend address reaches this machine with its full URL.
 */
public class ProxyServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @Override
    protected void after() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
