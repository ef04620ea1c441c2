package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The server replacement's routes of one part: short videos (detail, more videos, stats, watch
 * reports, bullet chat, their goods, their lucky bags). Data keys shortVideos, videoDanmaku; it
 * reads goods.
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
            return null; // no lucky bag in any video yet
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

    /** The goods shown in a video (roomId), those whose name holds goodsName, a page of them. */
    private JSONArray videoGoods(JSONObject p) {
        JSONObject v = video(p.getIntValue("roomId"));
        String name = p.getString("goodsName");
        JSONArray all = new JSONArray();
        for (Object o : v.getJSONArray("goods")) {
            JSONObject g = liveGoods((JSONObject) o, v.getIntValue("id"));
            if (name == null || g.getString("name").contains(name)) {
                all.add(g);
            }
        }
        return StubServer.page(all, p).getJSONArray("result");
    }
}
