/*
 * Carries play and bullet-comment counts for one video id.
 */
package com.gardevan.yyg.bean.video;

public class VideoNum {

    public int videoId;
    public int playNumber;
    public int bulletCount;

}
