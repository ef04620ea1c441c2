/*
 * Every method is either an empty default or a forwarder, so an implementer overrides only the
 * events it cares about. The command-level methods in the second group each call exactly one
 * method of the first group, sometimes reshaping or dropping arguments. An implementer that
 * overrides a second-group method stops its forwarding for that event.
 */
package live.im.callback;

import com.gardevan.live.im.model.BuyGoods;

/**
 * IM群事件监听。LiveVideoView接收第一组方法；ImManager和ImEventDispatcher调用第二组，
 * 第二组转给第一组。
 */
public interface ImEventListener {
    default void onBarrageReceived(String groupID, int kind, String senderId, String userName, String headPic, String content) {
    }

    default void onBarrageCountChanged(String groupID, int count) {
    }

    default void onRewardReceived(String groupID, String senderID, String senderName, int kind, String content) {
    }

    default void onRetry(String groupID) {
    }

    default void onOnlineCount(String groupID, int count) {
    }

    default void onPraiseCount(String groupID, int count) {
    }

    default void onExpireTimeUpdated(String groupID, long expireTime) {
    }

    default void onBuyGoods(String groupID, BuyGoods buyGoods) {
    }

    default void onRoomChanged(String groupID, String roomId) {
    }

    default void onRefresh() {
    }

    default void onStatsUpdated(String groupID, int watchNum, int newFansCount, int totalFansCount) {
    }

    default void onRoomMessage(String groupID, String msg) {
    }

    default void onFansCount(String groupID, int count) {
    }

    default void onLiveStateChanged(String groupID, boolean isLive) {
    }

    default void onGroupRemoved(String groupID) {
    }

    default void onGroupEvent(String groupID) {
    }

    // cmd 8 弹幕
    default void onMessage(String groupID, int type, String userId, String userName, String userImg, String content) {
        onBarrageReceived(groupID, type, userId, userName, userImg, content);
    }

    // cmd 9
    default void onLikeCount(String groupID, int likeCount) {
        onBarrageCountChanged(groupID, likeCount);
    }

    // cmd 10 打赏
    default void onReward(String groupID, String userId, String userName, int type, String amount) {
        onRewardReceived(groupID, userId, userName, type, amount);
    }

    default void onMemberChanged(String groupID) {
        // The forward carries only the group id.
        onGroupEvent(groupID);
    }

    // cmd 70 关播
    default void onLiveClosed(String groupID) {
        // Always reports the live state as false.
        onLiveStateChanged(groupID, false);
    }

    // cmd 80 福袋开奖
    default void onLuckyBag(String groupID, String luckyBagGiveId) {
        // The lucky bag id reaches the receiver as the message text of onRoomMessage.
        onRoomMessage(groupID, luckyBagGiveId);
    }

    // cmd 3 禁言(无结束时间)
    default void onMuted(String groupID, String userId) {
        // Long.MAX_VALUE is the expiry used for a mute with no end time; userId is not passed on.
        onExpireTimeUpdated(groupID, Long.MAX_VALUE);
    }

    // cmd 11 禁言到endTime
    default void onMutedUntil(String groupID, long endTime) {
        // endTime is forwarded unchanged, in whatever unit the caller uses.
        onExpireTimeUpdated(groupID, endTime);
    }

    // cmd 1 開播 / 2 下播
    default void onLiveStatusChanged(String groupID, boolean isLive) {
        onLiveStateChanged(groupID, isLive);
    }

    // cmd 5 踢出
    default void onKickedOut(String groupID, int userId) {
        // The user id is turned into text and passed as the roomId argument, so 42 arrives as
        // "42".
        onRoomChanged(groupID, String.valueOf(userId));
    }

    default void onKickedOffline() {
        // Takes no group id, so receivers get a bare onRefresh.
        onRefresh();
    }

    // cmd 6
    default void onLiked(String groupID, int count) {
        onPraiseCount(groupID, count);
    }

    // cmd 60
    default void onLiveBanned(String groupID, int count) {
        // The count arrives at the receiver through onOnlineCount.
        onOnlineCount(groupID, count);
    }

    // cmd 7 累计点赞+在线人数+粉丝数
    default void onLiveStats(String groupID, int pvNum, int onlineNum, int fansNum) {
        // Arguments map by position: pvNum becomes watchNum, onlineNum becomes newFansCount and
        // fansNum becomes totalFansCount.
        onStatsUpdated(groupID, pvNum, onlineNum, fansNum);
    }
}
