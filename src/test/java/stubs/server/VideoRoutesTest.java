/*
 * Calls VideoRoutes directly on reset data as yaodian01 to check bullet chat, play counting, video
 * listing, video goods and both kinds of lucky bag. Bag timing is tested by editing startedAt
 * through routes.bag, and the cart bag by changing a line in the stored cart, so the next call
 * sees each change without a reset. Refusals are checked by their StubServer.Fail codes through
 * refused.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/** The rules the short-video jobs rest on, straight against the server replacement's video routes. */
public class VideoRoutesTest extends PartRoutesTest<VideoRoutes> {
    @Override
    VideoRoutes part(StubServer server) {
        return new VideoRoutes(server);
    }

    @Test
    public void bulletChatIsKeptInVideoTimeOrderAndCounted() {
        // Content of spaces only is refused with 300101; an unknown video id gives 300100.
        refused("300101", "/live/shortVideo/bullet/chat/send", "{videoId:1,seconds:500,content:'  '}");
        refused("300100", "/live/shortVideo/bullet/chat/send", "{videoId:99,seconds:500,content:'好'}");
        // Sent at 2000, between the stored lines at 1000 and 3000. A list kept in send order would
        // put it last, but the sorted read puts it second.
        call("/live/shortVideo/bullet/chat/send", "{videoId:1,seconds:2000,content:' 有用 '}");
        JSONArray chat = (JSONArray) call("/live/shortVideo/bullet/chat", "{videoId:1}");
        assertEquals("[1000, 2000, 3000]", chat.stream().map(d -> ((JSONObject) d).getLongValue("time")).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals("有用", chat.getJSONObject(1).getString("content"));
        assertEquals(10001, chat.getJSONObject(1).getIntValue("userId"));
        // Stats and detail both count the new line, 2 stored plus 1 sent giving 3, while video 2
        // keeps its single line.
        assertEquals(3, ((JSONObject) call("/live/shortVideo/stats/1", "{}")).getIntValue("bulletCount"));
        assertEquals(3, ((JSONObject) call("/live/shortVideo/detail/1", "{}")).getIntValue("bulletCount"));
        assertEquals(1, ((JSONArray) call("/live/shortVideo/bullet/chat", "{videoId:2}")).size());
    }

    @Test
    public void onlyAWatchOfSomeSecondsCountsAsAPlay() {
        // A duration of 0 is not counted as a play but 12 is, so the threshold is above 0 and no
        // more than 12 seconds.
        call("/live/shortVideo/tracking/2", "{totalDuration:0}");
        assertEquals(860, ((JSONObject) call("/live/shortVideo/stats/2", "{}")).getIntValue("playNumber"));
        call("/live/shortVideo/tracking/2", "{totalDuration:12}");
        assertEquals(861, ((JSONObject) call("/live/shortVideo/stats/2", "{}")).getIntValue("playNumber"));
    }

    @Test
    public void theTopVideosComeFirstAndTheOthersByClassAndName() {
        // Video 1 is the top video, so nonTop leaves it out and lists 3 before 2; top returns it
        // instead.
        JSONArray all = ((JSONObject) call("/live/shortVideo/nonTop", "{pageNumber:1,pageSize:40}")).getJSONArray("list");
        assertEquals("[3, 2]", all.stream().map(v -> ((JSONObject) v).getIntValue("id")).collect(java.util.stream.Collectors.toList()).toString());
        assertTrue(all.getJSONObject(0).getBooleanValue("hasGoods"));
        assertEquals(2, ((JSONObject) call("/live/shortVideo/nonTop", "{classId:1}")).getJSONArray("list").getJSONObject(0).getIntValue("id"));
        // The name filter matches part of a title. A second page of 40 is empty because every
        // video fits on the first.
        assertEquals(3, ((JSONObject) call("/live/shortVideo/nonTop", "{name:'血压'}")).getJSONArray("list").getJSONObject(0).getIntValue("id"));
        assertTrue(((JSONObject) call("/live/shortVideo/nonTop", "{pageNumber:2,pageSize:40}")).getJSONArray("list").isEmpty());
        assertEquals(1, ((JSONArray) call("/live/shortVideo/top", "{}")).getJSONObject(0).getIntValue("id"));
        assertEquals("[用药知识, 器械使用]", ((JSONArray) call("/live/shortVideo/class/list", "{}")).stream().map(c -> ((JSONObject) c).getString("name")).collect(java.util.stream.Collectors.toList()).toString());
        assertTrue((Boolean) call("/live/shortVideo/checkInvalid/2", "{}"));
        refused("300100", "/live/shortVideo/detail/99", "{}");
    }

    @Test
    public void aVideosGoodsCarryItsPriceAndLimitAndAreFoundByName() {
        // Prices come back as strings with two decimals, e.g. 11.80, and the goods are read by
        // their position in the seeded order.
        JSONArray goods = (JSONArray) call("/live/shortVideo/goods", "{roomId:'1',pageNumber:1,pageSize:10}");
        assertEquals(3, goods.size());
        assertEquals("11.80", goods.getJSONObject(0).getString("sellingPrice"));
        assertEquals(-1, goods.getJSONObject(0).getIntValue("limitedQuantity"));
        assertEquals(1, goods.getJSONObject(1).getIntValue("shortVideoGoodsPriceType"));
        assertEquals(0, goods.getJSONObject(1).getIntValue("maximumQuantity")); // sold out
        assertEquals(5, goods.getJSONObject(2).getIntValue("limitedQuantity"));
        // A partial name finds the full one. pageSize is left out here, and the second page of
        // room 1 is empty.
        JSONArray found = (JSONArray) call("/live/shortVideo/goods", "{roomId:'1',goodsName:'板蓝根',pageNumber:1}");
        assertEquals(1, found.size());
        assertEquals("板蓝根颗粒", found.getJSONObject(0).getString("name"));
        assertFalse(((JSONArray) call("/live/shortVideo/goods", "{roomId:'1',pageNumber:2}")).size() > 0);
    }

    @Test
    public void aLuckyBagIsJoinedOnlyOnceItsConditionIsMetAndDrawnAfterItsEnd() {
        JSONObject bag = (JSONObject) call("/api/LuckyBag/shortVideo/getBag/1", "{}");
        assertEquals(0, bag.getIntValue("reachedState"));
        // endTime is in seconds, 25 after now, with a 2-second tolerance for the time between the
        // call and the check.
        assertEquals(System.currentTimeMillis() / 1000 + 25, bag.getLongValue("endTime"), 2);
        refused("200971", "/api/LuckyBag/shortVideo/joinBag/1/VB101", "{}"); // its barrage not sent yet
        call("/live/shortVideo/bullet/chat/send", "{videoId:1,seconds:1000,content:'感冒药选对了'}");
        // After a barrage on the bag's video, the same join succeeds. A second join is then
        // refused with 200968.
        assertTrue((Boolean) call("/api/LuckyBag/shortVideo/joinBag/1/VB101", "{}"));
        refused("200968", "/api/LuckyBag/shortVideo/joinBag/1/VB101", "{}");
        assertEquals(1, ((JSONObject) call("/api/LuckyBag/shortVideo/getBag/1", "{}")).getIntValue("reachedState"));
        assertEquals(0, ((JSONObject) call("/api/LuckyBag/shortVideo/winningResult/VB101", "{}")).getIntValue("status")); // not drawn yet

        routes.bag("VB101").put("startedAt", System.currentTimeMillis() - 30000); // its 25 s are over
        // Once the bag has ended it is no longer returned and joining is refused with 200969,
        // while the draw result becomes available.
        assertEquals(null, call("/api/LuckyBag/shortVideo/getBag/1", "{}"));
        refused("200969", "/api/LuckyBag/shortVideo/joinBag/1/VB101", "{}");
        JSONObject won = (JSONObject) call("/api/LuckyBag/shortVideo/winningResult/VB101", "{}");
        assertEquals(2, won.getIntValue("status"));
        assertEquals("感冒灵颗粒1盒", won.getString("prizeName"));
        // The expiry is the bag's start plus its 25000 ms run plus 7 × 24 × 3600 × 1000 =
        // 604800000 ms, formatted to the second.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(routes.bag("VB101").getLongValue("startedAt") + 25000 + 7L * 24 * 3600 * 1000)),
                won.getString("expireDate")); // a week from the bag's end
        assertEquals(null, call("/api/LuckyBag/shortVideo/winningResult/VB101", "{}")); // told once: the video's timer asks again
        token = server.issueToken(server.userWhere("username", "yaodian02"), "test"); // never joined
        assertEquals(null, call("/api/LuckyBag/shortVideo/winningResult/VB101", "{}"));
    }

    @Test
    public void aCartBagIsJoinedWhenTheCartHoldsEnoughOfItsGoods() {
        JSONObject u = server.userWhere("username", "yaodian01");
        // The line is added to the stored cart and later changed in place, so the cart sees
        // quantity 3 without the line being added again.
        JSONObject line = JSONObject.parseObject("{goodsId:2,quantity:1,selected:1}");
        u.getJSONArray("cart").add(line);
        String check = "{uniqueId:2,goodsId:2,goodsQuantity:1}";
        // With 1 in the cart, the check answers -1 and joining bag VB201 is refused with 200972; a
        // check for another goods id answers 0 instead.
        assertEquals(-1, call("/trade/userShoppingCart/reachVideoLuckyBagThreshold", check));
        refused("200972", "/api/LuckyBag/shortVideo/joinBag/2/VB201", "{}");
        assertEquals(0, call("/trade/userShoppingCart/reachVideoLuckyBagThreshold", "{uniqueId:2,goodsId:8,goodsQuantity:5}")); // other goods
        line.put("quantity", 3);
        // With 3 in the cart, the same check answers 1 and the bag's reachedState turns to 1.
        assertEquals(1, call("/trade/userShoppingCart/reachVideoLuckyBagThreshold", check));
        assertEquals(1, ((JSONObject) call("/api/LuckyBag/shortVideo/getBag/2", "{}")).getIntValue("reachedState"));
        // goodsIdList narrows room 2's goods to the bag's goods 2.
        JSONArray goods = (JSONArray) call("/live/shortVideo/goods", "{roomId:'2',pageNumber:1,goodsIdList:['2']}");
        assertEquals(1, goods.size());
        assertEquals("布洛芬缓释胶囊", goods.getJSONObject(0).getString("name"));
    }
}
