/*
 * Holds the PayInVipActivity it was created for as an UnavailableCallback and declares no methods
 * of its own.
 */
package app.pay.choice;

import com.gardevan.yyg.module.pay.PayInVipActivity;

import app.util2.UnopenedFeatureHelper;

public final class PayInVipListener implements UnopenedFeatureHelper.UnavailableCallback {

    public final PayInVipActivity activity;

    public PayInVipListener(PayInVipActivity target) {
        activity = target;
    }

}
