/*
 * Shows a dialog that lists an order's discount lines, titled by order type. initData makes both
 * the confirm button and the close icon dismiss the dialog, attaches an adapter over the given
 * discounts and picks the title. initView has nothing to set up. Each row shows a name and a value
 * whose size and color depend on the line's type.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.OrderDiscountBean;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;

import java.util.List;

public class OrderDiscountDialog extends BaseDialog {

    /**
     * Only 1 and 2 change the title; any other value leaves the title from the layout.
     */
    private int type;                   // 1普药 2含麻
    private Activity activity;
    private List<OrderDiscountBean> discounts;

    public OrderDiscountDialog(Activity activity, int type, List<OrderDiscountBean> discounts) {
        super(activity, R.style.dialog_common_down);
        this.activity = activity;
        this.type = type;
        this.discounts = discounts;
    }

    /**
     * Confirm and close behave the same: both only dismiss the dialog.
     */
    private void onSureClicked(View view) {
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        findViewById(R.id.tvBtnSure).setOnClickListener(this::onSureClicked);
        findViewById(R.id.ivBtnClose).setOnClickListener(this::onCloseClicked);
        // discounts
        RecyclerView discountList = findViewById(R.id.rvItem);
        DiscountAdapter adapter = new DiscountAdapter(activity, discounts);
        discountList.setAdapter(adapter);
        // 标题
        TextView title = findViewById(R.id.tvTitle);
        if (this.type == 1) {
            title.setText("普药订单优惠详情");
        } else if (this.type == 2) {
            title.setText("含麻订单优惠详情");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_discount;
    }

    /**
     * Binds each OrderDiscountBean, putting its name into tvTitle and its value text into tvValue.
     */
    class DiscountAdapter extends ClickableAdapter {

        private Context context;
        private List<OrderDiscountBean> discounts;

        public DiscountAdapter(Context context, List<OrderDiscountBean> discounts) {
            super(context);
            this.context = context;
            this.discounts = discounts;
        }

        @Override
        public int getItemCount() {
            return discounts.size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_discount, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            OrderDiscountBean discount = discounts.get(position);
            holder.setText2(R.id.tvTitle, discount.name);
            TextView value = (TextView) holder.findView(R.id.tvValue);
            value.setText(discount.value);
            // Type 1 values are shown at 16sp in dark text. Every other type is shown at 13sp in
            // red; for example, a line of type 2 gets the smaller red style.
            if (discount.type == 1) {
                value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                value.setTextColor(Color.parseColor("#091229"));
            } else {
                value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                value.setTextColor(Color.parseColor("#FF484E"));
            }
        }
    }

}
