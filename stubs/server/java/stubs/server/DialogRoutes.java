package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The server replacement's routes of the shared dialogs (app/popup) that no other part serves:
 * the e-signature change notice agreed (CaHomeHintDialog), the red packets an order gave back
 * (the order detail's red-packet row). It also builds what the owners' replies carry for those
 * dialogs: a goods' coupons to receive (CouponReceiveDialog, from the goods' sendCouponIds) and
 * an order's red packets (from assetLogs of kind redPacket naming the order).
 */
class DialogRoutes implements StubServer.Part {
    private final StubServer s;

    DialogRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        if (path.equals("/api/CACertification/agreeChangeESignature")) {
            s.user(token).put("agreeChangeESignature", 1);
            return true;
        }
        if (path.startsWith("/api/RedPacket/getRedPacketItem/")) {
            return orderRedPackets(s, s.user(token).getIntValue("id"), path.substring(path.lastIndexOf('/') + 1));
        }
        return StubServer.NOT_MINE;
    }

    /** The coupons a goods hands out (its sendCouponIds' templates), each marked received (1) or not for the user. */
    static JSONArray sendCoupons(StubServer s, JSONObject u, JSONObject g) {
        OrderRoutes orders = new OrderRoutes(s);
        JSONArray list = new JSONArray();
        for (Object id : g.getJSONArray("sendCouponIds") == null ? new JSONArray() : g.getJSONArray("sendCouponIds")) {
            JSONObject t = orders.template((Integer) id);
            JSONObject c = orders.coupon(t);
            c.put("id", t.getIntValue("id"));
            c.put("receive", orders.held(u, t.getIntValue("id")) == null ? 0 : 1);
            c.put("remainingQuantity", t.getIntValue("remaining"));
            list.add(c);
        }
        return list;
    }

    /** The red packets the user's order gave back (assetLogs of kind redPacket with the order's number), as RedBackBean. */
    static JSONObject orderRedPackets(StubServer s, int userId, String orderNumber) {
        JSONObject order = new JSONObject();
        for (Object o : s.data.getJSONArray("orders")) {
            order = orderNumber.equals(((JSONObject) o).getString("orderNumber")) ? (JSONObject) o : order;
        }
        int quantity = 0;
        for (Object l : order.getJSONArray("lines") == null ? new JSONArray() : order.getJSONArray("lines")) {
            quantity += ((JSONObject) l).getIntValue("quantity");
        }
        JSONArray items = new JSONArray();
        double total = 0;
        for (Object o : s.data.getJSONArray("assetLogs")) {
            JSONObject log = (JSONObject) o;
            if (log.getIntValue("userId") == userId && "redPacket".equals(log.getString("kind"))
                    && orderNumber.equals(log.getString("orderId")) && log.getDoubleValue("numericalValue") > 0) {
                JSONObject item = new JSONObject();
                item.put("activityName", log.getString("remark"));
                item.put("typeName", "返红包");
                item.put("createTime", log.getString("createTime"));
                item.put("redPacketAmount", log.getDoubleValue("numericalValue"));
                item.put("goodsQuantity", quantity);
                item.put("goodsAmount", order.getDoubleValue("totalAmount"));
                item.put("transmission", 1);
                items.add(item);
                total += log.getDoubleValue("numericalValue");
            }
        }
        JSONObject bean = new JSONObject();
        bean.put("totalRedPacketAmount", Math.round(total * 100) / 100.0);
        bean.put("returnRedPacketItemList", items);
        return bean;
    }
}
