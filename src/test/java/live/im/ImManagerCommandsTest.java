/*
 * Feeds raw group-command JSON to ImManager.dispatchGroupCommand and records what reaches the
 * listener on the dispatcher returned by getInstance. Each JSON holds a "cmd" code as a string and
 * a "data" payload. The tests check which callback each code reaches and how its fields map to the
 * arguments. Because the dispatcher comes from getInstance rather than new, each test sets its own
 * listener before dispatching.
 */
package live.im;

import static org.junit.Assert.assertEquals;

import com.gardevan.live.im.model.BuyGoods;
import com.gardevan.live.im.model.IMUser;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import live.im.callback.ImEventListener;

/** A group's custom commands as ImManager reads them: who a mute is for, what a purchase and the counts carry. */
public class ImManagerCommandsTest {

    @Test
    public void commandsReachTheRoomAsTheirDataSays() {
        List<String> got = new ArrayList<>();
        ImEventDispatcher.getInstance().setListener(new ImEventListener() {
            @Override
            public void onExpireTimeUpdated(String groupID, long expireTime) {
                got.add("muted until " + expireTime);
            }

            @Override
            public void onBuyGoods(String groupID, BuyGoods buyGoods) {
                got.add(buyGoods.getUserName() + " bought " + buyGoods.getGoodsName());
            }

            @Override
            public void onStatsUpdated(String groupID, int watchNum, int newFansCount, int totalFansCount) {
                got.add("stats " + watchNum + "/" + newFansCount + "/" + totalFansCount);
            }

            @Override
            public void onOnlineCount(String groupID, int count) {
                got.add("red pack " + count);
            }
        });
        ImManager im = new ImManager();
        // The current user's id decides which mute applies: only the command naming h10001 reaches
        // onExpireTimeUpdated.
        im.currentUser = new IMUser("h10001", "康宁大药房", false, "");
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();

        // The mute's endTime arrives as a JSON string and reaches the listener as a long, e.g.
        // "4102415999000" becomes 4102415999000.
        im.dispatchGroupCommand("101", sender, "{\"cmd\":\"11\",\"data\":{\"userId\":\"h20001\",\"endTime\":\"99\"}}");
        im.dispatchGroupCommand("101", sender, "{\"cmd\":\"11\",\"data\":{\"userId\":\"h10001\",\"endTime\":\"4102415999000\"}}");
        im.dispatchGroupCommand("101", sender, "{\"cmd\":\"4\",\"data\":{\"userName\":\"百姓大药房\",\"goodsName\":\"连花清瘟胶囊\"}}");
        // Stats map by position: pvNum goes to watchNum, onlineNum to newFansCount and anchorFans
        // to totalFansCount, so 5301/1281/357 come out in that order.
        im.dispatchGroupCommand("101", sender, "{\"cmd\":\"7\",\"data\":{\"pvNum\":\"5301\",\"onlineNum\":\"1281\",\"anchorFans\":\"357\"}}");
        // Code 60 carries a bare number instead of an object, and that number reaches
        // onOnlineCount.
        im.dispatchGroupCommand("101", sender, "{\"cmd\":\"60\",\"data\":601}");

        assertEquals("muted until 4102415999000", got.get(0)); // the other user's mute is not this user's
        assertEquals("百姓大药房 bought 连花清瘟胶囊", got.get(1));
        assertEquals("stats 5301/1281/357", got.get(2));
        assertEquals("red pack 601", got.get(3));
        assertEquals(4, got.size());
    }

    @Test
    public void aLikeCountIsReportedForTheGroupItCameFrom() {
        List<String> got = new ArrayList<>();
        ImEventDispatcher.getInstance().setListener(new ImEventListener() {
            @Override
            public void onLikeCount(String groupID, int likeCount) {
                got.add(groupID + " likes " + likeCount);
            }
        });
        // A new ImManager with no current user is enough here. The like count arrives as the
        // string "35" and reaches onLikeCount as 35, together with the command's group id.
        new ImManager().dispatchGroupCommand("101", new V2TIMGroupMemberInfo(), "{\"cmd\":\"9\",\"data\":\"35\"}");
        assertEquals("[101 likes 35]", got.toString());
    }
}
