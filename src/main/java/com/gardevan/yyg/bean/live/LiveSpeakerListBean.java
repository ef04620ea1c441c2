/*
 * Mutable record for one list entry: id, name, introduction, cover and profile pictures, a
 * followed flag, a liked flag and a like count. Every getter returns its field as stored and every
 * setter overwrites it, with no checks.
 */
package com.gardevan.yyg.bean.live;

public class LiveSpeakerListBean {

    /**
     * followed : false
     * id : 1677
     * liked : false
     * likedSum : 0
     */

    private String coverPhoto;
    private boolean followed;
    /**
     * An unset id reads as 0, which this class cannot tell apart from an id really equal to 0.
     */
    private int id;
    private String introduction;
    private boolean liked;
    /**
     * Independent of liked: flipping liked through setLiked does not change this count, so the two
     * must be updated together to stay consistent.
     */
    private int likedSum;
    private String name;
    private String profilePicture;

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikedSum() {
        return likedSum;
    }

    public void setLikedSum(int likedSum) {
        this.likedSum = likedSum;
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
