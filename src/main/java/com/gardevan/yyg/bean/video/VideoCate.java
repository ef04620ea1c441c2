/*
 * Video category with an id, name and creation time; the two-argument constructor leaves
 * createTime null.
 */
package com.gardevan.yyg.bean.video;

public class VideoCate {

    public int id;
    public String name;
    public String createTime;

    public VideoCate() {
    }

    public VideoCate(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
