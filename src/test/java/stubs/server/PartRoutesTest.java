/*
 * Base for tests that call one StubServer part's routes in-process. The subclass supplies the
 * part. Before each test the server is reset, the part is built on it and a token is issued for
 * yaodian01. call and refused send JSON with that token, and refused expects a StubServer.Fail
 * with the given code.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;

/** A part's routes called straight, as the seeded yaodian01, on the data file's state. */
abstract class PartRoutesTest<P extends StubServer.Part> {
    StubServer server = new StubServer();
    P routes;
    JSONObject user;
    String token;

    abstract P part(StubServer server);

    @Before
    public void seededUser() throws Exception {
        server.reset();
        routes = part(server);
        user = server.userWhere("username", "yaodian01");
        token = server.issueToken(user, "test");
    }

    Object call(String path, String json) {
        return routes.route(path, JSONObject.parseObject(json), token);
    }

    void refused(String code, String path, String json) {
        try {
            call(path, json);
            fail(path + " " + json + " was accepted");
        } catch (StubServer.Fail f) {
            // The failure's message becomes the assertion message, so a wrong code is reported
            // with the route's own text.
            assertEquals(f.getMessage(), code, f.code);
        }
    }
}
