package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/** The server replacement's routes of one part: zones and campaign pages: flash sale, special zones, brand, clinic, promotions, 119, franchise, combinations, points zone. */
class ZoneRoutes implements StubServer.Part {
    private final StubServer s;

    ZoneRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        if (path.startsWith("/goods/ad/v2/byPage/1/") || path.startsWith("/goods/ad/byPage/1/")) {
            return s.adPage(path.substring(path.lastIndexOf('/') + 1)); // a zone's ad positions, by page name in the path
        }
        switch (path) {
            case "/goods/area/brandByCondition":
                return brands(p);
            case "/goods/CombinationSale/list":
                return combinationSales();
            case "/goods/api/goods/listCombinationGoods":
                return combinationGoods(p);
            case "/trade/promotion/discountActivityList":
                return discountGoods(p);
            case "/trade/ladderPrice/searchList":
                return ladderGoods(p);
            default:
                return StubServer.NOT_MINE;
        }
    }

    /** A zone entry of the data file: its {"id", ...} in the list under key. */
    JSONObject entry(String key, int id, String missing) {
        for (JSONObject e : list(key)) {
            if (e.getIntValue("id") == id) {
                return e;
            }
        }
        throw new StubServer.Fail("200400", missing);
    }

    List<JSONObject> list(String key) {
        JSONArray a = s.data.getJSONArray(key);
        return a == null ? new ArrayList<>() : a.toJavaList(JSONObject.class);
    }

    /** The goods of an entry's goodsIds, as the goods beans read them. */
    JSONArray goodsOf(JSONObject e) {
        JSONArray goods = new JSONArray();
        for (Object id : e.getJSONArray("goodsIds")) {
            goods.add(s.goodsItem(s.goods((Integer) id)));
        }
        return goods;
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("data file time " + time, e);
        }
    }

    // ---- brand zone

    /** The brands whose name, or one of whose goods' names, holds the keyword; each with its goods. */
    private JSONArray brands(JSONObject p) {
        String keyword = p.getString("keyword") == null ? "" : p.getString("keyword").trim();
        JSONArray all = new JSONArray();
        for (JSONObject b : list("brands")) {
            JSONArray goods = goodsOf(b);
            boolean match = b.getString("name").contains(keyword)
                    || goods.stream().anyMatch(g -> ((JSONObject) g).getString("name").contains(keyword));
            if (match) {
                JSONObject unit = new JSONObject();
                unit.put("id", b.getIntValue("id"));
                unit.put("name", b.getString("name"));
                unit.put("img", "");
                unit.put("items", goods);
                all.add(unit);
            }
        }
        JSONObject paging = new JSONObject();
        paging.put("pageNumber", p.getIntValue("page"));
        paging.put("pageSize", p.getIntValue("pageSize"));
        return StubServer.page(all, paging).getJSONArray("result");
    }

    // ---- combination sales (组合购专区)

    private JSONObject saleInfo(JSONObject c) {
        JSONObject info = new JSONObject();
        info.put("id", c.getIntValue("id"));
        info.put("name", c.getString("name"));
        info.put("description", c.getString("description"));
        info.put("startDate", millis(c.getString("startTime")));
        info.put("endDate", millis(c.getString("endTime")));
        info.put("status", "1");
        info.put("type", "1");
        info.put("systemCurrentTime", System.currentTimeMillis());
        info.put("now", String.valueOf(System.currentTimeMillis()));
        info.put("goodsIds", c.getJSONArray("goodsIds"));
        info.put("goodSum", String.valueOf(c.getJSONArray("goodsIds").size()));
        return info;
    }

    /** The combination sales running now, each with its goods. */
    private JSONArray combinationSales() {
        JSONArray list = new JSONArray();
        long now = System.currentTimeMillis();
        for (JSONObject c : list("combinationSales")) {
            if (millis(c.getString("startTime")) <= now && now < millis(c.getString("endTime"))) {
                JSONObject info = saleInfo(c);
                info.put("goods", goodsInSale(c));
                list.add(info);
            }
        }
        return list;
    }

    /** A combination sale's goods at their price in it (the goods' price times the sale's discount), the goods' price as retailPrice, and the sale's stock. */
    private JSONArray goodsInSale(JSONObject c) {
        JSONArray goods = goodsOf(c);
        for (Object g : goods) {
            JSONObject item = (JSONObject) g;
            item.put("retailPrice", item.getDoubleValue("price"));
            item.put("price", String.format("%.2f", item.getDoubleValue("price") * c.getDoubleValue("discount")));
            item.put("sellingPrice", item.getString("price"));
            item.put("quantity", c.getIntValue("stock")); // the goods beans read stock as quantity
        }
        return goods;
    }

    /** A combination sale's goods matching keywords, sorted by price (orderColumn 2; orderRule 1 high to low) or as listed. */
    private JSONObject combinationGoods(JSONObject p) {
        JSONObject c = entry("combinationSales", p.getIntValue("combinationSaleId"), "活动不存在");
        JSONArray goods = goodsInSale(c);
        String keywords = p.getString("keywords");
        if (keywords != null && !keywords.isEmpty()) {
            goods.removeIf(g -> !((JSONObject) g).getString("name").contains(keywords));
        }
        if ("2".equals(p.getString("orderColumn"))) {
            goods.sort((a, b) -> Double.compare(((JSONObject) a).getDoubleValue("price"), ((JSONObject) b).getDoubleValue("price"))
                    * ("1".equals(p.getString("orderRule")) ? -1 : 1)); // orderRule 1: downward
        }
        JSONObject reply = new JSONObject();
        reply.put("combinationSaleInfo", saleInfo(c));
        reply.put("goodsList", StubServer.page(goods, p).getJSONArray("result"));
        return reply;
    }

    // ---- discount and ladder-price areas

    static boolean named(JSONObject goods, String keyword) {
        return keyword == null || keyword.isEmpty() || goods.getString("name").contains(keyword);
    }

    /** A page ({list}) of goods as the promotion lists read them. */
    static JSONObject pageList(JSONArray all, JSONObject p) {
        JSONObject list = new JSONObject();
        list.put("list", StubServer.page(all, p).getJSONArray("result"));
        return list;
    }

    /**
     * The discounted goods at their discounted price: "discount" picks a band of the rate (0 all,
     * 1 under 4折, 4 from 4 to under 7折, 7 the 7折s, 8 from 8折), "drugType" a top category (0 all).
     */
    private JSONObject discountGoods(JSONObject p) {
        int band = p.getIntValue("discount");
        int category = p.getIntValue("drugType");
        JSONArray all = new JSONArray();
        for (JSONObject d : list("discountGoods")) {
            JSONObject g = s.goods(d.getIntValue("goodsId"));
            double tenths = d.getDoubleValue("discount") * 10;
            double lo = band == 1 ? 0 : band, hi = band == 1 ? 4 : band == 4 ? 7 : band == 7 ? 8 : 10;
            boolean inBand = band == 0 || tenths >= lo && tenths < hi;
            if (inBand && (category == 0 || g.getIntValue("categoryId") / 10 == category) && named(g, p.getString("keyWord"))) {
                JSONObject item = s.goodsItem(g);
                item.put("retailPrice", g.getDoubleValue("price"));
                item.put("sellingPrice", String.format("%.2f", g.getDoubleValue("price") * d.getDoubleValue("discount")));
                item.put("preferentialPercent", tenths);
                item.put("quantity", d.getIntValue("stock"));
                all.add(item);
            }
        }
        return pageList(all, p);
    }

    /** The ladder-price goods at the price of their last step (the most bought). */
    private JSONObject ladderGoods(JSONObject p) {
        JSONArray all = new JSONArray();
        for (JSONObject d : list("ladderGoods")) {
            JSONObject g = s.goods(d.getIntValue("goodsId"));
            if (named(g, p.getString("keyWords"))) {
                JSONObject item = s.goodsItem(g);
                JSONArray steps = d.getJSONArray("steps");
                JSONObject last = steps.getJSONObject(steps.size() - 1);
                item.put("retailPrice", g.getDoubleValue("price"));
                item.put("sellingPrice", String.format("%.2f", last.getDoubleValue("price")));
                item.put("preferentialPercent", Math.round(last.getDoubleValue("price") / g.getDoubleValue("price") * 100) / 10.0);
                item.put("quantity", d.getIntValue("stock"));
                all.add(item);
            }
        }
        return pageList(all, p);
    }
}
