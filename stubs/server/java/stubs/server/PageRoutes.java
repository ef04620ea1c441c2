package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: home popups, red-packet rain, web pages and push messages. */
class PageRoutes implements StubServer.Part {
    private final StubServer s;

    PageRoutes(StubServer s) {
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
