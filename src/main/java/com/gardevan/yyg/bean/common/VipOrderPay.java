/*
 * Wraps a single VipRightPopup that is passed to the constructor and can be replaced through the
 * setter; there is no no-argument constructor.
 */
package com.gardevan.yyg.bean.common;

public class VipOrderPay {
    public VipRightPopup vipRightPopup;

    public VipOrderPay(VipRightPopup vipRightPopup) {
        this.vipRightPopup = vipRightPopup;
    }

    public VipRightPopup getVipRightPopup() {
        return vipRightPopup;
    }

    public void setVipRightPopup(VipRightPopup vipRightPopup) {
        this.vipRightPopup = vipRightPopup;
    }

}
