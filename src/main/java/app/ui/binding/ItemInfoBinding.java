/*
 * Holds a left and a right linear layout, six labels and the included white title binding, each
 * fixed once by a concrete subclass. The class only keeps references, and code that reads the
 * public fields fills the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;

    @NonNull
    public final TitleWhiteBinding includedTitle;

    /**
     * In the parameter list the title binding sits between the two layouts and the labels, unlike
     * in the field list. label1 to label6 follow it in order and share a type, so a misordered
     * call compiles and mixes up the labels.
     */
    public ItemInfoBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout leftLayout, LinearLayout rightLayout
            , TitleWhiteBinding includedTitleBinding
            , TextView label1, TextView label2, TextView label3
            , TextView label4, TextView label5, TextView label6) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;

        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;

        this.includedTitle = includedTitleBinding;  //包含的布局也是一个Binding对象

    }

}
