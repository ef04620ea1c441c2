/*
 * Labels gift lists with a type and a name. One constructor fills only gifts and the other fills
 * only redPackets and coupons; whichever lists the chosen constructor does not set stay null.
 */
package com.gardevan.yyg.bean.swap;

import java.util.List;

/**
 * 礼品
 */

public class SwapGroup {

    public int type;
    public String name;
    public List<SwapGift> gifts;

    public List<SwapGift> redPackets;
    public List<SwapGift> coupons;


    public SwapGroup(int type, String name, List<SwapGift> redPackets,List<SwapGift> coupons) {
        this.type = type;
        this.name = name;
        this.redPackets = redPackets;
        this.coupons = coupons;
    }

    public SwapGroup(int type, String name, List<SwapGift> gifts) {
        this.type = type;
        this.name = name;
        this.gifts = gifts;
    }
}
