package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The server replacement's routes of one part: short videos (detail, more videos, stats, watch
 * reports, bullet chat, their goods, their lucky bags) and the live preview. Data keys
 * shortVideos, videoDanmaku, videoLuckyBags, videoLuckyBagJoins; it reads goods, the cart and the
 * live part's liveRooms and anchors.
 */
class VideoRoutes implements StubServer.Part {
    private final StubServer s;

    VideoRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        String tail = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/api/LuckyBag/shortVideo/getBag/")) {
            return bagOf(s.user(token), Integer.parseInt(tail));
        }
        if (path.startsWith("/api/LuckyBag/shortVideo/joinBag/")) {
            return join(s.user(token), bag(tail));
        }
        if (path.startsWith("/api/LuckyBag/shortVideo/winningResult/")) {
            return result(s.user(token), bag(tail));
        }
        if (path.startsWith("/api/LuckyBag/shortVideo/luckyBagStatus/")) {
            JSONObject bag = running(Integer.parseInt(tail));
            return bag == null ? 0 : 1; // 1: a bag is running, so what is bought counts towards it
        }
        if (path.equals("/trade/userShoppingCart/reachVideoLuckyBagThreshold")) {
            return threshold(s.user(token), p);
        }
        if (!path.startsWith("/live/")) {
            return StubServer.NOT_MINE;
        }
        if (path.startsWith("/live/shortVideo/detail/")) {
            return video(video(Integer.parseInt(tail)));
        }
        if (path.startsWith("/live/shortVideo/stats/")) {
            return stats(video(Integer.parseInt(tail)));
        }
        if (path.startsWith("/live/shortVideo/checkInvalid/")) {
            return !video(Integer.parseInt(tail)).getBooleanValue("invalid");
        }
        if (path.startsWith("/live/shortVideo/tracking/")) {
            return watched(video(Integer.parseInt(tail)), p.getIntValue("totalDuration"));
        }
        if (path.startsWith("/live/shortVideo/goods/click/tracking/")) {
            String[] ids = path.substring("/live/shortVideo/goods/click/tracking/".length()).split("/");
            JSONObject clicks = video(Integer.parseInt(ids[0])).getJSONObject("goodsClicks");
            if (clicks == null) {
                video(Integer.parseInt(ids[0])).put("goodsClicks", clicks = new JSONObject());
            }
            clicks.put(ids[1], clicks.getIntValue(ids[1]) + 1);
            return null;
        }
        switch (path) {
            case "/live/shortVideo/nonTop":
                return videoPage(p, false);
            case "/live/shortVideo/top":
                return videoPage(p, true).getJSONArray("list");
            case "/live/shortVideo/class/list":
                return classes();
            case "/live/shortVideo/more":
                return moreVideos();
            case "/live/client/liveRoom/preView":
                return previews();
            case "/live/client/goods/query":
                return previewGoods(p);
            case "/live/shortVideo/bullet/chat":
                return danmaku(p.getIntValue("videoId"));
            case "/live/shortVideo/bullet/chat/send":
                return sendDanmaku(s.user(token), p);
            case "/live/shortVideo/goods":
                return videoGoods(p);
            default:
                return StubServer.NOT_MINE;
        }
    }

    JSONObject video(int id) {
        for (Object o : s.list("shortVideos")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("300100", "视频不存在");
    }

    /** A video as VideoBean reads it: its counts from the state, hasGoods from its goods. */
    JSONObject video(JSONObject v) {
        JSONObject bean = new JSONObject();
        bean.putAll(v);
        bean.remove("goods");
        bean.put("bulletCount", danmaku(v.getIntValue("id")).size());
        bean.put("hasGoods", !v.getJSONArray("goods").isEmpty());
        bean.put("isPcVideo", false);
        bean.put("luckyBag", s.list("videoLuckyBags").stream().anyMatch(b -> ((JSONObject) b).getIntValue("videoId") == v.getIntValue("id")
                && (!((JSONObject) b).containsKey("startedAt") || secondsLeft((JSONObject) b) >= 0)));
        return bean;
    }

    private JSONObject stats(JSONObject v) {
        JSONObject num = new JSONObject();
        num.put("videoId", v.getIntValue("id"));
        num.put("playNumber", v.getIntValue("playNumber"));
        num.put("bulletCount", danmaku(v.getIntValue("id")).size());
        return num;
    }

    /** A watch reported on leaving a video: one more play if it was watched at all, its seconds added up. */
    private boolean watched(JSONObject v, int seconds) {
        if (seconds > 0) {
            v.put("playNumber", v.getIntValue("playNumber") + 1);
            v.put("watchSeconds", v.getIntValue("watchSeconds") + seconds);
        }
        return true;
    }

    /** Videos on top or not, of a class (classId) and name (name), newest first, as {list, totalPage}. */
    JSONObject videoPage(JSONObject p, boolean top) {
        JSONArray all = new JSONArray();
        for (Object o : s.list("shortVideos")) {
            JSONObject v = (JSONObject) o;
            String name = p.getString("name");
            if (v.getBooleanValue("top") == top && (p.getIntValue("classId") <= 0 || v.getIntValue("classId") == p.getIntValue("classId"))
                    && (name == null || v.getString("title").contains(name)) && !v.getBooleanValue("invalid")) {
                all.add(video(v));
            }
        }
        all.sort((a, b) -> ((JSONObject) b).getString("createTime").compareTo(((JSONObject) a).getString("createTime")));
        JSONObject page = StubServer.page(all, p);
        JSONObject reply = new JSONObject();
        reply.put("list", page.get("result"));
        reply.put("totalPage", page.get("total"));
        return reply;
    }

    /** The videos' classes, in the order they first appear. */
    private JSONArray classes() {
        JSONArray list = new JSONArray();
        for (Object o : s.list("shortVideos")) {
            JSONObject v = (JSONObject) o;
            if (list.stream().noneMatch(c -> ((JSONObject) c).getIntValue("id") == v.getIntValue("classId"))) {
                JSONObject c = new JSONObject();
                c.put("id", v.getIntValue("classId"));
                c.put("name", v.getString("className"));
                list.add(c);
            }
        }
        return list;
    }

    /** The videos to watch next: every valid one, the most played first. */
    private JSONArray moreVideos() {
        JSONArray all = new JSONArray();
        for (Object o : s.list("shortVideos")) {
            if (!((JSONObject) o).getBooleanValue("invalid")) {
                all.add(video((JSONObject) o));
            }
        }
        all.sort((a, b) -> ((JSONObject) b).getIntValue("playNumber") - ((JSONObject) a).getIntValue("playNumber"));
        return all;
    }

    /** A video's bullet chat, in the order of its time in the video. */
    JSONArray danmaku(int videoId) {
        JSONArray list = new JSONArray();
        for (Object o : s.list("videoDanmaku")) {
            if (((JSONObject) o).getIntValue("videoId") == videoId) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(((JSONObject) a).getLongValue("time"), ((JSONObject) b).getLongValue("time")));
        return list;
    }

    private boolean sendDanmaku(JSONObject u, JSONObject p) {
        JSONObject v = video(p.getIntValue("videoId"));
        String content = p.getString("content");
        if (content == null || content.trim().isEmpty()) {
            throw new StubServer.Fail("300101", "请输入弹幕内容");
        }
        JSONArray all = s.list("videoDanmaku");
        JSONObject d = new JSONObject();
        d.put("id", all.size() + 1);
        d.put("videoId", v.getIntValue("id"));
        d.put("userId", u.getIntValue("id"));
        d.put("content", content.trim());
        d.put("time", p.getLongValue("seconds"));
        d.put("createTime", StubServer.now());
        all.add(d);
        return true;
    }

    /** A goods of a video or preview as LiveGoods reads it: the goods with its live price and limits. */
    JSONObject liveGoods(JSONObject entry, int roomId) {
        JSONObject g = s.goodsItem(s.goods(entry.getIntValue("goodsId")));
        double price = entry.containsKey("price") ? entry.getDoubleValue("price") : g.getDoubleValue("price");
        g.put("liveSellingPrice", String.format("%.2f", price));
        g.put("sellingPrice", String.format("%.2f", price));
        g.put("liveMarketPrice", g.getDoubleValue("price"));
        g.put("shortVideoGoodsPriceType", entry.getIntValue("priceType"));
        g.put("minimumQuantity", Math.max(1, g.getIntValue("minimum")));
        g.put("maximumQuantity", g.getIntValue("quantity"));
        g.put("totalQuantity", g.getIntValue("quantity"));
        g.put("limitedQuantity", entry.containsKey("limit") ? entry.getIntValue("limit") : -1);
        g.put("onSale", 1);
        g.put("roomId", roomId);
        g.putIfAbsent("unit", "");
        return g;
    }

    /** The goods shown in a video (roomId), those whose name holds goodsName (of goodsIdList where given), a page of them. */
    private JSONArray videoGoods(JSONObject p) {
        JSONObject v = video(p.getIntValue("roomId"));
        String name = p.getString("goodsName");
        JSONArray ids = p.getJSONArray("goodsIdList");
        JSONArray all = new JSONArray();
        for (Object o : v.getJSONArray("goods")) {
            JSONObject g = liveGoods((JSONObject) o, v.getIntValue("id"));
            if ((name == null || g.getString("name").contains(name)) && (ids == null || ids.contains(g.getString("id")))) {
                all.add(g);
            }
        }
        return StubServer.page(all, p).getJSONArray("result");
    }

    // ---- lucky bags of short videos (videoLuckyBags; who joined in videoLuckyBagJoins)

    /** A bag by its luckyBagGiveId. */
    JSONObject bag(String giveId) {
        for (Object o : s.list("videoLuckyBags")) {
            if (((JSONObject) o).getString("luckyBagGiveId").equals(giveId)) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("200970", "福袋不存在");
    }

    /** Seconds from now to the bag's end: it runs for durationSeconds from the first time a viewer loads it. */
    long secondsLeft(JSONObject bag) {
        if (!bag.containsKey("startedAt")) {
            bag.put("startedAt", System.currentTimeMillis());
        }
        return bag.getLongValue("startedAt") / 1000 + bag.getLongValue("durationSeconds") - System.currentTimeMillis() / 1000;
    }

    /** The video's bag that hasn't ended, or null. */
    JSONObject running(int videoId) {
        for (Object o : s.list("videoLuckyBags")) {
            JSONObject bag = (JSONObject) o;
            if (bag.getIntValue("videoId") == videoId && secondsLeft(bag) >= 0) {
                return bag;
            }
        }
        return null;
    }

    boolean joined(JSONObject u, JSONObject bag) {
        return s.list("videoLuckyBagJoins").stream().anyMatch(j -> ((JSONObject) j).getString("luckyBagGiveId").equals(bag.getString("luckyBagGiveId"))
                && ((JSONObject) j).getIntValue("userId") == u.getIntValue("id"));
    }

    /** The running bag of a video as LuckyBagBean reads it: its end in seconds, the server's time, whether this user joined. */
    private JSONObject bagOf(JSONObject u, int videoId) {
        JSONObject bag = running(videoId);
        if (bag == null) {
            return null;
        }
        JSONObject bean = new JSONObject();
        bean.putAll(bag);
        bean.put("currentTime", System.currentTimeMillis());
        bean.put("endTime", bag.getLongValue("startedAt") / 1000 + bag.getLongValue("durationSeconds"));
        bean.put("reachedState", joined(u, bag) ? 1 : 0);
        return bean;
    }

    /** Joining a running bag once its condition is met: its barrage sent on the video (2), its goods in the cart up to its quantity (1). */
    private boolean join(JSONObject u, JSONObject bag) {
        if (secondsLeft(bag) < 0) {
            throw new StubServer.Fail("200969", "当前福袋活动已结束");
        }
        if (joined(u, bag)) {
            throw new StubServer.Fail("200968", "您已参与本次福袋，请等待开奖");
        }
        int condition = bag.getIntValue("involveCondition");
        if (condition == 2 && danmaku(bag.getIntValue("videoId")).stream().noneMatch(d -> ((JSONObject) d).getIntValue("userId") == u.getIntValue("id")
                && bag.getString("barrage").equals(((JSONObject) d).getString("content")))) {
            throw new StubServer.Fail("200971", "请先发送弹幕口令：" + bag.getString("barrage"));
        }
        if (condition == 1 && inCart(u, bag.getIntValue("addPurchaseGoods")) < bag.getIntValue("quantityConditions")) {
            throw new StubServer.Fail("200972", "加购数量未达到活动要求");
        }
        JSONObject j = new JSONObject();
        j.put("luckyBagGiveId", bag.getString("luckyBagGiveId"));
        j.put("userId", u.getIntValue("id"));
        j.put("time", StubServer.now());
        s.list("videoLuckyBagJoins").add(j);
        return true;
    }

    int inCart(JSONObject u, int goodsId) {
        return u.getJSONArray("cart").stream().filter(l -> ((JSONObject) l).getIntValue("goodsId") == goodsId)
                .mapToInt(l -> ((JSONObject) l).getIntValue("quantity")).sum();
    }

    /** After adding goods of a video with a cart bag: 1 and joined once the cart holds enough of the bag's goods, else -1. */
    private int threshold(JSONObject u, JSONObject p) {
        JSONObject bag = running(p.getIntValue("uniqueId"));
        if (bag == null || bag.getIntValue("involveCondition") != 1 || bag.getIntValue("addPurchaseGoods") != p.getIntValue("goodsId")) {
            return 0;
        }
        if (inCart(u, bag.getIntValue("addPurchaseGoods")) < bag.getIntValue("quantityConditions")) {
            return -1;
        }
        if (!joined(u, bag)) {
            join(u, bag);
        }
        return 1;
    }

    /**
     * The draw, once the bag has ended: its first giftNum joiners win its prize (status 2), the others not (1). As the live
     * bag's, nothing for a viewer who didn't join; told once (the video's watch timer asks on each tick after the end).
     */
    private JSONObject result(JSONObject u, JSONObject bag) {
        JSONObject r = new JSONObject();
        r.put("id", bag.getIntValue("luckyBagId"));
        if (secondsLeft(bag) >= 0) {
            r.put("status", 0); // not drawn yet
            return r;
        }
        JSONArray told = (JSONArray) bag.computeIfAbsent("told", k -> new JSONArray());
        if (!joined(u, bag) || told.contains(u.getIntValue("id"))) {
            return null;
        }
        told.add(u.getIntValue("id"));
        int place = 0;
        boolean won = false;
        for (Object o : s.list("videoLuckyBagJoins")) {
            JSONObject j = (JSONObject) o;
            if (j.getString("luckyBagGiveId").equals(bag.getString("luckyBagGiveId")) && place++ < bag.getIntValue("giftNum")) {
                won |= j.getIntValue("userId") == u.getIntValue("id");
            }
        }
        r.put("status", won ? 2 : 1);
        if (won) {
            r.put("prizeName", bag.getString("giftShow"));
            r.put("quantity", 1);
            r.put("type", bag.getIntValue("prizeType")); // the prize's kind: 1, 2, 5 paid at once, 3 sent with the next order, 4 sent apart
            r.put("picture", bag.getString("giftPictureUrl"));
            r.put("expireDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    new java.util.Date(bag.getLongValue("startedAt") + (bag.getLongValue("durationSeconds") + 7L * 24 * 3600) * 1000))); // a week from the bag's end
        }
        return r;
    }

    // ---- the live preview: the live part's rooms (liveRooms) by their time

    /** Every room as PreviewLiveItem reads it, by its time: the announced start, else the start. */
    private JSONArray previews() {
        JSONArray list = new JSONArray();
        for (Object o : s.list("liveRooms")) {
            JSONObject r = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put("id", r.getIntValue("id"));
            item.put("name", r.getString("name"));
            item.put("des", r.getString("desc"));
            item.put("coverUrl", "");
            item.put("roomNumber", r.getString("roomNumber"));
            item.put("liveStatus", r.getIntValue("liveStatus"));
            item.put("previewTime", r.containsKey("previewTime") ? r.getString("previewTime") : r.getString("startTime"));
            item.put("salesmanId", r.getString("anchorId"));
            for (Object a : s.list("anchors")) {
                if (((JSONObject) a).getString("id").equals(r.getString("anchorId"))) {
                    item.put("salesmanName", ((JSONObject) a).getString("name"));
                }
            }
            list.add(item);
        }
        list.sort((a, b) -> String.valueOf(((JSONObject) a).getString("previewTime")).compareTo(String.valueOf(((JSONObject) b).getString("previewTime"))));
        return list;
    }

    /** A room's goods (roomId) at their live price, a page of them as {list, totalPage}. */
    private JSONObject previewGoods(JSONObject p) {
        for (Object o : s.list("liveRooms")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("id").equals(p.getString("roomId"))) {
                JSONArray all = new JSONArray();
                for (Object g : r.getJSONArray("goods")) {
                    JSONObject entry = new JSONObject();
                    entry.put("goodsId", ((JSONObject) g).getIntValue("goodsId"));
                    entry.put("price", ((JSONObject) g).getDoubleValue("livePrice"));
                    all.add(liveGoods(entry, r.getIntValue("id")));
                }
                JSONObject page = StubServer.page(all, p);
                JSONObject reply = new JSONObject();
                reply.put("list", page.get("result"));
                reply.put("totalPage", page.get("total"));
                return reply;
            }
        }
        throw new StubServer.Fail("300100", "直播间不存在");
    }
}
