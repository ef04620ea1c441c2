package stubs.server;

import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: qualifications, CA certificate, credit-period contract, photo stock-in, questionnaires, demands. */
class QualificationRoutes implements StubServer.Part {
    private final StubServer s;

    QualificationRoutes(StubServer s) {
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
