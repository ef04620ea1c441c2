package com.gardevan.yyg.bean.common;

public class MeansStatus {

    /**
     * creditType	1	int(11)	信用积分状态	0:未符合增加积分条件  1:符合增加积分条件
     * debitType	1	int(11)	拥有优惠券状态	0:未符合领取优惠券条件  1:符合领取优惠券条件
     * finance	1	int(11)	优达币状态	0:未符合优达币分发条件  3:经销商发币 6:金库挖矿发币 7:兑换码发币 8:ICO募集币
     */
    public int creditType;
    public int debitType;
    /**
     * Only 0, 3, 6, 7 and 8 are listed; any other value is stored unchecked.
     */
    public int finance;
}
