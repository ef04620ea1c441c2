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
            case "/trade/placeOrder/payBundSalePreview":
                return buyBundle(s.user(token), p);
            case "/goods/celebration/goodsList":
                return pointsGoods(p);
            case "/goods/goods/listByES":
                return zoneGoods(p);
            case "/trade/promotion/getPromotionGoodsLabel":
                return campaignLabels(p);
            case "/trade/promotion/get119PromotionGoodsInfo":
                return campaignGoods(s.user(token), p);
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

    // ---- points multiplier zone (爆品金倍率专区)

    /** The top category of a drug-type tab (全部, 成药, 中药饮片, 保健, 器械, 日化): 0 all, -1 none held here. */
    static int categoryOfTab(int tab) {
        int[] categories = {0, 1, -1, 3, 2, -1};
        return tab >= 0 && tab < categories.length ? categories[tab] : -1;
    }

    /** The goods whose points are multiplied by the tab's "multiple", of the filter tab's category (drugType: 0 all). */
    private JSONObject pointsGoods(JSONObject p) {
        int category = categoryOfTab(p.getIntValue("drugType"));
        JSONArray all = new JSONArray();
        for (JSONObject d : list("pointsZone")) {
            JSONObject g = s.goods(d.getIntValue("goodsId"));
            if (d.getIntValue("multiple") == p.getIntValue("multiple") && named(g, p.getString("keywords"))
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

    /** The campaign's goods of a unit's group (customGroupId), refused while the campaign's time doesn't say it runs. */
    private List<JSONObject> campaignGroup(JSONObject p) {
        JSONObject campaign = s.data.getJSONObject("campaign119");
        long now = System.currentTimeMillis();
        if (now < millis(campaign.getString("startTime")) || now >= millis(campaign.getString("endTime"))) {
            throw new StubServer.Fail("200601", "119活动未开始或已结束");
        }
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
        java.util.Set<Integer> inCart = new java.util.HashSet<>();
        user.getJSONArray("cart").forEach(l -> inCart.add(((JSONObject) l).getIntValue("goodsId")));
        JSONArray all = new JSONArray();
        for (JSONObject c : campaignGroup(p)) {
            JSONObject g = s.goods(c.getIntValue("goodsId"));
            double tenths = c.getDoubleValue("price") / g.getDoubleValue("price") * 10;
            boolean inRange = range == 0 || range == 1 && tenths < 6 || range == 2 && tenths >= 6 && tenths < 8 || range == 3 && tenths >= 8;
            if (inRange && (drugType == 0 || StubServer.within(g.getIntValue("categoryId"), drugType)) && named(g, p.getString("keyWord"))
                    && (choose == 0 || choose == 1 == inCart.contains(g.getIntValue("id")))) {
                JSONObject item = s.goodsItem(g);
                item.put("retailPrice", g.getDoubleValue("price"));
                item.put("sellingPrice", String.format("%.2f", c.getDoubleValue("price")));
                item.put("preferentialPercent", Math.round(tenths * 10) / 10.0);
                all.add(item);
            }
        }
        return pageList(all, p);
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
    private JSONArray flashSales(JSONObject user) {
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
            JSONArray cart = user.getJSONArray("cart");
            for (Object l : cart) {
                JSONObject line = (JSONObject) l;
                if (line.getIntValue("goodsId") == f.getIntValue("goodsId")) {
                    line.put("quantity", line.getIntValue("quantity") + number);
                    return "1";
                }
            }
            JSONObject line = new JSONObject();
            line.put("goodsId", f.getIntValue("goodsId"));
            line.put("quantity", number);
            line.put("selected", 1);
            cart.add(line);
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
        long now = System.currentTimeMillis();
        JSONArray all = new JSONArray();
        for (JSONObject b : list("bundles")) {
            long start = millis(b.getString("startTime")), end = millis(b.getString("endTime"));
            int bought = ((JSONObject) b.computeIfAbsent("bought", k -> new JSONObject())).getIntValue(user.getString("id"));
            int status = now < start ? 1 : now >= end ? 5 : b.getIntValue("stock") <= 0 ? 4 : bought >= b.getIntValue("limit") ? 6 : 0;
            String state = p.getString("state") == null ? "" : p.getString("state");
            if (state.equals("1") && status == 1 || state.equals("2") && status != 1) {
                continue;
            }
            JSONArray goods = new JSONArray();
            double price = 0, original = 0;
            for (Object o : b.getJSONArray("goods")) {
                JSONObject line = (JSONObject) o;
                JSONObject g = s.goodsItem(s.goods(line.getIntValue("goodsId")));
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
            all.add(bundle);
        }
        return pageList(all, p);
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
