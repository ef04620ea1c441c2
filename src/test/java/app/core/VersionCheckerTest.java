/*
 * Runs VersionChecker.checkVersion against a local HttpServer that answers every path with a
 * canned JSON envelope. The tests then check how minimumVersion and latestVersion, compared with
 * the installed version code, set forceUpdate, hasUpdate and newVersionCode, and how shouldPrompt
 * throttles repeated prompts. startServer points the static ApiConfig.mobileAppBaseUrl at the
 * server and resets the singleton's timers, and stopServer puts the old URL back. Each check
 * blocks the test thread, pumping the main looper, until the callback reports.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gardevan.yyg.app.MyApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import app.util2.DeviceInfo;

/** The update check: a minimum version above the installed one forces the update and is never put off. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApp.class)
public class VersionCheckerTest {

    HttpServer server;
    /** The address the app had: later tests in this sandbox (which keeps statics) reach the server replacement again. */
    final String mobileAppBaseUrl = ApiConfig.mobileAppBaseUrl;
    /**
     * Body the server returns; check writes it before each request, so the handler always serves
     * the versions of the current call.
     */
    String reply;
    /**
     * Filled from the callback with either a VersionInfo or a failure message; check clears it
     * before every request.
     */
    final List<Object> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        ApiConfig.mobileAppBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The checker is a singleton that outlives each test, so its timers are reset here;
        // otherwise a prompt time recorded earlier would change what shouldPrompt returns.
        VersionChecker.getInstance().resetTimers();
    }

    @After
    public void stopServer() {
        server.stop(0);
        ApiConfig.mobileAppBaseUrl = mobileAppBaseUrl;
    }

    VersionChecker.VersionInfo check(long min, long latest) throws InterruptedException {
        reply = "{\"code\":\"000000\",\"message\":\"\",\"content\":{\"minimumVersion\":\"" + min
                + "\",\"latestVersion\":\"" + latest + "\",\"url\":\"http://127.0.0.1/app.apk\"}}";
        results.clear();
        VersionChecker.getInstance().checkVersion(0, new VersionChecker.VersionCallback() {
            @Override
            public void onVersionReady(VersionChecker.VersionInfo data) {
                results.add(data);
            }

            @Override
            public void onFail(String msg) {
                results.add(msg);
            }
        });
        // Polls at most 500 times at 10 ms, about five seconds, idling the main looper each turn
        // so the callback posted there can run; if nothing arrives, results.get(0) throws.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If onFail answered instead, this cast throws ClassCastException, so a failed request
        // fails the test instead of passing unnoticed.
        return (VersionChecker.VersionInfo) results.get(0);
    }

    @Test
    public void forcedUpdateIsAlwaysPromptedAndAnOptionalOneOnlyEveryTenMinutes() throws Exception {
        long installed = DeviceInfo.getVersionCode(MyApp.getInstance());
        VersionChecker checker = VersionChecker.getInstance();

        // A minimum above the installed code forces the update, and shouldPrompt stays true on
        // back-to-back calls.
        VersionChecker.VersionInfo forced = check(installed + 1, installed + 1);
        assertTrue(forced.forceUpdate);
        assertTrue(forced.hasUpdate);
        assertTrue(checker.shouldPrompt());
        assertTrue(checker.shouldPrompt());

        // Example: installed 10, minimum 10 and latest 11 give an optional update to 11. The first
        // shouldPrompt is true, and the second, made at once, is false because the ten-minute wait
        // has not passed.
        VersionChecker.VersionInfo optional = check(installed, installed + 1);
        assertFalse(optional.forceUpdate);
        assertEquals(installed + 1, optional.newVersionCode);
        assertTrue(checker.shouldPrompt());
        assertFalse(checker.shouldPrompt());

        // A latest version equal to the installed one means no update, so nothing is prompted.
        VersionChecker.VersionInfo current = check(installed - 1, installed);
        assertFalse(current.hasUpdate);
        assertFalse(checker.shouldPrompt());
    }
}
