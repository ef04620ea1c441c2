package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The server replacement's routes of one part: cart, checkout and payment. */
class CartRoutes implements StubServer.Part {
    private final StubServer s;

    CartRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        switch (path) {
            case "/trade/userShoppingCart/addShoppingCartGoods":
                return add(s.user(token), p.getIntValue("goodsId"), p.getIntValue("goodsQuantity"));
            default:
                return StubServer.NOT_MINE;
        }
    }

    /** Adds the quantity to the goods' cart line (a new line, selected, where there is none); the cart's line count. */
    private String add(JSONObject u, int goodsId, int quantity) {
        s.goods(goodsId);
        if (quantity <= 0) {
            throw new StubServer.Fail("200301", "请选择购买数量");
        }
        JSONArray cart = u.getJSONArray("cart");
        for (int i = 0; i < cart.size(); i++) {
            JSONObject line = cart.getJSONObject(i);
            if (line.getIntValue("goodsId") == goodsId) {
                line.put("quantity", line.getIntValue("quantity") + quantity);
                return String.valueOf(cart.size());
            }
        }
        JSONObject line = new JSONObject();
        line.put("goodsId", goodsId);
        line.put("quantity", quantity);
        line.put("selected", 1);
        cart.add(line);
        return String.valueOf(cart.size());
    }
}
