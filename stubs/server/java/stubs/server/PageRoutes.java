package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Random;

/**
 * The server replacement's routes of one part: home popups, red-packet rain, web pages and the
 * pay dialogs they start. Data keys: popups (page popups, each shown once per user),
 * luckyDraws (red-packet draws due for users, each grabbed once), h5Pages (the web pages of
 * /h5), collages (group buys a web page sells); it reads users' popups flags, userVipCards,
 * levelPrivileges and couponPackages, and changes assets, valueOrders, userCoupons and orders.
 */
class PageRoutes implements StubServer.Part {
    private final StubServer s;
    private final Random random = new Random();

    PageRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        switch (path) {
            case "/api/popupWindow/redPacket":
                return drawDue(s.user(token));
            case "/api/popupWindow/getDisplay":
                return pagePopup(s.user(token), p.getString("page"));
            case "/api/popupWindow/vipRightsAndInterests":
                return vipRights(s.user(token));
            case "/api/UserLevel/popupWindow":
                return levelPopup(s.user(token));
            case "/api/LuckyDraw/getMyPrizes/4":
                return prizes(s.user(token));
            case "/trade/placeOrder/buyCouponsPreview":
                return couponPay(s.user(token), p.getString("id"), false);
            case "/trade/placeOrder/buyCouponsPay":
                return couponPay(s.user(token), p.getString("id"), true);
            case "/trade/groupPurchase/submitGroupPurchase":
                return collage(s.user(token), p, false);
            case "/trade/groupPurchase/placeOrderGroupPurchase":
                return collage(s.user(token), p, true);
            default:
                if (path.startsWith("/api/LuckyDraw/grabRedEnvelope/")) {
                    return grab(s.user(token), Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
                }
                if (path.matches("/h5/img/[0-9a-fA-F]{6}\\.png")) {
                    return image(path.substring(8, 14), p);
                }
                if (path.equals("/h5/inforMedicine")) {
                    return article(s.user(token), p.getIntValue("id"));
                }
                if (path.startsWith("/h5/") && s.data.getJSONObject("h5Pages").containsKey(path.substring(4))) {
                    return h5(path.substring(4), s.user(token));
                }
                return StubServer.NOT_MINE;
        }
    }

    /** A path of this server made a whole URL, as the app and the web view load it. */
    static String url(String path) {
        return path != null && path.startsWith("/") ? System.getProperty("app.server", "http://127.0.0.1:18080") + path : path;
    }

    // ---- home popups

    /** The page's first popup for this user not yet shown, then marked shown (once per user). */
    private JSONObject pagePopup(JSONObject u, String page) {
        JSONObject reply = new JSONObject();
        for (Object o : s.list("popups")) {
            JSONObject popup = (JSONObject) o;
            JSONArray seen = (JSONArray) popup.computeIfAbsent("seenBy", k -> new JSONArray());
            JSONArray users = popup.getJSONArray("userIds");
            if (String.valueOf(page).equals(popup.getString("page")) && !seen.contains(u.getIntValue("id"))
                    && (users == null || users.contains(u.getIntValue("id")))) {
                seen.add(u.getIntValue("id"));
                JSONObject shown = new JSONObject();
                shown.putAll(popup);
                shown.remove("seenBy");
                shown.put("coverPhoto", url(popup.getString("coverPhoto")));
                shown.put("url", url(popup.getString("url")));
                reply.put("popupWindow", shown);
                break;
            }
        }
        return reply;
    }

    /** The rights of the user's newest held card, as the JSON text the app parses, once after they change (popups.vipRights); else none. */
    private String vipRights(JSONObject u) {
        JSONObject flags = u.getJSONObject("popups");
        JSONObject held = null;
        for (Object o : s.list("userVipCards")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                held = (JSONObject) o;
            }
        }
        if (!flags.getBooleanValue("vipRights") || held == null) {
            return null;
        }
        flags.put("vipRights", false);
        JSONObject card = null;
        for (Object o : s.list("vipCards")) {
            card = ((JSONObject) o).getIntValue("id") == held.getIntValue("vipCardId") ? (JSONObject) o : card;
        }
        return MineRoutes.cardView(card, held).toJSONString();
    }

    /** The level popup with the level's privileges, once after the level changes (popups.level); else none. */
    private JSONObject levelPopup(JSONObject u) {
        JSONObject flags = u.getJSONObject("popups");
        if (!flags.getBooleanValue("level")) {
            return null;
        }
        flags.put("level", false);
        JSONObject level = s.level(u);
        JSONArray modules = new JSONArray();
        for (Object o : s.list("levelPrivileges")) {
            JSONObject pr = (JSONObject) o;
            if (pr.getIntValue("minLevel") <= level.getIntValue("levelId")) {
                JSONObject m = new JSONObject();
                m.put("id", modules.size() + 1);
                m.put("name", pr.getString("name"));
                m.put("status", 1);
                modules.add(m);
            }
        }
        level.put("privilegeModules", modules);
        return level;
    }

    // ---- red-packet draws: the popup of a draw due, the grab (once), the prizes won

    private JSONObject draw(int id) {
        for (Object o : s.list("luckyDraws")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject grabbed(JSONObject draw, JSONObject u) {
        for (Object o : draw.getJSONArray("grabbed")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static boolean due(JSONObject draw, JSONObject u) {
        String today = LocalDate.now().toString();
        return draw.getJSONArray("userIds").contains(u.getIntValue("id")) && draw.getString("startDate").compareTo(today) <= 0
                && draw.getString("endDate").compareTo(today) >= 0;
    }

    /** The popup of the first draw due for the user and not grabbed yet; else none. */
    private JSONObject drawDue(JSONObject u) {
        JSONObject reply = new JSONObject();
        for (Object o : s.list("luckyDraws")) {
            JSONObject draw = (JSONObject) o;
            if (due(draw, u) && grabbed(draw, u) == null) {
                JSONObject popup = new JSONObject();
                popup.put("luckyDrawId", draw.getIntValue("id"));
                popup.put("name", draw.getString("name"));
                popup.put("coverPhoto", url(draw.getString("coverPhoto")));
                popup.put("appCoverPictureUrl", url(draw.getString("appCoverPictureUrl")));
                reply.put("popupWindow", popup);
                break;
            }
        }
        return reply;
    }

    /**
     * The user's grab: a prize drawn at random among those with stock left, weighted by their
     * stock (none left: thanks for taking part); a red packet goes into the user's assets, a
     * coupon among the coupons held. Once per user and draw.
     */
    private JSONObject grab(JSONObject u, int id) {
        JSONObject draw = draw(id);
        if (draw == null || !due(draw, u)) {
            throw new StubServer.Fail("210701", "活动已结束");
        }
        if (grabbed(draw, u) != null) {
            throw new StubServer.Fail("210702", "您已经抢过红包了");
        }
        int left = 0;
        for (Object o : draw.getJSONArray("prizes")) {
            left += ((JSONObject) o).getIntValue("stock");
        }
        JSONObject prize = null;
        int pick = left > 0 ? random.nextInt(left) : -1;
        for (Object o : draw.getJSONArray("prizes")) {
            JSONObject p = (JSONObject) o;
            pick -= p.getIntValue("stock");
            if (prize == null && left > 0 && pick < 0) {
                prize = p;
            }
        }
        JSONObject won = new JSONObject();
        won.put("id", draw.getJSONArray("grabbed").size() + 1);
        won.put("userId", u.getIntValue("id"));
        won.put("drawId", String.valueOf(id));
        won.put("drawName", draw.getString("name"));
        won.put("createTime", StubServer.now());
        won.put("status", true);
        if (prize == null) {
            won.put("name", "谢谢参与");
            won.put("category", 10);
        } else {
            prize.put("stock", prize.getIntValue("stock") - 1);
            won.put("name", prize.getString("name"));
            won.put("category", prize.getIntValue("category"));
            won.put("type", prize.getIntValue("type"));
            won.put("url", url(prize.getString("url")));
            if (prize.containsKey("days")) {
                won.put("expireDate", LocalDate.now().plusDays(prize.getIntValue("days")) + " 23:59:59");
            }
            JSONObject assets = u.getJSONObject("assets");
            if (prize.containsKey("redPacket")) {
                assets.put("redPacket", Math.round((assets.getDoubleValue("redPacket") + prize.getDoubleValue("redPacket")) * 100) / 100.0);
            }
            if (prize.containsKey("templateId")) {
                giveCoupon(u, prize.getIntValue("templateId"));
            }
        }
        draw.getJSONArray("grabbed").add(won);
        return won;
    }

    /** The red-packet prizes the user won, newest first. */
    private JSONArray prizes(JSONObject u) {
        JSONArray mine = new JSONArray();
        for (Object o : s.list("luckyDraws")) {
            JSONObject w = grabbed((JSONObject) o, u);
            if (w != null) {
                mine.add(0, w);
            }
        }
        return mine;
    }

    private void giveCoupon(JSONObject u, int templateId) {
        JSONArray all = s.list("userCoupons");
        JSONObject c = new JSONObject(true);
        c.put("id", all.stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(0) + 1);
        c.put("userId", u.getIntValue("id"));
        c.put("templateId", templateId);
        c.put("status", "unused");
        c.put("receiveTime", StubServer.now());
        all.add(c);
    }

    // ---- the pay dialogs a web page starts: a coupon pack's order, a group buy

    /** What the user's balance pays of an amount, and what is left to pay (the dialogs' price rows). */
    private static JSONObject price(JSONObject u, double total) {
        double balance = u.getJSONObject("assets").getDoubleValue("balance");
        JSONObject price = new JSONObject();
        price.put("totalAmount", total);
        price.put("payableAmount", total);
        price.put("accountAmount", Math.min(balance, total));
        price.put("payAmount", Math.round((total - Math.min(balance, total)) * 100) / 100.0);
        return price;
    }

    private static void payFromBalance(JSONObject u, JSONObject price) {
        JSONObject assets = u.getJSONObject("assets");
        assets.put("balance", Math.round((assets.getDoubleValue("balance") - price.getDoubleValue("accountAmount")) * 100) / 100.0);
    }

    /**
     * A coupon pack's order awaiting payment (the web page's buyCoupons made it): its price
     * against the balance; paid when the balance covers it, and the pack's coupons become the
     * user's. Else the order waits for WeChat or Alipay.
     */
    private JSONObject couponPay(JSONObject u, String orderNumber, boolean pay) {
        JSONObject order = null;
        for (Object o : s.list("valueOrders")) {
            JSONObject v = (JSONObject) o;
            order = v.getString("orderNumber").equals(orderNumber) && v.getIntValue("userId") == u.getIntValue("id") ? v : order;
        }
        if (order == null || order.getIntValue("type") != 1001) {
            throw new StubServer.Fail("210801", "订单不存在");
        }
        if (order.getIntValue("payment") == 1) {
            throw new StubServer.Fail("210802", "订单已支付");
        }
        JSONObject price = price(u, order.getDoubleValue("payableAmount"));
        price.put("orderId", order.getString("id"));
        price.put("orderNmber", order.getString("orderNumber"));
        if (pay && price.getDoubleValue("payAmount") < 0.01) {
            payFromBalance(u, price);
            order.put("payment", 1);
            order.put("paymentMethod", 2);
            order.put("accountAmount", price.getDoubleValue("accountAmount"));
            for (Object o : s.list("couponPackages")) {
                JSONObject pack = (JSONObject) o;
                if (pack.getIntValue("id") == order.getIntValue("couponPackId")) {
                    pack.put("remaining", pack.getIntValue("remaining") - 1);
                    pack.getJSONArray("templateIds").forEach(t -> giveCoupon(u, (Integer) t));
                }
            }
        }
        return price;
    }

    /**
     * A group buy of a web page: at the group price, or the goods' own price when bought alone
     * (originalPrice 1). The preview prices it against the balance; placed, the order joins the
     * user's group-buy orders, paid from the balance when it covers it, else awaiting payment.
     */
    private JSONObject collage(JSONObject u, JSONObject p, boolean place) {
        JSONObject collage = null;
        for (Object o : s.list("collages")) {
            collage = ((JSONObject) o).getString("id").equals(p.getString("id")) ? (JSONObject) o : collage;
        }
        if (collage == null || !collage.getString("goodsId").equals(p.getString("goodsId"))) {
            throw new StubServer.Fail("210901", "拼团活动不存在");
        }
        if (collage.getIntValue("remaining") <= 0) {
            throw new StubServer.Fail("210902", "拼团名额已满");
        }
        JSONObject goods = s.goods(collage.getIntValue("goodsId"));
        double each = "1".equals(p.getString("originalPrice")) ? goods.getDoubleValue("price") : collage.getDoubleValue("price");
        JSONObject price = price(u, Math.round(each * collage.getIntValue("quantity") * 100) / 100.0);
        if (place) {
            JSONArray orders = s.list("orders");
            JSONObject order = new JSONObject(true);
            order.put("id", orders.stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(0) + 1);
            order.put("orderNumber", "YYG" + java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + order.getIntValue("id"));
            order.put("userId", u.getIntValue("id"));
            boolean paid = price.getDoubleValue("payAmount") < 0.01;
            order.put("status", paid ? "toShip" : "unpaid");
            order.put("createTime", StubServer.now());
            JSONObject line = new JSONObject();
            line.put("goodsId", collage.getIntValue("goodsId"));
            line.put("quantity", collage.getIntValue("quantity"));
            line.put("price", each);
            order.put("lines", new JSONArray(java.util.List.of(line)));
            order.put("totalAmount", price.getDoubleValue("totalAmount"));
            order.put("freight", 0);
            order.put("discount", 0);
            order.put("payAmount", price.getDoubleValue("totalAmount"));
            order.put("payType", paid ? 1 : 0);
            order.put("remark", collage.getString("name"));
            order.put("groupBuy", true);
            orders.add(order);
            if (paid) {
                payFromBalance(u, price);
                collage.put("remaining", collage.getIntValue("remaining") - 1);
            }
            price.put("orderId", order.getString("id"));
            price.put("orderNmber", order.getString("orderNumber"));
        }
        return price;
    }

    // ---- web pages (/h5/NAME, the user from the token its cookie carries) and their pictures

    /**
     * A page of h5Pages: its title, its text with the signed-in user's name, and its links, each a
     * call of the app's bridge (japp) or a page of this server. The coupon-pack page lists the
     * packs on sale, the group-buy page the group buys open.
     */
    private StubServer.Raw h5(String name, JSONObject u) {
        JSONObject page = s.data.getJSONObject("h5Pages").getJSONObject(name);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>")
                .append(page.getString("title")).append("</title></head><body><h3>").append(page.getString("title"))
                .append("</h3><p>").append(u.getString("mercharName")).append("，您好</p>");
        for (Object text : page.getJSONArray("text")) {
            html.append("<p>").append(text).append("</p>");
        }
        JSONArray links = new JSONArray();
        links.addAll(page.getJSONArray("links"));
        if ("volumePackage".equals(name)) {
            for (Object o : s.list("couponPackages")) {
                JSONObject pack = (JSONObject) o;
                if (pack.getIntValue("payment") == 2 && pack.getIntValue("remaining") > 0) {
                    links.add(JSONObject.parseObject("{\"text\":\"" + pack.getString("name") + " ¥" + pack.getString("price")
                            + "\",\"buyPack\":" + pack.getIntValue("id") + "}"));
                }
            }
        }
        if ("collage".equals(name)) {
            for (Object o : s.list("collages")) {
                JSONObject c = (JSONObject) o;
                if (c.getIntValue("remaining") > 0) {
                    links.add(JSONObject.parseObject("{\"text\":\"" + c.getString("name") + " ¥" + c.getString("price")
                            + "\",\"call\":\"placeCollage\",\"args\":[\"" + c.getString("id") + "\",\"" + c.getString("goodsId") + "\",\"0\"]}"));
                }
            }
        }
        for (Object o : links) {
            JSONObject link = (JSONObject) o;
            String js;
            if (link.containsKey("buyPack")) { // the page orders the pack (the token its cookie carries), then the app pays it
                js = "fetch('/trade/placeOrder/buyCoupons',{method:'POST',headers:{'Content-Type':'application/json','hesytoken':"
                        + "document.cookie.replace(/.*hesytoken=([^;]*).*/,'$1')},body:JSON.stringify({id:" + link.getIntValue("buyPack")
                        + "})}).then(r=>r.json()).then(j=>j.code=='000000'?japp.placeCoupon(j.content):alert(j.message))";
            } else {
                StringBuilder args = new StringBuilder();
                for (Object a : link.getJSONArray("args")) {
                    args.append(args.length() == 0 ? "'" : ",'").append(url(String.valueOf(a))).append("'");
                }
                js = "japp." + link.getString("call") + "(" + args + ")";
            }
            html.append("<p><a href=\"javascript:void(0)\" onclick=\"").append(js.replace("\"", "&quot;").replace(">", "&gt;")).append("\">")
                    .append(link.getString("text")).append("</a></p>");
        }
        html.append("</body></html>");
        return new StubServer.Raw("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8), new HashMap<>());
    }

    /** A news article (the account part's news items) as its page. */
    private StubServer.Raw article(JSONObject u, int id) {
        for (Object o : s.data.getJSONObject("news").getJSONArray("items")) {
            JSONObject n = (JSONObject) o;
            if (n.getIntValue("id") == id) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + n.getString("title") + "</title></head><body><h3>"
                        + n.getString("title") + "</h3><p>" + n.getString("createTime") + "</p><p>" + n.getString("content") + "</p></body></html>";
                return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), new HashMap<>());
            }
        }
        throw new StubServer.Fail("404000", "资讯不存在");
    }

    /** A plain picture of one colour (RRGGBB), w x h (default 600 x 800), as the popups' covers and the prizes show. */
    private static StubServer.Raw image(String rgb, JSONObject p) {
        int w = p.containsKey("w") ? p.getIntValue("w") : 600, h = p.containsKey("h") ? p.getIntValue("h") : 800;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(Integer.parseInt(rgb, 16)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new StubServer.Raw("image/png", png.toByteArray(), new HashMap<>());
    }
}
