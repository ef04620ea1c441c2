/*
 * Holds one submission: a free-text content string, a time range and a list of topic keys, each an
 * int list.
 */
package com.gardevan.yyg.bean.live;

import java.util.List;

public class LiveSuggestPostBean {

    /**
     * timeRange : [1541472000,1541635200]
     * content : 这是1111111111111111111111111111111111111111111111111111111111
     * topic : [1,2,3]
     */

    private String content;
    /**
     * Boxed Integer elements, so the list may contain nulls; nothing here checks that it has two
     * entries or that they are ordered.
     */
    private List<Integer> timeRange;
    private List<Integer> topic;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Integer> getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(List<Integer> timeRange) {
        this.timeRange = timeRange;
    }

    public List<Integer> getTopic() {
        return topic;
    }

    public void setTopic(List<Integer> topic) {
        this.topic = topic;
    }
}
