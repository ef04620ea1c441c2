/*
 * Public fields holding a live id, a status code and two next-live times as unparsed strings.
 */
package com.gardevan.yyg.bean.live;

public class LiveStatus {

    /**
     * liveId : 1893
     * liveStatus : 2
     */

    public int liveStatus;
    public int liveId;
    public String nextLiveTime;
    public String nextLiveStartTime;
}
