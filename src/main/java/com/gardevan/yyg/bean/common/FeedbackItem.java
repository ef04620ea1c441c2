package com.gardevan.yyg.bean.common;

/**
 * A problem or rejection type of a waybill check (问题类型): its text, and whether the user picked
 * it. The server lists the types and gets the picked ones back.
 */
public class FeedbackItem {
    public String content;
    public boolean check;

    public FeedbackItem() {
    }

    public FeedbackItem(String content, boolean check) {
        this.content = content;
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
