/*
 * Holds fixed references to twenty-eight views of one screen: a Banner, two ConstraintLayout
 * sections, a Toolbar, two icon ImageView fields, a RelativeLayout, a MyLinearLayout, two
 * CustomProgressBar fields, two RecyclerView fields, three MyTextView fields and thirteen TextView
 * fields. The constructor forwards the binding component, root and field count to ViewDataBinding
 * and then assigns each view to a public final field in parameter order. The fields are final, so
 * the references stay the same for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.supermember.view.CustomProgressBar;
import com.youth.banner.Banner;

public abstract class StoreHomeBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView leftIconImage;
    @NonNull
    public final ImageView rightIconImage;
    @NonNull
    public final RelativeLayout signLayout;
    @NonNull
    public final MyLinearLayout progressLayout;
    /**
     * The two progress bars share a type and sit next to each other, so swapping them in a
     * subclass call compiles but binds each field to the other view.
     */
    @NonNull
    public final CustomProgressBar firstProgressBar;
    @NonNull
    public final CustomProgressBar secondProgressBar;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    /**
     * The text fields come as five title views, then three groups that each open with a MyTextView
     * value followed by sub texts: three, three and then two.
     */
    @NonNull
    public final TextView firstTitleText;
    @NonNull
    public final TextView secondTitleText;
    @NonNull
    public final TextView thirdTitleText;
    @NonNull
    public final TextView fourthTitleText;
    @NonNull
    public final TextView fifthTitleText;
    /**
     * Typed as MyTextView, as are secondValueText and thirdValueText, so callers reach that
     * class's own methods without a cast.
     */
    @NonNull
    public final MyTextView firstValueText;
    @NonNull
    public final TextView firstSubText;
    @NonNull
    public final TextView secondSubText;
    @NonNull
    public final TextView thirdSubText;
    @NonNull
    public final MyTextView secondValueText;
    @NonNull
    public final TextView fourthSubText;
    @NonNull
    public final TextView fifthSubText;
    @NonNull
    public final TextView sixthSubText;
    @NonNull
    public final MyTextView thirdValueText;
    @NonNull
    public final TextView seventhSubText;
    @NonNull
    public final TextView eighthSubText;

    /**
     * Twenty-eight parameters, many sharing a type; a subclass must pass them in exactly this
     * order, since a swapped pair of same-typed views compiles but binds the wrong view.
     */
    public StoreHomeBinding(Object bindingComponent, View root, int localFieldCount,
            Banner banner,
            ConstraintLayout topLayout,
            ConstraintLayout bottomLayout,
            Toolbar toolbar,
            ImageView leftIconImage,
            ImageView rightIconImage,
            RelativeLayout signLayout,
            MyLinearLayout progressLayout,
            CustomProgressBar firstProgressBar,
            CustomProgressBar secondProgressBar,
            RecyclerView firstRecyclerView,
            RecyclerView secondRecyclerView,
            TextView firstTitleText,
            TextView secondTitleText,
            TextView thirdTitleText,
            TextView fourthTitleText,
            TextView fifthTitleText,
            MyTextView firstValueText,
            TextView firstSubText,
            TextView secondSubText,
            TextView thirdSubText,
            MyTextView secondValueText,
            TextView fourthSubText,
            TextView fifthSubText,
            TextView sixthSubText,
            MyTextView thirdValueText,
            TextView seventhSubText,
            TextView eighthSubText) {
        // Runs before any assignment, as Java requires; localFieldCount sizes the superclass's
        // table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.leftIconImage = leftIconImage;
        this.rightIconImage = rightIconImage;
        this.signLayout = signLayout;
        this.progressLayout = progressLayout;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstTitleText = firstTitleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
        this.fourthTitleText = fourthTitleText;
        this.fifthTitleText = fifthTitleText;
        this.firstValueText = firstValueText;
        this.firstSubText = firstSubText;
        this.secondSubText = secondSubText;
        this.thirdSubText = thirdSubText;
        this.secondValueText = secondValueText;
        this.fourthSubText = fourthSubText;
        this.fifthSubText = fifthSubText;
        this.sixthSubText = sixthSubText;
        this.thirdValueText = thirdValueText;
        this.seventhSubText = seventhSubText;
        this.eighthSubText = eighthSubText;
    }
}
