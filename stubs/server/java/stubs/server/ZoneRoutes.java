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
        if (path.startsWith("/goods/freelyCombine/")) {
            return freeCombine(path.substring("/goods/freelyCombine/".length()).split("/"), s.user(token), p);
        }
        if (path.startsWith("/goods/franchise/customGroupList/")) {
            String[] seg = path.substring("/goods/franchise/customGroupList/".length()).split("/");
            return franchiseGoods(Integer.parseInt(seg[0]), Integer.parseInt(seg[1]));
        }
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
                return discountGoods(s.user(token), p);
            case "/trade/ladderPrice/searchList":
                return ladderGoods(p);
            case "/flash/flashSale/quantity":
                return flashQuantities(p);
            case "/goods/goods/flashSaleDetail":
                return flashDetail(s.user(token), p);
            case "/flash/flashSale/addCart":
                return addFlashToCart(s.user(token), p);
            case "/goods/promotion/goodsList":
                return promotionGoods(p);
            case "/trade/goodsGroupBuy/searchBundSaleList":
                return bundles(s.user(token), p);
            case "/trade/goodsGroupBuy/searchBundGoodsSaleList":
                return bundleDetail(s.user(token), p);
            case "/trade/placeOrder/payBundSalePreview":
                return buyBundle(s.user(token), p);
            case "/goods/celebration/goodsList":
                return pointsGoods(s.user(token), p);
            case "/goods/goods/listByES":
                if (p.containsKey("customizedLabel")) {
                    return StubServer.NOT_MINE; // the AI assistant's recommended category: AiRoutes'
                }
                return zoneGoods(p);
            case "/trade/promotion/getPromotionGoodsLabel":
                return campaignLabels(p);
            case "/trade/promotion/get119PromotionGoodsInfo":
                return campaignGoods(s.user(token), p);
            case "/trade/promotion/promotionActivity":
                return specialGoods(s.user(token), p);
            case "/trade/promotion/findPageTieredPricingGoods":
                return tcmGoods(s.user(token), p);
            case "/bigdata/freelyCombine/detail":
                return combineDetail(combine(p.getIntValue("casualId")));
            case "/bigdata/freelyCombine/selectedGoodsDetail":
                return combineAmount(combine(p.getIntValue("casualId")), s.user(token));
            case "/bigdata/freelyCombine/selectedGoods":
                return pick(combine(p.getIntValue("casualId")), s.user(token), p, true);
            case "/trade/casual/addShoppingCartGoods":
                return addCombineToCart(combine(p.getIntValue("casualId")), s.user(token), p.getJSONArray("addCasualGoodsList"));
            case "/goods/GoodsCate/clinicMenu":
                return clinicMenu(s.data.getJSONArray("categories"));
            default:
                if (path.startsWith("/flash/flashSale/")) {
                    return flashSales(s.user(token));
                }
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

    /** A combination sale's goods matching keywords, sorted by price or sales (orderColumn SELLING_PRICE, SALES_VOLUME; orderRule asc, desc) or as listed. */
    private JSONObject combinationGoods(JSONObject p) {
        JSONObject c = entry("combinationSales", p.getIntValue("combinationSaleId"), "活动不存在");
        JSONArray goods = goodsInSale(c);
        String keywords = p.getString("keywords");
        if (keywords != null && !keywords.isEmpty()) {
            goods.removeIf(g -> !((JSONObject) g).getString("name").contains(keywords));
        }
        String column = java.util.Map.of("SELLING_PRICE", "price", "SALES_VOLUME", "sales").get(String.valueOf(p.getString("orderColumn")));
        if (column != null) {
            goods.sort((a, b) -> Double.compare(((JSONObject) a).getDoubleValue(column), ((JSONObject) b).getDoubleValue(column))
                    * ("desc".equals(p.getString("orderRule")) ? -1 : 1));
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
     * 1 under 4折, 4 from 4 to under 7折, 7 the 7折s, 8 from 8折), "drugType" a top category (0 all),
     * "isChoose" those in the user's cart (1) or not (2).
     */
    private JSONObject discountGoods(JSONObject user, JSONObject p) {
        int band = p.getIntValue("discount");
        int category = p.getIntValue("drugType");
        java.util.Set<Integer> inCart = inCart(user);
        JSONArray all = new JSONArray();
        for (JSONObject d : list("discountGoods")) {
            JSONObject g = s.goods(d.getIntValue("goodsId"));
            double tenths = d.getDoubleValue("discount") * 10;
            double lo = band == 1 ? 0 : band, hi = band == 1 ? 4 : band == 4 ? 7 : band == 7 ? 8 : 10;
            boolean inBand = band == 0 || tenths >= lo && tenths < hi;
            boolean chosen = p.getIntValue("isChoose") == 0 || p.getIntValue("isChoose") == 1 == inCart.contains(g.getIntValue("id"));
            if (inBand && chosen && (category == 0 || g.getIntValue("categoryId") / 10 == category) && named(g, p.getString("keyWord"))) {
                JSONObject item = s.goodsItem(g);
                item.put("retailPrice", g.getDoubleValue("price"));
                item.put("sellingPrice", String.format("%.2f", g.getDoubleValue("price") * d.getDoubleValue("discount")));
                item.put("preferentialPercent", tenths);
                item.put("quantity", d.getIntValue("stock"));
                item.put("activity119Ing", campaignState()); // the 119 lists' row state (119满赠专区)
                item.putIfAbsent("unit", "盒");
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

    // ---- points multiplier zone (爆品金倍率专区)

    /** The top category of a drug-type tab (全部, 成药, 中药饮片, 保健, 器械, 日化): 0 all, -1 none held here. */
    static int categoryOfTab(int tab) {
        int[] categories = {0, 1, -1, 3, 2, -1};
        return tab >= 0 && tab < categories.length ? categories[tab] : -1;
    }

    /** The goods whose points are multiplied by the tab's "multiple", of the filter tab's category (drugType: 0 all), and isChoose (1 those in the user's cart, 2 those not). */
    private JSONObject pointsGoods(JSONObject user, JSONObject p) {
        int category = categoryOfTab(p.getIntValue("drugType"));
        JSONArray all = new JSONArray();
        for (JSONObject d : list("pointsZone")) {
            JSONObject g = s.goods(d.getIntValue("goodsId"));
            if (d.getIntValue("multiple") == p.getIntValue("multiple") && named(g, p.getString("keywords"))
                    && (p.getIntValue("isChoose") == 0 || p.getIntValue("isChoose") == 1 == inCart(user).contains(g.getIntValue("id")))
                    && (category == 0 || g.getIntValue("categoryId") / 10 == category)) {
                all.add(s.goodsItem(g));
            }
        }
        return pageList(all, p);
    }

    // ---- special zones (中药, 保健品, 医疗器械)

    /** A page of the goods a zone's floor names in its ad's apiParams: of the category "cateId" (any level) and holding "keywords", the best sold first. */
    private JSONArray zoneGoods(JSONObject p) {
        String category = p.getString("cateId");
        JSONArray all = new JSONArray();
        s.data.getJSONArray("goods").stream().map(g -> (JSONObject) g)
                .filter(g -> (category == null || g.getString("categoryId").startsWith(category)) && named(g, p.getString("keywords")))
                .sorted(java.util.Comparator.comparingInt(g -> -g.getIntValue("sales")))
                .forEach(g -> all.add(s.goodsItem(g)));
        return StubServer.page(all, p).getJSONArray("result");
    }

    // ---- 119 campaign pages (119活动专区)

    /** The 119 event's state by the time that /goods/119/time answers from (hotEvent): 2 before it starts, 1 while it runs, 0 once it ended. */
    int campaignState() {
        JSONObject e = s.data.getJSONObject("hotEvent");
        long now = System.currentTimeMillis();
        return now < millis(e.getString("startTime")) ? 2 : now < millis(e.getString("endTime")) ? 1 : 0;
    }

    void campaignRuns() {
        if (campaignState() != 1) {
            throw new StubServer.Fail("200601", "119活动未开始或已结束");
        }
    }

    /** The campaign's goods of a unit's group (customGroupId), refused while the 119 time doesn't say the event runs. */
    private List<JSONObject> campaignGroup(JSONObject p) {
        campaignRuns();
        JSONObject campaign = s.data.getJSONObject("campaign119");
        List<JSONObject> goods = new ArrayList<>();
        for (Object o : campaign.getJSONArray("goods")) {
            JSONObject c = (JSONObject) o;
            if (p.getString("customGroupId") == null || c.getString("customGroupId").equals(p.getString("customGroupId"))) {
                goods.add(c);
            }
        }
        return goods;
    }

    /** The drug-type tabs of a unit: 全部, then each top category that holds some of its goods. */
    private JSONArray campaignLabels(JSONObject p) {
        JSONArray labels = new JSONArray();
        java.util.Set<Integer> tops = new java.util.TreeSet<>();
        for (JSONObject c : campaignGroup(p)) {
            tops.add(Integer.parseInt(s.goods(c.getIntValue("goodsId")).getString("categoryId").substring(0, 1)));
        }
        labels.add(JSONObject.parseObject("{\"name\": \"全部\", \"code\": \"0\"}"));
        for (Object o : s.data.getJSONArray("categories")) {
            JSONObject top = (JSONObject) o;
            if (tops.contains(top.getIntValue("id"))) {
                JSONObject label = new JSONObject(true);
                label.put("name", top.getString("name"));
                label.put("code", top.getString("id"));
                labels.add(label);
            }
        }
        return labels;
    }

    /**
     * A page ({list}) of a unit's goods at their campaign price: of the drug-type tab (drugType, 0
     * all), the discount range (1 up to 5折, 2 6-7折, 3 from 8折, 0 all), the keyword, and
     * isChoose (1 those in the user's cart, 2 those not).
     */
    private JSONObject campaignGoods(JSONObject user, JSONObject p) {
        int range = p.getIntValue("discountRange"), choose = p.getIntValue("isChoose"), drugType = p.getIntValue("drugType");
        java.util.Set<Integer> inCart = inCart(user);
        JSONArray all = new JSONArray();
        for (JSONObject c : campaignGroup(p)) {
            JSONObject g = s.goods(c.getIntValue("goodsId"));
            double tenths = c.getDoubleValue("price") / g.getDoubleValue("price") * 10;
            boolean inRange = range == 0 || range == 1 && tenths < 6 || range == 2 && tenths >= 6 && tenths < 8 || range == 3 && tenths >= 8;
            if (inRange && (drugType == 0 || StubServer.within(g.getIntValue("categoryId"), drugType)) && named(g, p.getString("keyWord"))
                    && (choose == 0 || choose == 1 == inCart.contains(g.getIntValue("id")))) {
                all.add(campaignItem(g, c.getDoubleValue("price")));
            }
        }
        return pageList(all, p);
    }

    /** A goods at its 119 price, as the 119 lists read it (running: activity119Ing 1). */
    JSONObject campaignItem(JSONObject g, double price) {
        JSONObject item = s.goodsItem(g);
        item.put("retailPrice", g.getDoubleValue("price"));
        item.put("sellingPrice", String.format("%.2f", price));
        item.put("preferentialPercent", Math.round(price / g.getDoubleValue("price") * 100) / 10.0);
        item.put("activity119Ing", 1);
        item.put("itemType", 119); // a 119 page's add buys at this price
        item.putIfAbsent("unit", "盒");
        return item;
    }

    /** The goods in the user's cart (the lists' isChoose: 1 those in it, 2 those not). */
    static java.util.Set<Integer> inCart(JSONObject user) {
        java.util.Set<Integer> inCart = new java.util.HashSet<>();
        user.getJSONArray("cart").forEach(l -> inCart.add(((JSONObject) l).getIntValue("goodsId")));
        return inCart;
    }

    /** 119特价专区: a page of all the campaign's goods at its price, of the type tab (drugType, as categoryOfTab reads it), the keyword, and isChoose (1 those in the user's cart, 2 those not). */
    private JSONObject specialGoods(JSONObject user, JSONObject p) {
        int category = categoryOfTab(p.getIntValue("drugType")), choose = p.getIntValue("isChoose");
        java.util.Set<Integer> inCart = inCart(user);
        JSONArray all = new JSONArray();
        for (JSONObject c : campaignGroup(new JSONObject())) {
            JSONObject g = s.goods(c.getIntValue("goodsId"));
            if ((category == 0 || category > 0 && StubServer.within(g.getIntValue("categoryId"), category)) && named(g, p.getString("keyWord"))
                    && (choose == 0 || choose == 1 == inCart.contains(g.getIntValue("id")))) {
                all.add(campaignItem(g, c.getDoubleValue("price")));
            }
        }
        return pageList(all, p);
    }

    /** 119中药专区: a page of the tiered-price goods (tcm119) of the asked goods types (goodsTypeList), at their best (last) tier's price with every tier, by keyWord and searchType (1 those in the user's cart, 2 those not). */
    private JSONObject tcmGoods(JSONObject user, JSONObject p) {
        campaignRuns();
        JSONArray types = p.getJSONArray("goodsTypeList");
        int choose = p.getIntValue("searchType");
        java.util.Set<Integer> inCart = inCart(user);
        JSONArray all = new JSONArray();
        for (JSONObject t : list("tcm119")) {
            JSONObject g = s.goods(t.getIntValue("goodsId"));
            if (types != null && types.contains(t.getIntValue("goodsType")) && named(g, p.getString("keyWord"))
                    && (choose == 0 || choose == 1 == inCart.contains(g.getIntValue("id")))) {
                JSONArray tiers = t.getJSONArray("tiers");
                JSONObject item = campaignItem(g, tiers.getJSONObject(tiers.size() - 1).getDoubleValue("sellingPrice"));
                item.put("tieredPricingRules", tiers);
                item.remove("itemType"); // bought at the goods' price
                all.add(item);
            }
        }
        return pageList(all, p);
    }

    // ---- free-combination promotion (自由拼 / 随心配)

    JSONObject combine(int id) {
        return entry("freeCombines", id, "活动不存在");
    }

    /** 0 upcoming, 1 running, 2 ended. */
    static int combineStatus(JSONObject c) {
        long now = System.currentTimeMillis();
        return now < millis(c.getString("startTime")) ? 0 : now < millis(c.getString("endTime")) ? 1 : 2;
    }

    /** The user's per-promotion state under key ("picked": the chosen lines, "last": the lines last added to the cart, "times": how often added). */
    static Object userState(JSONObject c, JSONObject user, String key, Object initial) {
        JSONObject users = (JSONObject) c.computeIfAbsent("users", k -> new JSONObject());
        JSONObject state = (JSONObject) users.computeIfAbsent(user.getString("id"), k -> new JSONObject());
        return state.computeIfAbsent(key, k -> initial);
    }

    JSONArray picked(JSONObject c, JSONObject user) {
        return (JSONArray) userState(c, user, "picked", new JSONArray());
    }

    JSONObject partition(JSONObject c, int id) {
        for (Object o : c.getJSONArray("partitions")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("200702", "分区不存在");
    }

    /** The promotion's price of a goods: its price at the promotion's discount. */
    double matchPrice(JSONObject c, JSONObject goods) {
        return Math.round(goods.getDoubleValue("price") * c.getDoubleValue("discount") * 100) / 100.0;
    }

    /** The paths under freelyCombine/: list/{page}/{size}, status/{id}, partitionGoods, cancel, update, selectAgain/{id}. */
    private Object freeCombine(String[] seg, JSONObject user, JSONObject p) {
        switch (seg[0]) {
            case "list": {
                JSONArray all = new JSONArray();
                for (JSONObject c : list("freeCombines")) {
                    JSONObject item = new JSONObject(true);
                    for (String k : new String[]{"id", "name", "description", "coverUrl", "startTime", "endTime"}) {
                        item.put(k, c.get(k));
                    }
                    item.put("status", combineStatus(c));
                    all.add(item);
                }
                JSONObject paging = new JSONObject();
                paging.put("pageNumber", Integer.parseInt(seg[1]));
                paging.put("pageSize", Integer.parseInt(seg[2]));
                return pageList(all, paging);
            }
            case "status": {
                int status = combineStatus(combine(Integer.parseInt(seg[1])));
                if (status != 1) {
                    throw new StubServer.Fail("200701", status == 0 ? "活动尚未开始，敬请期待" : "活动已结束");
                }
                return "1";
            }
            case "partitionGoods":
                return partitionGoods(combine(p.getIntValue("casualId")), user, p);
            case "cancel":
                return pick(combine(p.getIntValue("casualId")), user, p, false);
            case "update":
                return pick(combine(p.getIntValue("casualId")), user, p, true);
            case "selectAgain": {
                JSONObject c = combine(Integer.parseInt(seg[1]));
                JSONArray last = (JSONArray) userState(c, user, "last", new JSONArray());
                if (last.isEmpty()) {
                    throw new StubServer.Fail("200703", "您还没有加购过本活动的商品");
                }
                picked(c, user).clear();
                last.forEach(l -> picked(c, user).add(((JSONObject) l).clone()));
                return "1";
            }
            default:
                return StubServer.NOT_MINE;
        }
    }

    /** The promotion's banner, description, partitions (title) and drug labels. */
    private JSONObject combineDetail(JSONObject c) {
        if (combineStatus(c) != 1) {
            throw new StubServer.Fail("200701", "活动已结束");
        }
        JSONObject d = new JSONObject();
        d.put("ad", new JSONArray());
        d.put("description", c.getString("description"));
        d.put("label", c.getJSONArray("labels"));
        JSONArray titles = new JSONArray();
        for (Object o : c.getJSONArray("partitions")) {
            JSONObject title = new JSONObject(true);
            title.put("id", ((JSONObject) o).getIntValue("id"));
            title.put("name", ((JSONObject) o).getString("name"));
            titles.add(title);
        }
        d.put("title", titles);
        return d;
    }

    /** A page of a partition's goods (of the label's category, holding the keywords), each checked with its chosen number where the user picked it. */
    private JSONObject partitionGoods(JSONObject c, JSONObject user, JSONObject p) {
        JSONObject part = partition(c, p.getIntValue("casualPartitionId"));
        JSONArray all = new JSONArray();
        for (Object o : part.getJSONArray("goods")) {
            JSONObject line = (JSONObject) o;
            JSONObject g = s.goods(line.getIntValue("goodsId"));
            if (!StubServer.within(g.getIntValue("categoryId"), p.getIntValue("labelId")) || !named(g, p.getString("keyWords"))) {
                continue;
            }
            JSONObject item = s.goodsItem(g);
            item.put("retailPrice", g.getDoubleValue("price"));
            item.put("matchPrice", matchPrice(c, g));
            JSONObject goods = new JSONObject(true);
            goods.put("casualId", c.getIntValue("id"));
            goods.put("casualPartitionId", part.getIntValue("id"));
            goods.put("goodsId", g.getIntValue("id"));
            goods.put("goods", item);
            goods.put("price", matchPrice(c, g));
            goods.put("minimumQuantity", line.getIntValue("minimum"));
            goods.put("purchaseLimit", line.getIntValue("limit"));
            goods.put("addType", 1);
            JSONObject chosen = chosen(c, user, part.getIntValue("id"), g.getIntValue("id"));
            goods.put("checked", chosen == null ? 0 : 1);
            goods.put("checkedNum", chosen == null ? line.getIntValue("minimum") : chosen.getIntValue("quantity"));
            all.add(goods);
        }
        return pageList(all, p);
    }

    JSONObject chosen(JSONObject c, JSONObject user, int partitionId, int goodsId) {
        for (Object o : picked(c, user)) {
            JSONObject l = (JSONObject) o;
            if (l.getIntValue("partitionId") == partitionId && l.getIntValue("goodsId") == goodsId) {
                return l;
            }
        }
        return null;
    }

    /** Picks a goods of a partition in that number (within its minimum and limit), or takes it out. */
    private String pick(JSONObject c, JSONObject user, JSONObject p, boolean in) {
        if (combineStatus(c) != 1) {
            throw new StubServer.Fail("200701", "活动已结束");
        }
        JSONObject part = partition(c, p.getIntValue("casualPartitionId"));
        int goodsId = p.getIntValue("goodsId");
        JSONObject line = null;
        for (Object o : part.getJSONArray("goods")) {
            line = ((JSONObject) o).getIntValue("goodsId") == goodsId ? (JSONObject) o : line;
        }
        if (line == null) {
            throw new StubServer.Fail("200704", "该商品不在活动分区中");
        }
        JSONObject chosen = chosen(c, user, part.getIntValue("id"), goodsId);
        if (!in) {
            picked(c, user).remove(chosen);
            return "1";
        }
        int quantity = p.getIntValue("quantity");
        if (quantity < line.getIntValue("minimum") || quantity > line.getIntValue("limit")) {
            throw new StubServer.Fail("200705", "选购数量需在" + line.getIntValue("minimum") + "~" + line.getIntValue("limit") + "之间");
        }
        if (chosen == null) {
            chosen = new JSONObject(true);
            chosen.put("partitionId", part.getIntValue("id"));
            chosen.put("goodsId", goodsId);
            picked(c, user).add(chosen);
        }
        chosen.put("quantity", quantity);
        return "1";
    }

    /**
     * What the user picked, per partition against its threshold (a number of goods, or an amount),
     * and in all: the goods' amount, and at the promotion's price once every partition's threshold
     * is met (enjoy); how many more times the user may take part.
     */
    private JSONObject combineAmount(JSONObject c, JSONObject user) {
        JSONArray detail = new JSONArray(), discounts = new JSONArray();
        double goodsAmount = 0, matchAmount = 0;
        int totalNum = 0;
        boolean enjoy = true;
        for (Object o : c.getJSONArray("partitions")) {
            JSONObject part = (JSONObject) o;
            JSONArray goods = new JSONArray();
            double value = 0;
            int num = 0;
            for (Object l : picked(c, user)) {
                JSONObject chosen = (JSONObject) l;
                if (chosen.getIntValue("partitionId") != part.getIntValue("id")) {
                    continue;
                }
                JSONObject g = s.goods(chosen.getIntValue("goodsId"));
                JSONObject item = new JSONObject(true);
                item.put("casualId", c.getIntValue("id"));
                item.put("casualPartitionId", part.getIntValue("id"));
                item.put("goodsId", g.getIntValue("id"));
                item.put("name", g.getString("name"));
                item.put("specification", g.getString("specification"));
                item.put("picture", "");
                item.put("sellingPrice", g.getDoubleValue("price"));
                item.put("matchPrice", matchPrice(c, g));
                item.put("checked", 1);
                item.put("checkedNum", chosen.getIntValue("quantity"));
                goods.add(item);
                value += g.getDoubleValue("price") * chosen.getIntValue("quantity");
                matchAmount += matchPrice(c, g) * chosen.getIntValue("quantity");
                num += chosen.getIntValue("quantity");
            }
            boolean byNum = part.getIntValue("threshold") == 1;
            boolean met = byNum ? num >= part.getIntValue("thresholdNum") : value >= part.getDoubleValue("thresholdValue") - 0.001;
            enjoy &= met;
            JSONObject item = new JSONObject(true);
            item.put("casualId", c.getIntValue("id"));
            item.put("partitionId", part.getIntValue("id"));
            item.put("partitionName", part.getString("name"));
            item.put("threshold", part.getIntValue("threshold"));
            item.put("thresholdNum", part.getIntValue("thresholdNum"));
            item.put("thresholdValue", part.getDoubleValue("thresholdValue"));
            item.put("checkedNum", num);
            item.put("checkedValue", Math.round(value * 100) / 100.0);
            item.put("goods", goods);
            detail.add(item);
            JSONObject discount = new JSONObject(true);
            discount.put("casualId", c.getIntValue("id"));
            discount.put("partitionId", part.getIntValue("id"));
            discount.put("partitionName", part.getString("name"));
            discount.put("threshold", part.getIntValue("threshold"));
            discount.put("thresholdValue", byNum ? part.getIntValue("thresholdNum") : part.getDoubleValue("thresholdValue"));
            discount.put("checkedNum", num);
            discount.put("checkedAmount", Math.round(value * 100) / 100.0);
            discount.put("thresholdDifferenceNum", Math.max(0, part.getIntValue("thresholdNum") - num));
            discount.put("thresholdDifference", Math.max(0, Math.round((part.getDoubleValue("thresholdValue") - value) * 100) / 100.0));
            discount.put("thresholdStatusChecked", met ? 1 : 0);
            discounts.add(discount);
            goodsAmount += value;
            totalNum += num;
        }
        int times = (Integer) userState(c, user, "times", 0);
        JSONObject amount = new JSONObject(true);
        amount.put("casualId", c.getIntValue("id"));
        amount.put("status", combineStatus(c));
        amount.put("enjoy", enjoy && totalNum > 0);
        amount.put("goodsAmount", Math.round(goodsAmount * 100) / 100.0);
        amount.put("totalAmount", Math.round((enjoy ? matchAmount : goodsAmount) * 100) / 100.0);
        amount.put("discount", enjoy ? Math.round((goodsAmount - matchAmount) * 100) / 100.0 : 0);
        amount.put("totalNum", totalNum);
        amount.put("canParticipate", c.getIntValue("times") - times);
        amount.put("canSelect", !((JSONArray) userState(c, user, "last", new JSONArray())).isEmpty());
        amount.put("detail", detail);
        amount.put("discountInfo", discounts);
        return amount;
    }

    /**
     * Adds what the user picked to the cart, once every partition's threshold is met and the user
     * may still take part: the picks become cart lines (or raise them) and the user's last
     * purchase, and the picks are cleared. Picks short of stock are sent back (purchaseCode 1)
     * with the others, and nothing is added; the picks the request leaves out are passed over.
     */
    private JSONObject addCombineToCart(JSONObject c, JSONObject user, JSONArray asked) {
        JSONObject amount = combineAmount(c, user);
        if (amount.getIntValue("totalNum") == 0) {
            throw new StubServer.Fail("200706", "暂无选中商品");
        }
        if (!amount.getBooleanValue("enjoy")) {
            throw new StubServer.Fail("200707", "未达到活动门槛，请继续选购");
        }
        if (amount.getIntValue("canParticipate") <= 0) {
            throw new StubServer.Fail("200708", "您的参与次数已用完");
        }
        CartRoutes cart = new CartRoutes(s); // each line keeps the promotion's price
        JSONArray valid = new JSONArray(), invalid = new JSONArray(), adds = new JSONArray();
        for (Object o : picked(c, user)) {
            JSONObject chosen = (JSONObject) o, g = s.goods(chosen.getIntValue("goodsId"));
            if (asked != null && asked.stream().noneMatch(a -> ((JSONObject) a).getIntValue("goodsId") == g.getIntValue("id")
                    && ((JSONObject) a).getIntValue("casualPartitionId") == chosen.getIntValue("partitionId"))) {
                continue;
            }
            JSONObject v = new JSONObject(true);
            v.put("casualPartitionId", chosen.getIntValue("partitionId"));
            v.put("goodsId", g.getIntValue("id"));
            v.put("quantity", chosen.getIntValue("quantity"));
            v.put("sellingPrice", matchPrice(c, g));
            if (CartRoutes.stock(g) >= chosen.getIntValue("quantity")) {
                valid.add(v);
                adds.add(chosen);
                continue;
            }
            v.put("casualPartitionName", partition(c, chosen.getIntValue("partitionId")).getString("name"));
            v.put("goodsName", g.getString("name"));
            v.put("specification", g.getString("specification"));
            v.put("unit", g.getString("unit"));
            v.put("picture", "");
            v.put("goodsStatus", 1);
            v.put("goodsStatusMsg", CartRoutes.stock(g) <= 0 ? "商品已售罄" : "库存不足，仅剩" + CartRoutes.stock(g));
            invalid.add(v);
        }
        JSONObject reply = new JSONObject();
        reply.put("casualValidGoodsList", valid);
        reply.put("casualInvalidGoodsList", invalid);
        reply.put("purchaseCode", invalid.isEmpty() ? 0 : 1);
        if (!invalid.isEmpty()) {
            return reply;
        }
        for (Object o : adds) {
            JSONObject chosen = (JSONObject) o;
            cart.raise(user, cart.lineOf(user, chosen.getIntValue("goodsId"), "casual-" + c.getIntValue("id"),
                    matchPrice(c, s.goods(chosen.getIntValue("goodsId")))), chosen.getIntValue("quantity"));
        }
        JSONArray last = (JSONArray) userState(c, user, "last", new JSONArray());
        last.clear();
        last.addAll(picked(c, user));
        picked(c, user).clear();
        ((JSONObject) ((JSONObject) c.get("users")).get(user.getString("id"))).put("times", (Integer) userState(c, user, "times", 0) + 1);
        return reply;
    }

    // ---- franchise sub-zone (加盟专区)

    /** A page (10 a page) of the goods of a sub-zone's category tab, the best sold first. */
    private JSONArray franchiseGoods(int page, int categoryId) {
        JSONObject p = new JSONObject();
        p.put("cateId", categoryId);
        p.put("pageNumber", page);
        p.put("pageSize", 10);
        JSONArray all = new JSONArray();
        s.data.getJSONArray("goods").stream().map(g -> (JSONObject) g)
                .filter(g -> StubServer.within(g.getIntValue("categoryId"), categoryId))
                .sorted(java.util.Comparator.comparingInt(g -> -g.getIntValue("sales")))
                .forEach(g -> all.add(s.goodsItem(g)));
        return StubServer.page(all, p).getJSONArray("result");
    }

    // ---- clinic categories (诊所分类)

    /** The category tree as the clinic menu reads it, each category with how many goods it holds. */
    private JSONArray clinicMenu(JSONArray categories) {
        JSONArray menu = new JSONArray();
        for (Object o : categories == null ? new JSONArray() : categories) {
            JSONObject c = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put("id", c.getIntValue("id"));
            item.put("categoryName", c.getString("name"));
            item.put("icon", "");
            item.put("count", s.data.getJSONArray("goods").stream()
                    .filter(g -> StubServer.within(((JSONObject) g).getIntValue("categoryId"), c.getIntValue("id"))).count());
            item.put("subList", clinicMenu(c.getJSONArray("subList")));
            menu.add(item);
        }
        return menu;
    }

    // ---- flash sale (限时秒杀)

    static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    /** A session's start or end ("HH:mm:ss") on its day: today plus the session's "day". */
    static long sessionTime(JSONObject session, String key) {
        String day = DAY.format(new java.util.Date(System.currentTimeMillis() + session.getIntValue("day") * 86400000L));
        return millis(day + " " + session.getString(key));
    }

    /** 0 upcoming, 1 running, 2 ended. */
    static int sessionStatus(JSONObject session) {
        long now = System.currentTimeMillis();
        return now < sessionTime(session, "start") ? 0 : now < sessionTime(session, "end") ? 1 : 2;
    }

    /** What a user bought of a session's goods so far, by goods id. */
    JSONObject boughtIn(JSONObject session, JSONObject user) {
        JSONObject bought = (JSONObject) session.computeIfAbsent("bought", k -> new JSONObject());
        return (JSONObject) bought.computeIfAbsent(user.getString("id"), k -> new JSONObject());
    }

    private JSONObject flashGoods(JSONObject session, JSONObject f, JSONObject user) {
        JSONObject g = s.goods(f.getIntValue("goodsId"));
        JSONObject item = s.goodsItem(g);
        int left = f.getIntValue("total") - f.getIntValue("sold");
        int status = sessionStatus(session);
        item.put("id", g.getIntValue("id"));
        item.put("flashSaleInfoId", session.getIntValue("id"));
        item.put("price", String.format("%.2f", f.getDoubleValue("price")));
        item.put("originalPrice", g.getDoubleValue("price"));
        item.put("marketPrice", g.getDoubleValue("price"));
        item.put("total", f.getIntValue("total"));
        item.put("quantity", left);
        item.put("maximum", f.getIntValue("maximum"));
        item.put("minimum", 1);
        item.put("residueMaximum", f.getIntValue("maximum") - boughtIn(session, user).getIntValue(g.getString("id")));
        item.put("goingStatus", status == 0 ? 0 : status == 1 && left > 0 ? 1 : 2);
        return item;
    }

    /** The sessions of today and the next days, each with its goods and what is left of them. */
    JSONArray flashSales(JSONObject user) {
        JSONArray sessions = new JSONArray();
        long now = System.currentTimeMillis();
        for (JSONObject session : list("flashSales")) {
            if (sessionStatus(session) == 2) {
                continue;
            }
            JSONArray goods = new JSONArray();
            for (Object o : session.getJSONArray("goods")) {
                goods.add(flashGoods(session, (JSONObject) o, user));
            }
            String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(sessionTime(session, "start")));
            String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(sessionTime(session, "end")));
            JSONObject result = new JSONObject();
            result.put("id", session.getIntValue("id"));
            result.put("name", session.getString("name"));
            result.put("desc", session.getString("name"));
            result.put("startTime", start);
            result.put("endTime", end);
            result.put("startTimeDisplay", session.getString("start").substring(0, 5));
            result.put("now", now);
            result.put("status_", sessionStatus(session));
            result.put("type", 1);
            result.put("goodsList", goods);
            JSONObject type = new JSONObject();
            type.put("type", 1);
            type.put("result", result);
            JSONObject item = new JSONObject();
            item.put("time", session.getString("start").substring(0, 5));
            item.put("date", start.substring(0, 10));
            item.put("startTime", start);
            item.put("endTime", end);
            item.put("now", now);
            item.put("status_", sessionStatus(session));
            item.put("status", sessionStatus(session));
            item.put("remark", sessionStatus(session) == 1 ? "抢购中" : "即将开始");
            item.put("typeList", new JSONArray(List.of(type)));
            sessions.add(item);
        }
        return sessions;
    }

    /** The sessions as a zone's flash card reads them (ad position NewChineseHerbSkillArea): each with its goods at its top. */
    JSONArray flashCard(JSONObject user) {
        JSONArray sessions = flashSales(user);
        for (Object o : sessions) { // the goods moved out of the typeList, so that the reply holds them once
            JSONObject session = (JSONObject) o;
            session.put("goodsList", ((JSONArray) session.remove("typeList")).getJSONObject(0).getJSONObject("result").get("goodsList"));
        }
        return sessions;
    }

    /** A goods of a session, as the goods detail reads it, with its flash price, what is left and the user's limit. */
    private JSONObject flashDetail(JSONObject user, JSONObject p) {
        JSONObject session = entry("flashSales", p.getIntValue("flashSaleId"), "秒杀活动不存在");
        for (Object f : session.getJSONArray("goods")) {
            if (((JSONObject) f).getIntValue("goodsId") == p.getIntValue("goodsId")) {
                JSONObject detail = new GoodsRoutes(s).detail(user, s.goods(p.getIntValue("goodsId")));
                detail.putAll(flashGoods(session, (JSONObject) f, user));
                detail.put("flashSaleId", session.getIntValue("id"));
                detail.put("flashSalePrice", detail.getString("price"));
                return detail;
            }
        }
        throw new StubServer.Fail("200400", "该商品不在秒杀活动中");
    }

    /** What is left of each asked {infoId, goodsId}. */
    private JSONArray flashQuantities(JSONObject p) {
        JSONArray reply = new JSONArray();
        for (Object o : p.getJSONArray("list")) {
            JSONObject q = (JSONObject) o;
            JSONObject session = entry("flashSales", q.getIntValue("infoId"), "秒杀活动不存在");
            for (Object f : session.getJSONArray("goods")) {
                if (((JSONObject) f).getIntValue("goodsId") == q.getIntValue("goodsId")) {
                    JSONObject left = new JSONObject();
                    left.put("infoId", q.getIntValue("infoId"));
                    left.put("goodsId", q.getIntValue("goodsId"));
                    left.put("quantity", ((JSONObject) f).getIntValue("total") - ((JSONObject) f).getIntValue("sold"));
                    reply.add(left);
                }
            }
        }
        return reply;
    }

    /**
     * Adds number of a running session's goods to the cart: the outcome code the app reads, "1"
     * added, "0" sold out, "4" past the user's limit for it.
     */
    private String addFlashToCart(JSONObject user, JSONObject p) {
        JSONObject session = entry("flashSales", p.getIntValue("infoId"), "秒杀活动不存在");
        if (sessionStatus(session) != 1) {
            throw new StubServer.Fail("200508", "秒杀未开始或已结束");
        }
        int number = p.getIntValue("number");
        for (Object o : session.getJSONArray("goods")) {
            JSONObject f = (JSONObject) o;
            if (f.getIntValue("goodsId") != p.getIntValue("goodsId")) {
                continue;
            }
            JSONObject bought = boughtIn(session, user);
            if (f.getIntValue("total") - f.getIntValue("sold") < number) {
                return "0";
            }
            if (number < 1 || bought.getIntValue(f.getString("goodsId")) + number > f.getIntValue("maximum")) {
                return "4";
            }
            f.put("sold", f.getIntValue("sold") + number);
            bought.put(f.getString("goodsId"), bought.getIntValue(f.getString("goodsId")) + number);
            CartRoutes cart = new CartRoutes(s); // the line keeps the flash price
            cart.raise(user, cart.lineOf(user, f.getIntValue("goodsId"), "20-" + session.getIntValue("id"), f.getDouble("price")), number);
            return "1";
        }
        throw new StubServer.Fail("200400", "该商品不在秒杀活动中");
    }

    // ---- promotion page (促销专区)

    /** A page ({result, count, total}) of a promotion's goods, by drug-type tab and keywords. */
    private JSONObject promotionGoods(JSONObject p) {
        JSONObject promotion = entry("promotions", p.getIntValue("promotionId"), "活动不存在");
        int category = categoryOfTab(p.getIntValue("drugType"));
        JSONArray all = new JSONArray();
        for (Object g : goodsOf(promotion)) {
            JSONObject item = (JSONObject) g;
            if ((category == 0 || item.getIntValue("categoryId") / 10 == category) && named(item, p.getString("keywords"))) {
                all.add(item);
            }
        }
        return StubServer.page(all, p);
    }

    // ---- combination purchase (组合套餐包)

    /**
     * The bundles ("state": "" all, "1" running, "2" upcoming), each with the status the list
     * reads: 0 can be bought, 1 upcoming, 4 sold out, 5 ended, 6 the user's limit reached.
     */
    private JSONObject bundles(JSONObject user, JSONObject p) {
        JSONArray all = new JSONArray();
        for (JSONObject b : list("bundles")) {
            JSONObject bundle = bundle(b, user);
            int status = bundle.getIntValue("status");
            String state = p.getString("state") == null ? "" : p.getString("state");
            if (!(state.equals("1") && status == 1 || state.equals("2") && status != 1)) {
                all.add(bundle);
            }
        }
        return pageList(all, p);
    }

    /** A bundle with its goods at their bundle price, as the list and the detail read it. */
    private JSONObject bundle(JSONObject b, JSONObject user) {
        long now = System.currentTimeMillis();
        long start = millis(b.getString("startTime")), end = millis(b.getString("endTime"));
        int bought = ((JSONObject) b.computeIfAbsent("bought", k -> new JSONObject())).getIntValue(user.getString("id"));
        int status = now < start ? 1 : now >= end ? 5 : b.getIntValue("stock") <= 0 ? 4 : bought >= b.getIntValue("limit") ? 6 : 0;
        JSONArray goods = new JSONArray();
        double price = 0, original = 0;
        for (Object o : b.getJSONArray("goods")) {
            JSONObject line = (JSONObject) o;
            JSONObject g = s.goodsItem(s.goods(line.getIntValue("goodsId")));
            g.put("goodsId", line.getIntValue("goodsId"));
            g.put("sellingPrice", line.getDoubleValue("price"));
            g.put("underlinedPrice", g.getDoubleValue("price"));
            g.put("activityPrice", line.getDoubleValue("price"));
            g.put("limitedQuantity", line.getIntValue("quantity"));
            goods.add(g);
            price += line.getDoubleValue("price") * line.getIntValue("quantity");
            original += g.getDoubleValue("price") * line.getIntValue("quantity");
        }
        JSONObject bundle = new JSONObject();
        bundle.put("id", b.getIntValue("id"));
        bundle.put("name", b.getString("name"));
        bundle.put("description", b.getString("description"));
        bundle.put("startDate", start);
        bundle.put("endDate", end);
        bundle.put("currentTime", now);
        bundle.put("status", status);
        bundle.put("residue", b.getIntValue("stock"));
        bundle.put("purchaseQuantity", b.getIntValue("limit"));
        bundle.put("residuePurchaseQuantity", b.getIntValue("limit") - bought);
        bundle.put("goodsQuantity", goods.size());
        bundle.put("sellingPrice", Math.round(price * 100) / 100.0);
        bundle.put("displaySellingPrice", Math.round(original * 100) / 100.0);
        bundle.put("economizeSellingPrice", Math.round((original - price) * 100) / 100.0);
        bundle.put("showOrNot", 1);
        bundle.put("bundleSaleGoodsList", goods);
        return bundle;
    }

    /** A bundle's detail: the bundle with its goods. */
    private JSONObject bundleDetail(JSONObject user, JSONObject p) {
        JSONObject bundle = bundle(entry("bundles", p.getIntValue("bundleSaleId"), "套餐不存在"), user);
        JSONObject detail = new JSONObject();
        detail.put("totalRecords", bundle.getIntValue("goodsQuantity"));
        detail.put("bundleSaleGoodsList", bundle);
        return detail;
    }

    /**
     * Buys purchaseQuantity of a running bundle: the preview prices it against the balance
     * (paymentMode 1: the balance pays it all), or answers quantityError with the most that may
     * be bought (the stock and the user's limit); submitted, the balance pays, the stock drops and
     * an order of the bundle's goods is placed.
     */
    private JSONObject buyBundle(JSONObject user, JSONObject p) {
        JSONObject b = entry("bundles", p.getIntValue("bundleSaleId"), "套餐不存在");
        long now = System.currentTimeMillis();
        if (now < millis(b.getString("startTime")) || now >= millis(b.getString("endTime"))) {
            throw new StubServer.Fail("200508", "活动未开始或已结束");
        }
        JSONObject bought = (JSONObject) b.computeIfAbsent("bought", k -> new JSONObject());
        int most = Math.min(b.getIntValue("limit") - bought.getIntValue(user.getString("id")), b.getIntValue("stock"));
        if (most <= 0) {
            throw new StubServer.Fail("200509", b.getIntValue("stock") <= 0 ? "套餐已抢光" : "已达限购量");
        }
        int quantity = p.getIntValue("purchaseQuantity");
        JSONObject bean = new JSONObject();
        bean.put("purchaseQuantity", quantity);
        if (quantity > most) {
            bean.put("quantityError", 1);
            bean.put("maxQuantity", most);
            return bean;
        }
        JSONArray lines = new JSONArray();
        double price = 0;
        for (Object o : b.getJSONArray("goods")) {
            JSONObject line = (JSONObject) ((JSONObject) o).clone();
            line.put("quantity", line.getIntValue("quantity") * quantity);
            price += line.getDoubleValue("price") * line.getIntValue("quantity");
            lines.add(line);
        }
        price = Math.round(price * 100) / 100.0;
        JSONObject assets = user.getJSONObject("assets");
        double balance = assets.getDoubleValue("balance");
        if (p.getBooleanValue("submitOrder")) {
            if (balance < price) {
                throw new StubServer.Fail("200504", "余额不足，请选择其他支付方式");
            }
            assets.put("balance", Math.round((balance - price) * 100) / 100.0);
            b.put("stock", b.getIntValue("stock") - quantity);
            bought.put(user.getString("id"), bought.getIntValue(user.getString("id")) + quantity);
            JSONArray orders = s.list("orders");
            int id = orders.stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(0) + 1;
            JSONObject order = new JSONObject(true);
            order.put("id", id);
            order.put("orderNumber", "YYG" + new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + String.format("%04d", id));
            order.put("userId", user.getIntValue("id"));
            order.put("status", "toShip");
            order.put("createTime", StubServer.now());
            order.put("lines", lines);
            order.put("totalAmount", price);
            order.put("freight", 0);
            order.put("discount", 0);
            order.put("payAmount", price);
            order.put("payType", 1);
            order.put("remark", b.getString("name") + " x" + quantity);
            orders.add(order);
            bean.put("orderId", String.valueOf(id));
            bean.put("pay", true);
        }
        double fromBalance = Math.min(balance, price);
        bean.put("totalMoney", price);
        bean.put("userRestMoney", fromBalance);
        bean.put("payAmount", Math.round((price - fromBalance) * 100) / 100.0);
        bean.put("paymentMode", price - fromBalance < 0.01 ? 1 : 0);
        return bean;
    }
}
