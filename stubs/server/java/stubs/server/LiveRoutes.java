package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The server replacement's routes of one part: live rooms (data keys `liveRooms`, `anchors`,
 * `liveSuggestTopics`, `liveSensitiveWords`, `liveNickNames`; it keeps `liveSuggestions`,
 * `liveTracking` and, per room, its members, follows, chat log and purchases). It also stands in
 * for the IM service's group messages (`/im/group/send`, `/im/group/poll`, asked by the IM
 * stand-in): a sent message goes to the room's log for its other members; a member polling gets
 * the log's new messages from others, the room's timeline (what its other watchers and its anchor
 * do, seconds after the member came in), its mute, and the room's counts when they change.
 */
class LiveRoutes implements StubServer.Part {
    private final StubServer s;

    LiveRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        String[] part = path.split("/");
        String last = part[part.length - 1];
        switch (path) {
            case "/live/client/liveRoom/queryAll":
                return rooms(p);
            case "/live/client/liveRoom/get/nickName":
                return nickName(s.user(token));
            case "/api/PersonalCenter/getLiveInfo": // the home feed's live section
                return liveInfo();
            case "/live/client/liveRoom/description": // the text a shared room carries
                return s.data.getString("liveDescription");
            case "/live/client/suggest/query":
                return s.data.getJSONArray("liveSuggestTopics");
            case "/live/client/suggest/submit":
                return suggest(s.user(token), p);
            case "/live/client/anchor/query":
                return anchors(s.user(token));
            case "/live/client/goods/roomLabels":
                return room(p.getString("roomId")).getJSONArray("labels");
            case "/live/client/goods/goodsIds": {
                JSONArray ids = new JSONArray();
                for (Object g : goodsOf(room(p.getString("roomId")), p)) {
                    ids.add(((JSONObject) g).getIntValue("goodsId"));
                }
                return ids;
            }
            case "/live/client/goods/queryGoods": { // pageSize and pageNumber are the first and the end index
                JSONArray all = goodsOf(room(p.getString("roomId")), p);
                int from = Math.min(Math.max(0, p.getIntValue("pageSize")), all.size());
                JSONObject page = new JSONObject();
                page.put("list", new JSONArray(all.subList(from, Math.max(from, Math.min(p.getIntValue("pageNumber"), all.size())))));
                page.put("totalPage", 1);
                return page;
            }
            case "/live/client/goods/getGoodsInfoById":
                return liveGoods(room(p.getString("roomId")), p.getIntValue("goodsId"));
            case "/live/client/goods/getGoodsInfoByList": {
                JSONArray list = new JSONArray();
                for (Object id : p.getJSONArray("goodsIdList")) {
                    list.add(liveGoods(room(p.getString("roomId")), Integer.parseInt("" + id)));
                }
                return list;
            }
            case "/live/client/goods/liveStreamTracking":
                s.list("liveTracking").add(p);
                return null;
            case "/live/client/mute/status": {
                long end = muteEnd(room(p.getString("liveId")), p.getString("userId"));
                JSONObject status = new JSONObject();
                status.put("status", "" + (end > System.currentTimeMillis()));
                status.put("expireTime", "" + end);
                return status;
            }
            case "/live/client/liveRoom/sensitive/addressQuery": {
                JSONObject address = new JSONObject();
                address.put("id", "" + Integer.toHexString(words().hashCode()));
                address.put("url", System.getProperty("app.server", "http://127.0.0.1:18080") + "/live/sensitive/words.txt");
                return address;
            }
            case "/live/sensitive/words.txt":
                return new StubServer.Raw("text/plain; charset=utf-8", words().getBytes(StandardCharsets.UTF_8), Collections.emptyMap());
            case "/trade/userShoppingCart/getLiveStreamPurchasedInfo":
                return purchased(s.user(token), room(p.getString("liveRoomId")));
            case "/trade/userShoppingCart/reachLiveLuckyBagThreshold":
                return threshold(s.user(token), p);
            case "/api/LuckyBag/getBagRecord": {
                JSONArray mine = new JSONArray();
                for (Object o : s.list("luckyBagWins")) {
                    if (((JSONObject) o).getIntValue("userId") == s.user(token).getIntValue("id")) {
                        mine.add(0, o);
                    }
                }
                return StubServer.page(mine, p);
            }
            case "/live/client/liveRoom/redPack/get":
                return grab(s.user(token), p.getString("redPackId"));
            case "/im/group/send":
                return imSend(p);
            case "/im/group/poll":
                return imPoll(p);
            default:
        }
        if (path.startsWith("/live/client/liveRoom/info/")) {
            return roomItem(room(last));
        } else if (path.startsWith("/live/client/liveRoom/stateQuery/")) {
            JSONObject state = new JSONObject();
            state.put("liveStatus", room(last).getIntValue("liveStatus"));
            state.put("liveId", Integer.parseInt(last));
            return state;
        } else if (path.startsWith("/live/client/liveRoom/in/") || path.startsWith("/live/client/liveRoom/out/")) {
            JSONObject room = room(last);
            JSONArray members = array(room, "members");
            Integer id = s.user(token).getInteger("id");
            members.remove(id);
            if (path.contains("/in/")) {
                members.add(id);
                room.put("pv", room.getIntValue("pv") + 1);
            }
            return null;
        } else if (path.startsWith("/live/client/anchor/likeLiveInfo/")) {
            return roomInfo(s.user(token), room(last));
        } else if (path.startsWith("/live/client/anchor/like/")) { // like/{1 follow or like, 0 undo}/{1 follow, else like}/{anchor}
            JSONObject anchor = anchor(last);
            JSONArray users = array(anchor, "1".equals(part[part.length - 2]) ? "followers" : "likers");
            Integer id = s.user(token).getInteger("id");
            users.remove(id);
            if (!"0".equals(part[part.length - 3])) {
                users.add(id);
            }
            return null;
        } else if (path.startsWith("/live/client/goods/getExplainGoodsId/")) {
            return "" + room(last).getIntValue("explainGoodsId");
        } else if (path.startsWith("/api/LuckyBag/getBag/")) {
            JSONObject bag = openBag(room(last));
            return bag == null ? null : bagItem(s.user(token), bag);
        } else if (path.startsWith("/api/LuckyBag/luckyBagStatus/")) {
            JSONObject bag = bag(last);
            return bag != null && !bag.getBooleanValue("drawn") ? 1 : 2;
        } else if (path.startsWith("/api/LuckyBag/joinBag/")) {
            return join(s.user(token), room(part[part.length - 2]), bag(last));
        } else if (path.startsWith("/api/LuckyBag/winningResult/")) {
            return result(s.user(token), bag(last));
        } else if (path.startsWith("/live/client/liveRoom/mute/state/")) {
            return muteEnd(room(part[part.length - 2]), last) > System.currentTimeMillis();
        }
        return StubServer.NOT_MINE;
    }

    /** The first room on air, and the earliest announced start still to come. */
    JSONObject liveInfo() {
        JSONObject info = new JSONObject();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        for (Object o : s.list("liveRooms")) {
            JSONObject r = (JSONObject) o;
            String time = r.containsKey("previewTime") ? r.getString("previewTime") : r.getString("startTime");
            if (r.getIntValue("liveStatus") == 1 && !info.containsKey("liveId")) {
                info.put("liveStatus", 1);
                info.put("liveId", r.getIntValue("id"));
            } else if (r.getIntValue("liveStatus") == 0 && time != null && time.compareTo(now) > 0
                    && (info.getString("nextLiveTime") == null || time.compareTo(info.getString("nextLiveTime")) < 0)) {
                info.put("nextLiveTime", time);
                info.put("nextLiveStartTime", time);
            }
        }
        return info;
    }

    JSONObject room(String id) {
        for (Object o : s.list("liveRooms")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("300100", "直播间不存在");
    }

    JSONObject anchor(String id) {
        for (Object o : s.list("anchors")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("300101", "主播不存在");
    }

    static JSONArray array(JSONObject o, String key) {
        if (o.getJSONArray(key) == null) {
            o.put(key, new JSONArray());
        }
        return o.getJSONArray(key);
    }

    /** A room as the app's RoomItem reads it: the anchor's name, the watchers now in it, its type. */
    JSONObject roomItem(JSONObject r) {
        JSONObject item = new JSONObject();
        item.putAll(r);
        for (String key : new String[]{"goods", "timeline", "members", "mutes", "log", "purchases", "labels", "imMembers"}) {
            item.remove(key);
        }
        JSONObject anchor = anchor(r.getString("anchorId"));
        item.put("anchorName", anchor.getString("name"));
        item.put("anchorPhoto", "");
        item.put("coverUrl", PageRoutes.url("/h5/img/c62828.png"));
        item.put("shareUrl", PageRoutes.url("/h5/liveShare?id=" + r.getString("id"))); // the room's page that a share links to
        item.put("onlineWatching", online(r));
        item.put("type", r.getIntValue("liveStatus")); // the room's video type, as the goods search reads it: 1 live, 2 replay
        return item;
    }

    int online(JSONObject r) {
        return r.getIntValue("liveStatus") == 1 ? r.getIntValue("onlineWatching") + array(r, "members").size() : 0;
    }

    /** Rooms of the asked statuses (all without), live first, then upcoming, then replays. */
    JSONObject rooms(JSONObject p) {
        JSONArray statuses = p.getJSONArray("liveStatuses");
        JSONArray all = new JSONArray();
        for (int status : new int[]{1, 0, 2}) {
            for (Object o : s.list("liveRooms")) {
                JSONObject r = (JSONObject) o;
                if (r.getIntValue("liveStatus") == status && (statuses == null || statuses.contains(status))) {
                    all.add(roomItem(r));
                }
            }
        }
        JSONObject page = StubServer.page(all, p);
        page.put("list", page.remove("result"));
        page.put("totalPage", page.remove("total"));
        return page;
    }

    /** The user's live nickname the first time; each later ask (the dialog's 更换) a new one to pick. */
    String nickName(JSONObject u) {
        int asked = u.getIntValue("liveNickNameAsks");
        u.put("liveNickNameAsks", asked + 1);
        if (asked > 0) {
            return "药友" + (1000 + new java.util.Random().nextInt(9000));
        }
        for (Object o : s.list("liveNickNames")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                return ((JSONObject) o).getString("nickName");
            }
        }
        return u.getString("mercharName");
    }

    JSONObject roomInfo(JSONObject u, JSONObject r) {
        JSONObject anchor = anchor(r.getString("anchorId"));
        JSONObject info = new JSONObject();
        info.put("anchorId", anchor.getIntValue("id"));
        info.put("name", anchor.getString("name"));
        info.put("profilePicture", "");
        info.put("followedAnchor", array(anchor, "followers").contains(u.getInteger("id")));
        info.put("likedLive", array(anchor, "likers").contains(u.getInteger("id")));
        info.put("likedLiveSum", anchor.getIntValue("likes") + array(anchor, "likers").size());
        return info;
    }

    JSONArray anchors(JSONObject u) {
        JSONArray list = new JSONArray();
        for (Object o : s.list("anchors")) {
            JSONObject a = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put("id", a.getIntValue("id"));
            item.put("name", a.getString("name"));
            item.put("introduction", a.getString("introduction"));
            item.put("coverPhoto", "");
            item.put("profilePicture", "");
            item.put("followed", array(a, "followers").contains(u.getInteger("id")));
            item.put("liked", array(a, "likers").contains(u.getInteger("id")));
            item.put("likedSum", a.getIntValue("likes") + array(a, "likers").size());
            list.add(item);
        }
        return list;
    }

    Object suggest(JSONObject u, JSONObject p) {
        String content = p.getString("content");
        JSONArray topic = p.getJSONArray("topic");
        if ((content == null || content.trim().isEmpty()) && (topic == null || topic.isEmpty())) {
            throw new StubServer.Fail("300110", "请选择或填写您的建议");
        }
        JSONObject s2 = new JSONObject();
        s2.putAll(p);
        s2.put("userId", u.getIntValue("id"));
        s2.put("time", StubServer.now());
        s.list("liveSuggestions").add(s2);
        return null;
    }

    /** The room's goods of a label (0: all) whose name holds goodsName, by rank or by discount rate, the live price over the market price (sort 1 up, 2 down). */
    JSONArray goodsOf(JSONObject r, JSONObject p) {
        JSONArray list = new JSONArray();
        String name = p.getString("goodsName");
        for (Object o : r.getJSONArray("goods")) {
            JSONObject g = liveGoods(r, ((JSONObject) o).getIntValue("goodsId"));
            if ((p.getIntValue("labelId") <= 0 || p.getIntValue("labelId") == ((JSONObject) o).getIntValue("labelId"))
                    && (name == null || g.getString("goodsName").contains(name))) {
                list.add(g);
            }
        }
        int sort = p.getIntValue("sort");
        if (sort == 1 || sort == 2) {
            java.util.Comparator<Object> rate = java.util.Comparator.comparingDouble(g -> ((JSONObject) g).getDoubleValue("liveSellingPrice") / ((JSONObject) g).getDoubleValue("liveMarketPrice"));
            list.sort(sort == 1 ? rate : rate.reversed());
        }
        return list;
    }

    /** A goods of the room as the app's LiveGoods reads it: the goods, its live price and rank. */
    JSONObject liveGoods(JSONObject r, int goodsId) {
        JSONArray goods = r.getJSONArray("goods");
        for (int i = 0; i < goods.size(); i++) {
            JSONObject lg = goods.getJSONObject(i);
            if (lg.getIntValue("goodsId") == goodsId) {
                JSONObject item = s.goodsItem(s.goods(goodsId));
                item.put("id", goodsId);
                item.put("roomId", r.getIntValue("id"));
                item.put("rank", i + 1);
                item.put("liveSellingPrice", String.format("%.2f", lg.getDoubleValue("livePrice")));
                item.put("liveMarketPrice", item.getDoubleValue("price"));
                item.put("minimumQuantity", 1);
                item.put("maximumQuantity", item.getIntValue("quantity"));
                item.put("totalQuantity", item.getIntValue("quantity"));
                item.put("onSale", 1);
                item.put("liveGoodsPicture", "");
                item.putIfAbsent("unit", "盒");
                item.put("limitedQuantity", lg.containsKey("limit") ? lg.getIntValue("limit") : -1); // each user's limit, -1 none
                return item;
            }
        }
        throw new StubServer.Fail("300102", "该商品不在直播间");
    }

    long muteEnd(JSONObject r, String imUserId) {
        for (Object o : array(r, "mutes")) {
            JSONObject m = (JSONObject) o;
            if (m.getString("userId").equals(imUserId)) {
                try {
                    return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(m.getString("endTime")).getTime();
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return -1;
    }

    String words() {
        return String.join(",", s.data.getJSONArray("liveSensitiveWords").toJavaList(String.class));
    }

    /** The room's goods this user bought there (announced in the room) that are still in the cart. */
    JSONObject purchased(JSONObject u, JSONObject r) {
        JSONObject cart = new JSONObject();
        int kinds = 0;
        double total = 0;
        for (Object o : u.getJSONArray("cart")) {
            JSONObject line = (JSONObject) o;
            if (array(r, "purchases").contains(u.getIntValue("id") + ":" + line.getIntValue("goodsId"))
                    && ("30-" + r.getString("id")).equals(line.getString("kind"))) { // the line the room's add made
                kinds++;
                total += line.getIntValue("quantity") * new CartRoutes(s).price(line); // at the price it was added at
            }
        }
        cart.put("quantity", kinds);
        cart.put("totalAmount", total);
        return cart;
    }

    // ---- lucky bags: each of a room, open for its seconds from the first ask, then drawn

    JSONObject bag(String giveId) {
        for (Object o : s.list("luckyBags")) {
            if (((JSONObject) o).getString("luckyBagGiveId").equals(giveId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The room's bag not drawn yet, its end set on the first ask. */
    JSONObject openBag(JSONObject r) {
        for (Object o : s.list("luckyBags")) {
            JSONObject bag = (JSONObject) o;
            if (bag.getString("roomId").equals(r.getString("id")) && !bag.getBooleanValue("drawn")) {
                bag.putIfAbsent("endTime", System.currentTimeMillis() / 1000 + bag.getIntValue("seconds"));
                return bag;
            }
        }
        return null;
    }

    /** A bag as the app's LuckyBagBean reads it, with this user's part (1: joined). */
    JSONObject bagItem(JSONObject u, JSONObject bag) {
        JSONObject item = new JSONObject();
        item.putAll(bag);
        item.remove("joined");
        item.put("reachedState", array(bag, "joined").contains(u.getInteger("id")) ? 1 : 0);
        JSONArray ids = new JSONArray();
        for (Integer id : bagGoods(bag)) {
            ids.add("" + id); // the goods whose adding counts toward the bag (前往加购商品 lists them)
        }
        item.put("addPurchaseGoodsIds", ids);
        item.put("currentTime", System.currentTimeMillis());
        JSONObject g = s.goods(bag.getIntValue("prizeGoods"));
        JSONObject prize = new JSONObject();
        prize.put("id", g.getIntValue("id"));
        prize.put("name", g.getString("name"));
        prize.put("pictureUrl", "");
        prize.put("specification", g.getString("specification"));
        prize.put("manufacturer", g.getString("manufacturerName"));
        prize.put("marketPrice", g.getDoubleValue("price"));
        prize.put("sellingPrice", g.getDoubleValue("price"));
        item.put("luckyBagGoods", prize);
        return item;
    }

    /** A bag's goods: its one goods (type 0), or the several of its `goodsIds` (type 1), whose quantities add up. */
    java.util.List<Integer> bagGoods(JSONObject bag) {
        return bag.containsKey("goodsIds") ? bag.getJSONArray("goodsIds").toJavaList(Integer.class)
                : java.util.List.of(bag.getIntValue("addPurchaseGoods"));
    }

    /** Adding the bag's goods joins it once the cart holds its quantity: 1, else -1 (0: not the bag's goods). */
    int threshold(JSONObject u, JSONObject p) {
        JSONObject bag = openBag(room(p.getString("uniqueId")));
        if (bag == null || !bagGoods(bag).contains(p.getIntValue("goodsId"))) {
            return 0;
        }
        int inCart = 0;
        for (Object o : u.getJSONArray("cart")) {
            if (bagGoods(bag).contains(((JSONObject) o).getIntValue("goodsId"))) {
                inCart += ((JSONObject) o).getIntValue("quantity");
            }
        }
        if (inCart < bag.getIntValue("quantityConditions")) {
            return -1;
        }
        array(bag, "joined").remove(u.getInteger("id"));
        array(bag, "joined").add(u.getInteger("id"));
        return 1;
    }

    /** Joins by the bag's other conditions: its barrage sent in the room (2), or watching (4). */
    Object join(JSONObject u, JSONObject r, JSONObject bag) {
        if (bag == null || bag.getBooleanValue("drawn")) {
            throw new StubServer.Fail("200967", "福袋已开奖");
        }
        if (array(bag, "joined").contains(u.getInteger("id"))) {
            throw new StubServer.Fail("200968", "您已参与该福袋");
        }
        if (bag.getIntValue("involveCondition") == 2 && array(r, "log").stream().noneMatch(o ->
                ((JSONObject) o).getString("userId").equals("h" + u.getIntValue("id"))
                        && ((JSONObject) o).getString("data").contains("\"" + bag.getString("barrage") + "\""))) {
            throw new StubServer.Fail("200969", "请先发送口令弹幕：" + bag.getString("barrage"));
        }
        if (bag.getIntValue("involveCondition") == 1) {
            throw new StubServer.Fail("200970", "加购" + bag.getIntValue("quantityConditions") + "件指定商品即可参与");
        }
        array(bag, "joined").add(u.getInteger("id"));
        return true;
    }

    /** Draws an ended bag: its first `winners` joiners win (kept in `luckyBagWins`). */
    void draw(JSONObject r, JSONObject bag) {
        bag.put("drawn", true);
        JSONArray joined = array(bag, "joined");
        for (int i = 0; i < Math.min(bag.getIntValue("winners"), joined.size()); i++) {
            JSONObject win = new JSONObject();
            win.put("id", bag.getString("luckyBagGiveId") + "-" + joined.get(i));
            win.put("userId", joined.get(i));
            win.put("giveId", bag.getString("luckyBagGiveId"));
            win.put("prizeName", bag.getString("giftShow"));
            win.put("picture", "");
            win.put("liveRoomName", r.getString("name"));
            win.put("sendTime", StubServer.now());
            win.put("status", 0);
            win.put("type", bag.getIntValue("prizeType")); // the prize's kind: 1, 2, 5 paid at once, 3 sent with the next order, 4 sent apart
            s.list("luckyBagWins").add(win);
        }
    }

    /** The draw for this user: 2 won (the prize), 1 joined and not won, nothing before the draw or without joining. */
    Object result(JSONObject u, JSONObject bag) {
        if (bag == null || !bag.getBooleanValue("drawn") || !array(bag, "joined").contains(u.getInteger("id"))) {
            return null;
        }
        JSONObject result = new JSONObject();
        result.put("status", 1);
        for (Object o : s.list("luckyBagWins")) {
            JSONObject win = (JSONObject) o;
            if (win.getString("giveId").equals(bag.getString("luckyBagGiveId")) && win.getIntValue("userId") == u.getIntValue("id")) {
                result.put("status", 2);
                result.put("prizeName", win.getString("prizeName"));
                result.put("quantity", bag.getIntValue("giftNum"));
                result.put("type", bag.getIntValue("prizeType")); // the prize's kind: 1, 2, 5 paid at once, 3 sent with the next order, 4 sent apart
                result.put("picture", "");
                result.put("expireDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + bag.getIntValue("countDay") * 86400000L)));
            }
        }
        return result;
    }

    /**
     * A packet of a red-packet rain (announced in the room by cmd 60): each user's first catch takes the next
     * amount of the pack into the user's red packets (0) or gold coins (1); later catches, and an emptied pack, are refused.
     */
    Object grab(JSONObject u, String packId) {
        JSONObject pack = null;
        for (Object o : s.list("liveRedPacks")) {
            if (((JSONObject) o).getString("id").equals(packId)) {
                pack = (JSONObject) o;
            }
        }
        if (pack == null) {
            throw new StubServer.Fail("210147", "红包不存在");
        }
        if (array(pack, "grabbedBy").contains(u.getInteger("id"))) {
            throw new StubServer.Fail("210148", "您已抢过该红包");
        }
        JSONArray amounts = pack.getJSONArray("amounts");
        if (array(pack, "grabbedBy").size() >= amounts.size()) {
            throw new StubServer.Fail("210149", "红包已抢完");
        }
        double money = amounts.getDoubleValue(array(pack, "grabbedBy").size());
        array(pack, "grabbedBy").add(u.getInteger("id"));
        JSONObject assets = u.getJSONObject("assets");
        String kind = pack.getIntValue("type") == 0 ? "redPacket" : "goldCoin";
        assets.put(kind, Math.round((assets.getDoubleValue(kind) + money) * 100) / 100.0);
        JSONObject won = new JSONObject();
        won.put("type", "" + pack.getIntValue("type"));
        won.put("money", String.format("%.2f", money));
        won.put("expireDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + pack.getIntValue("days") * 86400000L)));
        JSONObject log = new JSONObject(); // the change in the user's asset records (assetLogs, as MineRoutes keeps them)
        log.put("userId", u.getIntValue("id"));
        log.put("kind", kind);
        log.put("createTime", StubServer.now());
        log.put("remark", "直播间红包雨");
        log.put("numericalValue", money);
        log.put("afterValue", assets.getDoubleValue(kind));
        log.put("expireDate", won.getString("expireDate"));
        s.list("assetLogs").add(log);
        return won;
    }

    // ---- the IM service's group messages

    /** A member's message to the room (chat, a purchase, a reward): kept in the room's log for the others. */
    Object imSend(JSONObject p) {
        JSONObject r = room(p.getString("groupId"));
        JSONObject message = JSON.parseObject(p.getString("data"));
        JSONArray log = array(r, "log");
        JSONObject entry = new JSONObject();
        entry.put("seq", log.size() + 1);
        entry.put("userId", p.getString("userId"));
        entry.put("data", message.toJSONString());
        if ("8".equals(message.getString("cmd"))) {
            entry.put("nickName", message.getJSONObject("data").getString("nickName"));
        } else if ("4".equals(message.getString("cmd"))) { // a purchase: the goods of that name, for the room's cart summary
            JSONObject buy = message.getJSONObject("data");
            for (Object o : r.getJSONArray("goods")) {
                int goodsId = ((JSONObject) o).getIntValue("goodsId");
                if (s.goods(goodsId).getString("name").equals(buy.getString("goodsName"))) {
                    array(r, "purchases").add(p.getString("userId").substring(1) + ":" + goodsId);
                }
            }
        }
        log.add(entry);
        return null;
    }

    /** What the member hasn't had: others' messages after `since`, the timeline's due entries, its mute, the room's counts. */
    JSONArray imPoll(JSONObject p) {
        JSONObject r = room(p.getString("groupId"));
        String me = p.getString("userId");
        JSONObject member = (JSONObject) array(r, "imMembers").stream()
                .filter(m -> me.equals(((JSONObject) m).getString("userId"))).findFirst().orElse(null);
        if (member == null || p.getLongValue("since") == 0 && p.getLongValue("elapsed") < member.getLongValue("elapsed")) {
            array(r, "imMembers").remove(member);
            member = new JSONObject(); // a new visit: the timeline starts again
            member.put("userId", me);
            array(r, "imMembers").add(member);
        }
        member.put("elapsed", p.getLongValue("elapsed"));
        JSONArray out = new JSONArray();
        for (Object o : array(r, "log")) {
            JSONObject m = (JSONObject) o;
            if (m.getLongValue("seq") > p.getLongValue("since") && !me.equals(m.getString("userId"))) {
                out.add(m);
            }
        }
        JSONArray timeline = array(r, "timeline");
        for (int i = member.getIntValue("timeline"); i < timeline.size(); i++) {
            JSONObject t = timeline.getJSONObject(i);
            if (t.getLongValue("after") * 1000 > p.getLongValue("elapsed")) {
                break;
            }
            member.put("timeline", i + 1);
            if (!(t.get("data") instanceof JSONObject) && t.get("data") != null) { // a plain value, such as a red pack's id (cmd 60)
                out.add(message(t.getString("userId"), t.getString("nickName"), t.getString("cmd"), t.get("data")));
                continue;
            }
            JSONObject data = t.getJSONObject("data") == null ? new JSONObject() : (JSONObject) t.getJSONObject("data").clone();
            if ("8".equals(t.getString("cmd"))) {
                data.put("userId", t.getString("userId"));
                data.put("nickName", t.getString("nickName"));
                data.put("liveId", r.getString("id"));
            } else if ("4".equals(t.getString("cmd"))) {
                data.put("userId", t.getString("userId"));
                data.put("userName", t.getString("nickName"));
            } else if ("70".equals(t.getString("cmd"))) { // the anchor closes the room: it is over for everyone
                r.put("liveStatus", 2);
            }
            out.add(message(t.getString("userId"), t.getString("nickName"), t.getString("cmd"), data));
        }
        JSONObject bag = openBag(r);
        if (bag != null && bag.getLongValue("endTime") <= System.currentTimeMillis() / 1000) {
            draw(r, bag); // the bag's time is up: drawn, and every member told (cmd 80)
        }
        for (Object o : s.list("luckyBags")) {
            JSONObject b = (JSONObject) o;
            if (b.getString("roomId").equals(r.getString("id")) && b.getBooleanValue("drawn") && !array(member, "drawsTold").contains(b.getString("luckyBagGiveId"))) {
                array(member, "drawsTold").add(b.getString("luckyBagGiveId"));
                JSONObject data = new JSONObject();
                data.put("luckyBagGiveId", b.getString("luckyBagGiveId"));
                out.add(message("admin", "管理员", "80", data));
            }
        }
        long end = muteEnd(r, me);
        if (end > System.currentTimeMillis() && !member.getBooleanValue("muteSent")) {
            member.put("muteSent", true);
            JSONObject data = new JSONObject();
            data.put("userId", me);
            data.put("endTime", "" + end);
            out.add(message("admin", "管理员", "11", data));
        }
        JSONObject stats = new JSONObject(true);
        stats.put("pvNum", "" + r.getIntValue("pv"));
        stats.put("onlineNum", "" + online(r));
        stats.put("anchorFans", "" + (anchor(r.getString("anchorId")).getIntValue("fans") + array(anchor(r.getString("anchorId")), "followers").size()));
        if (!stats.toJSONString().equals(member.getString("stats"))) {
            member.put("stats", stats.toJSONString());
            out.add(message("admin", "管理员", "7", stats));
        }
        return out;
    }

    static JSONObject message(String userId, String nickName, String cmd, Object data) {
        JSONObject body = new JSONObject(true);
        body.put("cmd", cmd);
        body.put("data", data);
        JSONObject m = new JSONObject();
        m.put("seq", 0);
        m.put("userId", userId == null ? "admin" : userId);
        m.put("nickName", nickName);
        m.put("data", body.toJSONString());
        return m;
    }
}
