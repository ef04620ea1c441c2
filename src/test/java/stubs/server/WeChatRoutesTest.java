/*
 * Drives the account routes' WeChat sign-in and binding with a path, a parsed JSON body and an
 * optional token, against server state reset before each test, with the routes rebuilt after that
 * reset. refused expects a StubServer.Fail and compares its code, showing the message on a
 * mismatch.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** The rules WeChat sign-in rests on, straight against the account routes: a code names its user once; bound or not decides. */
public class WeChatRoutesTest {
    StubServer server = new StubServer();
    AccountRoutes routes;

    @Before
    public void seeded() throws Exception {
        server.reset();
        routes = new AccountRoutes(server);
    }

    Object call(String path, String json, String token) {
        return routes.route(path, JSONObject.parseObject(json), token);
    }

    void refused(String code, String path, String json, String token) {
        try {
            call(path, json, token);
            fail(path + " " + json + " was accepted");
        } catch (StubServer.Fail f) {
            assertEquals(f.getMessage(), code, f.code);
        }
    }

    @Test
    public void anUnboundUserIsBoundByAPasswordThenLogsInAndACodeIsGoodOnce() {
        // An openid not yet bound answers with raw JSON bytes holding 200947 and its unionId
        // rather than a token.
        StubServer.Raw unbound = (StubServer.Raw) call("/api/WeChatLogin/login/oWX7-1/2", "{identifier:'d'}", null);
        JSONObject reply = JSONObject.parseObject(new String(unbound.bytes, StandardCharsets.UTF_8));
        assertEquals("200947", reply.getString("code"));
        assertEquals("union-oWX7", reply.getJSONObject("content").getString("unionId"));
        // Reusing code oWX7-1 is refused: each code is good once.
        refused("200946", "/api/WeChatLogin/login/oWX7-1/2", "{identifier:'d'}", null);
        String identity = "openid:'oWX7',unionId:'union-oWX7',nickname:'微信用户oWX7'";
        // Binding checks the account's password; a wrong one gives 200001.
        refused("200001", "/api/WeChatBind/bind", "{username:'yaodian01',password:'654321'," + identity + "}", null);
        assertNotNull(((JSONObject) call("/api/WeChatBind/bind", "{username:'yaodian01',password:'123456'," + identity + "}", null)).getString("token"));
        String token = ((JSONObject) call("/api/WeChatLogin/login/oWX7-2/2", "{identifier:'d'}", null)).getString("token");
        assertEquals("yaodian01", server.user(token).getString("username"));
        // While the openid is bound to yaodian01, binding it to yaodian02 through the callback is
        // refused; after unbind it passes, and logins then resolve to yaodian02.
        String other = server.issueToken(server.userWhere("username", "yaodian02"), "d");
        refused("200948", "/api/WeChatBind/callback", "{code:'oWX7-3'}", other);
        call("/api/WeChatBind/unbind", "{}", token);
        call("/api/WeChatBind/callback", "{code:'oWX7-4'}", other);
        assertEquals("yaodian02", server.user(((JSONObject) call("/api/WeChatLogin/login/oWX7-5/2", "{}", null)).getString("token")).getString("username"));
    }
}
