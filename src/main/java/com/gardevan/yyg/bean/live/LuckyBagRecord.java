package com.gardevan.yyg.bean.live;

/**
 * Public fields only. sendTime stays an unparsed string, and status and type are raw codes.
 */
public class LuckyBagRecord {

    /**
     * id : 4e0997b183d5a9875080152494945bf0
     * prizeName : iphone
     * liveRoomName : 腾讯课堂
     * status : 1
     * type : 2
     * sendTime : 2018-07-26 15:20:31
     */

    public String id;
    public String prizeName;
    public String picture;
    public String liveRoomName;
    public String sendTime;
    public int status;
    public int type;
}
