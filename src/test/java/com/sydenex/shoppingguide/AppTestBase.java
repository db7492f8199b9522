package com.sydenex.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydenex.shoppingguide.network.ApiClient;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.Callable;

import stubserver.StandInServer;

/**
 * Starts the stand-in server on a free port for each test and points the app's server setting at it.
 */
public abstract class AppTestBase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        pointAt(server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void pointAt(int port) {
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + port);
    }

    /** Runs the main looper until the condition holds, as answers arrive from the server. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
