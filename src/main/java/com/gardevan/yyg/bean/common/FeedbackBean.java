package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

/**
 * One feedback the user sent (意见反馈) with the service's reply. FeedbackActivity fills type,
 * content and mobile for Feedback/addFeedback; the message list and FeedbackDetailActivity read
 * the server's rows. Serializable: the detail screen gets it as an intent extra.
 */
public class FeedbackBean implements Serializable {
    public int id;
    /** 0 商品相关 1 物流状况 2 客户服务 3 优惠活动 4 功能异常 5 产品建议 6 其他 */
    public int type;
    public String content;
    public String mobile;
    public String reply;
    public String createTime;
    public List<String> picture;
    /** 0 未读 1 已读 */
    public int readMessage;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReply() {
        return reply;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getPicture() {
        return picture;
    }

    public int getReadMessage() {
        return readMessage;
    }

    public void setReadMessage(int readMessage) {
        this.readMessage = readMessage;
    }
}
