/*
 * Holds fixed references to two LinearLayout panels and three TextView fields; the constructor
 * forwards the shared binding arguments to ViewDataBinding and then stores each view.
 * TotalPriceBinding fills these from its mapped view array, so the parameter order here must match
 * its super call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;

    public SummaryBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout leftPanel,
            LinearLayout rightPanel,
            TextView titleText,
            TextView valueText,
            TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }
}
