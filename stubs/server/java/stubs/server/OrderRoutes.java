package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: orders and coupons. */
class OrderRoutes implements StubServer.Part {
    private final StubServer s;

    OrderRoutes(StubServer s) {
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
