/*
 * Holds the views of one membership price entry inflated from item_super_member_price, and exposes
 * its text views and background layout through getters for callers to fill in.
 */
package app.member.privilege;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hz.purchase.R;

import app.base.InflatedView;

public class MemberPriceItem extends InflatedView {
    public RelativeLayout backgroundLayout;
    public TextView titleView;
    public TextView limitTimeView;
    public TextView timeView;
    public TextView labelView;
    public TextView priceView;
    public TextView priceSymbolView;
    public TextView originalPriceView;

    public MemberPriceItem(Context context) {
        super(context);
    }

    /**
     * Looks each view up in view, the root supplied by InflatedView. The getters return null until
     * this has run, and a layout whose ids point at other view types fails the casts.
     */
    @Override
    public void initViews() {
        labelView = (TextView) view.findViewById(R.id.tv_label);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        priceView = (TextView) view.findViewById(R.id.tv_price);
        limitTimeView = (TextView) view.findViewById(R.id.tv_limit_time);
        priceSymbolView = (TextView) view.findViewById(R.id.tv_price_symbol);
        originalPriceView = (TextView) view.findViewById(R.id.tv_original_price);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        backgroundLayout = (RelativeLayout) view.findViewById(R.id.rl_bg);
    }

    public TextView getOriginalPriceView() {
        return originalPriceView;
    }

    public TextView getPriceSymbolView() {
        return priceSymbolView;
    }

    public TextView getPriceView() {
        return priceView;
    }

    public RelativeLayout getBackgroundLayout() {
        return backgroundLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getLimitTimeView() {
        return limitTimeView;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public TextView getLabelView() {
        return labelView;
    }

    /**
     * Names the layout whose ids initViews looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_super_member_price;
    }
}
