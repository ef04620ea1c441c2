package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server replacement's routes of one part: orders and coupons. Orders live in data.orders in
 * our words (status unpaid, toShip, shipped, done, cancelled); replies carry the app's codes:
 * payment 0 unpaid, 1 paid; orderStatus -1 cancelled, 0 new, 1 to ship, 5 shipped, 6 done.
 */
class OrderRoutes implements StubServer.Part {
    /** The order list tabs' types 1 to 4, in our words. */
    static final String[] TAB_STATUS = {null, "unpaid", "toShip", "shipped", "done"};
    private final StubServer s;

    OrderRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        String[] w = path.split("/");
        if (path.startsWith("/api/UserOrderGroup/getGroup/")) {
            p.put("pageNumber", w[4]);
            return StubServer.page(groups(orders(s.user(token), null, null)), p);
        }
        if (path.startsWith("/api/UserOrder/getOrderList/")) {
            p.put("pageNumber", w[5]);
            return StubServer.page(items(s.user(token), TAB_STATUS[Integer.parseInt(w[4])], false), p);
        }
        if (path.startsWith("/api/GroupPurchase/getOrderList/")) {
            p.put("pageNumber", w[5]);
            return StubServer.page(items(s.user(token), null, true), p);
        }
        if (path.startsWith("/api/OrderItem/getItem/")) {
            return detail(order(s.user(token), w[4]));
        }
        if (path.startsWith("/api/OrderItem/goodsList/")) {
            return goodsList(order(s.user(token), w[4]));
        }
        if (path.startsWith("/api/BuyAgain/addGoods/")) {
            return buyAgain(s.user(token), order(s.user(token), w[4]));
        }
        switch (path) {
            case "/api/UserOrderGroup/search":
                return StubServer.page(groups(orders(s.user(token), null, p.getString("keywords"))), p);
            case "/api/CancelOrder/cancel":
                return cancel(order(s.user(token), p.getString("orderNumber")));
            case "/api/Receipt/upload":
                return receipt(order(s.user(token), p.getString("orderNumber")), p.getJSONArray("pictures"));
            case "/api/Account/getAccount":
                return s.user(token).getJSONObject("assets").getDoubleValue("balance");
            case "/api/SendCoupon/centre":
                return centre(s.user(token));
            case "/api/ReceiveCoupon":
                return receive(s.user(token), p.getJSONArray("body"));
            case "/trade/coupon/getCouponPackageList":
                return packages(s.user(token));
            case "/trade/placeOrder/payCouponPreview":
                return buyPackage(s.user(token), p.getIntValue("sendCouponId"), p.getBooleanValue("submitOrder"));
            case "/api/CouponBag/myCoupons":
                return StubServer.page(myCoupons(s.user(token), p.getIntValue("status")), p);
            case "/trade/coupon/getGoodsIdList":
                return couponGoods(s.user(token), p.getIntValue("couponEntityId"), p.getString("keywords"), p);
            case "/api/DeductionAccount/deduction":
                return deduct(s.user(token), order(s.user(token), p.getString("orderNumber")), p.getDoubleValue("amount"));
            default:
                return StubServer.NOT_MINE;
        }
    }

    /** The user's orders in that status (null: all), the group-buy ones or the others, as the app's OrderItems. */
    private JSONArray items(JSONObject u, String status, boolean groupBuy) {
        JSONArray items = new JSONArray();
        for (JSONObject o : orders(u, status, null)) {
            if (o.getBooleanValue("groupBuy") == groupBuy) {
                items.add(item(o));
            }
        }
        return items;
    }

    /** The user's order of that number. */
    JSONObject order(JSONObject u, String number) {
        for (JSONObject o : orders(u, null, null)) {
            if (o.getString("orderNumber").equals(number)) {
                return o;
            }
        }
        throw new StubServer.Fail("200340", "订单不存在");
    }

    /** The order's header as OrderDetailActivity reads it (OrderCommon): state, address, amounts. */
    private JSONObject detail(JSONObject o) {
        JSONObject d = item(o);
        boolean unpaid = d.getIntValue("payment") == 0;
        d.put("status", d.remove("orderStatus"));
        d.put("discountAmount", o.getDoubleValue("discount"));
        d.put("accountAmount", o.getDoubleValue("deducted"));
        d.put("payableAmount", unpaid ? o.getDoubleValue("payAmount") : 0);
        d.put("electronicInvoice", o.getIntValue("invoice"));
        d.put("bestowRedPacketAmount", DialogRoutes.orderRedPackets(s, o.getIntValue("userId"), o.getString("orderNumber")).getDoubleValue("totalRedPacketAmount"));
        for (JSONObject line : o.getJSONArray("lines").toJavaList(JSONObject.class)) {
            addCelebration(s, d, line.getIntValue("goodsId"), line.getDoubleValue("price") * line.getIntValue("quantity"));
        }
        for (JSONObject a : s.data.getJSONArray("addresses").toJavaList(JSONObject.class)) {
            if (a.getIntValue("id") == o.getIntValue("addressId")) {
                d.put("consignee", a.getString("name"));
                d.put("mobile", a.getString("mobile"));
                d.put("address", a.getString("province") + a.getString("city") + a.getString("district") + a.getString("detail"));
            }
        }
        return d;
    }

    /**
     * A line's part of the price detail's amounts (OrderCommon, DiscountSummary), added to those in m: goods of
     * the 爆品金倍率专区 (pointsZone) count toward totalCelebrationValue and give their amount times the zone's
     * multiple in 爆品金 (giftCelebrationValue); the hot goods count toward totalBoutiqueValue.
     */
    static void addCelebration(StubServer s, JSONObject m, int goodsId, double amount) {
        for (Object o : s.list("pointsZone")) {
            if (((JSONObject) o).getIntValue("goodsId") == goodsId) {
                m.put("totalCelebrationValue", CartRoutes.cents(m.getDoubleValue("totalCelebrationValue") + amount));
                m.put("giftCelebrationValue", CartRoutes.cents(m.getDoubleValue("giftCelebrationValue") + amount * ((JSONObject) o).getIntValue("multiple")));
            }
        }
        if (s.goods(goodsId).getBooleanValue("hot")) {
            m.put("totalBoutiqueValue", CartRoutes.cents(m.getDoubleValue("totalBoutiqueValue") + amount));
        }
    }

    /** The order's goods (OrderDetail.goodsList of OrderGoods); shipped goods count as delivered. */
    private JSONObject goodsList(JSONObject o) {
        JSONArray list = new JSONArray();
        for (JSONObject line : o.getJSONArray("lines").toJavaList(JSONObject.class)) {
            JSONObject g = s.goods(line.getIntValue("goodsId"));
            JSONObject og = new JSONObject();
            og.put("id", g.getIntValue("id"));
            og.put("goodsName", g.getString("name"));
            og.put("manufacturerName", g.getString("manufacturerName"));
            og.put("specification", g.getString("specification"));
            og.put("picture", "");
            og.put("labelList", new JSONArray());
            og.put("sellingPrice", line.getDoubleValue("price"));
            og.put("quantity", line.getIntValue("quantity"));
            og.put("subtotal", Math.round(line.getDoubleValue("price") * line.getIntValue("quantity") * 100) / 100.0);
            og.put("deliveryQuantity", orderStatus(o.getString("status")) >= 4 ? line.getIntValue("quantity") : 0);
            list.add(og);
        }
        JSONObject detail = new JSONObject();
        detail.put("goodsList", list);
        return detail;
    }

    /** An unpaid order moves to cancelled; any other gets the refusal. */
    private Object cancel(JSONObject o) {
        if (!"unpaid".equals(o.getString("status"))) {
            throw new StubServer.Fail("200341", "该订单当前状态不能取消");
        }
        o.put("status", "cancelled");
        return null;
    }

    /** The order's goods go into the cart again: added to the goods' line, or a new selected line. */
    private String buyAgain(JSONObject u, JSONObject o) {
        JSONArray cart = u.getJSONArray("cart");
        for (JSONObject line : o.getJSONArray("lines").toJavaList(JSONObject.class)) {
            JSONObject found = null;
            for (JSONObject c : cart.toJavaList(JSONObject.class)) {
                found = c.getIntValue("goodsId") == line.getIntValue("goodsId") ? c : found;
            }
            if (found == null) {
                found = new JSONObject();
                found.put("goodsId", line.getIntValue("goodsId"));
                found.put("selected", 1);
                cart.add(found);
            }
            found.put("quantity", found.getIntValue("quantity") + line.getIntValue("quantity"));
        }
        return String.valueOf(cart.size());
    }

    /** The signed receipt's pictures of a shipped order. */
    private Object receipt(JSONObject o, JSONArray pictures) {
        if (pictures == null || pictures.isEmpty()) {
            throw new StubServer.Fail("200344", "请上传回执图片");
        }
        if (orderStatus(o.getString("status")) < 4) {
            throw new StubServer.Fail("200345", "订单出库后才能上传回执");
        }
        o.put("receipt", pictures);
        return null;
    }

    /** Pays part of an unpaid order from the balance; the whole of it makes the order paid. */
    private Object deduct(JSONObject u, JSONObject o, double amount) {
        JSONObject assets = u.getJSONObject("assets");
        if (!"unpaid".equals(o.getString("status"))) {
            throw new StubServer.Fail("200342", "该订单无需追加余额");
        }
        if (amount <= 0 || amount > o.getDoubleValue("payAmount") + 0.001 || amount > assets.getDoubleValue("balance") + 0.001) {
            throw new StubServer.Fail("200343", "追加金额超出可用余额或应付金额");
        }
        assets.put("balance", Math.round((assets.getDoubleValue("balance") - amount) * 100) / 100.0);
        o.put("payAmount", Math.round((o.getDoubleValue("payAmount") - amount) * 100) / 100.0);
        o.put("deducted", o.getDoubleValue("deducted") + amount);
        if (o.getDoubleValue("payAmount") < 0.01) {
            o.put("status", "toShip");
        }
        return null;
    }

    /** A coupon template, by id. */
    JSONObject template(int id) {
        for (JSONObject c : s.data.getJSONArray("couponTemplates").toJavaList(JSONObject.class)) {
            if (c.getIntValue("id") == id) {
                return c;
            }
        }
        throw new StubServer.Fail("200500", "优惠券不存在");
    }

    /** A held coupon's state in the app's codes: 0 usable, 1 used, -1 expired (also when its end time has passed). */
    int couponStatus(JSONObject held) {
        String end = template(held.getIntValue("templateId")).getString("endTime");
        return "used".equals(held.getString("status")) ? 1 : "expired".equals(held.getString("status"))
                || end.compareTo(LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))) < 0 ? -1 : 0;
    }

    /** The user's held coupons in that state (0 usable, 1 used, -1 expired), as the app's coupon beans read them. */
    JSONArray myCoupons(JSONObject u, int status) {
        JSONArray list = new JSONArray();
        for (JSONObject held : s.data.getJSONArray("userCoupons").toJavaList(JSONObject.class)) {
            if (held.getIntValue("userId") == u.getIntValue("id") && couponStatus(held) == status) {
                JSONObject c = coupon(template(held.getIntValue("templateId")));
                c.put("id", held.getIntValue("id"));
                c.put("couponEntityId", held.getIntValue("id"));
                c.put("status", status);
                list.add(c);
            }
        }
        return list;
    }

    /** The coupon centre: a unit of whole-store coupons and one of goods coupons, the templates open now, each marked received or not. */
    private JSONArray centre(JSONObject u) {
        JSONArray units = new JSONArray();
        for (String name : new String[]{"全场券", "商品券"}) {
            JSONArray coupons = new JSONArray();
            for (JSONObject t : s.data.getJSONArray("couponTemplates").toJavaList(JSONObject.class)) {
                if (open(t) && t.getJSONArray("goodsIds").isEmpty() == "全场券".equals(name)) {
                    JSONObject c = coupon(t);
                    JSONObject held = held(u, t.getIntValue("id"));
                    c.put("id", t.getIntValue("id"));
                    c.put("receive", held == null ? 0 : 1);
                    c.put("couponEntityId", held == null ? -t.getIntValue("id") : held.getIntValue("id")); // the app keeps it once received in place
                    c.put("remainingQuantity", t.getIntValue("remaining"));
                    coupons.add(c);
                }
            }
            JSONObject topic = new JSONObject();
            topic.put("name", name);
            JSONObject group = new JSONObject();
            group.put("topicItem", topic);
            group.put("coupons", coupons);
            JSONObject unit = new JSONObject();
            unit.put("id", units.size() + 1);
            unit.put("name", name);
            unit.put("list", new JSONArray(java.util.Collections.singletonList(group)));
            units.add(unit);
        }
        return units;
    }

    /** The coupon packs: free ones (payment 1) and ones to buy (payment 2), each with its coupons. */
    private JSONArray packages(JSONObject u) {
        JSONArray list = new JSONArray();
        for (JSONObject pack : s.data.getJSONArray("couponPackages").toJavaList(JSONObject.class)) {
            JSONArray coupons = new JSONArray();
            double total = 0;
            for (Object id : pack.getJSONArray("templateIds")) {
                JSONObject t = template((Integer) id);
                JSONObject c = coupon(t);
                JSONObject held = held(u, t.getIntValue("id"));
                c.put("couponEntityName", t.getString("name"));
                c.put("couponEntityId", held == null ? 0 : held.getIntValue("id"));
                coupons.add(c);
                total += t.getDoubleValue("amount");
            }
            JSONObject z = new JSONObject();
            z.putAll(pack); // the pack's own fields, as the 10元购券 page's bean reads them
            z.put("sendCouponId", pack.getIntValue("id"));
            z.put("sendCouponName", pack.getString("name"));
            z.put("payment", pack.getIntValue("payment"));
            z.put("remainingQuantity", pack.getIntValue("remaining"));
            z.put("sellingPrice", pack.getDoubleValue("price"));
            z.put("couponNum", String.valueOf(coupons.size()));
            z.put("couponTotalAmount", total);
            z.put("couponInfoList", coupons);
            list.add(z);
        }
        return list;
    }

    /** A pack's price against the balance (paymentMode 1: the balance pays it); submitted, the balance pays and the pack's coupons become the user's. */
    private JSONObject buyPackage(JSONObject u, int packId, boolean submit) {
        JSONObject pack = null;
        for (JSONObject k : s.data.getJSONArray("couponPackages").toJavaList(JSONObject.class)) {
            pack = k.getIntValue("id") == packId ? k : pack;
        }
        if (pack == null || pack.getIntValue("payment") != 2 || pack.getIntValue("remaining") <= 0) {
            throw new StubServer.Fail("200503", "券包已售罄");
        }
        JSONObject assets = u.getJSONObject("assets");
        double price = pack.getDoubleValue("price");
        double balance = assets.getDoubleValue("balance");
        if (submit) {
            if (balance < price) {
                throw new StubServer.Fail("200504", "余额不足，请选择其他支付方式");
            }
            assets.put("balance", Math.round((balance - price) * 100) / 100.0);
            pack.put("remaining", pack.getIntValue("remaining") - 1);
            for (Object id : pack.getJSONArray("templateIds")) {
                give(u, (Integer) id);
            }
        }
        JSONObject bean = new JSONObject();
        bean.put("orderId", "CP" + packId);
        bean.put("payAmount", price);
        bean.put("totalMoney", price);
        bean.put("userRestMoney", assets.getDoubleValue("balance"));
        bean.put("paymentMode", balance >= price ? 1 : 0);
        bean.put("pay", submit);
        return bean;
    }

    /** A new usable coupon of that template for the user. */
    private void give(JSONObject u, int templateId) {
        JSONArray all = s.data.getJSONArray("userCoupons");
        JSONObject c = new JSONObject(true);
        c.put("id", all.stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(0) + 1);
        c.put("userId", u.getIntValue("id"));
        c.put("templateId", templateId);
        c.put("status", "unused");
        c.put("receiveTime", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        all.add(c);
    }

    /** Whether a template can be received now: started, not ended. */
    static boolean open(JSONObject t) {
        String now = LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return t.getString("startTime").compareTo(now) <= 0 && t.getString("endTime").compareTo(now) >= 0;
    }

    /** The user's held coupon of that template, or null. */
    JSONObject held(JSONObject u, int templateId) {
        for (JSONObject c : s.data.getJSONArray("userCoupons").toJavaList(JSONObject.class)) {
            if (c.getIntValue("userId") == u.getIntValue("id") && c.getIntValue("templateId") == templateId) {
                return c;
            }
        }
        return null;
    }

    /** Receives each listed template the user doesn't hold yet, while open and in stock (the stock drops); refused when none could be. */
    private Object receive(JSONObject u, JSONArray templateIds) {
        String refusal = "您已领取过该优惠券";
        boolean received = false;
        for (Object id : templateIds == null ? new JSONArray() : templateIds) {
            JSONObject t = template(Integer.parseInt(id.toString()));
            if (held(u, t.getIntValue("id")) != null) {
                continue;
            }
            if (!open(t) || t.getIntValue("remaining") <= 0) {
                refusal = t.getString("name") + "已领完";
                continue;
            }
            give(u, t.getIntValue("id"));
            t.put("remaining", t.getIntValue("remaining") - 1);
            received = true;
        }
        if (!received) {
            throw new StubServer.Fail("200501", refusal);
        }
        return null;
    }

    /** The keys (goods id, special-sale digit) of the goods a held coupon (or the held one of the centre's template, id negated) is good for, matching the keyword, one page. */
    private JSONObject couponGoods(JSONObject u, int heldId, String keyword, JSONObject p) {
        JSONObject held = null;
        for (JSONObject c : s.data.getJSONArray("userCoupons").toJavaList(JSONObject.class)) {
            held = c.getIntValue("id") == heldId && c.getIntValue("userId") == u.getIntValue("id") ? c : held;
        }
        held = heldId < 0 ? held(u, -heldId) : held; // the centre's template, received since
        if (held == null) {
            throw new StubServer.Fail("200500", "优惠券不存在");
        }
        JSONArray ids = template(held.getIntValue("templateId")).getJSONArray("goodsIds");
        JSONArray keys = new JSONArray();
        for (JSONObject g : s.data.getJSONArray("goods").toJavaList(JSONObject.class)) {
            if ((ids.isEmpty() || ids.contains(g.getIntValue("id"))) && (keyword == null || g.getString("name").contains(keyword))) {
                JSONObject key = new JSONObject();
                key.put("goodsId", g.getIntValue("id"));
                key.put("containSpecial", 0);
                keys.add(key);
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("list", StubServer.page(keys, p).get("result"));
        return reply;
    }

    /** A coupon template as the app's coupon beans read it (a money-off coupon, mode 1). */
    JSONObject coupon(JSONObject t) {
        JSONObject c = new JSONObject();
        boolean all = t.getJSONArray("goodsIds").isEmpty();
        c.put("discountCouponId", t.getIntValue("id"));
        c.put("couponName", t.getString("name"));
        c.put("couponType", "满减券");
        c.put("mode", 1);
        c.put("discount", t.getDoubleValue("amount"));
        c.put("threshold", t.getDoubleValue("threshold"));
        c.put("startDate", t.getString("startTime"));
        c.put("endDate", t.getString("endTime"));
        c.put("scope", all ? 0 : 4);
        c.put("description", all ? "全场商品可用" : "限指定商品可用");
        c.put("goodsId", t.getJSONArray("goodsIds"));
        c.put("superposition", 1);
        c.put("quantity", 1);
        return c;
    }

    /** The user's orders, newest first: those in that status (null: all), matching the keyword (number or goods name). */
    java.util.List<JSONObject> orders(JSONObject u, String status, String keyword) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (JSONObject o : s.data.getJSONArray("orders").toJavaList(JSONObject.class)) {
            if (o.getIntValue("userId") == u.getIntValue("id") && (status == null || status.equals(o.getString("status")))
                    && (keyword == null || keyword.isEmpty() || matches(o, keyword))) {
                list.add(o);
            }
        }
        list.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return list;
    }

    private boolean matches(JSONObject o, String keyword) {
        if (o.getString("orderNumber").contains(keyword)) {
            return true;
        }
        for (JSONObject line : o.getJSONArray("lines").toJavaList(JSONObject.class)) {
            if (s.goods(line.getIntValue("goodsId")).getString("name").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The orders as the app's OrderGroup list: those of one submission (groupId, else each alone) together. */
    private JSONArray groups(java.util.List<JSONObject> orders) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject o : orders) {
            if (o.getBooleanValue("groupBuy")) {
                continue; // group-buy orders have a list of their own
            }
            String id = o.containsKey("groupId") ? o.getString("groupId") : o.getString("orderNumber");
            JSONObject g = groups.computeIfAbsent(id, k -> {
                JSONObject n = new JSONObject();
                n.put("groupId", k);
                n.put("orders", new JSONArray());
                return n;
            });
            g.getJSONArray("orders").add(item(o));
        }
        return new JSONArray(new java.util.ArrayList<>(groups.values()));
    }

    /** An order as the app's OrderItem reads it. */
    JSONObject item(JSONObject o) {
        String status = o.getString("status");
        JSONObject item = new JSONObject();
        item.put("id", o.getString("id"));
        item.put("orderNumber", o.getString("orderNumber"));
        item.put("createTime", o.getString("createTime"));
        item.put("category", o.getIntValue("category")); // 0 ordinary, 1 ephedrine (a receipt is uploaded for it)
        item.put("orderType", o.getBooleanValue("groupBuy") ? 6 : 0);
        item.put("payment", "unpaid".equals(status) || "cancelled".equals(status) ? 0 : 1);
        item.put("paymentMethod", o.getIntValue("payType"));
        item.put("orderStatus", orderStatus(status));
        item.put("payableAmount", o.getDoubleValue("payAmount"));
        item.put("totalAmount", o.getDoubleValue("totalAmount"));
        item.put("freightAmount", o.getDoubleValue("freight"));
        item.put("remark", o.getString("remark"));
        item.put("payOffFlag", 1);
        JSONArray ids = new JSONArray();
        JSONArray pictures = new JSONArray();
        for (JSONObject line : o.getJSONArray("lines").toJavaList(JSONObject.class)) {
            ids.add(line.getIntValue("goodsId"));
            pictures.add("");
        }
        item.put("goodsIds", ids);
        item.put("goodsPictures", pictures);
        item.put("label", new JSONArray());
        for (JSONObject w : s.data.getJSONArray("waybills").toJavaList(JSONObject.class)) {
            if (w.getString("orderNumber").equals(o.getString("orderNumber"))) {
                item.put("shipmentNumber", w.getString("shipmentNumber"));
            }
        }
        return item;
    }

    static int orderStatus(String status) {
        switch (String.valueOf(status)) {
            case "cancelled":
                return -1;
            case "toShip":
                return 1;
            case "shipped":
                return 5;
            case "done":
                return 6;
            default:
                return 0;
        }
    }
}
