/*
 * Holds final references to a LinearLayout panel, label, value and unit TextViews, and two
 * DisplayTextViews for detail and footnote; a subclass sets all of them once through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class SummaryPanelBinding extends ViewDataBinding{

    @NonNull
    public final TextView unitText;

    @NonNull
    public final LinearLayout rootPanel;

    @NonNull
    public final DisplayTextView footnoteText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final DisplayTextView detailText;

    @NonNull
    public final TextView labelText;
    /**
     * The three TextViews share one type and the two DisplayTextViews share another, so their
     * positions in this argument list decide which field gets which view.
     */
    public SummaryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootPanel, TextView labelText, TextView valueText, TextView unitText, DisplayTextView detailText, DisplayTextView footnoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootPanel = rootPanel;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.detailText = detailText;
        this.footnoteText = footnoteText;

    }
}
