package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The server replacement's routes of one part: mine tab, member centre, credit line, tasks, gold coins, swap mall and assets. */
class MineRoutes implements StubServer.Part {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StubServer s;

    MineRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        String[] seg = path.split("/");
        if (path.startsWith("/api/CreditPurchase/getOrder/")) {
            return valueOrders(s.user(token), Integer.parseInt(seg[4]), Integer.parseInt(seg[5]));
        }
        if (path.startsWith("/api/CreditPurchase/getOrderItem/")) {
            return valueOrderItem(s.user(token), seg[5]);
        }
        for (String[] kind : ASSET_PATHS) {
            if (path.startsWith(kind[0])) {
                return assetLog(s.user(token), kind[1], Integer.parseInt(seg[4]));
            }
        }
        if (path.startsWith("/api/AccountPeriod/getOrders/")) {
            return periodOrders(s.user(token), Integer.parseInt(seg[4]));
        }
        if (path.startsWith("/api/WithdrawCash/getRecordList/")) {
            return withdrawals(s.user(token), Integer.parseInt(seg[4]));
        }
        if (path.startsWith("/trade/barterGoods/getBarterGoodsDetails/")) {
            return gift(Integer.parseInt(seg[4]));
        }
        if (path.startsWith("/api/PointGoods/explosiveProductsItem/")) {
            return swapGoodsItem(Integer.parseInt(seg[4]));
        }
        if (path.startsWith("/trade/paymentDiscount/getOrderPaymentDiscount/")) { // a paid pack (CartRoutes hands its number on)
            packOf(s.user(token), seg[4]);
            return null; // no payment-discount activity runs for a coupon pack
        }
        if (path.startsWith("/goods/ad/v2/byPage/1/")) {
            return s.adPage(seg[5]); // a page's ad positions, the page named in the path
        }
        if (path.startsWith("/api/IouPay/getIouBillItem/")) {
            return StubServer.page(billLogs(bill(s.user(token), seg[4]), p.getIntValue("type")), p);
        }
        if (path.startsWith("/api/IouPay/getUserIouBill/")) {
            return billBean(bill(s.user(token), seg[4]));
        }
        switch (path) {
            case "/api/OrderItem/deliveryTime": // a pack's order (CartRoutes hands its number on): nothing ships, its coupons are held
                return packDelivery(packOf(s.user(token), p.getString("orderNumber")));
            case "/trade/onlinePayInfo/getCashierPayInfo": // a bill repayment's cashier (paymentCategory 1; the cart's orders are CartRoutes')
                return repaymentCashier(s.user(token), p);
            // coupon packs bought as value-added orders (type 1001)
            case "/trade/placeOrder/buyCoupons":
                return buyCouponPack(s.user(token), p.getIntValue("id"));
            // shopping tasks
            case "/api/H5Sales/getH5SalesList":
                return tasks(s.user(token), p.getString("saleId"));
            // swap mall: gifts and goods priced in celebration points (assets.celebration)
            case "/api/Celebration/balance":
                return String.valueOf(s.user(token).getJSONObject("assets").getIntValue("celebration"));
            case "/trade/barterGoods/getBarterGoodsBlockList":
                return giftBlocks();
            case "/trade/barterGoods/getBarterGoodsInfoPage":
                return gifts(p);
            case "/api/PointGoods/explosiveProductsSearch":
                return swapGoods(p);
            case "/trade/barterGoods/getBarterConfirmInfo":
                return giftConfirm(s.user(token), gift(p.getIntValue("id")), Math.max(1, p.getIntValue("quantity")));
            case "/trade/barterGoods/barterGoods":
                return exchangeGift(s.user(token), gift(p.getIntValue("id")), Math.max(1, p.getIntValue("quantity")), p.getJSONObject("barterDeliveryAddress"));
            case "/api/RedeemOurPoints/explosiveProductsConfirmOrder":
                return goodsConfirm(s.user(token), swapGoodsItem(p.getIntValue("goodsId")), Math.max(1, p.getIntValue("quantity")));
            case "/api/RedeemOurPoints/createOrder":
                return redeemGoods(s.user(token), p);
            // assets
            case "/api/Credit/findCreditType":
                return assetKinds(s.user(token));
            case "/api/ExchangeGoldCoins/exchange":
                return exchangeGoldCoins(s.user(token), p.getIntValue("goldCoins"));
            case "/api/RedPacket/getExpiringSoonItem":
                return expiringRedPackets(s.user(token));
            case "/api/WithdrawCash":
                return withdraw(s.user(token), p);
            case "/api/pinganAccount/loanRecord":
                return loans(s.user(token), p);
            case "/api/yuQianBao/getStateAndUrl/false":
                return surplus(s.user(token));
            case "/api/ThreePartyBalance/balanceAndItem":
                return loanBalance(s.user(token), p);
            // credit line (IOU): the account, its monthly bills and their logs
            case "/api/IouPay/getUserIouInfo":
                return iouInfo(s.user(token));
            case "/api/IouPay/getLastMonthUserIouBill":
                return billBean(dueBill(s.user(token)));
            case "/api/IouPay/getUserRecentlyIouBill":
                return recentBills(s.user(token));
            case "/api/IouPay/getUserIouBillList":
                return StubServer.page(billList(s.user(token)), p);
            case "/api/IouPay/getUserIouRepaymentLog":
                return StubServer.page(records(s.user(token), 1, p.getString("cycle"), p.getString("repaymentNumber")), p);
            case "/api/IouPay/getUserIouRefundLog":
                return StubServer.page(records(s.user(token), 2, p.getString("cycle"), p.getString("refundNumber")), p);
            case "/api/IouPay/getUserIouOrderLog":
                return StubServer.page(records(s.user(token), 3, p.getString("cycle"), null), p);
            case "/trade/iouRepayment/iouRepaymentPayVerify":
                return repaymentCheck(bill(s.user(token), p.getString("billNumber")), p);
            // member centre and VIP cards
            case "/api/UserLevel/privilege":
                return memberCentre(s.user(token), false);
            case "/api/UserLevel/myVipCards":
                return memberCentre(s.user(token), true);
            case "/search/goodsList/firstClass":
                return vipZoneGoods(p);
            case "/api/MemberShipFee":
                return membershipFee(s.user(token));
            case "/trade/vipCard/getVipCardSale":
                return cardSale(s.user(token), p.getIntValue("vipCardId"));
            case "/trade/placeOrder/payVipCardPreview":
                return vipPreview(s.user(token), p.getIntValue("vipCardId"), p.getIntValue("vipMembershipId"), p.getBooleanValue("submitOrder"));
            default:
                return StubServer.NOT_MINE;
        }
    }


    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }


    /** The entries of a top-level list that belong to the user. */
    JSONArray mine(String key, JSONObject u) {
        JSONArray out = new JSONArray();
        for (Object o : s.list(key)) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                if (((JSONObject) o).containsKey("expiresInDays")) { // an expiry kept as days from today, so the seed stays due
                    ((JSONObject) o).putIfAbsent("expireDate", LocalDate.now().plusDays(((JSONObject) o).getIntValue("expiresInDays")).toString());
                }
                out.add(o);
            }
        }
        return out;
    }

    JSONObject byId(String key, String field, Object id) {
        for (Object o : s.list(key)) {
            if (String.valueOf(id).equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    // ---- coupon packs

    /** The user's order of a pack: paid first, else one awaiting payment, else null. */
    JSONObject packOrder(JSONObject u, int packId) {
        JSONObject found = null;
        for (Object o : mine("valueOrders", u)) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("type") == 1001 && order.getIntValue("couponPackId") == packId && order.getIntValue("status") >= 0
                    && (found == null || order.getIntValue("payment") == 1)) {
                found = order;
            }
        }
        return found;
    }

    /** An order for the pack, awaiting payment (the one already waiting, if any): its number. */
    /** The user's value-added order of that number, or null. */
    static JSONObject valueOrderOf(StubServer s, JSONObject u, String number) {
        for (Object o : s.list("valueOrders")) {
            JSONObject v = (JSONObject) o;
            if (v.getIntValue("userId") == u.getIntValue("id") && v.getString("orderNumber").equals(number)) {
                return v;
            }
        }
        return null;
    }

    /** A value-added order paid from the balance: a coupon pack's coupons become the user's. */
    void paid(JSONObject u, JSONObject order) {
        order.put("payment", 1);
        order.put("paymentMethod", 2);
        order.put("accountAmount", order.getDoubleValue("payableAmount"));
        JSONObject pack = order.containsKey("couponPackId") ? byId("couponPackages", "id", order.getIntValue("couponPackId")) : null;
        if (pack != null) {
            pack.put("remaining", Math.max(0, pack.getIntValue("remaining") - 1));
            for (Object t : pack.getJSONArray("templateIds")) {
                JSONObject held = new JSONObject();
                held.put("id", s.list("userCoupons").stream().mapToInt(c -> ((JSONObject) c).getIntValue("id")).max().orElse(0) + 1);
                held.put("userId", u.getIntValue("id"));
                held.put("templateId", t);
                held.put("status", "unused");
                held.put("receiveTime", StubServer.now());
                s.list("userCoupons").add(held);
            }
        }
    }

    /** The user's coupon-pack order of that number. */
    JSONObject packOf(JSONObject u, String number) {
        JSONObject order = valueOrderOf(s, u, number);
        if (order == null || !order.containsKey("couponPackId")) {
            throw new StubServer.Fail("200340", "订单不存在");
        }
        return order;
    }

    /** The pay-finish page's line for a pack: its coupons are the user's once it is paid. */
    JSONObject packDelivery(JSONObject order) {
        JSONObject pack = byId("couponPackages", "id", order.getIntValue("couponPackId"));
        JSONObject reply = new JSONObject();
        reply.put("info", order.getIntValue("payment") == 1
                ? "券包的" + pack.getJSONArray("templateIds").size() + "张优惠券已放入我的优惠券" : "支付后券包的优惠券放入我的优惠券");
        return reply;
    }

    private String buyCouponPack(JSONObject u, int packId) {
        JSONObject pack = byId("couponPackages", "id", packId);
        if (pack == null) {
            throw new StubServer.Fail("210601", "活动不存在");
        }
        JSONObject order = packOrder(u, packId);
        if (order != null && order.getIntValue("payment") == 1) {
            throw new StubServer.Fail("210602", "已购买");
        }
        if (order == null) {
            order = valueOrder(u, 1001, pack.getString("name"), pack.getDoubleValue("price"));
            order.put("couponPackId", packId);
            order.put("paidAmount", pack.getDoubleValue("price"));
        }
        return order.getString("orderNumber");
    }

    // ---- shopping tasks: progress from the user's paid orders of the task's goods in its window

    static long epoch(String time) {
        return LocalDateTime.parse(time, TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private JSONArray tasks(JSONObject u, String saleId) {
        JSONArray list = new JSONArray();
        JSONArray orders = s.data.getJSONArray("orders");
        for (Object o : s.list("tasks")) {
            JSONObject t = (JSONObject) o;
            if (saleId != null && !saleId.isEmpty() && !saleId.equals(t.getString("id"))) {
                continue;
            }
            long start = epoch(t.getString("start")), end = epoch(t.getString("end"));
            JSONArray goodsIds = t.getJSONArray("goodsIds");
            int count = 0;
            double amount = 0;
            for (Object oo : orders == null ? new JSONArray() : orders) {
                JSONObject order = (JSONObject) oo;
                long time = epoch(order.getString("createTime"));
                if (order.getIntValue("userId") != u.getIntValue("id") || time < start || time > end
                        || "unpaid".equals(order.getString("status")) || "cancelled".equals(order.getString("status"))) {
                    continue;
                }
                double inTask = 0;
                for (Object l : order.getJSONArray("lines")) {
                    JSONObject line = (JSONObject) l;
                    inTask += goodsIds.contains(line.getIntValue("goodsId")) ? line.getDoubleValue("price") * line.getIntValue("quantity") : 0;
                }
                if (inTask > 0) {
                    count++;
                    amount += inTask;
                }
            }
            JSONObject item = new JSONObject();
            for (String k : new String[]{"id", "name", "type", "description", "rule"}) {
                item.put(k, t.get(k));
            }
            item.put("saleStartDate", start);
            item.put("saleEndDate", end);
            item.put("currentDate", System.currentTimeMillis());
            item.put("orderQuantity", count);
            item.put("orderAmount", money(amount));
            JSONArray prizes = new JSONArray(), won = new JSONArray();
            double reached = t.getIntValue("type") == 1 ? count : amount;
            for (Object po : t.getJSONArray("prizes")) {
                JSONObject prize = new JSONObject();
                prize.putAll((JSONObject) po);
                prize.put("pictureUrl", "");
                prizes.add(prize);
                if (reached >= prize.getDoubleValue("prizeAmount")) {
                    won.add(prize.clone()); // a copy: one object twice goes out as a "$ref", which the app reads as the other list's type
                }
            }
            item.put("prize", prizes);
            item.put("obtainedPrize", won);
            JSONObject next = prizes.stream().map(x -> (JSONObject) x).filter(x -> x.getDoubleValue("prizeAmount") > reached).findFirst().orElse(null);
            item.put("differenceAccount", next == null ? 0 : money(next.getDoubleValue("prizeAmount") - reached));
            list.add(item);
        }
        return list;
    }

    // ---- swap mall: gifts (type 0 coupon, 1 red packet, 2 with the next order, 3 from the warehouse) and goods (4)

    JSONObject gift(int id) {
        JSONObject g = byId("swapGifts", "id", id);
        if (g == null) {
            throw new StubServer.Fail("210501", "礼品不存在");
        }
        JSONObject gift = new JSONObject();
        gift.putAll(g);
        gift.put("pictureUrl", "");
        gift.put("quantity", g.getIntValue("stock")); // the detail reads the stock as quantity
        gift.put("convertibleQuantity", g.getIntValue("stock"));
        gift.put("showConvertibleQuantity", true);
        gift.put("restrictCode", g.getIntValue("stock") > 0 ? 0 : 1);
        gift.put("restrictMsg", g.getIntValue("stock") > 0 ? "" : "已兑完");
        JSONObject t = byId("couponTemplates", "id", g.getIntValue("couponTemplateId"));
        if (t != null) { // a coupon gift: the coupon it gives, from the coupons' templates
            JSONObject coupon = new JSONObject();
            coupon.put("couponName", t.getString("name"));
            coupon.put("mode", 1); // an amount off (满减)
            coupon.put("description", "满" + t.getDoubleValue("threshold") + "元减" + t.getDoubleValue("amount") + "元");
            coupon.put("discount", t.getDoubleValue("amount"));
            coupon.put("threshold", t.getDoubleValue("threshold"));
            coupon.put("scope", t.getJSONArray("goodsIds") == null || t.getJSONArray("goodsIds").isEmpty() ? 0 : 1);
            coupon.put("startDate", t.getString("startTime"));
            coupon.put("endDate", t.getString("endTime"));
            gift.put("couponInfo", coupon);
        }
        return gift;
    }

    private JSONObject giftBlocks() {
        JSONObject blocks = new JSONObject();
        String[] names = {"barterVirtualGiftList", "barterVirtualGiftList", "barterOnlineGiftList", "barterOfflineGiftList"};
        for (String name : names) {
            blocks.put(name, new JSONArray());
        }
        for (Object o : s.list("swapGifts")) {
            JSONObject g = (JSONObject) o;
            blocks.getJSONArray(names[g.getIntValue("type")]).add(gift(g.getIntValue("id")));
        }
        return blocks;
    }

    static JSONObject pageList(JSONArray all, int page, int size) {
        JSONObject p = new JSONObject();
        p.put("pageNumber", page);
        p.put("pageSize", size);
        JSONObject list = new JSONObject();
        list.put("list", StubServer.page(all, p).getJSONArray("result"));
        list.put("totalPage", (all.size() + size - 1) / size);
        return list;
    }

    /** Gifts of the types asked, within the points range and matching the keywords. */
    private JSONObject gifts(JSONObject p) {
        JSONArray types = p.getJSONArray("typeList");
        JSONArray all = new JSONArray();
        for (Object o : s.list("swapGifts")) {
            JSONObject g = (JSONObject) o;
            int value = g.getIntValue("celebrationValue");
            String kw = p.getString("keywords");
            if ((types == null || types.contains(g.getIntValue("type")))
                    && (!p.containsKey("minCelebrationValue") || value >= p.getIntValue("minCelebrationValue"))
                    && (!p.containsKey("maxCelebrationValue") || value <= p.getIntValue("maxCelebrationValue"))
                    && (kw == null || g.getString("name").contains(kw))) {
                all.add(gift(g.getIntValue("id")));
            }
        }
        return pageList(all, p.getIntValue("pageNumber"), p.containsKey("pageSize") ? p.getIntValue("pageSize") : 20);
    }

    /** A goods of the swap mall, as its lists read it. */
    JSONObject swapGoodsItem(int goodsId) {
        JSONObject e = byId("swapGoods", "goodsId", goodsId);
        if (e == null) {
            throw new StubServer.Fail("210502", "商品不存在");
        }
        JSONObject g = s.goodsItem(s.goods(goodsId));
        g.put("id", goodsId);
        g.put("type", 4);
        g.put("name", g.getString("goodsName"));
        g.put("celebrationValue", e.getIntValue("celebrationValue"));
        g.put("point", e.getIntValue("celebrationValue")); // goods are read by their point price
        g.put("price", s.goods(goodsId).getDoubleValue("price"));
        g.put("costBalance", s.goods(goodsId).getDoubleValue("price"));
        g.put("detail", g.getString("goodsName") + " " + g.getString("specification") + "，" + g.getString("manufacturerName") + "，云仓发货");
        g.put("stock", e.getIntValue("stock"));
        g.put("convertibleQuantity", e.getIntValue("stock"));
        g.put("pictureUrl", "");
        return g;
    }

    private JSONObject swapGoods(JSONObject p) {
        JSONArray all = new JSONArray();
        for (Object o : s.list("swapGoods")) {
            JSONObject g = swapGoodsItem(((JSONObject) o).getIntValue("goodsId"));
            int value = g.getIntValue("celebrationValue");
            String kw = p.getString("keyword");
            if ((!p.containsKey("minPrice") || value >= p.getIntValue("minPrice"))
                    && (!p.containsKey("maxPrice") || value <= p.getIntValue("maxPrice"))
                    && (kw == null || g.getString("name").contains(kw))) {
                all.add(g);
            }
        }
        return pageList(all, p.getIntValue("pageNum"), p.containsKey("pageSize") ? p.getIntValue("pageSize") : 20);
    }

    /** The user's default address (else the first), or null. */
    JSONObject address(JSONObject u) {
        JSONObject found = null;
        for (Object o : mine("addresses", u)) {
            JSONObject a = (JSONObject) o;
            if (found == null || a.getBooleanValue("isDefault")) {
                found = a;
            }
        }
        return found;
    }

    /** Refuses an exchange the points or the stock can't cover. */
    void checkExchange(JSONObject u, JSONObject g, int quantity) {
        if (g.getIntValue("stock") < quantity) {
            throw new StubServer.Fail("210503", "库存不足");
        }
        if (g.getIntValue("celebrationValue") * quantity > u.getJSONObject("assets").getIntValue("celebration")) {
            throw new StubServer.Fail("210504", "爆品金不足，无法兑换");
        }
    }

    /** The id of the region of that name (districts), else -1: none chosen. */
    int regionId(String name) {
        for (JSONObject r : s.list("districts").toJavaList(JSONObject.class)) {
            if (r.getString("name").equals(name)) {
                return r.getIntValue("id");
            }
        }
        return -1;
    }

    JSONObject sure(JSONObject u, JSONObject g, int quantity) {
        JSONObject sure = new JSONObject();
        sure.put("goodsId", g.getIntValue("id"));
        sure.put("goodsName", g.getString("name"));
        sure.put("point", g.getIntValue("celebrationValue"));
        sure.put("totalPoints", g.getIntValue("celebrationValue") * quantity);
        sure.put("total", u.getJSONObject("assets").getIntValue("celebration"));
        sure.put("quantity", quantity);
        sure.put("pictrue", "");
        JSONObject a = address(u);
        if (a != null) {
            JSONObject d = new JSONObject();
            for (String k : new String[]{"province", "city", "district"}) {
                sure.put(k, a.getString(k));
                sure.put(k + "Id", regionId(a.getString(k))); // the address picker opens on these
                d.put(k, regionId(a.getString(k)));
            }
            sure.put("address", a.getString("detail"));
            sure.put("consignee", a.getString("name"));
            sure.put("mobile", a.getString("mobile"));
            sure.put("telephone", a.getString("mobile"));
            d.put("area", a.getString("province") + a.getString("city") + a.getString("district"));
            d.put("address", a.getString("detail"));
            d.put("consignee", a.getString("name"));
            d.put("mobile", a.getString("mobile"));
            sure.put("barterDeliveryAddress", d);
        }
        return sure;
    }

    private JSONObject giftConfirm(JSONObject u, JSONObject g, int quantity) {
        checkExchange(u, g, quantity);
        JSONObject sure = sure(u, g, quantity);
        sure.remove("goodsId"); // a gift, not a goods: the confirm screen takes the gift's way
        JSONObject info = new JSONObject();
        for (String k : new String[]{"id", "type", "pictureUrl", "name", "celebrationValue"}) {
            info.put(k, g.get(k));
        }
        info.put("quantity", quantity);
        info.put("total", g.getIntValue("celebrationValue") * quantity);
        sure.put("barterGoodsInfo", info);
        return sure;
    }

    /** Takes the points and the stock, and gives the gift: a red packet adds to the red packets, a coupon is held. */
    private boolean exchangeGift(JSONObject u, JSONObject g, int quantity, JSONObject address) {
        checkExchange(u, g, quantity);
        JSONObject stored = byId("swapGifts", "id", g.getIntValue("id"));
        stored.put("stock", stored.getIntValue("stock") - quantity);
        changeAsset(u, "celebration", -g.getIntValue("celebrationValue") * quantity, "兑换" + g.getString("name"), null);
        if (g.getIntValue("type") == 1) {
            changeAsset(u, "redPacket", g.getDoubleValue("redPacketAmount") * quantity, "爆品金兑换", null);
        } else if (g.getIntValue("type") == 0) {
            for (int i = 0; i < quantity; i++) {
                JSONObject held = new JSONObject();
                held.put("id", s.list("userCoupons").size() + 1000);
                held.put("userId", u.getIntValue("id"));
                held.put("templateId", g.getIntValue("couponTemplateId"));
                held.put("status", "unused");
                held.put("receiveTime", StubServer.now());
                s.list("userCoupons").add(held);
            }
        }
        JSONObject order = new JSONObject();
        order.put("userId", u.getIntValue("id"));
        order.put("giftId", g.getIntValue("id"));
        order.put("quantity", quantity);
        order.put("address", address); // where a gift of type 2 or 3 goes (none for a coupon or red packet)
        order.put("createTime", StubServer.now());
        s.list("swapOrders").add(order);
        return true;
    }

    private JSONObject goodsConfirm(JSONObject u, JSONObject g, int quantity) {
        checkExchange(u, g, quantity);
        JSONObject sure = sure(u, g, quantity);
        sure.put("skuId", String.valueOf(g.getIntValue("id")));
        sure.put("skuName", "");
        return sure;
    }

    private boolean redeemGoods(JSONObject u, JSONObject p) {
        JSONObject param = p.getJSONObject("param");
        if (p.getString("address") == null || p.getString("address").isEmpty()) {
            throw new StubServer.Fail("210505", "请选择收货地址");
        }
        int quantity = Math.max(1, param.getIntValue("quantity"));
        JSONObject g = swapGoodsItem(param.getIntValue("goodsId"));
        checkExchange(u, g, quantity);
        JSONObject stored = byId("swapGoods", "goodsId", g.getIntValue("id"));
        stored.put("stock", stored.getIntValue("stock") - quantity);
        changeAsset(u, "celebration", -g.getIntValue("celebrationValue") * quantity, "兑换" + g.getString("name"), null);
        JSONObject order = new JSONObject();
        order.put("userId", u.getIntValue("id"));
        order.put("goodsId", g.getIntValue("id"));
        order.put("quantity", quantity);
        order.put("address", p.getString("province") + p.getString("city") + p.getString("district") + p.getString("address"));
        order.put("createTime", StubServer.now());
        s.list("swapOrders").add(order);
        return true;
    }

    // ---- assets: each kind's amount in users[].assets, its changes in assetLogs

    /** Path prefix of each kind's page of changes (the page number follows), and the kind. */
    static final String[][] ASSET_PATHS = {{"/api/Account/accountAndItem/", "balance"}, {"/api/Credit/creditAndItem/", "creditUsed"},
            {"/api/GoldCoin/goldCoinAndItem/", "goldCoin"}, {"/api/RedPacket/redPacketAndItem/", "redPacket"},
            {"/api/MemberPoints/memberPointsAndItem/", "point"}, {"/api/HighQualityPoints/highQualityPointsAndItem/", "qualityPoints"},
            {"/api/Recharge/debitAndItem/", "debit"}, {"/api/Celebration/details/", "celebration"}};

    /** Which optional tabs the user has: a credit period, a top-up balance, a loan account. */
    private JSONObject assetKinds(JSONObject u) {
        JSONObject a = u.getJSONObject("assets");
        JSONObject kinds = new JSONObject();
        kinds.put("creditType", a.getDoubleValue("creditLine") > 0 ? 1 : 0);
        kinds.put("debitType", a.containsKey("debit") ? 1 : 0);
        kinds.put("finance", mine("loans", u).isEmpty() ? 0 : 1);
        return kinds;
    }

    /** Changes an asset by delta and logs it; the asset can't go below zero. */
    void changeAsset(JSONObject u, String kind, double delta, String remark, String orderId) {
        JSONObject a = u.getJSONObject("assets");
        double after = money(a.getDoubleValue(kind) + delta);
        if (after < 0) {
            throw new StubServer.Fail("210301", "余额不足");
        }
        a.put(kind, after);
        JSONObject log = new JSONObject();
        log.put("userId", u.getIntValue("id"));
        log.put("kind", kind);
        log.put("createTime", StubServer.now());
        log.put("remark", remark);
        log.put("numericalValue", delta);
        log.put("afterValue", after);
        log.put("orderId", orderId);
        s.list("assetLogs").add(log);
    }

    /** A kind's amount and one page of its changes, newest first. */
    private JSONObject assetLog(JSONObject u, String kind, int page) {
        JSONObject a = u.getJSONObject("assets");
        JSONArray logs = new JSONArray();
        for (Object o : mine("assetLogs", u)) {
            JSONObject log = (JSONObject) o;
            if (kind.equals(log.getString("kind"))) {
                JSONObject item = new JSONObject();
                item.putAll(log);
                double change = log.getDoubleValue("numericalValue");
                item.put("numericalValue", Math.abs(change));
                item.put("amount", Math.abs(change));
                item.put("point", (int) Math.abs(change));
                // the lists' codes: spent (above 0) or gained (credit used grows when spent); red packets: 3 spent, -3 gained
                item.put("type", "redPacket".equals(kind) ? (change < 0 ? 3 : -3) : (change < 0) != "creditUsed".equals(kind) ? 2 : 0);
                logs.add(0, item);
            }
        }
        JSONObject p = new JSONObject();
        p.put("pageNumber", page);
        JSONObject means = new JSONObject();
        means.put("amount", a.getDoubleValue(kind));
        // gold coins are exchanged for points: their page tells the points held
        means.put("points", (int) a.getDoubleValue("goldCoin".equals(kind) ? "point" : kind));
        means.put("inVogueCoin", a.getDoubleValue(kind));
        means.put("total", logs.size());
        means.put("useLogs", StubServer.page(logs, p).getJSONArray("result"));
        if ("creditUsed".equals(kind)) {
            means.put("creditLine", a.getDoubleValue("creditLine"));
            means.put("creditAmount", money(a.getDoubleValue("creditLine") - a.getDoubleValue("creditUsed")));
            JSONArray repayments = new JSONArray();
            if (a.getDoubleValue("creditUsed") > 0) {
                JSONObject r = new JSONObject();
                r.put("repaymentDate", LocalDate.now().withDayOfMonth(1).plusMonths(1).plusDays(9).toString());
                r.put("repaymentAmount", a.getDoubleValue("creditUsed"));
                repayments.add(r);
            }
            means.put("creditRepaymentList", repayments);
        }
        return means;
    }

    /** Gold coins exchanged for points, at the data file's rate. */
    private String exchangeGoldCoins(JSONObject u, int coins) {
        if (coins <= 0) {
            throw new StubServer.Fail("210305", "暂无可兑换的金币");
        }
        if (coins > u.getJSONObject("assets").getDoubleValue("goldCoin")) {
            throw new StubServer.Fail("210306", "金币不足");
        }
        int points = coins * s.data.getJSONObject("goldCoinExchange").getIntValue("pointsPerCoin");
        changeAsset(u, "goldCoin", -coins, "兑换积分", null);
        changeAsset(u, "point", points, "金币兑换", null);
        return "兑换成功";
    }

    /** The orders paid on the credit period (the credit used, as assetLogs record it), newest first. */
    private JSONObject periodOrders(JSONObject u, int page) {
        JSONArray list = new JSONArray();
        for (Object o : mine("assetLogs", u)) {
            JSONObject log = (JSONObject) o;
            if ("creditUsed".equals(log.getString("kind")) && log.getDoubleValue("numericalValue") > 0) {
                JSONObject item = new JSONObject();
                item.put("orderNumber", log.getString("orderId"));
                item.put("payment", "账期支付");
                item.put("createTime", log.getString("createTime"));
                item.put("repaymentAmount", log.getDoubleValue("numericalValue"));
                list.add(0, item);
            }
        }
        JSONObject p = new JSONObject();
        p.put("pageNumber", page);
        return StubServer.page(list, p);
    }

    /** Red packet gains that expire within seven days. */
    private JSONObject expiringRedPackets(JSONObject u) {
        JSONArray list = new JSONArray();
        double total = 0;
        for (Object o : mine("assetLogs", u)) {
            JSONObject log = (JSONObject) o;
            String expire = log.getString("expireDate");
            if ("redPacket".equals(log.getString("kind")) && expire != null
                    && !LocalDate.parse(expire).isAfter(LocalDate.now().plusDays(7)) && !LocalDate.parse(expire).isBefore(LocalDate.now())) {
                JSONObject item = new JSONObject();
                item.put("amount", log.getDoubleValue("numericalValue"));
                item.put("createTime", log.getString("createTime"));
                item.put("activityName", log.getString("remark"));
                item.put("expireDate", expire);
                item.put("id", String.valueOf(s.list("assetLogs").indexOf(log) + 1)); // the red packet's entry among the logs
                item.put("orderNumber", log.getString("orderId"));
                list.add(item);
                total += log.getDoubleValue("numericalValue");
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        reply.put("totalAmount", money(total));
        return reply;
    }

    /** Withdraws cash from the balance to a bank card: the balance drops and the record waits for review. */
    private String withdraw(JSONObject u, JSONObject p) {
        double amount = p.getDoubleValue("amount");
        String card = String.valueOf(p.getString("accountNumber")).trim();
        if (amount < 0.01) {
            throw new StubServer.Fail("210302", "请输入正确提现金额");
        }
        if (!card.matches("\\d{12,19}")) {
            throw new StubServer.Fail("210303", "请输入正确的银行卡号");
        }
        if (amount > u.getJSONObject("assets").getDoubleValue("balance")) {
            throw new StubServer.Fail("210304", "提现金额超过可提现余额");
        }
        changeAsset(u, "balance", -amount, "提现", null);
        JSONObject record = new JSONObject();
        record.put("userId", u.getIntValue("id"));
        record.put("amount", amount);
        record.put("bankName", p.getString("bankName"));
        record.put("accountName", p.getString("accountName"));
        record.put("accountNumber", "**** " + card.substring(card.length() - 4));
        record.put("createTime", StubServer.now());
        s.list("withdrawals").add(record);
        return "申请成功";
    }

    /** The user's withdrawals by month, newest first, as one page. */
    private JSONObject withdrawals(JSONObject u, int page) {
        JSONArray months = new JSONArray();
        JSONObject p = new JSONObject();
        p.put("pageNumber", page);
        JSONArray records = mine("withdrawals", u);
        for (int i = records.size() - 1; i >= 0; i--) {
            JSONObject r = records.getJSONObject(i);
            String month = r.getString("createTime").substring(0, 7);
            JSONObject last = months.isEmpty() ? null : months.getJSONObject(months.size() - 1);
            if (last == null || !month.equals(last.getString("createMonth"))) {
                last = new JSONObject();
                last.put("createMonth", month);
                last.put("recordList", new JSONArray());
                months.add(last);
            }
            last.getJSONArray("recordList").add(r);
        }
        return StubServer.page(months, p);
    }

    /** The loan account and its loans of a status (0: all; 1 to be repaid, 2 repaid), one page. */
    private JSONObject loans(JSONObject u, JSONObject p) {
        JSONArray items = new JSONArray();
        JSONObject account = new JSONObject();
        for (Object o : mine("loans", u)) {
            JSONObject loan = (JSONObject) o;
            if (loan.containsKey("account")) {
                account = loan.getJSONObject("account");
                continue;
            }
            int status = p.getIntValue("status");
            boolean repaid = !"未结清".equals(loan.getString("payOffFlag"));
            String number = p.getString("orderNumber");
            if ((status == 1 && repaid) || (status == 2 && !repaid)
                    || (number != null && !number.isEmpty() && !number.equals(loan.getString("orderNumber")))) {
                continue;
            }
            items.add(loan);
        }
        JSONObject page = StubServer.page(items, p);
        JSONObject record = new JSONObject();
        record.put("total", items.size());
        record.put("account", account);
        record.put("item", page.getJSONArray("result"));
        return record;
    }

    JSONObject loanAccount(JSONObject u) {
        for (Object o : mine("loans", u)) {
            if (((JSONObject) o).containsKey("account")) {
                return ((JSONObject) o).getJSONObject("account");
            }
        }
        throw new StubServer.Fail("210401", "未开通金融账户");
    }

    /** The savings account tied to the loan account: not bound here unless the data file binds it. */
    private JSONObject surplus(JSONObject u) {
        boolean bound = loanAccount(u).getBooleanValue("surplusBound");
        JSONObject t = new JSONObject();
        t.put("bindStatus", bound ? "1" : "0");
        t.put("url", "");
        t.put("errorInfo", bound ? null : "暂未开通余钱宝");
        return t;
    }

    /** The loan account's balance and its changes (assetLogs of kind finance), one page. */
    private JSONObject loanBalance(JSONObject u, JSONObject p) {
        JSONObject a = loanAccount(u);
        JSONArray items = new JSONArray();
        for (Object o : mine("assetLogs", u)) {
            JSONObject log = (JSONObject) o;
            if ("finance".equals(log.getString("kind"))) {
                JSONObject item = new JSONObject();
                item.put("amount", Math.abs(log.getDoubleValue("numericalValue")));
                item.put("type", log.getDoubleValue("numericalValue") < 0 ? 1 : 0);
                item.put("description", log.getString("remark"));
                item.put("accountBalance", log.getDoubleValue("afterValue"));
                item.put("createTime", log.getString("createTime"));
                item.put("status", 1);
                items.add(0, item);
            }
        }
        JSONObject balance = new JSONObject();
        balance.put("amount", a.getDoubleValue("pingAnBalance"));
        balance.put("withdrawCashAmount", a.getDoubleValue("withdrawCashAmount"));
        JSONObject log = new JSONObject();
        log.put("total", items.size());
        log.put("balance", balance);
        log.put("item", StubServer.page(items, p).getJSONArray("result"));
        return log;
    }

    // ---- credit line (IOU): bills hold logs of consumption (typeCode 3), refunds (2) and repayments (1)

    static final String[] LOG_TYPES = {"", "还款", "退款", "消费"};

    JSONObject iouAccount(JSONObject u) {
        for (Object o : mine("iouAccounts", u)) {
            return (JSONObject) o;
        }
        return null;
    }

    double sum(JSONObject bill, int typeCode) {
        double total = 0;
        for (Object o : bill.getJSONArray("logs")) {
            JSONObject log = (JSONObject) o;
            total += log.getIntValue("typeCode") == typeCode ? log.getDoubleValue("amount") : 0;
        }
        return total;
    }

    double unpaid(JSONObject bill) {
        return money(sum(bill, 3) - sum(bill, 2) - sum(bill, 1));
    }

    /** The user's bills, newest cycle first. */
    JSONArray bills(JSONObject u) {
        JSONArray list = mine("iouBills", u);
        list.sort((a, b) -> ((JSONObject) b).getString("billCycle").compareTo(((JSONObject) a).getString("billCycle")));
        return list;
    }

    JSONObject bill(JSONObject u, String billNumber) {
        for (Object o : bills(u)) {
            if (((JSONObject) o).getString("billNumber").equals(billNumber)) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("210201", "账单不存在");
    }

    /** The oldest posted bill still owed, else the bill of the running cycle. */
    JSONObject dueBill(JSONObject u) {
        JSONArray bills = bills(u);
        if (bills.isEmpty()) {
            throw new StubServer.Fail("210202", "暂无账单");
        }
        for (int i = bills.size() - 1; i >= 0; i--) {
            JSONObject b = bills.getJSONObject(i);
            if (b.getIntValue("billStatus") == 1 && unpaid(b) > 0) {
                return b;
            }
        }
        return bills.getJSONObject(0);
    }

    JSONObject billBean(JSONObject b) {
        JSONObject bean = new JSONObject();
        for (String k : new String[]{"billNumber", "billCycle", "billStartDate", "billEndDate", "billDate", "repaymentDate", "billStatus"}) {
            bean.put(k, b.get(k));
        }
        bean.put("totalAmount", money(sum(b, 3)));
        bean.put("refundAmount", money(sum(b, 2)));
        bean.put("repaymentAmount", money(sum(b, 1)));
        bean.put("unpaidAmount", unpaid(b));
        int status = unpaid(b) <= 0 ? 1 : 0;
        bean.put("repaymentStatus", status);
        bean.put("billRepaymentStatus", status);
        return bean;
    }

    /** The credit card of the mine tab and the credit home: what is due, by when, and the credit left. */
    private JSONObject iouInfo(JSONObject u) {
        JSONObject account = iouAccount(u);
        if (account == null) {
            return null; // no credit line is opened for this user
        }
        JSONObject due = dueBill(u);
        double owed = 0;
        for (Object o : bills(u)) {
            owed += unpaid((JSONObject) o);
        }
        LocalDate date = LocalDate.parse(due.getString("repaymentDate"));
        JSONObject amounts = new JSONObject();
        amounts.put("repaymentDate", date.getMonthValue() + "月" + date.getDayOfMonth() + "日");
        amounts.put("repaidDateMsg", date.getMonthValue() + "月" + date.getDayOfMonth() + "日前还款");
        amounts.put("repaidAmount", unpaid(due));
        amounts.put("totalRepaidAmount", money(owed));
        amounts.put("nextMonthAmount", money(owed - unpaid(due)));
        amounts.put("availableAmount", money(account.getDoubleValue("limit") - owed));
        amounts.put("billStatus", due.getIntValue("billStatus"));
        JSONObject info = new JSONObject();
        info.put("type", 2);
        info.put("iouOpenVisible", false);
        info.put("iouAmountInfo", amounts);
        info.put("userIouBillVO", billBean(due));
        return info;
    }

    private JSONObject recentBills(JSONObject u) {
        JSONArray list = new JSONArray();
        double owed = 0;
        for (Object o : bills(u)) {
            owed += unpaid((JSONObject) o);
            if (list.size() < 2) {
                list.add(billBean((JSONObject) o));
            }
        }
        JSONObject all = new JSONObject();
        all.put("allUnpaidAmount", money(owed));
        all.put("iouBillVOList", list);
        return all;
    }

    private JSONArray billList(JSONObject u) {
        JSONArray list = new JSONArray();
        for (Object o : bills(u)) {
            list.add(billBean((JSONObject) o));
        }
        return list;
    }

    /** A bill's logs, newest first, of one typeCode (0: all). */
    JSONArray billLogs(JSONObject b, int typeCode) {
        JSONArray list = new JSONArray();
        double paid = sum(b, 1) + sum(b, 2); // repayments and refunds settle the oldest purchases first
        for (Object o : b.getJSONArray("logs")) {
            JSONObject log = (JSONObject) o;
            if (typeCode == 0 || log.getIntValue("typeCode") == typeCode) {
                JSONObject item = new JSONObject();
                item.putAll(log);
                item.put("type", LOG_TYPES[log.getIntValue("typeCode")]);
                if (log.getIntValue("typeCode") == 3) {
                    double settled = Math.min(paid, log.getDoubleValue("amount"));
                    paid -= settled;
                    item.put("orderId", log.getString("itemNumber"));
                    item.put("unpaidAmount", money(log.getDoubleValue("amount") - settled));
                }
                list.add(0, item);
            }
        }
        list.sort((a, c) -> ((JSONObject) c).getString("time").compareTo(((JSONObject) a).getString("time")));
        return list;
    }

    /** The chosen purchases of a bill, each still owed: their unpaid sum is what the cashier takes. */
    JSONObject repaymentCashier(JSONObject u, JSONObject p) {
        JSONArray chosen = p.getJSONArray("orderIdList");
        if (chosen == null || chosen.isEmpty()) {
            throw new StubServer.Fail("210203", "请选择还款订单");
        }
        double amount = 0;
        for (Object o : billLogs(bill(u, p.getString("billNumber")), 3)) {
            JSONObject item = (JSONObject) o;
            amount += chosen.contains(item.getString("orderId")) ? item.getDoubleValue("unpaidAmount") : 0;
        }
        if (amount <= 0) {
            throw new StubServer.Fail("210204", "所选订单已还清");
        }
        JSONObject reply = new JSONObject();
        reply.put("payableAmount", money(amount));
        reply.put("aggPayStatus", 1);
        reply.put("jdPayStatus", 0);
        return reply;
    }

    /** The logs of one kind over the bills (or of one cycle, or the one numbered), as records. */
    private JSONArray records(JSONObject u, int typeCode, String cycle, String number) {
        JSONArray list = new JSONArray();
        for (Object o : bills(u)) {
            JSONObject b = (JSONObject) o;
            if (cycle != null && !cycle.isEmpty() && !cycle.equals(b.getString("billCycle"))) {
                continue;
            }
            for (Object l : billLogs(b, typeCode)) {
                JSONObject r = (JSONObject) l;
                if (number != null && !number.equals(r.getString("itemNumber"))) {
                    continue;
                }
                r.put("billNumber", b.getString("billNumber"));
                r.put("billCycle", b.getString("billCycle"));
                r.put("status", 1);
                String prefix = typeCode == 1 ? "repayment" : typeCode == 2 ? "refund" : "order";
                r.put(prefix + "Time", r.getString("time"));
                r.put(prefix + "Number", r.getString("itemNumber"));
                r.put(typeCode == 3 ? "totalAmount" : prefix + "Amount", r.getDoubleValue("amount"));
                list.add(r);
            }
        }
        return list;
    }

    /** A repayment asked of the bill (or of its chosen purchases): more than is owed gets what is owed (receiptAmount). */
    private JSONObject repaymentCheck(JSONObject b, JSONObject p) {
        JSONArray chosen = p.getJSONArray("orderIdList");
        double owed = 0;
        for (Object o : billLogs(b, 3)) {
            JSONObject item = (JSONObject) o;
            owed += chosen == null || chosen.isEmpty() || chosen.contains(item.getString("orderId")) ? item.getDoubleValue("unpaidAmount") : 0;
        }
        JSONObject check = new JSONObject();
        check.put("settled", money(owed) <= 0);
        check.put("greaterThan", p.getDoubleValue("repaymentAmount") > money(owed));
        check.put("paidAmount", money(sum(b, 1)));
        check.put("receiptAmount", money(owed));
        return check;
    }

    // ---- value-added and card orders (type 1000 top-up packs, 1001 coupon packs, 1005 VIP cards)

    /** A new unpaid order of the user, numbered from the clock and the order count. */
    JSONObject valueOrder(JSONObject u, int type, String name, double price) {
        JSONArray orders = s.list("valueOrders");
        JSONObject order = new JSONObject();
        order.put("id", String.valueOf(orders.size() + 1));
        order.put("orderNumber", "ZZ" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (orders.size() + 1));
        order.put("userId", u.getIntValue("id"));
        order.put("type", type);
        order.put("name", name);
        order.put("quantity", 1);
        order.put("sellingPrice", price);
        order.put("payableAmount", price);
        order.put("totalAmount", price);
        order.put("payment", 0);
        order.put("status", 0);
        order.put("createTime", StubServer.now());
        orders.add(order);
        return order;
    }

    /** The user's orders of a type, newest first, one page (the page number in the path). */
    private JSONObject valueOrders(JSONObject u, int type, int page) {
        JSONArray list = new JSONArray();
        for (Object o : mine("valueOrders", u)) {
            if (((JSONObject) o).getIntValue("type") == type) {
                list.add(0, o);
            }
        }
        JSONObject p = new JSONObject();
        p.put("pageNumber", page);
        return StubServer.page(list, p);
    }

    private JSONObject valueOrderItem(JSONObject u, String orderNumber) {
        JSONObject order = byId("valueOrders", "orderNumber", orderNumber);
        if (order == null || order.getIntValue("userId") != u.getIntValue("id")) {
            throw new StubServer.Fail("210101", "订单不存在");
        }
        return order;
    }

    // ---- member centre and VIP cards

    /** The user's hold of a card that hasn't expired, or null. */
    JSONObject held(JSONObject u, int cardId) {
        for (Object o : mine("userVipCards", u)) {
            JSONObject h = (JSONObject) o;
            if (h.getIntValue("vipCardId") == cardId && !LocalDate.parse(h.getString("expirationDate")).isBefore(LocalDate.now())) {
                return h;
            }
        }
        return null;
    }

    JSONObject card(int id) {
        JSONObject c = byId("vipCards", "id", id);
        if (c == null) {
            throw new StubServer.Fail("210001", "会员卡不存在");
        }
        return c;
    }

    JSONArray cardPrivileges(JSONObject c, String nameKey, String iconKey) {
        JSONArray list = new JSONArray();
        for (Object name : c.getJSONArray("privileges")) {
            JSONObject m = new JSONObject();
            m.put(nameKey, name);
            m.put(iconKey, "");
            m.put("cardName", c.getString("name"));
            m.put("status", 1);
            list.add(m);
        }
        return list;
    }

    /** The cards the user holds, each with its logo, date and rights, as the mine tab's VIP logos and their popup read them. */
    JSONArray vipIcons(JSONObject u) {
        JSONArray icons = new JSONArray();
        for (Object o : s.list("vipCards")) {
            JSONObject c = (JSONObject) o, h = held(u, c.getIntValue("id"));
            if (h != null) {
                JSONObject icon = new JSONObject();
                icon.put("vipCardId", c.getIntValue("id"));
                icon.put("vipCardName", c.getString("name"));
                icon.put("vipCardIcon", PageRoutes.url("/h5/img/D4A017.png?w=96&h=96"));
                icon.put("vipCardPictureUrl", c.getString("pictureUrl"));
                icon.put("expirationDate", h.getString("expirationDate"));
                icon.put("privilegeModules", cardPrivileges(c, "name", "icon"));
                icons.add(icon);
            }
        }
        return icons;
    }

    /** The user's level, the level's privileges, and the cards on sale (or, mine, the cards held; none held: null). */
    private JSONObject memberCentre(JSONObject u, boolean mine) {
        JSONObject bean = s.level(u);
        bean.put("name", u.getString("mercharName"));
        bean.put("privilegePoints", (int) bean.getDoubleValue("privilegePoints")); // this page reads whole points
        int levelId = bean.getIntValue("levelId");
        JSONArray privileges = new JSONArray();
        for (Object o : s.list("levelPrivileges")) {
            JSONObject l = (JSONObject) o;
            JSONObject m = new JSONObject();
            m.put("name", l.getString("name"));
            m.put("icon", "");
            m.put("status", levelId >= l.getIntValue("minLevel") ? 1 : 0);
            privileges.add(m);
        }
        bean.put("privilegeModules", privileges);
        bean.put("icon", "");
        bean.put("privilegePicture", "");
        JSONArray cards = new JSONArray();
        for (Object o : s.list("vipCards")) {
            JSONObject c = (JSONObject) o;
            JSONObject h = held(u, c.getIntValue("id"));
            if (mine && h == null) {
                continue;
            }
            JSONObject card = new JSONObject();
            card.put("vipCardId", c.getIntValue("id"));
            card.put("vipCardName", c.getString("name"));
            card.put("pictureUrl", c.getString("pictureUrl"));
            card.put("description", c.getString("description"));
            card.put("privilegeModules", cardPrivileges(c, "name", "icon"));
            card.put("status", h == null ? 0 : 1);
            card.put("expirationDate", h == null ? null : h.getString("expirationDate"));
            card.put("cardLimited", bought(u, c.getIntValue("id")) >= c.getIntValue("limit") ? 1 : 0);
            cards.add(card);
        }
        if (mine && cards.isEmpty()) {
            return null;
        }
        bean.put("membershipCards", cards);
        return bean;
    }

    /**
     * The older super-member page: whether a card is held and until when, the days left, and the
     * saving of the VIP zone's goods (their price less the VIP price) bought or to be bought.
     */
    private JSONObject membershipFee(JSONObject u) {
        String expiry = null;
        for (Object o : s.list("vipCards")) {
            JSONObject h = held(u, ((JSONObject) o).getIntValue("id"));
            if (h != null && (expiry == null || h.getString("expirationDate").compareTo(expiry) > 0)) {
                expiry = h.getString("expirationDate");
            }
        }
        double saving = 0;
        JSONArray zone = s.list("vipZoneGoods");
        for (Object o : zone) {
            JSONObject z = (JSONObject) o;
            saving += s.goods(z.getIntValue("goodsId")).getDoubleValue("price") - z.getDoubleValue("vipPrice");
        }
        JSONObject fee = new JSONObject();
        fee.put("superVip", expiry == null ? 0 : 1);
        fee.put("expirationDate", expiry);
        fee.put("thirtyDays", expiry == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(expiry)));
        fee.put("totalCount", zone.size());
        fee.put("expectSaving", money(saving));
        fee.put("saving", expiry == null ? 0 : money(saving));
        fee.put("restrict", 0); // cards are bought in the member centre, not on this page
        return fee;
    }

    /** The VIP zone's goods of a tab (0 all; 1 and 2 medicines, 4 devices, 5 health goods), one page of keys. */
    private JSONObject vipZoneGoods(JSONObject p) {
        int[] parentOfTab = {0, 1, 1, -1, 2, 3};
        int tab = p.getIntValue("category");
        JSONArray all = new JSONArray();
        for (Object o : s.list("vipZoneGoods")) {
            JSONObject g = s.goods(((JSONObject) o).getIntValue("goodsId"));
            if (tab == 0 || (tab < parentOfTab.length && g.getIntValue("categoryId") / 10 == parentOfTab[tab])) {
                JSONObject key = new JSONObject();
                key.put("goodsId", g.getIntValue("id"));
                key.put("containSpecial", 0);
                key.put("goodsName", g.getString("name"));
                all.add(key);
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("list", StubServer.page(all, p).getJSONArray("result"));
        return reply;
    }

    /** How many times the user has bought the card. */
    int bought(JSONObject u, int cardId) {
        int n = 0;
        for (Object o : mine("valueOrders", u)) {
            JSONObject order = (JSONObject) o;
            n += order.getIntValue("vipCardId") == cardId && order.getIntValue("payment") == 1 ? 1 : 0;
        }
        return n;
    }

    private JSONObject cardSale(JSONObject u, int cardId) {
        JSONObject c = card(cardId);
        JSONObject bean = new JSONObject();
        bean.put("vipCardId", cardId);
        bean.put("vipCardName", c.getString("name"));
        bean.put("pictureUrl", c.getString("pictureUrl"));
        bean.put("privilegeModuleList", cardPrivileges(c, "privilegeName", "privilegeIcon"));
        JSONArray memberships = new JSONArray();
        for (Object o : c.getJSONArray("memberships")) {
            JSONObject m = (JSONObject) o;
            JSONObject v = new JSONObject();
            v.put("vipMembershipId", m.getIntValue("id"));
            v.put("dateType", m.getIntValue("dateType"));
            v.put("duration", m.getIntValue("days"));
            v.put("actualPrice", m.getDoubleValue("price"));
            v.put("retailPrice", m.getDoubleValue("retailPrice"));
            v.put("flashSale", 0);
            v.put("currentTime", StubServer.now());
            memberships.add(v);
        }
        bean.put("vipCardMembershipList", memberships);
        return bean;
    }

    /**
     * The price of a card's membership, the balance that pays for it and what is left to pay.
     * Submitted, it is an order: paid in full by the balance, the balance drops and the card is
     * the user's (renewed from its expiry); else the order waits for a payment of the rest.
     */
    private JSONObject vipPreview(JSONObject u, int cardId, int membershipId, boolean submit) {
        JSONObject c = card(cardId);
        JSONObject m = null;
        for (Object o : c.getJSONArray("memberships")) {
            if (((JSONObject) o).getIntValue("id") == membershipId) {
                m = (JSONObject) o;
            }
        }
        if (m == null) {
            throw new StubServer.Fail("210002", "请选择会员卡套餐");
        }
        JSONObject assets = u.getJSONObject("assets");
        double price = m.getDoubleValue("price");
        double balance = assets.getDoubleValue("balance");
        double fromBalance = Math.min(balance, price);
        boolean limited = bought(u, cardId) >= c.getIntValue("limit");
        JSONObject v = new JSONObject();
        v.put("totalMoney", price);
        v.put("fullDeductionMoney", 0);
        v.put("redMoney", 0);
        v.put("goldMoney", 0);
        v.put("debitAmountMoney", 0);
        v.put("userRestMoney", fromBalance);
        v.put("remainingMoney", price);
        v.put("payAmount", money(price - fromBalance));
        v.put("paymentMode", price - fromBalance < 0.01 ? 1 : 0);
        v.put("reachUpperLimit", limited);
        v.put("purchaseQuantity", 1);
        if (!submit) {
            return v;
        }
        if (limited) {
            throw new StubServer.Fail("210003", "当前会员卡您已开通达上限");
        }
        JSONObject order = valueOrder(u, 1005, c.getString("name"), price);
        order.put("vipCardId", cardId);
        order.put("cardType", c.getString("name") + " " + m.getIntValue("days") + "天");
        v.put("orderId", order.getString("orderNumber"));
        if (price - fromBalance >= 0.01) {
            order.put("payableAmount", v.get("payAmount")); // the balance's part, deducted on the pay sheet, is not asked again
        } else {
            assets.put("balance", money(balance - price));
            order.put("payment", 1);
            order.put("paymentMethod", 2);
            order.put("accountAmount", price);
            order.put("paidAmount", price);
            JSONObject h = held(u, cardId);
            LocalDate from = h == null ? LocalDate.now() : LocalDate.parse(h.getString("expirationDate"));
            if (h == null) {
                h = new JSONObject();
                h.put("userId", u.getIntValue("id"));
                h.put("vipCardId", cardId);
                s.list("userVipCards").add(h);
            }
            h.put("expirationDate", from.plusDays(m.getIntValue("days")).toString());
            v.put("balancePaySuccess", true);
            v.put("vipActivateCardView", cardView(c, h));
        }
        return v;
    }

    /** A card the user holds, with its rights, as the card-opened popups show it. */
    static JSONObject cardView(JSONObject c, JSONObject h) {
        JSONObject popup = new JSONObject();
        popup.put("name", c.getString("name"));
        popup.put("icon", "");
        popup.put("pictureUrl", c.getString("pictureUrl"));
        JSONArray items = new JSONArray();
        for (Object name : c.getJSONArray("privileges")) {
            JSONObject item = new JSONObject();
            item.put("name", name);
            item.put("expireDate", h.getString("expirationDate"));
            items.add(item);
        }
        popup.put("privilege", items);
        return popup;
    }
}
