/*
 * Holds final references to 56 parts of one page layout. These include a SmartRefreshLayout, a
 * RecyclerView, two LoadView instances, a TextBannerView, a RunningTextView, an EditText, a
 * CheckBox, 29 TextViews and a set of linear and relative containers. ViewDataBinding's
 * constructor first takes the binding component, the root and the observed-field count, and then
 * every field is assigned exactly once. Parameter names match field names one for one, so the only
 * way a view can end up in the wrong field is through argument order at the call site.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.tools.RunningTextView;
import com.gardevan.yyg.views.TextBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshPageBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreeCheck;

    @NonNull
    public final TextView amountText;

    /**
     * emptyView and loadingView share the LoadView type and sit next to each other in the
     * parameter list, so the compiler can't catch them being passed in swapped order.
     */
    @NonNull
    public final LoadView emptyView;

    @NonNull
    public final LoadView loadingView;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RelativeLayout areaLayout;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final LinearLayout cancelLayout;

    @NonNull
    public final LinearLayout cartLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView leftText;

    /**
     * noticeBanner is a TextBannerView, taken just after refreshLayout in the parameter list.
     */
    @NonNull
    public final TextBannerView noticeBanner;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout stockLayout;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final MyLinearLayout bottomBar2;

    /**
     * refreshLayout is the SmartRefreshLayout pull-to-refresh container. It is stored like any
     * other view, and this class adds no refresh handling of its own.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * rootContent is a ConstraintLayout received as the second parameter, right after agreeCheck.
     */
    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RelativeLayout typeLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * runningText is declared as RunningTextView, and its parameter sits between subtitleText and
     * tipText inside the TextView run.
     */
    @NonNull
    public final RunningTextView runningText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView remarkText;

    /**
     * Parameters are ordered roughly by type: CheckBox, ConstraintLayout, RecyclerView, EditText,
     * ImageViews, containers, LoadViews, SmartRefreshLayout, TextBannerView, then TextViews. This
     * is not the field declaration order. LinearLayout, RelativeLayout and MyLinearLayout
     * containers are interleaved, and 29 TextViews run together. With 56 positional arguments, any
     * insertion or removal must be made at the same position here, in the assignments below and at
     * every call site.
     */
    public RefreshPageBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox agreeCheck, ConstraintLayout rootContent, RecyclerView recyclerView, EditText searchEdit,
            ImageView backImage, ImageView shareImage, LinearLayout actionLayout, LinearLayout bottomBar,
            LinearLayout cancelLayout, LinearLayout cartLayout, LinearLayout couponLayout,
            RelativeLayout areaLayout, RelativeLayout dateLayout, RelativeLayout typeLayout,
            LinearLayout filterLayout, LinearLayout moreLayout, MyLinearLayout bottomBar2,
            LinearLayout headerLayout, LinearLayout stockLayout, LinearLayout sortLayout,
            LinearLayout priceLayout, LinearLayout tabLayout, LoadView emptyView, LoadView loadingView,
            SmartRefreshLayout refreshLayout, TextBannerView noticeBanner,
            TextView amountText, TextView totalText, TextView levelText, TextView addressText,
            TextView bonusText, TextView balanceText, TextView countText, TextView dateText,
            TextView detailText, TextView discountText, TextView footerText, TextView hintText,
            TextView labelText, TextView leftText, TextView nameText, TextView numberText,
            TextView moneyText, TextView priceText, TextView statusText, TextView scoreText,
            TextView rankText, TextView rightText, TextView subtitleText, RunningTextView runningText,
            TextView tipText, TextView timeText, TextView titleText, TextView valueText,
            TextView phoneText, TextView remarkText) {
        // localFieldCount is passed straight through, and since this class observes nothing
        // itself, the value matters only to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter order, and each field receives the argument of the same
        // name.
        this.agreeCheck = agreeCheck;
        this.rootContent = rootContent;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.actionLayout = actionLayout;
        this.bottomBar = bottomBar;
        this.cancelLayout = cancelLayout;
        this.cartLayout = cartLayout;
        this.couponLayout = couponLayout;
        this.areaLayout = areaLayout;
        this.dateLayout = dateLayout;
        this.typeLayout = typeLayout;
        this.filterLayout = filterLayout;
        this.moreLayout = moreLayout;
        this.bottomBar2 = bottomBar2;
        this.headerLayout = headerLayout;
        this.stockLayout = stockLayout;
        this.sortLayout = sortLayout;
        this.priceLayout = priceLayout;
        this.tabLayout = tabLayout;
        // emptyView takes the first LoadView argument and loadingView takes the second.
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.noticeBanner = noticeBanner;
        this.amountText = amountText;
        this.totalText = totalText;
        this.levelText = levelText;
        this.addressText = addressText;
        this.bonusText = bonusText;
        this.balanceText = balanceText;
        this.countText = countText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.discountText = discountText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.leftText = leftText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.moneyText = moneyText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.rightText = rightText;
        this.subtitleText = subtitleText;
        // runningText is stored under its own type, so callers can reach RunningTextView members
        // without a cast.
        this.runningText = runningText;
        this.tipText = tipText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.phoneText = phoneText;
        this.remarkText = remarkText;
    }
}
