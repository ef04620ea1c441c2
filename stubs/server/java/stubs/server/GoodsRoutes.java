package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: home, category, search and goods (issue: Home, category, search and goods). */
class GoodsRoutes implements StubServer.Part {
    private final StubServer s;

    GoodsRoutes(StubServer s) {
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
