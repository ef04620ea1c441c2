/*
 * Exposes nine views of BalanceListBinding under a second set of names for the coupon list screen.
 * The two-argument super call does all the view lookup, and each field here only copies an
 * inherited reference, so both names reach the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;

/**
 * Binds activity_swap_mall_more for both screens that inflate it: the gift list reads the
 * ListPageBinding fields, the coupon list reads the same views under the names below.
 */
public class ActivitySwapMallMoreBinding extends BalanceListBinding {
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final RelativeLayout llSearchBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvMeans;
    @NonNull
    public final MyTextView tvLottery;
    @NonNull
    public final MyTextView tvMagnification;
    @NonNull
    public final YygListView listView;

    public ActivitySwapMallMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Types follow the inherited field: vStatusBar is a plain View taken from divider, and
        // llSearchBar is a RelativeLayout despite its prefix.
        this.vStatusBar = divider;
        this.llSearchBar = rootLayout;
        this.ivBack = firstImage;
        this.ivSearch = secondImage;
        this.tvBalance = titleText;
        this.tvMeans = labelText;
        this.tvLottery = contentText;
        this.tvMagnification = subText;
        this.listView = list;
    }
}
