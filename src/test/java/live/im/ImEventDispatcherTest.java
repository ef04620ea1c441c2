/*
 * Checks that ImEventDispatcher forwards each notify call to the matching method of the listener
 * set on it, in call order and before the call returns. A local list records one line per
 * callback. The assertions compare the list entry by entry and then check its size, so an extra
 * callback would fail the test.
 */
package live.im;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import live.im.callback.ImEventListener;

/**
 * The dispatcher's IM events reach the methods that the live room's listener overrides.
 */
public class ImEventDispatcherTest {

    @Test
    public void groupEventsReachTheRoomListener() {
        List<String> got = new ArrayList<>();
        ImEventDispatcher dispatcher = new ImEventDispatcher();
        // Only four callbacks are overridden; the rest keep the listener type's own bodies, so a
        // call reaching them adds no entry.
        dispatcher.setListener(new ImEventListener() {
            @Override
            public void onBarrageReceived(String groupID, int kind, String senderId, String userName, String headPic, String content) {
                got.add("barrage " + groupID + " " + kind + " " + userName + ":" + content);
            }

            @Override
            public void onRewardReceived(String groupID, String senderID, String senderName, int kind, String content) {
                got.add("reward " + senderName + " " + kind + " " + content);
            }

            @Override
            public void onRoomMessage(String groupID, String msg) {
                got.add("luckyBag " + msg);
            }

            @Override
            public void onLiveStateChanged(String groupID, boolean isLive) {
                got.add("live " + isLive);
            }
        });

        dispatcher.notifyMessage("r1", 1, "h7", "张三", "", "你好");
        dispatcher.notifyReward("r1", "h7", "张三", 0, "8.8");
        // The lucky-bag notice reaches onRoomMessage with the bag id as its message. A closed live
        // reaches onLiveStateChanged with false.
        dispatcher.notifyLuckyBag("r1", "g42");
        dispatcher.notifyLiveClosed("r1");

        assertEquals("barrage r1 1 张三:你好", got.get(0));
        assertEquals("reward 张三 0 8.8", got.get(1));
        assertEquals("luckyBag g42", got.get(2));
        assertEquals("live false", got.get(3));
        assertEquals(4, got.size());
    }
}
