/*
 * Holds fixed references to the views of a screen built around an XCFlowLayout: three ImageView
 * fields, a RelativeLayout, a MyLinearLayout, a RecyclerView and seven TextView fields. A subclass
 * passes these views in the constructor's parameter order. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and then assigns each view to its final
 * field. Callers read the views straight from the public fields, and no method here reassigns
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.views.XCFlowLayout;

public abstract class FlowLayoutBinding extends ViewDataBinding {

    @NonNull
    public final XCFlowLayout flowLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final MyLinearLayout tagLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;

    /**
     * Seven TextView parameters and three ImageView parameters share types, so a subclass call
     * that swaps two of them still compiles but binds each field to the wrong view.
     */
    public FlowLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            XCFlowLayout flowLayout,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            RelativeLayout contentLayout,
            MyLinearLayout tagLayout,
            TextView titleText,
            RecyclerView recyclerView,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText) {
        // Must come before the assignments, as Java requires; the superclass keeps the root and
        // sizes its observed-field table from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.flowLayout = flowLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.tagLayout = tagLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
