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
                return repaymentCheck(bill(s.user(token), p.getString("billNumber")));
            // member centre and VIP cards
            case "/api/UserLevel/privilege":
                return memberCentre(s.user(token), false);
            case "/api/UserLevel/myVipCards":
                return memberCentre(s.user(token), true);
            case "/trade/vipCard/getVipCardSale":
                return cardSale(s.user(token), p.getIntValue("vipCardId"));
            case "/trade/placeOrder/payVipCardPreview":
                return vipPreview(s.user(token), p.getIntValue("vipCardId"), p.getIntValue("vipMembershipId"), p.getBooleanValue("submitOrder"));
            default:
                return StubServer.NOT_MINE;
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    JSONArray list(String key) {
        JSONArray a = s.data.getJSONArray(key);
        if (a == null) {
            s.data.put(key, a = new JSONArray());
        }
        return a;
    }

    /** The entries of a top-level list that belong to the user. */
    JSONArray mine(String key, JSONObject u) {
        JSONArray out = new JSONArray();
        for (Object o : list(key)) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                out.add(o);
            }
        }
        return out;
    }

    JSONObject byId(String key, String field, Object id) {
        for (Object o : list(key)) {
            if (String.valueOf(id).equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        return null;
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
        for (Object o : b.getJSONArray("logs")) {
            JSONObject log = (JSONObject) o;
            if (typeCode == 0 || log.getIntValue("typeCode") == typeCode) {
                JSONObject item = new JSONObject();
                item.putAll(log);
                item.put("type", LOG_TYPES[log.getIntValue("typeCode")]);
                list.add(0, item);
            }
        }
        list.sort((a, c) -> ((JSONObject) c).getString("time").compareTo(((JSONObject) a).getString("time")));
        return list;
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

    private JSONObject repaymentCheck(JSONObject b) {
        JSONObject check = new JSONObject();
        check.put("settled", unpaid(b) <= 0);
        check.put("greaterThan", sum(b, 1) > 0);
        check.put("paidAmount", money(sum(b, 1)));
        check.put("receiptAmount", unpaid(b));
        return check;
    }

    // ---- value-added and card orders (type 1000 top-up packs, 1001 coupon packs, 1005 VIP cards)

    /** A new unpaid order of the user, numbered from the clock and the order count. */
    JSONObject valueOrder(JSONObject u, int type, String name, double price) {
        JSONArray orders = list("valueOrders");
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
        order.put("createTime", now());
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

    /** The user's level, the level's privileges, and the cards on sale (or, mine, the cards held; none held: null). */
    private JSONObject memberCentre(JSONObject u, boolean mine) {
        JSONObject bean = s.level(u);
        bean.put("name", u.getString("mercharName"));
        int levelId = bean.getIntValue("levelId");
        JSONArray privileges = new JSONArray();
        for (Object o : list("levelPrivileges")) {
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
        for (Object o : list("vipCards")) {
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
            v.put("currentTime", now());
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
        if (price - fromBalance < 0.01) {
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
                list("userVipCards").add(h);
            }
            h.put("expirationDate", from.plusDays(m.getIntValue("days")).toString());
            v.put("balancePaySuccess", true);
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
            v.put("vipActivateCardView", popup);
        }
        return v;
    }
}
