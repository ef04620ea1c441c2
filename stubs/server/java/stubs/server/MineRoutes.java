package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: mine tab, member centre, credit line, tasks, gold coins, swap mall and assets. */
class MineRoutes implements StubServer.Part {
    private final StubServer s;

    MineRoutes(StubServer s) {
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
