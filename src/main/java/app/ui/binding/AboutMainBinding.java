/*
 * Holds typed references to the views of one screen so that callers can reach them without looking
 * them up by id. Because the class is abstract, instances come only from a subclass, and that
 * subclass supplies the views. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then stores each view in a final field. Nothing here
 * reads or changes the views; callers work with them through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.WrapRecyclerView;
import com.gardevan.yyg.main.about.views.AboutAssetView;
import com.gardevan.yyg.main.about.views.AboutKybView;
import com.gardevan.yyg.main.about.views.AboutTopView;
import com.gardevan.yyg.main.about.views.AboutYygBtView;
import com.gardevan.yyg.main.about.views.MemberRankView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AboutMainBinding extends ViewDataBinding {

    @NonNull
    public final AboutAssetView assetView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AboutKybView kybView;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final MemberRankView rankView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final WrapRecyclerView recyclerView;
    @NonNull
    public final AboutTopView topView;

    /**
     * These nine text views and the two linear layouts above share their types. If two of them are
     * swapped in the constructor call, the code still compiles and the wrong view is wired to the
     * field.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView expenseText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final AboutYygBtView balanceView;

    /**
     * Arguments fill the fields by position only, so the subclass must pass the views in exactly
     * this parameter order.
     */
    public AboutMainBinding(Object bindingComponent, View root, int localFieldCount, AboutAssetView assetView,
            ConstraintLayout rootLayout, AboutKybView kybView, LinearLayout layoutTop, LinearLayout layoutBottom,
            MemberRankView rankView, SmartRefreshLayout refreshLayout, WrapRecyclerView recyclerView,
            AboutTopView topView, TextView titleText, TextView subtitleText, TextView balanceText,
            TextView incomeText, TextView expenseText, TextView tipText, TextView countText, TextView timeText,
            TextView moneyText, AboutYygBtView balanceView) {
        // The super call must run first. ViewDataBinding keeps the root and reserves listener
        // slots for localFieldCount observed fields.
        super(bindingComponent, root, localFieldCount);

        this.assetView = assetView;
        this.rootLayout = rootLayout;
        this.kybView = kybView;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.rankView = rankView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.topView = topView;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.incomeText = incomeText;
        this.expenseText = expenseText;
        this.tipText = tipText;
        this.countText = countText;
        this.timeText = timeText;
        this.moneyText = moneyText;
        this.balanceView = balanceView;
    }
}
