package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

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
        if (path.startsWith("/trade/goodsInfo/getQualificationInfoById/")) {
            return qualifications(path.substring(path.lastIndexOf('/') + 1));
        }
        if (path.startsWith("/files/qualification/")) { // SERIAL-INDEX.pdf, as qualifications() names it
            String name = path.substring(path.lastIndexOf('/') + 1).replace(".pdf", "");
            return qualificationFile(name.substring(0, name.lastIndexOf('-')), Integer.parseInt(name.substring(name.lastIndexOf('-') + 1)));
        }
        if (path.startsWith("/goods/goods/videoStatistics/")) {
            return count("videoViews", path.substring(path.lastIndexOf('/') + 1));
        }
        switch (path) {
            case "/goods/119/time": // the HOT event, shown on the home tab while it runs
                return hotEvent();
            case "/h5/hot/index.html":
                return hotPage();
            case "/goods/goods/detail":
                return detail(s.user(token), s.goods(p.getIntValue("goodsId")));
            case "/api/Favorites/addGoods": // taking them out (delGoods) is AccountRoutes'
                return collect(s.user(token), p.getJSONArray("ids"));
            case "/goods/goods/completeCombinationSaleList":
                return groupGoods(p);
            case "/search/search/hotWords":
                return hotWords();
            case "/search/search/suggest":
                return suggest(p.getIntValue("searchType"), p.getString("keyWords"));
            case "/search/search/onCondition":
                return search(p);
            case "/goods/goods/listNormal":
                return listNormal(p.getJSONArray("goodsIdList"));
            case "/goods/GoodsCate/cateLabelName":
                return cateLabelName(p.getJSONArray("category1"));
            case "/bigdata/bigdata/detailAddCartPush":
                return count("detailAddCart", p.getString("goodsIds"));
            default:
                return StubServer.NOT_MINE;
        }
    }

    /** The HOT event of the data file (hotEvent) and whether it runs now, as the app's ActiveTime reads it. */
    private JSONObject hotEvent() {
        JSONObject e = s.data.getJSONObject("hotEvent");
        JSONObject time = new JSONObject();
        long now = System.currentTimeMillis();
        time.put("now", now);
        if (e != null) {
            long start = millis(e.getString("startTime")), end = millis(e.getString("endTime"));
            time.put("show", start <= now && now < end);
            time.put("isProcess", start <= now && now < end);
            time.put("is119", start <= now && now < end); // the 119 pages' rows (ZoneRoutes gates their goods by this event too)
            time.put("isPreview", now < start);
            time.put("startTime", start);
            time.put("endTime", end);
            time.put("countDownTime", end);
            time.put("title", e.getString("title"));
            time.put("backgroundColor", e.getString("backgroundColor"));
            time.put("h5", System.getProperty("app.server", "http://127.0.0.1:18080") + "/h5/hot/index.html");
        }
        return time;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    /** The HOT event's web page: its title and the goods of its ads, with their prices. */
    private StubServer.Raw hotPage() {
        JSONObject e = s.data.getJSONObject("hotEvent");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(e.getString("title")).append("</title></head><body style=\"background:")
                .append(e.getString("backgroundColor")).append("\"><h1>").append(e.getString("title")).append("</h1><ul>");
        for (Object unit : s.adPage("2024119ActivityMain").values()) {
            for (Object item : ((JSONObject) unit).getJSONArray("items")) {
                JSONObject g = s.goods(((JSONObject) item).getIntValue("id"));
                html.append("<li>").append(g.getString("name")).append(" ¥").append(g.getString("price")).append("</li>");
            }
        }
        return new StubServer.Raw("text/html; charset=utf-8", html.append("</ul></body></html>").toString()
                .getBytes(java.nio.charset.StandardCharsets.UTF_8), Map.of());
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
        d.put("sendCoupon", DialogRoutes.sendCoupons(s, u, g)); // the coupons it hands out (its coupon promotion's dialog)
        for (String[] group : new String[][]{{"freeGift", "associatedFreeGift"}, {"tradeIn", "associatedTradeIn"}}) {
            JSONObject conf = g.getJSONObject(group[0]);
            if (conf != null) {
                JSONArray goods = new JSONArray();
                conf.getJSONArray("goodsIds").forEach(id -> goods.add(s.goodsItem(s.goods((Integer) id))));
                d.put(group[1], goods);
                d.put(group[1] + "InfoId", conf.getString("infoId"));
                d.put(group[1] + "Desc", conf.getString("desc"));
            }
        }
        return d;
    }

    /** The goods' instructions as the HTML the detail page shows. */
    private String instruction(JSONObject g) {
        return "<p>【药品名称】" + g.getString("name") + "</p><p>【规格】" + g.getString("specification")
                + "</p><p>【生产企业】" + g.getString("manufacturerName") + "</p>"
                + (g.containsKey("instruction") ? "<p>" + g.getString("instruction") + "</p>" : "");
    }

    /** Adds the goods to the user's collection, once each. */
    private Object collect(JSONObject u, JSONArray ids) {
        if (ids == null || ids.isEmpty()) {
            throw new StubServer.Fail("200310", "请选择商品");
        }
        for (Object id : ids) {
            int goodsId = Integer.parseInt(id.toString());
            s.goods(goodsId);
            collections().removeIf(o -> ((JSONObject) o).getIntValue("userId") == u.getIntValue("id")
                    && ((JSONObject) o).getIntValue("goodsId") == goodsId);
            JSONObject c = new JSONObject(true);
            c.put("userId", u.getIntValue("id"));
            c.put("goodsId", goodsId);
            c.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            collections().add(c);
        }
        return null;
    }

    /** The hot words, the most searched first (a search for a word's keywords counts for it). */
    private JSONArray hotWords() {
        JSONObject visits = (JSONObject) s.data.computeIfAbsent("visits", k -> new JSONObject());
        List<JSONObject> words = s.data.getJSONArray("searchHotWords").toJavaList(JSONObject.class);
        words.sort(Comparator.comparingInt(w -> -visits.getIntValue("search:" + w.getString("keywords"))));
        return new JSONArray(new ArrayList<>(words));
    }

    /** Names (searchType 0) or manufacturers (1) of the goods that contain the typed words, each once. */
    private JSONArray suggest(int searchType, String words) {
        Set<String> seen = new LinkedHashSet<>();
        JSONArray list = new JSONArray();
        for (JSONObject g : s.data.getJSONArray("goods").toJavaList(JSONObject.class)) {
            String field = g.getString(searchType == 1 ? "manufacturerName" : "name");
            if (words != null && !words.isEmpty() && field.contains(words) && seen.add(field)) {
                JSONObject item = new JSONObject();
                item.put("name", field);
                item.put("firstManufacturer", g.getString("manufacturerName"));
                list.add(item);
            }
        }
        return list;
    }

    /** Whether the goods pass the search words and filters of a goods list request. */
    private boolean matches(JSONObject g, JSONObject p) {
        String words = p.getString("keyWords");
        String field = g.getString(p.getIntValue("searchType") == 1 ? "manufacturerName" : "name");
        int category = p.getIntValue("newCategoryLabelId");
        JSONArray manufacturers = p.getJSONArray("manufacturers");
        JSONArray specifications = p.getJSONArray("specifications");
        return (words == null || field.contains(words))
                && (p.getString("brandId") == null || p.getString("brandId").equals(g.getString("brandId")))
                && StubServer.within(g.getIntValue("categoryId"), category)
                && StubServer.within(g.getIntValue("categoryId"), p.getIntValue("clinicCategoryId")) // the clinic menu's categories are the goods' categories
                && (manufacturers == null || manufacturers.isEmpty() || manufacturers.contains(g.getString("manufacturerName")))
                && (specifications == null || specifications.isEmpty() || specifications.contains(g.getString("specification")))
                && (p.getIntValue("label") != 10 || g.getBooleanValue("onPromotion"))
                && (p.getIntValue("traceabilityCode") != 1 || g.getBooleanValue("traceable"))
                && (p.getIntValue("newOnShelf") == 0 || g.getBooleanValue("newOnShelf"));
    }

    /**
     * One page of the goods keys that match (sortType 3 by price, 2 by sales, 1 newest first;
     * sortOrder 1 descending), with the buckets of the whole result for the filters.
     */
    private JSONObject search(JSONObject p) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : s.data.getJSONArray("goods").toJavaList(JSONObject.class)) {
            if (matches(g, p)) {
                found.add(g);
            }
        }
        String sortKey = Map.of(3, "price", 2, "sales", 1, "id").get(p.getIntValue("sortType"));
        if (sortKey != null) {
            Comparator<JSONObject> order = Comparator.comparingDouble(g -> g.getDoubleValue(sortKey));
            found.sort(p.getIntValue("sortOrder") == 1 ? order.reversed() : order);
        }
        String words = p.getString("keyWords");
        if (words != null && !words.isEmpty() && p.getIntValue("pageNumber") <= 1) {
            count("search", words);
        }
        JSONArray keys = new JSONArray();
        Set<Integer> level1 = new LinkedHashSet<>();
        Map<String, Set<String>> byLetter = new TreeMap<>();
        Set<String> specifications = new LinkedHashSet<>();
        for (JSONObject g : found) {
            JSONObject key = new JSONObject();
            key.put("goodsId", g.getIntValue("id"));
            key.put("containSpecial", 0);
            key.put("goodsName", g.getString("name"));
            keys.add(key);
            level1.add(Integer.parseInt(g.getString("categoryId").substring(0, 1)));
            byLetter.computeIfAbsent(String.valueOf(g.getOrDefault("initial", "#")), k -> new LinkedHashSet<>()).add(g.getString("manufacturerName"));
            specifications.add(g.getString("specification"));
        }
        JSONArray manufacturers = new JSONArray();
        byLetter.forEach((letter, names) -> {
            JSONObject unit = new JSONObject();
            unit.put("firstLetter", letter);
            unit.put("manufacturers", new ArrayList<>(names));
            manufacturers.add(unit);
        });
        JSONObject buckets = new JSONObject();
        buckets.put("categoryLevel1", new ArrayList<>(level1));
        buckets.put("manufacturer", manufacturers);
        buckets.put("specification", new ArrayList<>(specifications));
        JSONObject reply = new JSONObject();
        reply.put("list", StubServer.page(keys, p).get("result"));
        reply.put("aggBuckets", buckets);
        return reply;
    }

    /** The goods of the keys (goods id, then the special-sale digit), in their order. */
    private JSONArray listNormal(JSONArray keys) {
        JSONArray list = new JSONArray();
        for (Object key : keys == null ? new JSONArray() : keys) {
            String k = key.toString();
            list.add(s.goodsItem(s.goods(Integer.parseInt(k.substring(0, k.length() - 1)))));
        }
        return list;
    }

    /** The names of first-level categories, as the goods list's category chips read them. */
    private JSONObject cateLabelName(JSONArray ids) {
        JSONArray names = new JSONArray();
        for (JSONObject c : s.data.getJSONArray("categories").toJavaList(JSONObject.class)) {
            if (ids != null && ids.contains(c.getIntValue("id"))) {
                JSONObject name = new JSONObject();
                name.put("key", c.getIntValue("id"));
                name.put("value", c.getString("name"));
                names.add(name);
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("category1", names);
        return reply;
    }

    /** The goods of that serial number (the one its documents are filed under). */
    private JSONObject bySerial(String serialNumber) {
        for (JSONObject g : s.data.getJSONArray("goods").toJavaList(JSONObject.class)) {
            if (serialNumber.equals(g.getString("serialNumber"))) {
                return g;
            }
        }
        throw new StubServer.Fail("200320", "该商品暂无资质");
    }

    /** The documents of the goods of that serial number, each with the address of its file on this server. */
    private JSONArray qualifications(String serialNumber) {
        JSONArray documents = new JSONArray();
        for (JSONObject d : bySerial(serialNumber).getJSONArray("qualifications").toJavaList(JSONObject.class)) {
            JSONObject document = new JSONObject();
            document.putAll(d);
            document.put("qualificationPdfFile", System.getProperty("app.server", "http://127.0.0.1:18080")
                    + "/files/qualification/" + serialNumber + "-" + documents.size() + ".pdf");
            documents.add(document);
        }
        return documents;
    }

    /** One document of the goods of that serial number as a PDF of its particulars. */
    private StubServer.Raw qualificationFile(String serialNumber, int index) {
        JSONObject g = bySerial(serialNumber);
        JSONArray documents = g.getJSONArray("qualifications");
        if (index < 0 || index >= documents.size()) {
            throw new StubServer.Fail("404000", "文件不存在");
        }
        JSONObject d = documents.getJSONObject(index);
        return Documents.pdf(List.of(d.getString("qualificationTypeName"), "商品：" + g.getString("name"),
                "生产厂家：" + g.getString("manufacturerName"), "批准文号：" + g.getString("licenseNumber"),
                "发证日期：" + d.getString("createTime")));
    }

    /** One page of the goods of a goods' gift or trade-in group (infoId), those whose name holds the keywords. */
    private JSONObject groupGoods(JSONObject p) {
        JSONObject g = s.goods(p.getIntValue("goodsId"));
        for (String key : new String[]{"freeGift", "tradeIn"}) {
            JSONObject conf = g.getJSONObject(key);
            if (conf != null && conf.getString("infoId").equals(p.getString("infoId"))) {
                String words = p.getString("keyWords");
                JSONArray goods = new JSONArray();
                for (Object id : conf.getJSONArray("goodsIds")) {
                    JSONObject item = s.goodsItem(s.goods((Integer) id));
                    if (words == null || item.getString("name").contains(words)) {
                        goods.add(item);
                    }
                }
                JSONObject reply = StubServer.page(goods, p);
                reply.put("total", goods.size());
                reply.put("infoId", conf.getIntValue("infoId"));
                reply.put("desc", conf.getString("desc"));
                return reply;
            }
        }
        throw new StubServer.Fail("200330", "活动已结束");
    }
}
