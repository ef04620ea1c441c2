package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: zones and campaign pages: flash sale, special zones, brand, clinic, promotions, 119, franchise, combinations, points zone. */
class ZoneRoutes implements StubServer.Part {
    private final StubServer s;

    ZoneRoutes(StubServer s) {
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
