/*
 * Holds final references to sixteen views of one dialog layout: a LuckyBagCardView, an EditText, a
 * RoundedImageView, two ImageViews, four linear containers, two MyTextViews and five TextViews.
 * Each is assigned once in the constructor after ViewDataBinding's setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.live.views.LuckyBagCardView;

public abstract class LuckyBagDialogBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView bagImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final MyTextView cancelText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final MyLinearLayout countLayout;

    @NonNull
    public final MyTextView confirmText;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final LuckyBagCardView luckyBagCard;

    @NonNull
    public final MyLinearLayout footerLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final MyLinearLayout priceLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    /**
     * Arguments are stored by position, and many names differ: passwordInput goes to inputEdit,
     * priceConker to priceLayout, priceAvg to countLayout, top2 to footerLayout, top3 to
     * bottomLayout, okBtn to confirmText and cancel to cancelText. The three MyLinearLayout
     * parameters and the run of TextViews can be swapped without a compile error. The call site's
     * order alone decides which view lands in which field.
     */
    public LuckyBagDialogBinding(Object bindingComponent, View root, int localFieldCount,
            LuckyBagCardView card, EditText passwordInput, ImageView closeBtn,
            RoundedImageView ivAvatar, ImageView ivLuckyBagTop, MyLinearLayout priceConker,
            MyLinearLayout priceAvg, TextView titleTv, MyLinearLayout top2, LinearLayout top3,
            TextView priceTv, TextView countTv, TextView timeTv, TextView statusTv, MyTextView okBtn,
            MyTextView cancel) {
        super(bindingComponent, root, localFieldCount);
        this.luckyBagCard = card;
        this.inputEdit = passwordInput;
        this.closeImage = closeBtn;
        this.avatarImage = ivAvatar;
        // ivLuckyBagTop is kept under the name bagImage.
        this.bagImage = ivLuckyBagTop;
        this.priceLayout = priceConker;
        this.countLayout = priceAvg;
        this.titleText = titleTv;
        this.footerLayout = top2;
        this.bottomLayout = top3;
        this.priceText = priceTv;
        this.countText = countTv;
        this.timeText = timeTv;
        this.statusText = statusTv;
        this.confirmText = okBtn;
        this.cancelText = cancel;
    }
}
