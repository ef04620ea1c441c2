package com.gardevan.yyg.bean.common;

/**
 * One page of the goods detail banner: type 1 is a video (url, with span as its cover image),
 * type 2 an image (url).
 */
public class GoodsMedia {
    public int type;
    public String title;
    public String url;
    public String span;

    public GoodsMedia(int type, String title, String url, String span) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.span = span;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getSpan() {
        return span;
    }
}
