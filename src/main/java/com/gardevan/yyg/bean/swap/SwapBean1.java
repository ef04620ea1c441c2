/*
 * Groups swap gifts into three lists: online packs, offline packs and virtual gifts, each holding
 * SwapGift entries.
 */
package com.gardevan.yyg.bean.swap;

import java.util.List;

public class SwapBean1 {

    public List<SwapGift> barterOnlineGiftList;  //线上礼包
    public List<SwapGift> barterOfflineGiftList;    //线下礼包
    public List<SwapGift> barterVirtualGiftList;

}
