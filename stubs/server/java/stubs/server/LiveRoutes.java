package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: live rooms. */
class LiveRoutes implements StubServer.Part {
    private final StubServer s;

    LiveRoutes(StubServer s) {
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
