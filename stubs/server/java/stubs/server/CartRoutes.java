package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: cart, checkout and payment. */
class CartRoutes implements StubServer.Part {
    private final StubServer s;

    CartRoutes(StubServer s) {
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
