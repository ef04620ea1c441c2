/*
 * Holds the one app-level ImEventListener and forwards IM events to it, and ImManager calls these
 * notify methods from its SDK callbacks. Every notify method checks for a listener first, so
 * events that arrive before setListener, or after it is given null, are dropped without error.
 */
package live.im;

import live.im.callback.ImEventListener;

public class ImEventDispatcher {
    /**
     * Lazily created by getInstance and shared by every caller, including all of ImManager's
     * callbacks.
     */
    public static ImEventDispatcher instance;
    public ImEventListener listener;

    public static ImEventDispatcher getInstance() {
        if (instance == null) {
            instance = new ImEventDispatcher();
        }
        return instance;
    }

    public void notifyMessage(String groupId, int type, String userId, String userName, String userImg, String content) {
        if (listener != null) {
            listener.onMessage(groupId, type, userId, userName, userImg, content);
        }
    }

    public void notifyLikeCount(String groupId, int likeCount) {
        if (listener != null) {
            listener.onLikeCount(groupId, likeCount);
        }
    }

    public void notifyReward(String liveId, String userId, String userName, int type, String amount) {
        if (listener != null) {
            listener.onReward(liveId, userId, userName, type, amount);
        }
    }

    public void notifyGroupRemoved(String groupId) {
        if (listener != null) {
            listener.onGroupRemoved(groupId);
        }

    }

    public void notifyMemberChanged(String groupId) {
        if (listener != null) {
            listener.onMemberChanged(groupId);
        }
    }

    public void notifyLiveClosed(String groupId) {
        if (listener != null) {
            listener.onLiveClosed(groupId);
        }
    }

    public void notifyLuckyBag(String groupId,String luckyBagGiveId) {
        if (listener != null) {
            listener.onLuckyBag(groupId,luckyBagGiveId);
        }
    }



    /**
     * Replaces any earlier listener, so only one receives events at a time. Passing null silences
     * all notify methods.
     */
    public void setListener(ImEventListener listener) {
        this.listener = listener;
    }
}
