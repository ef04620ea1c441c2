package com.gardevan.yyg.bean.common;

/**
 * A hot search word: the text shown, the keywords searched and the search type ("1" or other).
 */
public class HotWord {
    public String hotWords;
    public String keywords;
    public String type;

    public String getHotWords() {
        return hotWords;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getType() {
        return type;
    }
}
