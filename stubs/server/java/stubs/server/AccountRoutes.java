package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: account: login errors, register, password, settings, addresses, feedback, collection, messages, news. */
class AccountRoutes implements StubServer.Part {
    private final StubServer s;

    AccountRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        switch (path) {
            default:
                return StubServer.NOT_MINE;
        }
    }
}
