package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
        if (path.startsWith("/api/AiAssistant/getOrder/")) { // .../{range: 1 seven days, 2 thirty, 3 ninety}/{page}/{size}
            String[] w = path.split("/");
            JSONObject paging = new JSONObject();
            paging.put("pageNumber", w[5]);
            paging.put("pageSize", w[6]);
            return StubServer.page(recentOrders(s.user(token), new int[]{7, 30, 90}[Math.max(1, Math.min(3, Integer.parseInt(w[4]))) - 1]), paging);
        }
        switch (path) {
            case "/api/AiAssistant/addHistorySession":
                return addHistory(s.user(token), p);
            case "/api/AiAssistant/getHistorySession":
                return StubServer.page(history(s.user(token)), p);
            case "/trade/goodsPrice/getPushOnlinePriceGoodsPage":
                return onlinePrices(p);
            case "/api/AiAssistant/monthlyDiscountStatistics":
                return discounts(s.user(token), p.getIntValue("type"), p.getString("date"));
            case "/api/AiAssistant/promotion/2":
                return promotions();
            case "/api/AiAssistant/userIou":
                return iou(s.user(token));
            case "/api/AiAssistant/licence":
                return licences(s.user(token));
            case "/api/AiAssistant/paymentPassword":
                return payPassword(s.user(token));
            case "/api/AiAssistant/expiringSoonRedPacket":
                return expiringRedPackets(s.user(token));
            case "/api/AiAssistant/noReceipt":
                return noReceipt(s.user(token));
            case "/trade/goodsInventory/getPushDeliveryGoodsIdPage":
                return goodsIds(s.user(token), arrived(s.user(token)), p);
            case "/trade/goodsPrice/getPushDiscountedGoodsIdPage":
                return goodsIds(s.user(token), discounted(), p);
            case "/api/AiAssistant/recommendation/1":
                return recommendation(s.user(token));
            case "/goods/goods/listByES": // the recommended category's (customizedLabel); a zone's floors are ZoneRoutes'
                return StubServer.page(group(s.user(token), p.getString("customizedLabel")), p).get("result");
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
                price.put("goodsQuantity", Math.max(1, g.getIntValue("packages"))); // one step of it goes into the cart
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

    /** The home carousel's ads that open another page of the app, as the assistant's hot activities. */
    private JSONArray promotions() {
        JSONArray list = new JSONArray();
        for (Object o : s.data.getJSONObject("ads").getJSONObject("appMainPageUnPagination").getJSONArray("appMainPageCarousel")) {
            JSONObject ad = (JSONObject) o;
            if (ad.getString("url") != null && !ad.getString("url").contains("aiHomePage")) {
                JSONObject like = new JSONObject();
                like.put("id", ad.getIntValue("adId"));
                like.put("name", ad.getString("title"));
                like.put("url", ad.getString("url"));
                list.add(like);
            }
        }
        return list;
    }

    /** One message for the user (name: the store), in the assistant's {name, type, value} shape. */
    private static JSONArray message(JSONObject u, String type, String value) {
        JSONArray list = new JSONArray();
        JSONObject m = new JSONObject();
        m.put("name", u.getString("mercharName"));
        m.put("type", type);
        m.put("value", value);
        list.add(m);
        return list;
    }

    /** The IOU credit line (白条, as its screen shows it: the bills' unpaid amounts) used and left, when some of it is used. */
    private JSONArray iou(JSONObject u) {
        MineRoutes mine = new MineRoutes(s);
        JSONObject account = mine.iouAccount(u);
        double used = 0;
        for (Object o : account == null ? new JSONArray() : mine.bills(u)) {
            used += mine.unpaid((JSONObject) o);
        }
        return used <= 0 ? new JSONArray() : message(u, "iou", String.format("您的白条已使用%.2f元，剩余额度%.2f元，请按时还款。",
                used, account.getDoubleValue("limit") - used));
    }

    /** The licences the user still owes: each required one of the user's type while nothing is submitted, else the review's state. */
    private JSONArray licences(JSONObject u) {
        JSONObject a = new QualificationRoutes(s).application(u);
        int status = a == null ? 0 : a.getIntValue("status");
        if (status == 1 || status == 2 || status == 4) {
            return status == 2 ? new JSONArray() : message(u, "review", status == 1 ? "您的资质正在审核中，审核通过后即可正常采购。" : "您的资质有一处修改待您确认，请尽快确认。");
        }
        if (status == 3) {
            return message(u, "refused", "您的资质审核未通过（" + a.getString("refuseReason") + "），请重新上传。");
        }
        int kind = 0;
        while (kind < QualificationRoutes.USER_TYPES.length - 1 && QualificationRoutes.USER_TYPES[kind] != u.getIntValue("type")) {
            kind++;
        }
        JSONArray list = new JSONArray();
        for (Object o : s.data.getJSONObject("qualificationTypes").getJSONArray(QualificationRoutes.GROUPS[kind])) {
            String name = ((JSONObject) o).getString("typeName");
            if (name.endsWith("(必填)")) {
                list.addAll(message(u, "missing", "您的【" + name.replace("(必填)", "") + "】尚未上传，请尽快上传资质，以免影响采购。"));
            }
        }
        return list;
    }

    private JSONArray payPassword(JSONObject u) {
        for (Object o : s.list("payPasswords")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                return new JSONArray();
            }
        }
        return message(u, "payPassword", "您还未设置支付密码，为了您的资金安全，请尽快设置。");
    }

    /** Red packets (assetLogs of kind redPacket) whose expireDate is within seven days. */
    private JSONArray expiringRedPackets(JSONObject u) {
        JSONArray list = new JSONArray();
        LocalDate today = LocalDate.now();
        for (Object o : s.list("assetLogs")) {
            JSONObject log = (JSONObject) o;
            String expire = log.getString("expireDate");
            if (log.getIntValue("userId") == u.getIntValue("id") && "redPacket".equals(log.getString("kind")) && expire != null
                    && !LocalDate.parse(expire).isBefore(today) && !LocalDate.parse(expire).isAfter(today.plusDays(7))) {
                list.addAll(message(u, "redPacket", String.format("您有%.2f元红包将于%s过期，请尽快使用。", log.getDoubleValue("numericalValue"), expire)));
            }
        }
        return list;
    }

    /** The user's ephedrine orders (category 1) shipped or done without a signed receipt. */
    private JSONArray noReceipt(JSONObject u) {
        JSONArray list = new JSONArray();
        for (Object o : s.list("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("userId") == u.getIntValue("id") && order.getIntValue("category") == 1 && order.get("receipt") == null
                    && ("shipped".equals(order.getString("status")) || "done".equals(order.getString("status")))) {
                JSONObject r = new JSONObject();
                r.put("orderNumber", order.getString("orderNumber"));
                r.put("userName", u.getString("mercharName"));
                list.add(r);
            }
        }
        return list;
    }

    /** A page of goods keys as the goods list reads them (the id, then 0: no special sale), named for the user's store. */
    private static JSONObject goodsIds(JSONObject u, List<JSONObject> goods, JSONObject p) {
        JSONArray ids = new JSONArray();
        goods.forEach(g -> ids.add(g.getString("id") + "0"));
        JSONObject reply = new JSONObject();
        reply.put("name", u.getString("mercharName"));
        reply.put("goodsIdList", StubServer.page(ids, p).get("result"));
        return reply;
    }

    /** Hot goods and the user's often-bought ones that are in stock, best sellers first. */
    private List<JSONObject> arrived(JSONObject u) {
        Set<Integer> bought = new HashSet<>();
        u.getJSONArray("bought").forEach(b -> bought.add(((JSONObject) b).getIntValue("goodsId")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : s.data.getJSONArray("goods").toJavaList(JSONObject.class)) {
            if (g.getIntValue("quantity") > 0 && (g.getBooleanValue("hot") || bought.contains(g.getIntValue("id")))) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingInt(g -> -g.getIntValue("sales")));
        return list;
    }

    /** The discount area's goods (discountGoods) still in stock there, the deepest cut first. */
    private List<JSONObject> discounted() {
        List<JSONObject> cuts = new ArrayList<>(s.list("discountGoods").toJavaList(JSONObject.class));
        cuts.removeIf(d -> d.getIntValue("stock") <= 0);
        cuts.sort(Comparator.comparingDouble(d -> d.getDoubleValue("discount")));
        List<JSONObject> list = new ArrayList<>();
        cuts.forEach(d -> list.add(s.goods(d.getIntValue("goodsId"))));
        return list;
    }

    /** A first-level category's goods in stock that the user hasn't bought: the assistant's goods group of that category. */
    private JSONArray group(JSONObject u, String categoryId) {
        Set<Integer> bought = new HashSet<>();
        u.getJSONArray("bought").forEach(b -> bought.add(((JSONObject) b).getIntValue("goodsId")));
        JSONArray list = new JSONArray();
        for (JSONObject g : s.data.getJSONArray("goods").toJavaList(JSONObject.class)) {
            if (g.getString("categoryId").startsWith(String.valueOf(categoryId)) && g.getIntValue("quantity") > 0 && !bought.contains(g.getIntValue("id"))) {
                list.add(s.goodsItem(g));
            }
        }
        return list;
    }

    /** For each first-level category the user buys from, the goods of it not bought yet; links to the assistant's questions. */
    private JSONObject recommendation(JSONObject u) {
        JSONObject r = new JSONObject();
        r.put("id", "1");
        r.put("type", "常购品类新品");
        r.put("name", u.getString("mercharName"));
        JSONArray content = new JSONArray();
        Set<String> seen = new HashSet<>();
        for (Object b : u.getJSONArray("bought")) {
            String top = s.goods(((JSONObject) b).getIntValue("goodsId")).getString("categoryId").substring(0, 1);
            JSONArray goods = group(u, top);
            if (seen.add(top) && !goods.isEmpty()) {
                JSONObject category = null;
                for (Object c : s.data.getJSONArray("categories")) {
                    if (((JSONObject) c).getString("id").equals(top)) {
                        category = (JSONObject) c;
                    }
                }
                JSONObject item = new JSONObject();
                item.put("id", top);
                item.put("content", "您常购的【" + category.getString("name") + "】还有" + goods.size() + "种商品可选，例如" + goods.getJSONObject(0).getString("name") + "。");
                item.put("url", "/nativeApp/categoryGoodsList?id=" + top + "&name=" + category.getString("name"));
                item.put("pictures", new JSONArray());
                item.put("goodsGroupId", Integer.parseInt(top));
                content.add(item);
            }
        }
        r.put("content", content);
        JSONArray links = new JSONArray();
        for (String[] l : new String[][]{{"按购买次数看常购商品", "/nativeApp/ai/subPage?type=2&params=0"}, {"查询近七日订单物流", "/nativeApp/ai/subPage?type=3&params=1"}}) {
            JSONObject link = new JSONObject();
            link.put("title", l[0]);
            link.put("url", l[1]);
            links.add(link);
        }
        r.put("url", links);
        return r;
    }

    private static boolean paid(JSONObject order) {
        return java.util.Arrays.asList("toShip", "shipped", "done").contains(order.getString("status"));
    }

    /** The user's paid orders of the last days, newest first. */
    private JSONArray recentOrders(JSONObject u, int days) {
        String from = LocalDate.now().minusDays(days).toString();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : s.list("orders").toJavaList(JSONObject.class)) {
            if (o.getIntValue("userId") == u.getIntValue("id") && paid(o) && o.getString("createTime").compareTo(from) >= 0) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        JSONArray orders = new JSONArray();
        for (JSONObject o : list) {
            JSONObject order = new JSONObject();
            order.put("orderNumber", o.getString("orderNumber"));
            order.put("createTime", o.getString("createTime"));
            orders.add(order);
        }
        return orders;
    }

    /** What the user's paid orders of a month saved: type 1 this month up to yesterday, 2 last month, 3 the month date (yyyy-MM). */
    private JSONObject discounts(JSONObject u, int type, String date) {
        LocalDate today = LocalDate.now();
        LocalDate month = type == 3 ? LocalDate.parse(date + "-01") : today.withDayOfMonth(1).minusMonths(type == 2 ? 1 : 0);
        LocalDate end = type == 1 ? today.minusDays(1) : month.plusMonths(1).minusDays(1);
        int orders = 0;
        int quantity = 0;
        double original = 0;
        double actual = 0;
        Set<Integer> goods = new HashSet<>();
        for (JSONObject o : s.list("orders").toJavaList(JSONObject.class)) {
            String day = o.getString("createTime").substring(0, 10);
            if (o.getIntValue("userId") == u.getIntValue("id") && paid(o) && day.compareTo(month.toString()) >= 0 && day.compareTo(end.toString()) <= 0) {
                orders++;
                original += o.getDoubleValue("totalAmount") + o.getDoubleValue("freight");
                actual += o.getDoubleValue("payAmount");
                for (Object l : o.getJSONArray("lines")) {
                    goods.add(((JSONObject) l).getIntValue("goodsId"));
                    quantity += ((JSONObject) l).getIntValue("quantity");
                }
            }
        }
        JSONObject d = new JSONObject();
        d.put("status", orders > 0 ? 1 : 0);
        d.put("date", month.getYear() + "年" + month.getMonthValue() + "月");
        d.put("endData", end.toString());
        d.put("orderTotalCount", String.valueOf(orders));
        d.put("goodsTotalCount", String.valueOf(goods.size()));
        d.put("quantity", String.valueOf(quantity));
        d.put("goodsOriginalAmount", String.format("%.2f", original));
        d.put("actualAmount", String.format("%.2f", actual));
        d.put("discountAmount", String.format("%.2f", original - actual));
        return d;
    }

    private static boolean has(JSONObject g, String field, JSONObject p, String param) {
        String want = p.getString(param);
        return want == null || want.isEmpty() || String.valueOf(g.getString(field)).contains(want);
    }
}
