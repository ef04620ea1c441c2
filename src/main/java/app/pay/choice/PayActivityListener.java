/*
 * Holds the PayActivity it was created for as an UnavailableCallback and declares no methods of
 * its own.
 */
package app.pay.choice;

import com.gardevan.yyg.module.pay.PayActivity;

import app.util2.UnopenedFeatureHelper;

public final class PayActivityListener implements UnopenedFeatureHelper.UnavailableCallback {

    public final PayActivity activity;

    public PayActivityListener(PayActivity target) {
        activity = target;
    }

}
