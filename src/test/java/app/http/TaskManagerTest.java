/*
 * Sends real HttpRequests through the TaskManager setup that MyApp makes to a local HttpServer,
 * records what the server received, and checks what the HttpCallback gets. A valid body is
 * delivered as a parsed ResponseData envelope, a body that is not JSON fails with
 * ErrorCode.ERR_DATA, and error statuses or a refused connection fail with ERR_NET. The handler
 * appends three entries to seen for each request (method and URI, then the sign|hesytoken headers,
 * then the body), so the n-th request's entries start at index 3n. The handler reads reply and
 * status at request time, and await pumps the main looper until a callback fills results.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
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

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.http.request.HttpRequest;

/** A request sent through TaskManager (as MyApp sets it up) to a local server, and the reply's way back. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApp.class)
public class TaskManagerTest {

    /**
     * Row type that the reply's result objects are parsed into; the first test reads its name
     * field.
     */
    public static class Item {
        public String name;
    }

    HttpServer server;
    String reply;
    /**
     * Status the handler answers with. JUnit builds a fresh instance for each test, so only the
     * error-status test sees anything other than 200.
     */
    int status = 200;
    final List<String> seen = new ArrayList<>();
    final List<Object> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // A header missing from the request comes back as null from getFirst, so the entry
            // then reads, for example, "null|tok-9" instead of failing.
            seen.add(exchange.getRequestHeaders().getFirst("sign") + "|" + exchange.getRequestHeaders().getFirst("hesytoken"));
            // The whole body is read before replying; a request with no body is recorded as "", as
            // the GET test asserts.
            seen.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The length given must be the UTF-8 byte count, not the character count, because the
            // first test's reply holds multibyte characters.
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Gives up after about five seconds (500 × 10 ms), idling the main looper each turn so
     * callbacks posted there run; on timeout results stays empty and the caller's get(0) throws.
     */
    void await() throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postSendsJsonAndDeliversTheParsedEnvelope() throws Exception {
        // This token must reach the server as the hesytoken header, which seen.get(1) checks.
        MyApp.getInstance().setAppToken("tok-9");
        reply = "{\"code\":\"000000\",\"message\":\"ok\",\"content\":{\"result\":[{\"name\":\"阿莫西林\"}],\"count\":1,\"total\":1}}";
        HttpRequest req = new HttpRequest();
        req.setUrl(url("/api/list"));
        req.addParam("pageNumber", 1);
        req.execute(new HttpCallback<ResponseData<PageResult<Item>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<Item>> info) {
                results.add(info);
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                results.add(errorCode);
            }
        });
        await();
        ResponseData<PageResult<Item>> data = (ResponseData<PageResult<Item>>) results.get(0);
        assertEquals("000000", data.getCode());
        assertEquals("阿莫西林", data.getContent().getResult().get(0).name);
        assertEquals(1, data.getContent().getCount());
        // With no method set the request goes out as POST, and the body is JSON holding the
        // caller's pageNumber plus the interceptor's channel and companyLimited.
        assertEquals("POST /api/list", seen.get(0));
        assertTrue(seen.get(1).endsWith("|tok-9"));
        JSONObject body = JSON.parseObject(seen.get(2));
        assertEquals(1, body.getIntValue("pageNumber"));
        assertEquals("2", body.getString("channel"));
        assertNotNull(body.get("companyLimited"));
    }

    @Test
    public void getPutsParamsInTheUrlAndABadReplyFails() throws Exception {
        // An HTML body sent with status 200 cannot be parsed into ResponseData, so the callback
        // gets ERR_DATA, not ERR_NET.
        reply = "<html>502</html>";
        HttpRequest req = new HttpRequest();
        req.setMethod(HttpRequest.Method.GET);
        req.setUrl(url("/api/detail"));
        req.addParam("id", 7);
        req.execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> info) {
                results.add(info);
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                results.add(errorCode);
            }
        });
        await();
        assertEquals(ErrorCode.ERR_DATA, results.get(0));
        // Params go into the query string; only the prefix and the presence of id=7 are checked,
        // which leaves the order of the other query params open.
        assertTrue(seen.get(0), seen.get(0).startsWith("GET /api/detail?") && seen.get(0).contains("id=7"));
        // seen.get(2) is this request's body, which is empty for GET.
        assertEquals("", seen.get(2));
    }

    @Test
    public void paramsFollowAQueryTheUrlAlreadyHas() throws Exception {
        reply = "{}";
        // Each method adds three seen entries in turn, so the GET request's URI is at index 0 and
        // the DELETE request's at index 3.
        for (HttpRequest.Method method : new HttpRequest.Method[]{HttpRequest.Method.GET, HttpRequest.Method.DELETE}) {
            results.clear();
            send(method, url("/api/address?type=1"), 7);
        }
        // Params join a query the URL already has with "&", not with a second "?".
        assertTrue(seen.get(0), seen.get(0).startsWith("GET /api/address?type=1&") && seen.get(0).contains("id=7"));
        assertTrue(seen.get(3), seen.get(3).startsWith("DELETE /api/address?type=1&") && seen.get(3).contains("id=7"));
    }

    /**
     * Each id is added under the same name; with none, only the interceptor's params go out.
     */
    void send(HttpRequest.Method method, String url, Integer... id) throws Exception {
        HttpRequest req = new HttpRequest();
        req.setMethod(method);
        req.setUrl(url);
        for (Integer i : id) {
            req.addParam("id", i);
        }
        req.execute(new HttpCallback<String>() {
            @Override
            public void onSuccess(String info) {
                results.add(info);
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                results.add(errorCode);
            }
        });
        await();
    }

    @Test
    public void anErrorStatusFailsInsteadOfDeliveringItsBody() throws Exception {
        // An error status fails with ERR_NET even though the server sends a body, both for GET
        // with 404 and for POST with 500.
        status = 404;
        reply = "Not Found";
        send(HttpRequest.Method.GET, url("/words.txt"));
        assertEquals(ErrorCode.ERR_NET, results.get(0));
        status = 500;
        results.clear();
        send(HttpRequest.Method.POST, url("/api/list"));
        assertEquals(ErrorCode.ERR_NET, results.get(0));
    }

    @Test
    public void aRefusedConnectionFailsWithTheNetworkCode() throws Exception {
        // Nothing listens on port 1 of the loopback address here, so the connection is refused and
        // fails with ERR_NET without reaching the test server.
        send(HttpRequest.Method.GET, "http://127.0.0.1:1/api/detail");
        assertEquals(ErrorCode.ERR_NET, results.get(0));
    }
}
