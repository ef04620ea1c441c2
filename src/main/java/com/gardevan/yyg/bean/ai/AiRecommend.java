/*
 * Recommendation block made of identifying strings and two nested lists. The content items can
 * carry pictures, a url and a goods group id. The link items carry a title, url and params.
 */
package com.gardevan.yyg.bean.ai;

import java.util.List;

public class AiRecommend {
    public String id;
    public String type;
    public String name;
    public String title;
    public List<ItemContent> content;
    public List<ItemLink> url;

    public static class ItemContent {
        public String id;
        public String content;
        public String params;

        public String url;
        public List<String> pictures;

        public int goodsGroupId;
    }

    public static class ItemLink {
        public String id;
        public String title;
        public String url;
        public String params;
    }
}
