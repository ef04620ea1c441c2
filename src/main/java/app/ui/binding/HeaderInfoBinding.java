/*
 * Holds typed references to a header layout's views: two icons, a MyLinearLayout container and six
 * text labels. A subclass constructor fills them once. The class adds no binding logic and leaves
 * ViewDataBinding's abstract methods to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;

public abstract class HeaderInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final MyLinearLayout infoLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    public HeaderInfoBinding(
            Object obj,
            View view,
            int viewCount,
            ImageView leftIcon,
            ImageView rightIcon,
            MyLinearLayout infoLayout,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            TextView fourthLabel,
            TextView fifthLabel,
            TextView sixthLabel) {

        // Java requires the super call first, and viewCount passes through unchanged as
        // ViewDataBinding's local field count.
        super(obj, view, viewCount);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.infoLayout = infoLayout;

        // The six labels share one type, so only argument position decides which view becomes
        // firstLabel through sixthLabel.
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }
}
