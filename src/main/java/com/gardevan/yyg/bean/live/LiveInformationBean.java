/*
 * Mutable holder pairing an anchor id, name and picture with two follow/like flags and a like
 * count. Each accessor reads or writes exactly one field directly, with no validation and no
 * derived value.
 */
package com.gardevan.yyg.bean.live;

public class LiveInformationBean {

    /**
     * anchorId : 2
     * followedAnchor : true
     * likedLive : false
     * likedLiveSum : 1
     */

    private int anchorId;
    private boolean followedAnchor;
    private boolean likedLive;
    /**
     * Kept apart from likedLive and never recomputed from it, so toggling the flag through its
     * setter leaves this count as it was unless the caller updates it too.
     */
    private int likedLiveSum;
    /**
     * Both strings stay null until their setters run; nothing here supplies a default.
     */
    private String name;
    private String profilePicture;

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public boolean isFollowedAnchor() {
        return followedAnchor;
    }

    public void setFollowedAnchor(boolean followedAnchor) {
        this.followedAnchor = followedAnchor;
    }

    public boolean isLikedLive() {
        return likedLive;
    }

    public void setLikedLive(boolean likedLive) {
        this.likedLive = likedLive;
    }

    public int getLikedLiveSum() {
        return likedLiveSum;
    }

    public void setLikedLiveSum(int likedLiveSum) {
        this.likedLiveSum = likedLiveSum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }
}
