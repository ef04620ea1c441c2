/*
 * Runs one ImageUploadQueue against a local HTTP server that answers each upload request with the
 * next scripted JSON reply. It then checks the order of the status callbacks, the URL stored on
 * the accepted photo and the emptied queue. The test points ApiConfig.baseUrl at the server, and
 * stopServer stops the server and puts the saved address back.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.common.ImgItem;
import com.luck.picture.lib.entity.LocalMedia;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.ApiConfig;

/** The CA form's photo uploads: one at a time, in order; a refused photo does not stop the next. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApp.class)
public class ImageUploadQueueTest {

    /**
     * Created by the test method and stopped in stopServer after it.
     */
    HttpServer server;
    /** The address the app had: later tests in this sandbox (which keeps statics) reach the server replacement again. */
    final String baseUrl = ApiConfig.baseUrl;

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0);
        ApiConfig.baseUrl = baseUrl;
    }

    /**
     * Makes an empty temporary .jpg, removed when the JVM exits, and wraps its path in an ImgItem
     * with status 1, the value the callbacks later move away from.
     */
    static ImgItem photo(String name) throws Exception {
        File file = File.createTempFile("photo-" + name, ".jpg");
        file.deleteOnExit();
        ImgItem item = new ImgItem();
        item.localMedia = new LocalMedia();
        item.localMedia.setPath(file.getPath());
        item.status = 1;
        return item;
    }

    @Test
    public void uploadsInTurnAndARefusedPhotoLeavesTheQueue() throws Exception {
        // A mutable list because replies are removed as they are served. Each request takes the
        // next one, so the first upload (a) gets the refusal code and the second (b) gets success
        // with its content URL.
        List<String> replies = new ArrayList<>(Arrays.asList(
                "{\"code\":\"100001\",\"message\":\"上传失败\"}",
                "{\"code\":\"000000\",\"message\":\"\",\"content\":\"http://127.0.0.1/b.jpg\"}"));
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The multipart body is read to its end before the reply is written.
            exchange.getRequestBody().readAllBytes();
            byte[] out = replies.remove(0).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Built from the port actually bound, since it is not known before start.
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        ImageUploadQueue queue = new ImageUploadQueue();
        ImgItem a = photo("a");
        ImgItem b = photo("b");
        List<String> seen = new ArrayList<>();
        // Records each photo's label and its status at the moment of the call, e.g. "a2".
        queue.setCallback(item -> seen.add((item == a ? "a" : "b") + item.status));
        queue.addItem(a);
        queue.addItem(b);
        // Polls up to 500 times at 10 ms (about 5 seconds) while the queue reports uploading,
        // idling the main looper each round so callbacks posted to it run.
        for (int i = 0; i < 500 && queue.uploading; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(queue.uploading);
        // Both of a's callbacks come before any of b's, and a ends on 4 after the refusal while b
        // ends on 3 after success.
        assertEquals(Arrays.asList("a2", "a4", "b2", "b3"), seen);
        assertEquals("http://127.0.0.1/b.jpg", b.url);
        // Both items leave the queue, the refused one included.
        assertEquals(0, queue.items.size());
    }
}
