package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The server replacement's routes of one part: AI assistant, popups and red-packet rain, shared dialogs, web pages, push. */
class AiRoutes implements StubServer.Part {
    private final StubServer s;

    AiRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        if (path.startsWith("/api/AiAssistant/messagePopWindow/")) {
            return aiHome(s.user(token));
        }
        switch (path) {
            case "/api/AiAssistant/addHistorySession":
                return addHistory(s.user(token), p);
            case "/api/AiAssistant/getHistorySession":
                return StubServer.page(history(s.user(token)), p);
            case "/trade/goodsPrice/getPushOnlinePriceGoodsPage":
                return onlinePrices(p);
            default:
                return StubServer.NOT_MINE;
        }
    }

    /** The AI entry's message for this user (aiPopups), else none due (type 0). */
    private JSONObject aiHome(JSONObject u) {
        for (Object o : s.data.getJSONArray("aiPopups")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                return (JSONObject) o;
            }
        }
        JSONObject none = new JSONObject();
        none.put("type", 0);
        none.put("userAuth", 1);
        return none;
    }

    private boolean addHistory(JSONObject u, JSONObject p) {
        JSONObject h = new JSONObject();
        JSONArray all = s.data.getJSONArray("aiHistory");
        h.put("id", String.valueOf(all.size() + 1));
        h.put("userId", u.getIntValue("id"));
        h.put("type", p.getIntValue("type"));
        h.put("params", p.getString("params"));
        h.put("content", p.getString("content"));
        h.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        all.add(h);
        return true;
    }

    /** This user's questions, newest first. */
    private JSONArray history(JSONObject u) {
        JSONArray mine = new JSONArray();
        for (Object o : s.data.getJSONArray("aiHistory")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                mine.add(0, o);
            }
        }
        return mine;
    }

    /** Goods whose name, maker, licence number and medical code contain the given ones, with their online prices. */
    private JSONObject onlinePrices(JSONObject p) {
        JSONArray found = new JSONArray();
        for (Object o : s.data.getJSONArray("goods")) {
            JSONObject g = (JSONObject) o;
            if (has(g, "name", p, "generalName") && has(g, "manufacturerName", p, "enterpriseName")
                    && has(g, "licenseNumber", p, "licenseNumber") && has(g, "medicalCode", p, "medicalCode")) {
                JSONObject price = new JSONObject();
                price.put("goodsId", g.getIntValue("id"));
                price.put("generalName", g.getString("name"));
                price.put("enterpriseName", g.getString("manufacturerName"));
                price.put("licenseNumber", g.getString("licenseNumber"));
                price.put("medicalCode", g.getString("medicalCode"));
                price.put("specification", g.getString("specification"));
                price.put("sellingPrice", g.getDoubleValue("price"));
                price.put("linkageReferencePrice", g.getDoubleValue("price"));
                price.put("goodsQuantity", g.getIntValue("quantity"));
                price.put("conversionRatio", 1);
                price.put("canBuy", g.getIntValue("quantity") > 0);
                found.add(price);
            }
        }
        JSONObject page = StubServer.page(found, p);
        JSONObject reply = new JSONObject();
        reply.put("list", page.get("result"));
        reply.put("totalPage", page.get("total"));
        return reply;
    }

    private static boolean has(JSONObject g, String field, JSONObject p, String param) {
        String want = p.getString(param);
        return want == null || want.isEmpty() || String.valueOf(g.getString(field)).contains(want);
    }
}
