/*
 * Holds the views of a three-card ad layout, so concrete bindings only have to find the views and
 * pass them in. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores the 18 views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of three ad cards: per card an image, the price in three parts (decimal,
 * integer, yen sign), a name and a title. Subclasses pass them in that order, cards 1 to 3.
 */
public abstract class AdCardsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final TextView decimalTextOne;
    @NonNull
    public final TextView decimalTextTwo;
    @NonNull
    public final TextView decimalTextThree;
    @NonNull
    public final TextView integerTextOne;
    @NonNull
    public final TextView integerTextTwo;
    @NonNull
    public final TextView integerTextThree;
    @NonNull
    public final TextView yenTextOne;
    @NonNull
    public final TextView yenTextTwo;
    @NonNull
    public final TextView yenTextThree;
    @NonNull
    public final TextView nameTextOne;
    @NonNull
    public final TextView nameTextTwo;
    @NonNull
    public final TextView nameTextThree;
    @NonNull
    public final TextView titleTextOne;
    @NonNull
    public final TextView titleTextTwo;
    @NonNull
    public final TextView titleTextThree;

    /**
     * Arguments are grouped by role, then by card: after the three images, the fourth argument is
     * card 1's decimal text. A subclass passing views card by card would put a TextView in the
     * second or third position, which does not compile. Among the 15 TextView parameters, though,
     * a swap compiles and silently puts a view in the wrong field. Nothing is checked here;
     * whatever is passed, null included, is stored as given.
     */
    public AdCardsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            TextView decimalTextOne,
            TextView decimalTextTwo,
            TextView decimalTextThree,
            TextView integerTextOne,
            TextView integerTextTwo,
            TextView integerTextThree,
            TextView yenTextOne,
            TextView yenTextTwo,
            TextView yenTextThree,
            TextView nameTextOne,
            TextView nameTextTwo,
            TextView nameTextThree,
            TextView titleTextOne,
            TextView titleTextTwo,
            TextView titleTextThree) {
        // localFieldCount sizes ViewDataBinding's table of observed fields, so a subclass passes
        // the number its layout observes.
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.decimalTextOne = decimalTextOne;
        this.decimalTextTwo = decimalTextTwo;
        this.decimalTextThree = decimalTextThree;
        this.integerTextOne = integerTextOne;
        this.integerTextTwo = integerTextTwo;
        this.integerTextThree = integerTextThree;
        this.yenTextOne = yenTextOne;
        this.yenTextTwo = yenTextTwo;
        this.yenTextThree = yenTextThree;
        this.nameTextOne = nameTextOne;
        this.nameTextTwo = nameTextTwo;
        this.nameTextThree = nameTextThree;
        this.titleTextOne = titleTextOne;
        this.titleTextTwo = titleTextTwo;
        this.titleTextThree = titleTextThree;
    }
}
