package com.gardevan.yyg.bean.common;

/**
 * The cashier's answer to a WeChat or Alipay payment: type says how to launch it (1/3/6/8/10
 * WeChat styles, 2/4/7/9/11 Alipay ones), content is the order info for the SDK, userName and path
 * name the mini program or the page to open.
 */
public class PayWxData {
    public int type;
    public String content;
    public String userName;
    public String path;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }
}
