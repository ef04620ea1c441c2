package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The server replacement's routes of one part: the cart (lines, quantities, selection, totals,
 * removal, favourites, the exchange sale), checkout and order submission, and payment (the pay
 * password, bound bank cards, password payments from the balance, the pay result).
 */
class CartRoutes implements StubServer.Part {
    private final StubServer s;

    CartRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        switch (path) {
            // the cart
            case "/trade/userShoppingCart/addShoppingCartGoods":
                return add(s.user(token), p);
            case "/trade/userShoppingCart/searchShoppingCartList":
                return cart(s.user(token), p.getString("keyWord"), p.getIntValue("radioSearch"));
            case "/trade/userShoppingCart/getShoppingCartGoodsCount":
                return s.user(token).getJSONArray("cart").size();
            case "/trade/userSettlementCart/settleDiscountSummary":
                return summary(s.user(token), p.getString("keyWord"), p.getIntValue("radioSearch"));
            case "/trade/userShoppingCart/updateShoppingCartGoodsQuantity":
                return quantity(s.user(token), p.getString("shoppingCartId"), p.getIntValue("goodsQuantity"));
            case "/trade/userShoppingCart/updateShoppingCartSelectById":
                line(s.user(token), p.getString("shoppingCartId")).put("selected", p.getIntValue("selection"));
                return null;
            case "/trade/userShoppingCart/updateShoppingCartSelectAll":
                for (Object line : s.user(token).getJSONArray("cart")) {
                    ((JSONObject) line).put("selected", p.getIntValue("selection"));
                }
                return null;
            case "/trade/userShoppingCart/deleteShoppingCartGoods":
                return remove(s.user(token), p.getJSONArray("shoppingCartIdList"));
            case "/api/Favorites/batchAdd":
                return favourite(s.user(token), p.getJSONArray("ids"));
            case "/trade/exchange/addExchangeGoodsList":
                return addExchange(s.user(token), p);
            case "/trade/exchange/deleteExchangeGoods":
                return removeExchange(s.user(token), p.getIntValue("exchangeGoodsId"));
            // coupons
            case "/api/SendCoupon/getCoupons":
                return receivable(s.user(token));
            // checkout and the order
            case "/api/ReceiveCoupon/autoReceive":
                return autoReceive(s.user(token));
            case "/trade/userSettlementCart/settleUserCartGoodsSummary":
                return settle(s.user(token), p.getJSONArray("body"));
            case "/trade/userSettlementCart/userLogistics":
                return logistics(s.user(token));
            case "/trade/userSettlementCart/submitOrder":
                return submit(s.user(token), p);
            case "/api/OrderItem/deliveryTime": // a coupon pack's value-added order is MineRoutes'
                return MineRoutes.valueOrderOf(s, s.user(token), p.getString("orderNumber")) != null ? StubServer.NOT_MINE
                        : deliveryTime(s.user(token), p.getString("orderNumber"));
            // payment
            case "/trade/onlinePayInfo/getCashierPayInfo":
                if (p.getIntValue("paymentCategory") == 1) {
                    return StubServer.NOT_MINE; // a credit bill's repayment: MineRoutes'
                }
                return cashier(s.user(token), payable(s.user(token), p.getString("orderId"), null)); // a cart or value-added order
            case "/trade/placeOrder/getPaymentKind": {
                payable(s.user(token), p.getString("orderId"), null);
                JSONObject kind = new JSONObject();
                kind.put("isGrantLoans", false); // no loan line is granted to any user here
                return kind;
            }
            case "/api/Payment/hasSetPassword":
                return password(s.user(token)) != null;
            case "/api/Payment/verifyPassword":
                if (!p.getString("password").equals(password(s.user(token)))) {
                    throw new StubServer.Fail("200355", "原支付密码不正确"); // the app shows a refusal's message only
                }
                return verified(s.user(token), true);
            case "/api/Payment/sendSms":
                return sendCode(s.user(token));
            case "/api/Payment/setPWD":
                return setPassword(s.user(token), p.getString("password"));
            case "/trade/placeOrder/iouPay":
                return pay(s.user(token), p.getString("orderId"), p.getString("payPassword"), 7);
            case "/trade/jdAgreement/jdAgreementPay":
                card(s.user(token), p.getString("agreementNo"));
                return pay(s.user(token), p.getString("orderId"), p.getString("payPassword"), 6);
            case "/trade/placeOrder/weChatPay":
                return weChatPay(s.user(token), p);
            case "/trade/placeOrder/aliPay":
                return aliPay(s.user(token), p);
            case "/h5/pay/cashier":
                return cashierPage(p.getString("order"));
            case "/trade/jdAgreement/getJdBankInfoList":
                s.user(token);
                return s.data.getJSONArray("banks");
            case "/trade/jdAgreement/jdAgreementSingleBindSignApply":
                return bindApply(s.user(token), p);
            case "/trade/jdAgreement/jdAgreementSingleBindSignConfirm":
                return bindConfirm(s.user(token), p);
            default:
                if (path.startsWith("/trade/placeOrder/payResult/")) {
                    JSONObject value = MineRoutes.valueOrderOf(s, s.user(token), path.substring(path.lastIndexOf('/') + 1));
                    return value != null ? value.getIntValue("payment") == 1
                            : !"unpaid".equals(order(s.user(token), path.substring(path.lastIndexOf('/') + 1)).getString("status"));
                }
                if (path.startsWith("/trade/paymentDiscount/getOrderPaymentDiscount/")
                        && MineRoutes.valueOrderOf(s, s.user(token), path.substring(path.lastIndexOf('/') + 1)) == null) {
                    order(s.user(token), path.substring(path.lastIndexOf('/') + 1));
                    return null; // no payment-discount activity runs for any order here
                }
                if (path.startsWith("/trade/placeOrder/payVipCardResult/")) {
                    return vipCardPaid(s.user(token), path.substring(path.lastIndexOf('/') + 1));
                }
                if (path.startsWith("/api/Payment/checkCaptcha/")) {
                    return checkCode(s.user(token), path.substring(path.lastIndexOf('/') + 1));
                }
                return StubServer.NOT_MINE;
        }
    }

    // ---- the cart



    static int stock(JSONObject g) {
        return g.containsKey("quantity") ? g.getIntValue("quantity") : 999; // the goods' stock (quantity); goods without one aren't short
    }

    /** The most one order may take (the goods' maximum), or -1 for no limit. */
    static int limit(JSONObject g) {
        return g.getIntValue("maximum") > 0 ? g.getIntValue("maximum") : -1;
    }

    static String cartId(JSONObject u, JSONObject line) {
        return u.getIntValue("id") + "-" + line.getIntValue("goodsId") + (line.getIntValue("exchangeSaleId") > 0 ? "-x" : "")
                + (line.containsKey("kind") ? "-" + line.getString("kind") : "");
    }

    JSONObject line(JSONObject u, String cartId) {
        for (Object o : u.getJSONArray("cart")) {
            if (cartId(u, (JSONObject) o).equals(cartId)) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("200302", "购物车中没有该商品，请刷新后重试");
    }

    /** A line's price: the price it was added at, the exchange sale's price for an exchanged goods, else the goods' price. */
    double price(JSONObject line) {
        if (line.containsKey("price")) {
            return line.getDoubleValue("price");
        }
        if (line.getIntValue("exchangeSaleId") > 0) {
            for (Object o : s.data.getJSONObject("exchangeSale").getJSONArray("goods")) {
                if (((JSONObject) o).getIntValue("goodsId") == line.getIntValue("goodsId")) {
                    return ((JSONObject) o).getDoubleValue("price");
                }
            }
        }
        return s.goods(line.getIntValue("goodsId")).getDoubleValue("price");
    }

    /** What a line costs: its price times its quantity, or for a goods with a limited price (限购价) the part still in the user's limit at that price and the rest at the goods' price. */
    double amount(JSONObject u, JSONObject line) {
        double[][] parts = priceParts(u, line);
        return parts == null ? price(line) * line.getIntValue("quantity") : parts[0][0] * parts[0][1] + parts[1][0] * parts[1][1];
    }

    /** A goods' limited price split of the line: {price, number} at the limited price, then at the goods' price, and {limit, bought before}; null without one. */
    double[][] priceParts(JSONObject u, JSONObject line) {
        JSONObject g = s.goods(line.getIntValue("goodsId")), rule = g.getJSONObject("limitPrice");
        if (rule == null || line.containsKey("price") || line.getIntValue("exchangeSaleId") > 0) {
            return null;
        }
        int bought = 0;
        for (Object o : s.list("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("userId") == u.getIntValue("id") && !"cancelled".equals(order.getString("status")) && order.containsKey("lines")) {
                for (Object l : order.getJSONArray("lines")) {
                    bought += ((JSONObject) l).getIntValue("goodsId") == g.getIntValue("id") ? ((JSONObject) l).getIntValue("quantity") : 0;
                }
            }
        }
        int quantity = line.getIntValue("quantity"), atLimit = Math.min(quantity, Math.max(0, rule.getIntValue("limit") - bought));
        return new double[][]{{rule.getDoubleValue("price"), atLimit}, {g.getDoubleValue("price"), quantity - atLimit}, {rule.getIntValue("limit"), bought}};
    }

    /**
     * The price of a goods as the app added it: in a live room (itemType 30, the room's id), in a
     * short video (140, the video's id) or from the 119 campaign's pages (119); null for any other
     * add, which buys at the goods' own price.
     */
    Double addedPrice(int goodsId, int itemType, String id) {
        if (itemType == 30) {
            return Double.valueOf(new LiveRoutes(s).liveGoods(new LiveRoutes(s).room(id), goodsId).getString("liveSellingPrice"));
        }
        JSONArray goods = itemType == 140 ? new VideoRoutes(s).video(Integer.parseInt(id)).getJSONArray("goods")
                : itemType == 119 ? s.data.getJSONObject("campaign119").getJSONArray("goods") : new JSONArray();
        for (Object o : goods) {
            if (((JSONObject) o).getIntValue("goodsId") == goodsId && ((JSONObject) o).containsKey("price")) {
                return ((JSONObject) o).getDouble("price");
            }
        }
        return null;
    }

    /** The goods' cart line of this kind of add (null: at the goods' own price), else a new selected one of none, not yet in the cart. */
    JSONObject lineOf(JSONObject u, int goodsId, String kind, Double price) {
        for (Object o : u.getJSONArray("cart")) {
            JSONObject line = (JSONObject) o;
            if (line.getIntValue("goodsId") == goodsId && line.getIntValue("exchangeSaleId") == 0 && java.util.Objects.equals(kind, line.getString("kind"))) {
                return line;
            }
        }
        JSONObject line = new JSONObject();
        line.put("goodsId", goodsId);
        line.put("quantity", 0);
        line.put("selected", 1);
        if (kind != null) {
            line.put("kind", kind);
            line.put("price", price);
        }
        return line;
    }

    /** Raises the line by quantity, a new line joining the cart; the cart's line count. */
    String raise(JSONObject u, JSONObject line, int quantity) {
        JSONArray cart = u.getJSONArray("cart");
        if (cart.stream().noneMatch(o -> o == line)) {
            cart.add(line);
        }
        line.put("quantity", line.getIntValue("quantity") + quantity);
        return String.valueOf(cart.size());
    }

    /** Adds the quantity to the goods' cart line of its kind of add, within the goods' stock and limit; the cart's line count. */
    private String add(JSONObject u, JSONObject p) {
        JSONObject g = s.goods(p.getIntValue("goodsId"));
        int quantity = p.getIntValue("goodsQuantity"), itemType = p.getIntValue("itemType");
        if (quantity <= 0) {
            throw new StubServer.Fail("200301", "请选择购买数量");
        }
        String id = p.containsKey("shortVideoId") ? p.getString("shortVideoId") : p.getString("uniqueId");
        Double price = addedPrice(g.getIntValue("id"), itemType, id);
        JSONObject line = lineOf(u, g.getIntValue("id"), price == null ? null : itemType + "-" + id, price);
        withinStock(g, line.getIntValue("quantity") + quantity);
        return raise(u, line, quantity);
    }

    /** Refuses a quantity past the goods' stock or its limit. */
    static void withinStock(JSONObject g, int quantity) {
        if (quantity > stock(g)) {
            throw new StubServer.Fail("200303", "库存不足，最多可购买" + stock(g));
        }
        if (limit(g) >= 0 && quantity > limit(g)) {
            throw new StubServer.Fail("200304", "该商品限购" + limit(g));
        }
    }

    /** A cart line as the cart's GoodsInfoVo reads it: limits, selection, state and price. */
    JSONObject goodsInfo(JSONObject u, JSONObject line) {
        JSONObject g = s.goods(line.getIntValue("goodsId"));
        JSONObject vo = s.goodsItem(g);
        vo.put("price", line.getIntValue("quantity") > 0 ? cents(amount(u, line) / line.getIntValue("quantity")) : price(line));
        vo.put("outsidePrice", true);
        double[][] parts = priceParts(u, line);
        if (parts != null) { // the row's 价格规则: how many at the limited price, how many at the goods' own
            JSONArray rows = new JSONArray();
            for (int i = 0; i < 2; i++) {
                JSONObject row = new JSONObject();
                row.put("name", i == 0 ? "限购价" : "原价");
                row.put("price", parts[i][0]);
                row.put("number", (int) parts[i][1]);
                row.put("view", i == 0);
                row.put("limitNumber", (int) parts[2][0]);
                row.put("purchasedNumber", (int) parts[2][1]);
                if (parts[i][1] > 0) {
                    rows.add(row);
                }
            }
            JSONObject rule = new JSONObject();
            rule.put("priceInfoVOList", rows);
            rule.put("totalPrice", cents(amount(u, line)));
            vo.put("updateNumberPriceInfoVO", rule);
        }
        vo.put("shoppingCartId", cartId(u, line));
        vo.put("cartNumber", line.getIntValue("quantity"));
        // the goods' stock, as the quantity rules read it; an exchanged goods shows how many were taken
        vo.put("quantity", line.getIntValue("exchangeSaleId") > 0 ? line.getIntValue("quantity") : stock(g));
        vo.put("restrictBuyNumber", limit(g));
        vo.put("minimum", g.containsKey("minimum") ? g.getIntValue("minimum") : 1);
        vo.put("packages", g.containsKey("packages") ? g.getIntValue("packages") : 1);
        vo.put("selection", line.getIntValue("selected"));
        vo.put("goodsStatus", stock(g) <= 0 ? 1 : 0);
        vo.put("goodsStatusMsg", stock(g) <= 0 ? "已售罄" : null);
        vo.put("isUpdateNumber", 1);
        vo.put("groupType", "0");
        vo.put("exchangeSaleId", line.getIntValue("exchangeSaleId"));
        vo.put("ordinaryLabel", vo.get("label")); // the cart line reads the labels under this name
        return vo;
    }

    /** The user's cart lines (matching keyWord and the filter's kind), one group of goods, with the money details. */
    JSONObject cart(JSONObject u, String keyWord, int kind) {
        JSONArray lines = new JSONArray();
        for (Object o : u.getJSONArray("cart")) {
            JSONObject line = (JSONObject) o;
            if (!listed(line, keyWord, kind)) {
                continue;
            }
            JSONObject cartGoods = new JSONObject();
            cartGoods.put("goodsInfoVO", goodsInfo(u, line));
            lines.add(cartGoods);
        }
        JSONObject group = new JSONObject();
        group.put("tag", "普通");
        group.put("color", "#3DBB2B");
        group.put("msg", "普通商品");
        group.put("shoppingCartGoodsList", lines);
        JSONArray groups = new JSONArray();
        if (!lines.isEmpty()) {
            groups.add(group);
        }
        JSONObject reply = new JSONObject();
        reply.put("shoppingCartGoodsGroupList", groups);
        reply.put("moneyDetails", summary(u, keyWord, kind));
        reply.put("sourceToken", "cart-" + u.getIntValue("id"));
        reply.put("showSettleDiscount", true);
        return reply;
    }

    /** The cart's money details under its filter: the selected lines it lists; the exchange sale's reach stays that of all selected lines, which adding its goods checks. */
    JSONObject summary(JSONObject u, String keyWord, int kind) {
        JSONObject m = summary(u, selected(u, keyWord, kind), 1);
        m.put("multiCanExchangeView", summary(u, selected(u), 1).get("multiCanExchangeView"));
        return m;
    }

    /** Whether the cart's filter lists this line: its goods' name holds keyWord, and it was added as the kind the filter picks. */
    boolean listed(JSONObject line, String keyWord, int kind) {
        String added = String.valueOf(line.getString("kind")); // the kind the cart's filter picks (radioSearch): 1 a live room's, 2 a flash sale's, 4 an exchange, 5 a short video's
        return !(keyWord != null && !keyWord.isEmpty() && !s.goods(line.getIntValue("goodsId")).getString("name").contains(keyWord)
                || kind == 1 && !added.startsWith("30-") || kind == 2 && !added.startsWith("20-") || kind == 4 && line.getIntValue("exchangeSaleId") == 0 || kind == 5 && !added.startsWith("140-"));
    }

    /** The selected lines whose goods can be bought. */
    JSONArray selected(JSONObject u) {
        return selected(u, null, 0);
    }

    /** The selected lines whose goods can be bought, of those the cart's filter (keyWord, kind) lists. */
    JSONArray selected(JSONObject u, String keyWord, int kind) {
        JSONArray lines = new JSONArray();
        for (Object o : u.getJSONArray("cart")) {
            JSONObject line = (JSONObject) o;
            if (line.getIntValue("selected") == 1 && stock(s.goods(line.getIntValue("goodsId"))) > 0 && listed(line, keyWord, kind)) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** The coupons the user holds, unused and not past their end, that these lines reach: {held, template, the lines' amount it covers}. */
    java.util.List<Object[]> heldFor(JSONObject u, JSONArray lines) {
        java.util.List<Object[]> found = new java.util.ArrayList<>();
        String now = StubServer.now();
        for (Object o : s.list("userCoupons")) {
            JSONObject held = (JSONObject) o;
            if (held.getIntValue("userId") != u.getIntValue("id") || !"unused".equals(held.getString("status"))) {
                continue;
            }
            for (Object t : s.list("couponTemplates")) {
                JSONObject tpl = (JSONObject) t;
                if (tpl.getIntValue("id") != held.getIntValue("templateId") || now.compareTo(tpl.getString("endTime")) > 0) {
                    continue;
                }
                JSONArray goodsIds = tpl.getJSONArray("goodsIds");
                double amount = 0;
                for (Object l : lines) {
                    JSONObject line = (JSONObject) l;
                    if (goodsIds == null || goodsIds.isEmpty() || goodsIds.contains(line.getIntValue("goodsId"))) {
                        amount += amount(u, line);
                    }
                }
                if (amount > 0) {
                    found.add(new Object[]{held, tpl, amount});
                }
            }
        }
        return found;
    }

    /** The best coupon the user holds for these lines: {held, template}, or null. */
    JSONObject[] bestCoupon(JSONObject u, JSONArray lines) {
        JSONObject[] best = null;
        for (Object[] c : heldFor(u, lines)) {
            JSONObject tpl = (JSONObject) c[1];
            if ((double) c[2] >= tpl.getDoubleValue("threshold")
                    && (best == null || tpl.getDoubleValue("amount") > best[1].getDoubleValue("amount"))) {
                best = new JSONObject[]{(JSONObject) c[0], tpl};
            }
        }
        return best;
    }

    static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /**
     * The money details of these lines: goods total, the best held coupon, freight below the
     * data file's free-freight amount, and what is left to pay; type is the pay type.
     */
    JSONObject summary(JSONObject u, JSONArray lines, int type) {
        double total = 0;
        int count = 0;
        for (Object o : lines) {
            JSONObject line = (JSONObject) o;
            total += amount(u, line);
            count += line.getIntValue("quantity");
        }
        total = cents(total);
        JSONObject[] coupon = bestCoupon(u, lines);
        double couponAmount = coupon == null ? 0 : coupon[1].getDoubleValue("amount");
        JSONObject freight = s.data.getJSONObject("freight");
        int fee = total > 0 && total < freight.getDoubleValue("freeFrom") ? freight.getIntValue("fee") : 0;
        JSONObject m = new JSONObject();
        m.put("type", type);
        m.put("totalAmount", total);
        m.put("allPrice", total);
        m.put("totalPrice", couponAmount); // the cart shows it as 已优惠
        m.put("goodsCountNumber", count);
        m.put("couponAmount", couponAmount);
        m.put("totalDiscountsAmount", couponAmount);
        m.put("freightAmount", fee);
        m.put("payAmount", cents(Math.max(0, total - couponAmount) + fee));
        double balance = u.getJSONObject("assets").getDoubleValue("balance");
        m.put("spendableAccount", balance); // 可用: the user's balance
        m.put("accountAmount", Math.min(balance, m.getDoubleValue("payAmount"))); // 余额抵扣: the part of this order the balance can pay
        m.put("msg", coupon == null ? "" : "已使用" + coupon[1].getString("name"));
        lines.forEach(o -> OrderRoutes.addCelebration(s, m, ((JSONObject) o).getIntValue("goodsId"), price((JSONObject) o) * ((JSONObject) o).getIntValue("quantity")));
        JSONObject methods = new JSONObject();
        for (String way : new String[]{"loanVO", "creditVO"}) {
            methods.put(way, new JSONObject(java.util.Map.of("isShow", 0))); // no loan line or credit period is open here
        }
        m.put("payMethodVO", methods);
        m.put("multiCanExchangeView", exchangeView(u, total));
        m.put("optimalDeduction", couponAmount);
        m.put("couponList", couponList(u, lines, coupon, m));
        m.put("multiGiftGoodsViewList", gifts(lines));
        return m;
    }

    /**
     * The coupons the user holds that these lines could use, the one used marked (isUsing 1), each
     * with what is still missing; into m, the nearest one worth more than the one used: how much
     * more to buy for it (moreConsume) and how much more it takes off (incrDeduction).
     */
    JSONArray couponList(JSONObject u, JSONArray lines, JSONObject[] best, JSONObject m) {
        JSONArray list = new JSONArray();
        double used = best == null ? 0 : best[1].getDoubleValue("amount");
        for (Object[] found : heldFor(u, lines)) {
            JSONObject held = (JSONObject) found[0], tpl = (JSONObject) found[1];
            double amount = (double) found[2];
            double missing = cents(tpl.getDoubleValue("threshold") - amount);
            JSONObject c = coupon(tpl);
            c.put("couponEntityId", held.getIntValue("id"));
            c.put("source", 1);
            c.put("superposition", 1);
            c.put("isUsing", best != null && best[0] == held ? 1 : 0);
            c.put("availableGoodsTotalPrice", cents(amount));
            c.put("alreadyAmount", best != null && best[0] == held ? used : 0);
            c.put("newDifferenceMsg", missing > 0 ? "还差<font color='#FF313C'>¥" + String.format("%.2f", missing) + "</font>可用" : null);
            list.add(c);
            if (missing > 0 && tpl.getDoubleValue("amount") > used && (m.getDoubleValue("moreConsume") == 0 || missing < m.getDoubleValue("moreConsume"))) {
                m.put("moreConsume", missing);
                m.put("incrDeduction", cents(tpl.getDoubleValue("amount") - used));
            }
        }
        return list;
    }

    /** The gifts these lines bring (a goods' freeGift with `every`: its goods, one each per `every` bought), each short of stock marked. */
    JSONArray gifts(JSONArray lines) {
        JSONArray groups = new JSONArray();
        for (Object o : lines) {
            JSONObject line = (JSONObject) o, rule = s.goods(line.getIntValue("goodsId")).getJSONObject("freeGift");
            int sets = rule == null || rule.getIntValue("every") <= 0 ? 0 : line.getIntValue("quantity") / rule.getIntValue("every");
            if (sets == 0) {
                continue;
            }
            JSONArray goods = new JSONArray();
            for (Object id : rule.getJSONArray("goodsIds")) {
                JSONObject g = s.goods((Integer) id), gift = new JSONObject();
                gift.put("giftGoodsId", g.getIntValue("id"));
                gift.put("giftName", g.getString("name"));
                gift.put("specification", g.getString("specification"));
                gift.put("unit", g.getString("unit"));
                gift.put("manufacturerName", g.getString("manufacturerName"));
                gift.put("expirationDate", g.getString("expirationDate"));
                gift.put("picture", "");
                gift.put("giveawayQuantity", sets);
                gift.put("giftPrice", g.getDoubleValue("price"));
                gift.put("giftSource", 1);
                gift.put("errMessage", stock(g) < sets ? "赠品库存不足" : null);
                goods.add(gift);
            }
            JSONObject group = new JSONObject();
            group.put("giftOnSaleId", rule.getIntValue("infoId"));
            group.put("giftCategory", 1);
            group.put("description", rule.getString("desc"));
            group.put("multiGiftGoodsInfoList", goods);
            groups.add(group);
        }
        return groups;
    }

    /**
     * The data file's exchange sale (随心换) as the cart reads it: its goods at their exchange
     * prices, open to purchase once the selected total reaches the threshold.
     */
    private JSONObject exchangeView(JSONObject u, double total) {
        JSONObject sale = s.data.getJSONObject("exchangeSale");
        if (sale == null) {
            return null;
        }
        int threshold = sale.getIntValue("threshold");
        boolean reached = total >= threshold;
        JSONArray goods = new JSONArray();
        JSONArray already = new JSONArray();
        for (JSONObject e : sale.getJSONArray("goods").toJavaList(JSONObject.class)) {
            JSONObject g = s.goods(e.getIntValue("goodsId"));
            JSONObject vo = s.goodsItem(g);
            vo.put("originalPrice", g.getDoubleValue("price"));
            vo.put("price", e.getDoubleValue("price"));
            vo.put("exchangeSaleId", sale.getIntValue("id"));
            vo.put("canPurchase", reached);
            boolean taken = false;
            for (Object o : u.getJSONArray("cart")) {
                if (((JSONObject) o).getIntValue("exchangeSaleId") > 0 && ((JSONObject) o).getIntValue("goodsId") == g.getIntValue("id")) {
                    taken = true;
                    vo.put("quantity", ((JSONObject) o).getIntValue("quantity")); // how many were taken
                }
            }
            vo.put("alreadyExchange", taken);
            (taken ? already : goods).add(vo);
        }
        JSONObject v = new JSONObject();
        v.put("exchangeSaleId", sale.getIntValue("id"));
        v.put("exchangeSaleName", sale.getString("name"));
        v.put("description", sale.getString("description"));
        v.put("minThresholdAmount", threshold);
        v.put("maxChooseQuantity", sale.getIntValue("maxChooseQuantity"));
        v.put("reachThreshold", reached);
        v.put("thresholdInfo", reached ? "已满" + threshold + "元，可换购"
                : String.format("再买%.2f元可换购", threshold - total));
        v.put("cartGoodsIdList", new JSONArray());
        v.put("canExchangeLadderList", new JSONArray());
        v.put("alreadyExchangeViewList", already);
        v.put("multiCanExchangeViewList", goods);
        return v;
    }

    /** A new quantity within the goods' limits: the cart's new money details. */
    private JSONObject quantity(JSONObject u, String cartId, int quantity) {
        JSONObject line = line(u, cartId);
        JSONObject g = s.goods(line.getIntValue("goodsId"));
        if (quantity < Math.max(1, g.getIntValue("minimum"))) {
            throw new StubServer.Fail("200301", "购买量不得低于最低购买量");
        }
        withinStock(g, quantity);
        line.put("quantity", quantity);
        return summary(u, selected(u), 1);
    }

    private Object remove(JSONObject u, JSONArray cartIds) {
        if (cartIds == null || cartIds.isEmpty()) {
            throw new StubServer.Fail("200305", "请选择要删除的商品");
        }
        u.getJSONArray("cart").removeIf(o -> cartIds.contains(cartId(u, (JSONObject) o)));
        return null;
    }

    /** Adds the goods to the user's collection (each once). */
    private Object favourite(JSONObject u, JSONArray ids) {
        if (ids == null || ids.isEmpty()) {
            throw new StubServer.Fail("200306", "请选择要收藏的商品");
        }
        JSONArray collections = s.list("collections");
        for (Object id : ids) {
            int goodsId = s.goods(((Number) id).intValue()).getIntValue("id");
            boolean held = false;
            for (Object o : collections) {
                held |= ((JSONObject) o).getIntValue("userId") == u.getIntValue("id") && ((JSONObject) o).getIntValue("goodsId") == goodsId;
            }
            if (!held) {
                JSONObject c = new JSONObject();
                c.put("userId", u.getIntValue("id"));
                c.put("goodsId", goodsId);
                c.put("time", StubServer.now());
                collections.add(c);
            }
        }
        return null;
    }

    /** Takes exchange goods at the sale's price, once the selected total reaches its threshold. */
    private Object addExchange(JSONObject u, JSONObject p) {
        JSONObject sale = s.data.getJSONObject("exchangeSale");
        int saleId = p.getIntValue("exchangeSaleId"); // the cart-wide sale's rows send 0, their group type
        if (sale == null || saleId != 0 && sale.getIntValue("id") != saleId) {
            throw new StubServer.Fail("200310", "换购活动已结束");
        }
        double total = summary(u, selected(u), 1).getDoubleValue("totalAmount");
        if (total < sale.getDoubleValue("threshold")) {
            throw new StubServer.Fail("200311", String.format("再买%.2f元可换购", sale.getDoubleValue("threshold") - total));
        }
        JSONArray ids = p.getJSONArray("exchangeGoodsIdList");
        int taken = 0;
        for (Object o : u.getJSONArray("cart")) {
            taken += ((JSONObject) o).getIntValue("exchangeSaleId") > 0 ? 1 : 0;
        }
        if (ids == null || ids.isEmpty() || taken + ids.size() > sale.getIntValue("maxChooseQuantity")) {
            throw new StubServer.Fail("200312", "最多可换购" + sale.getIntValue("maxChooseQuantity") + "件");
        }
        for (Object id : ids) {
            boolean inSale = false;
            for (Object e : sale.getJSONArray("goods")) {
                inSale |= ((JSONObject) e).getIntValue("goodsId") == ((Number) id).intValue();
            }
            if (!inSale) {
                throw new StubServer.Fail("200313", "该商品不在换购活动中");
            }
            JSONObject line = new JSONObject();
            line.put("goodsId", ((Number) id).intValue());
            line.put("quantity", 1);
            line.put("selected", 1);
            line.put("exchangeSaleId", sale.getIntValue("id"));
            u.getJSONArray("cart").add(line);
        }
        return null;
    }

    private Object removeExchange(JSONObject u, int goodsId) {
        u.getJSONArray("cart").removeIf(o -> ((JSONObject) o).getIntValue("exchangeSaleId") > 0 && ((JSONObject) o).getIntValue("goodsId") == goodsId);
        return null;
    }

    // ---- coupons

    boolean holds(JSONObject u, JSONObject tpl) {
        for (Object o : s.list("userCoupons")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id") && ((JSONObject) o).getIntValue("templateId") == tpl.getIntValue("id")) {
                return true;
            }
        }
        return false;
    }

    /** A coupon template's name, amount, threshold, scope and end, as the cart's coupon lists read them. */
    static JSONObject coupon(JSONObject tpl) {
        JSONArray goodsIds = tpl.getJSONArray("goodsIds");
        JSONObject c = new JSONObject();
        c.put("name", tpl.getString("name"));
        c.put("couponName", tpl.getString("name"));
        c.put("discount", tpl.getDoubleValue("amount"));
        c.put("threshold", tpl.getDoubleValue("threshold"));
        c.put("mode", 1);
        c.put("scope", goodsIds == null || goodsIds.isEmpty() ? 0 : 3);
        c.put("description", goodsIds == null || goodsIds.isEmpty() ? "全场通用" : "限指定商品使用");
        c.put("expirationDate", tpl.getString("endTime").substring(0, 10) + "到期");
        return c;
    }

    /** The coupon templates in their time and stock that the user doesn't hold yet, as the cart's coupon dialog reads them. */
    private JSONObject receivable(JSONObject u) {
        JSONArray coupons = new JSONArray();
        String now = StubServer.now();
        for (Object t : s.list("couponTemplates")) {
            JSONObject tpl = (JSONObject) t;
            if (holds(u, tpl) || tpl.getIntValue("remaining") <= 0 || now.compareTo(tpl.getString("startTime")) < 0 || now.compareTo(tpl.getString("endTime")) > 0) {
                continue;
            }
            JSONObject c = coupon(tpl);
            c.put("id", tpl.getIntValue("id"));
            c.put("quantity", 1);
            c.put("startDate", tpl.getString("startTime"));
            c.put("endDate", tpl.getString("endTime"));
            c.put("receive", 0);
            c.put("status", 1);
            coupons.add(c);
        }
        JSONObject reply = new JSONObject();
        reply.put("coupons", coupons);
        reply.put("couponQuantity", coupons.size());
        return reply;
    }

    /** Receives the named templates (each once, while in stock): they become unused coupons the user holds. */
    private Object receive(JSONObject u, JSONArray templateIds) {
        if (templateIds == null || templateIds.isEmpty()) {
            throw new StubServer.Fail("200370", "暂无可领取的优惠券");
        }
        for (Object id : templateIds) {
            JSONObject tpl = null;
            for (Object t : s.list("couponTemplates")) {
                if (((JSONObject) t).getIntValue("id") == ((Number) id).intValue()) {
                    tpl = (JSONObject) t;
                }
            }
            if (tpl == null || tpl.getIntValue("remaining") <= 0) {
                throw new StubServer.Fail("200371", "优惠券已领完");
            }
            if (holds(u, tpl)) {
                throw new StubServer.Fail("200372", "您已领取过该优惠券");
            }
            JSONObject c = new JSONObject();
            int next = 1;
            for (Object o : s.list("userCoupons")) {
                next = Math.max(next, ((JSONObject) o).getIntValue("id") + 1);
            }
            c.put("id", next);
            c.put("userId", u.getIntValue("id"));
            c.put("templateId", tpl.getIntValue("id"));
            c.put("status", "unused");
            c.put("receiveTime", StubServer.now());
            s.list("userCoupons").add(c);
            tpl.put("remaining", tpl.getIntValue("remaining") - 1);
        }
        return null;
    }

    // ---- checkout and the order

    /** Receives, once each, the coupon templates marked autoReceive that are still in stock: a note of what was received. */
    private String autoReceive(JSONObject u) {
        int received = 0;
        for (Object t : s.list("couponTemplates")) {
            JSONObject tpl = (JSONObject) t;
            if (tpl.getBooleanValue("autoReceive") && !holds(u, tpl) && tpl.getIntValue("remaining") > 0) {
                receive(u, new JSONArray(java.util.Collections.singletonList(tpl.getIntValue("id"))));
                received++;
            }
        }
        return received == 0 ? null : "已为您自动领取" + received + "张优惠券";
    }

    /** The cart lines named by a checkout request's list of {shoppingCartId, type}. */
    JSONArray chosen(JSONObject u, JSONArray choice) {
        if (choice == null || choice.isEmpty()) {
            throw new StubServer.Fail("200320", "没有有效的可提交商品");
        }
        JSONArray lines = new JSONArray();
        for (Object o : choice) {
            lines.add(line(u, ((JSONObject) o).getString("shoppingCartId"))); // a line above its stock is the submit's to ask about
        }
        return lines;
    }

    static int payType(JSONArray choice) {
        int type = choice.getJSONObject(0).getIntValue("type");
        return type == 0 || type == 1 || type == 4 || type == 6 ? type : 1;
    }

    /** The order to be confirmed: the chosen lines and their money details for the chosen pay type. */
    private JSONObject settle(JSONObject u, JSONArray choice) {
        JSONArray lines = chosen(u, choice);
        JSONArray goods = new JSONArray();
        for (Object o : lines) {
            JSONObject line = (JSONObject) o;
            JSONObject cartGoods = new JSONObject();
            cartGoods.put("goodsInfoVO", goodsInfo(u, line));
            JSONObject bill = new JSONObject(); // the line as the order screen lists it
            bill.put("id", cartId(u, line));
            bill.put("goodsId", line.getIntValue("goodsId"));
            bill.put("quantity", line.getString("quantity"));
            bill.put("sellingPrice", String.format("%.2f", price(line)));
            bill.put("ordinaryLabel", s.goodsItem(s.goods(line.getIntValue("goodsId"))).get("label"));
            cartGoods.put("userShoppingCartList", new JSONArray(java.util.Collections.singletonList(bill)));
            goods.add(cartGoods);
        }
        JSONObject sure = new JSONObject();
        sure.put("shoppingCartGoodsList", goods);
        sure.put("moneyDetail", summary(u, lines, payType(choice)));
        return sure;
    }

    /** The user's default address (else the first), seen as the order screen reads it. */
    JSONObject address(JSONObject u) {
        JSONObject found = null;
        for (Object o : s.list("addresses")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("userId") == u.getIntValue("id") && (found == null || a.getBooleanValue("isDefault"))) {
                found = a;
            }
        }
        if (found == null) {
            throw new StubServer.Fail("200330", "请先添加收货地址");
        }
        return found;
    }

    private JSONObject logistics(JSONObject u) {
        JSONObject a = address(u);
        JSONObject freight = s.data.getJSONObject("freight");
        JSONObject reply = new JSONObject();
        reply.put("name", a.getString("name"));
        reply.put("mobile", a.getString("mobile"));
        reply.put("district", a.getString("province") + a.getString("city") + a.getString("district"));
        reply.put("address", a.getString("detail"));
        reply.put("expressDeliveryName", freight.getString("carrier"));
        reply.put("freightDescription", "订单满" + freight.getIntValue("freeFrom") + "元免运费，不满收取运费" + freight.getIntValue("fee") + "元");
        int invoice = -1; // the user picks the invoice type on the first order; later orders keep it
        boolean ordered = false;
        for (Object o : s.list("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("userId") == u.getIntValue("id")) {
                invoice = order.getIntValue("invoice"); // an order that names none had a general invoice (0)
            }
            ordered |= order.getIntValue("userId") == u.getIntValue("id");
        }
        reply.put("invoice", invoice);
        reply.put("isNewCustomer", ordered ? 0 : 1);
        return reply;
    }

    /** Creates the order from the chosen cart lines (they leave the cart, the coupon is used, stock drops). */
    private JSONObject submit(JSONObject u, JSONObject p) {
        JSONArray choice = p.getJSONArray("shoppingCartPurchaseReqList");
        JSONArray lines = chosen(u, choice);
        JSONObject box = bulletBox(u, p, choice, lines);
        if (box != null) {
            return box;
        }
        int type = p.getIntValue("type");
        JSONObject money = summary(u, lines, type);
        JSONObject[] coupon = bestCoupon(u, lines);
        JSONArray orders = s.list("orders");
        int id = 1;
        for (Object o : orders) {
            id = Math.max(id, ((JSONObject) o).getIntValue("id") + 1);
        }
        JSONObject order = new JSONObject(true);
        order.put("id", id);
        order.put("orderNumber", "YYG" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id));
        order.put("userId", u.getIntValue("id"));
        order.put("status", "unpaid");
        order.put("createTime", StubServer.now());
        JSONArray orderLines = new JSONArray();
        for (Object o : lines) {
            JSONObject line = (JSONObject) o;
            JSONObject l = new JSONObject(true);
            l.put("goodsId", line.getIntValue("goodsId"));
            l.put("quantity", line.getIntValue("quantity"));
            l.put("price", amount(u, line) / line.getIntValue("quantity"));
            orderLines.add(l);
            JSONObject g = s.goods(line.getIntValue("goodsId"));
            if (g.containsKey("quantity")) {
                g.put("quantity", stock(g) - line.getIntValue("quantity"));
            }
        }
        order.put("lines", orderLines);
        order.put("totalAmount", money.getDoubleValue("totalAmount"));
        order.put("freight", money.getIntValue("freightAmount"));
        order.put("discount", money.getDoubleValue("couponAmount"));
        order.put("payAmount", money.getDoubleValue("payAmount"));
        order.put("payType", type);
        order.put("remark", p.getString("remark"));
        order.put("addressId", address(u).getIntValue("id"));
        order.put("invoice", p.getIntValue("invoice"));
        orders.add(order);
        u.getJSONArray("cart").removeAll(lines);
        if (coupon != null) {
            coupon[0].put("status", "used");
        }
        JSONObject place = new JSONObject();
        place.put("id", String.valueOf(id));
        place.put("orderNumber", order.getString("orderNumber"));
        place.put("category", 0);
        place.put("userId", u.getIntValue("id"));
        place.put("createTime", order.getString("createTime"));
        place.put("totalAmount", order.getDoubleValue("totalAmount"));
        place.put("freightAmount", order.getIntValue("freight"));
        place.put("couponAmount", order.getDoubleValue("discount"));
        place.put("preferentialAmount", order.getDoubleValue("discount"));
        place.put("payableAmount", order.getDoubleValue("payAmount"));
        place.put("paymentMethod", type);
        place.put("remark", order.getString("remark"));
        JSONObject reply = new JSONObject();
        reply.put("bulletBoxType", 0);
        reply.put("userOrderList", new JSONArray(java.util.Collections.singletonList(place)));
        reply.put("totalAmount", order.getDoubleValue("totalAmount"));
        return reply;
    }

    /**
     * What the user is asked before the order is made (bulletBoxType): 1 when lines are above their
     * goods' stock (the rest, their total and coupon go back to be submitted again), 2 when a gift
     * of the request is short of stock (its gift lists without it go back); null when neither.
     */
    private JSONObject bulletBox(JSONObject u, JSONObject p, JSONArray choice, JSONArray lines) {
        JSONArray valid = new JSONArray(), validLines = new JSONArray(), shortLines = new JSONArray();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i), g = s.goods(line.getIntValue("goodsId"));
            if (stock(g) >= line.getIntValue("quantity")) {
                valid.add(choice.get(i));
                validLines.add(line);
                continue;
            }
            JSONObject n = new JSONObject();
            n.put("id", g.getIntValue("id"));
            n.put("name", g.getString("name"));
            n.put("specification", g.getString("specification"));
            n.put("manufacturerName", g.getString("manufacturerName"));
            n.put("picture", "");
            n.put("price", price(line));
            n.put("cartNumber", line.getIntValue("quantity"));
            shortLines.add(n);
        }
        JSONArray gifts = p.getJSONArray("multiGiftList"), kept = new JSONArray();
        boolean giftShort = false;
        for (Object o : gifts == null ? new JSONArray() : gifts) {
            JSONObject group = (JSONObject) ((JSONObject) o).clone();
            JSONArray goods = new JSONArray();
            for (Object x : group.getJSONArray("giftGoodsList")) {
                boolean out = stock(s.goods(((JSONObject) x).getIntValue("giftGoodsId"))) < ((JSONObject) x).getIntValue("giftNumber");
                giftShort |= out;
                if (!out) {
                    goods.add(x);
                }
            }
            group.put("giftGoodsList", goods);
            if (!goods.isEmpty()) {
                kept.add(group);
            }
        }
        if (shortLines.isEmpty() && !giftShort) {
            return null;
        }
        JSONObject money = summary(u, validLines, p.getIntValue("type"));
        JSONObject reply = new JSONObject();
        reply.put("bulletBoxType", shortLines.isEmpty() ? 2 : 1);
        reply.put("validShoppingCartGoodVO", valid);
        reply.put("noValidShoppingCartGoodVOList", shortLines);
        reply.put("goodsCountNumber", valid.size());
        reply.put("noGoodsCountNumber", shortLines.size());
        reply.put("totalAmount", money.getDoubleValue("totalAmount"));
        reply.put("couponAmount", (int) money.getDoubleValue("couponAmount"));
        reply.put("msg", valid.isEmpty() ? "所选商品库存均不足，请返回购物车修改" : shortLines.isEmpty() ? "" : "继续提交将不包含库存不足的商品");
        reply.put("multiGiftList", shortLines.isEmpty() ? kept : gifts);
        for (String key : new String[]{"singleGiftList", "singleExchangeList", "multiExchangeList", "casualList"}) {
            reply.put(key, p.get(key));
        }
        return reply;
    }

    /** The user's order by id or by order number. */
    JSONObject order(JSONObject u, String idOrNumber) {
        for (Object o : s.list("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("userId") == u.getIntValue("id")
                    && (order.getString("id").equals(idOrNumber) || order.getString("orderNumber").equals(idOrNumber))) {
                return order;
            }
        }
        throw new StubServer.Fail("200340", "订单不存在");
    }

    /** When the order is expected: the next day after it is paid; before that, a reminder to pay. */
    private JSONObject deliveryTime(JSONObject u, String orderNumber) {
        JSONObject order = order(u, orderNumber);
        JSONObject reply = new JSONObject();
        reply.put("info", "unpaid".equals(order.getString("status")) ? "订单支付后，预计次日送达"
                : "预计" + new SimpleDateFormat("MM月dd日").format(new Date(System.currentTimeMillis() + 86400000L)) + "送达");
        return reply;
    }

    // ---- payment

    private JSONObject cashier(JSONObject u, double payable) {
        JSONObject reply = new JSONObject();
        reply.put("payableAmount", payable);
        reply.put("aggPayStatus", 1);
        JSONObject iou = new JSONObject();
        iou.put("status", 5); // usable: paid from the account balance, after the pay password
        iou.put("iouAmount", u.getJSONObject("assets").getDoubleValue("balance"));
        reply.put("whetherIouStatus", iou);
        reply.put("jdPayStatus", 1);
        JSONArray cards = new JSONArray();
        for (Object o : s.list("bankCards")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                cards.add(o);
            }
        }
        reply.put("jdBindBankList", cards);
        return reply;
    }

    /** The user's unpaid order (cart order by id or number, or a VIP card order by number) and what it costs. */
    double payable(JSONObject u, String orderId, String orderNumber) {
        for (Object o : s.list("valueOrders")) {
            JSONObject v = (JSONObject) o;
            if (v.getIntValue("userId") == u.getIntValue("id") && (v.getString("orderNumber").equals(orderId) || v.getString("orderNumber").equals(orderNumber))) {
                if (v.getIntValue("payment") != 0) {
                    throw new StubServer.Fail("200341", "订单已支付或已取消");
                }
                return v.getDoubleValue("payableAmount");
            }
        }
        JSONObject order = order(u, orderId != null && !orderId.isEmpty() ? orderId : orderNumber);
        if (!"unpaid".equals(order.getString("status"))) {
            throw new StubServer.Fail("200341", "订单已支付或已取消");
        }
        return order.getDoubleValue("payAmount");
    }

    /**
     * A WeChat app-pay request for the order (type 3: the pay parameters as JSON). WeChat is a
     * stand-in here: nothing pays it, so the order stays unpaid and the pay result says so.
     */
    private JSONObject weChatPay(JSONObject u, JSONObject p) {
        double amount = payable(u, p.getString("orderId"), p.getString("orderNumber"));
        JSONObject req = new JSONObject();
        req.put("appid", "wx-standin");
        req.put("partnerid", "standin");
        req.put("prepayid", "prepay-" + p.getString("orderId") + "-" + Math.round(amount * 100));
        req.put("noncestr", Long.toHexString(System.nanoTime()));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.put("sign", Integer.toHexString(req.toJSONString().hashCode())); // the stand-in's signature of the parameters: the SDK sends no unsigned request
        JSONObject reply = new JSONObject();
        reply.put("type", 3);
        reply.put("content", req.toJSONString());
        return reply;
    }

    /**
     * An Alipay request for the order: the aggregate cashier's web page (type 7), a stand-in of the
     * payment service on this server, where nothing can pay; the app polls the pay result after it.
     */
    private JSONObject aliPay(JSONObject u, JSONObject p) {
        payable(u, p.getString("orderId"), p.getString("orderNumber"));
        String number = p.getString("orderNumber") == null || p.getString("orderNumber").isEmpty() ? p.getString("orderId") : p.getString("orderNumber");
        JSONObject reply = new JSONObject();
        reply.put("type", 7);
        reply.put("content", System.getProperty("app.server", "http://127.0.0.1:18080") + "/h5/pay/cashier?order=" + number);
        return reply;
    }

    /** The cashier stand-in's page for an order (by number or id): what is due, and that it stays unpaid here. */
    private StubServer.Raw cashierPage(String number) {
        for (String key : new String[]{"valueOrders", "orders"}) {
            for (Object o : s.list(key)) {
                JSONObject v = (JSONObject) o;
                if (String.valueOf(number).equals(v.getString("orderNumber")) || String.valueOf(number).equals(v.getString("id"))) {
                    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>收银台</title></head><body><p>订单 "
                            + v.getString("orderNumber") + "</p><p>应付 ¥" + String.format("%.2f", v.getDoubleValue(key.equals("orders") ? "payAmount" : "payableAmount"))
                            + "</p><p>此环境不能完成支付，订单仍为未支付。</p></body></html>";
                    return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8), java.util.Map.of());
                }
            }
        }
        throw new StubServer.Fail("200340", "订单不存在");
    }

    /** The VIP card order's rights once it is paid; none while it is unpaid. */
    private JSONObject vipCardPaid(JSONObject u, String orderNumber) {
        for (Object o : s.list("valueOrders")) {
            JSONObject v = (JSONObject) o;
            if (v.getIntValue("userId") == u.getIntValue("id") && v.getString("orderNumber").equals(orderNumber)) {
                if (v.getIntValue("payment") != 1) {
                    return null;
                }
                JSONObject popup = new JSONObject();
                popup.put("name", v.getString("name"));
                popup.put("icon", "");
                popup.put("pictureUrl", "");
                popup.put("privilege", new JSONArray());
                return popup;
            }
        }
        throw new StubServer.Fail("200340", "订单不存在");
    }

    String password(JSONObject u) {
        for (Object o : s.list("payPasswords")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                return ((JSONObject) o).getString("password");
            }
        }
        return null;
    }

    /** Remembers a passed check (the old password or an SMS code): the next setPWD may change the password. */
    private boolean verified(JSONObject u, boolean passed) {
        if (passed && !s.list("payPsdVerified").contains(u.getIntValue("id"))) {
            s.list("payPsdVerified").add(u.getIntValue("id"));
        }
        return passed;
    }

    /** A code to the user's mobile, printed to the log in place of an SMS. */
    private boolean sendCode(JSONObject u) {
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        JSONObject codes = s.data.getJSONObject("paySmsCodes");
        if (codes == null) {
            s.data.put("paySmsCodes", codes = new JSONObject());
        }
        codes.put(u.getString("mobile"), code);
        StubServer.log("SMS to " + u.getString("mobile") + ": 您的支付密码验证码是 " + code);
        return true;
    }

    private boolean checkCode(JSONObject u, String code) {
        JSONObject codes = s.data.getJSONObject("paySmsCodes");
        if (codes == null || !code.equals(codes.getString(u.getString("mobile")))) {
            throw new StubServer.Fail("200350", "验证码错误");
        }
        codes.remove(u.getString("mobile"));
        return verified(u, true);
    }

    /** Sets the pay password: the first freely, a change only after a check. */
    private boolean setPassword(JSONObject u, String password) {
        if (password == null || !password.matches("\\d{6}")) {
            throw new StubServer.Fail("200351", "支付密码须为6位数字");
        }
        if (password(u) != null && !s.list("payPsdVerified").remove((Object) u.getIntValue("id"))) {
            throw new StubServer.Fail("200352", "请先完成身份验证");
        }
        s.list("payPasswords").removeIf(o -> ((JSONObject) o).getIntValue("userId") == u.getIntValue("id"));
        JSONObject entry = new JSONObject();
        entry.put("userId", u.getIntValue("id"));
        entry.put("password", password);
        s.list("payPasswords").add(entry);
        return true;
    }

    /** Pays an unpaid order from the balance after the pay password: the order goes to "toShip". */
    private JSONObject pay(JSONObject u, String orderId, String password, int payType) {
        JSONObject value = MineRoutes.valueOrderOf(s, u, orderId); // a value-added order (a coupon pack's), else a cart order
        JSONObject order = value != null ? value : order(u, orderId);
        String status = value == null ? order.getString("status") : value.getIntValue("payment") == 0 ? "unpaid" : "done";
        JSONObject result = new JSONObject();
        if (password(u) == null) {
            throw new StubServer.Fail("200353", "请先设置支付密码");
        }
        if (!"unpaid".equals(status)) {
            result.put("orderPaid", !"cancelled".equals(status));
            result.put("orderCanceled", "cancelled".equals(status));
            return result;
        }
        if (!password(u).equals(password)) {
            result.put("payPasswordIncorrect", true);
            return result;
        }
        JSONObject assets = u.getJSONObject("assets");
        double amount = order.getDoubleValue(value != null ? "payableAmount" : "payAmount");
        if (assets.getDoubleValue("balance") < amount) {
            throw new StubServer.Fail("200354", String.format("余额不足，当前余额%.2f元", assets.getDoubleValue("balance")));
        }
        assets.put("balance", cents(assets.getDoubleValue("balance") - amount));
        if (value != null) {
            new MineRoutes(s).paid(u, value);
        } else {
            order.put("status", "toShip");
        }
        order.put("payType", payType);
        order.put("payTime", StubServer.now());
        result.put("paySuccess", true);
        result.put("paidAmount", amount);
        result.put("payOrderId", order.getString("id"));
        return result;
    }

    JSONObject card(JSONObject u, String agreementNo) {
        for (Object o : s.list("bankCards")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("userId") == u.getIntValue("id") && c.getString("agreementNo").equals(agreementNo)) {
                return c;
            }
        }
        throw new StubServer.Fail("200360", "请先绑定银行卡");
    }

    /** Starts binding a card of a listed bank: a code goes to the card's mobile; the pending binding. */
    private JSONObject bindApply(JSONObject u, JSONObject p) {
        JSONObject bank = null;
        for (Object o : s.data.getJSONArray("banks")) {
            if (((JSONObject) o).getString("bankCode").equals(p.getString("bankCode"))) {
                bank = (JSONObject) o;
            }
        }
        String cardNo = String.valueOf(p.getString("cardNo")).replace(" ", "");
        if (bank == null) {
            throw new StubServer.Fail("200361", "请选择银行");
        }
        if (!cardNo.matches("\\d{16,19}")) {
            throw new StubServer.Fail("200362", "请输入正确的银行卡号");
        }
        if (p.getString("idName") == null || p.getString("idName").isEmpty() || !String.valueOf(p.getString("idNo")).matches("\\d{17}[\\dXx]")) {
            throw new StubServer.Fail("200363", "请输入正确的姓名和身份证号");
        }
        if (!String.valueOf(p.getString("phone")).matches("1\\d{10}")) {
            throw new StubServer.Fail("200364", "请输入正确的手机号");
        }
        JSONObject pending = new JSONObject();
        pending.put("outTradeNo", "JD" + System.currentTimeMillis());
        pending.put("agreementNo", "AG" + u.getIntValue("id") + cardNo.substring(cardNo.length() - 4) + (s.list("bankCards").size() + 1));
        pending.put("maskCardNo", "**** **** **** " + cardNo.substring(cardNo.length() - 4));
        JSONObject card = new JSONObject();
        card.putAll(pending);
        card.put("userId", u.getIntValue("id"));
        card.put("bankCode", bank.getString("bankCode"));
        card.put("bankName", bank.getString("bankName"));
        card.put("cardType", bank.getString("cardType"));
        card.put("bankLogo", bank.getString("bankLogo"));
        card.put("lastFourCardNo", cardNo.substring(cardNo.length() - 4));
        card.put("code", String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        JSONObject pendings = s.data.getJSONObject("pendingCards");
        if (pendings == null) {
            s.data.put("pendingCards", pendings = new JSONObject());
        }
        pendings.put(pending.getString("outTradeNo"), card);
        StubServer.log("SMS to " + p.getString("phone") + ": 您的银行卡绑定验证码是 " + card.getString("code"));
        return pending;
    }

    private Object bindConfirm(JSONObject u, JSONObject p) {
        JSONObject pendings = s.data.getJSONObject("pendingCards");
        JSONObject card = pendings == null ? null : pendings.getJSONObject(p.getString("outTradeNo"));
        if (card == null || card.getIntValue("userId") != u.getIntValue("id")) {
            throw new StubServer.Fail("200365", "绑卡申请已失效，请重新获取验证码");
        }
        if (!card.getString("code").equals(p.getString("verifyCode"))) {
            throw new StubServer.Fail("200350", "验证码错误");
        }
        pendings.remove(p.getString("outTradeNo"));
        card.remove("code");
        s.list("bankCards").add(card);
        return card.getString("agreementNo");
    }
}
