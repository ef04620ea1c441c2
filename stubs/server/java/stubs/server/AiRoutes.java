package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: AI assistant, popups and red-packet rain, shared dialogs, web pages, push. */
class AiRoutes implements StubServer.Part {
    private final StubServer s;

    AiRoutes(StubServer s) {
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
