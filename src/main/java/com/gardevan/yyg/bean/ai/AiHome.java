package com.gardevan.yyg.bean.ai;

public class AiHome {
    public int type;//内容类型
    public int userAuth = 1;//用户校验方式

    public String value;//内容。
    /**
     * Starts as an empty string, not null.
     */
    public String userAuthValue = "";//校验结果。

    public int autoCloseSeconds;//自动关闭秒数。
    public int isAutoClose;//是否自动关闭机器人。
}
