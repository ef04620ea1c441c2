/*
 * Shows a fixed "feature not open" toast, ignoring featureName and callback. UnavailableCallback
 * declares no methods.
 */
package app.util2;

import android.app.Activity;
import android.widget.Toast;

/**
 * 未开放功能提示助手
 */
public class UnopenedFeatureHelper {
    
    public void onUnavailableDismissed() {
        
    }
    
    public static interface UnavailableCallback {

    }

    public void showUnavailableToast(Activity activity, String featureName, UnavailableCallback callback) {
        Toast.makeText(activity, "该功能未开放，请联系客服", Toast.LENGTH_SHORT).show();
    }
}
