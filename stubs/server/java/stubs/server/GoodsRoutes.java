package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The server replacement's routes of one part: home, category, search and goods (issue: Home, category, search and goods). */
class GoodsRoutes implements StubServer.Part {
    private final StubServer s;

    GoodsRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        if (path.startsWith("/goods/instruction/")) {
            return instruction(s.goods(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1))));
        }
        if (path.startsWith("/goods/goods/videoStatistics/")) {
            return count("videoViews", path.substring(path.lastIndexOf('/') + 1));
        }
        switch (path) {
            case "/goods/goods/detail":
                return detail(s.user(token), s.goods(p.getIntValue("goodsId")));
            case "/api/Favorites/addGoods":
                return collect(s.user(token), p.getJSONArray("ids"), true);
            case "/api/Favorites/delGoods":
                return collect(s.user(token), p.getJSONArray("ids"), false);
            case "/bigdata/bigdata/detailAddCartPush":
                return count("detailAddCart", p.getString("goodsIds"));
            default:
                return StubServer.NOT_MINE;
        }
    }

    /** A counter kept per key under visits (views, reports); its new value. */
    private int count(String what, String key) {
        JSONObject visits = (JSONObject) s.data.computeIfAbsent("visits", k -> new JSONObject());
        String name = what + ":" + key;
        visits.put(name, visits.getIntValue(name) + 1);
        return visits.getIntValue(name);
    }

    private JSONArray collections() {
        return (JSONArray) s.data.computeIfAbsent("collections", k -> new JSONArray());
    }

    private boolean collected(JSONObject u, int goodsId) {
        for (Object o : collections()) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("userId") == u.getIntValue("id") && c.getIntValue("goodsId") == goodsId) {
                return true;
            }
        }
        return false;
    }

    /** The goods as the detail page reads it: pictures, specification rows, stock and whether the user collected it. */
    JSONObject detail(JSONObject u, JSONObject g) {
        JSONObject d = s.goodsItem(g);
        JSONObject picture = new JSONObject();
        picture.put("thumbnail", d.getString("picture"));
        picture.put("watermark", d.getString("picture"));
        JSONArray pictures = new JSONArray();
        pictures.add(picture);
        d.put("pictures", pictures);
        JSONArray properties = new JSONArray();
        String[][] rows = {{"通用名称", "name"}, {"规格", "specification"}, {"生产厂家", "manufacturerName"},
                {"批准文号", "licenseNumber"}, {"效期", "expirationDate"}, {"国家码", "nationalDrugCode"}};
        for (String[] row : rows) {
            if (g.containsKey(row[1])) {
                JSONObject property = new JSONObject(true);
                property.put(row[0], g.getString(row[1]));
                properties.add(property);
            }
        }
        d.put("properties", properties);
        d.put("favoriteStatus", collected(u, g.getIntValue("id")) ? 1 : 0);
        return d;
    }

    /** The goods' instructions as the HTML the detail page shows. */
    private String instruction(JSONObject g) {
        return "<p>【药品名称】" + g.getString("name") + "</p><p>【规格】" + g.getString("specification")
                + "</p><p>【生产企业】" + g.getString("manufacturerName") + "</p>"
                + (g.containsKey("instruction") ? "<p>" + g.getString("instruction") + "</p>" : "");
    }

    /** Adds the goods to the user's collection, or takes them out. */
    private Object collect(JSONObject u, JSONArray ids, boolean add) {
        if (ids == null || ids.isEmpty()) {
            throw new StubServer.Fail("200310", "请选择商品");
        }
        for (Object id : ids) {
            int goodsId = Integer.parseInt(id.toString());
            s.goods(goodsId);
            collections().removeIf(o -> ((JSONObject) o).getIntValue("userId") == u.getIntValue("id")
                    && ((JSONObject) o).getIntValue("goodsId") == goodsId);
            if (add) {
                JSONObject c = new JSONObject(true);
                c.put("userId", u.getIntValue("id"));
                c.put("goodsId", goodsId);
                c.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                collections().add(c);
            }
        }
        return null;
    }
}
