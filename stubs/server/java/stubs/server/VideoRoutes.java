package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: short videos, lucky bags and live red packets. */
class VideoRoutes implements StubServer.Part {
    private final StubServer s;

    VideoRoutes(StubServer s) {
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
