/*
 * Holds final references to an icon, a LinearLayout and four MyTextView stats; a subclass sets
 * each one once from the matching constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class StatsPanelBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView fourthStat;
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MyTextView secondStat;

    @NonNull
    public final MyTextView thirdStat;

    @NonNull
    public final MyTextView firstStat;
    /**
     * The four stats share one type and are taken in order from first to fourth. Passing them out
     * of order compiles but swaps what each field shows.
     */
    public StatsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, LinearLayout contentLayout, MyTextView firstStat, MyTextView secondStat, MyTextView thirdStat, MyTextView fourthStat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.thirdStat = thirdStat;
        this.fourthStat = fourthStat;
    }
}
