/*
 * Builds the AI screen's bottom bar: a horizontal row of four shortcut entries and a text field
 * with a send button, and setInputMode picks which of the two is visible. Three of the shortcuts
 * open a dialog and one starts AiInActivity. A sent query goes to the AiBottomSearchListener,
 * whose answer decides whether the field is cleared.
 */
package com.gardevan.yyg.module.ai.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.ai.AiBottomItem;
import com.gardevan.yyg.module.ai.AiInActivity;
import com.hz.purchase.R;

import app.ui.binding.QuantityPickerBinding;
import f.p.b.l.d.aiadapters.AiBottomAdapter;
import f.p.b.l.d.dialog.OftenTypeDialog;
import f.p.b.l.d.dialog.OrderNumberDialog;
import f.p.b.l.d.dialog.StatisticsTypeDialog;
import app.util2.DensityUtils;
import app.util2.InputMethodUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AiBottomView extends BaseAiView {

    public Context hostContext;
    public QuantityPickerBinding binding;
    public AiBottomAdapter adapter;
    public AiBottomSearchListener searchListener;

    public OrderNumberDialog logisticsDialog;
    public OftenTypeDialog priceDialog;
    public StatisticsTypeDialog monthlyDialog;

    public AiBottomView(Context context) {
        super(context);
        initView(context);
    }

    public AiBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here. The binding must exist before initList and initListeners touch
     * its views, and hostContext is kept for the adapter, the keyboard and the dialogs.
     */
    public final void initView(Context context) {
        this.hostContext = context;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_ai_bottom,
                this,
                true
        );

        initList();
        initListeners();
    }

    public final void initList() {
        adapter = new AiBottomAdapter(hostContext);
        binding.rvList.setAdapter(adapter);

        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // The first entry gets a 12 dp left inset and every entry a 10 dp right gap, so
                // the row starts indented and the items are evenly spaced.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DensityUtils.dpToPx(getContext(), 12);
                }
                outRect.right = DensityUtils.dpToPx(getContext(), 10);
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });

        // These labels must match the strings in onItemClick exactly, because that method
        // dispatches by name and not by position.
        List<AiBottomItem> items = new ArrayList<>();
        items.add(new AiBottomItem("物流查询", R.mipmap.icon_ai_bottom_1));

        items.add(new AiBottomItem("挂网价查询", R.mipmap.icon_ai_bottom_2));

        items.add(new AiBottomItem("常购商品", R.mipmap.icon_ai_bottom_3));

        items.add(new AiBottomItem("月度优惠统计", R.mipmap.icon_ai_bottom_4));

        adapter.setNewInstance(items);
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        AiBottomItem item = this.adapter.getItem(position);

        // Any name that matches none of the four labels is ignored.
        if ("物流查询".equals(item.name)) {
            showLogisticsDialog();
        } else if ("挂网价查询".equals(item.name)) {
            AiInActivity.start(hostContext);
        } else if ("常购商品".equals(item.name)) {
            showPriceDialog();
        } else if ("月度优惠统计".equals(item.name)) {
            showMonthlyDialog();
        }
    }

    /**
     * true shows the input row and hides the shortcuts, and false does the reverse.
     */
    public void setInputMode(boolean isTextInput) {
        if (isTextInput) {
            binding.rvList.setVisibility(GONE);
            binding.llInput.setVisibility(VISIBLE);
        } else {
            binding.rvList.setVisibility(VISIBLE);
            binding.llInput.setVisibility(GONE);
        }
    }

    public final void initListeners() {
        binding.etNumIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Only the send icon changes with the text length; whether sending is allowed is
                // decided separately in onSendClick.
                if (s.toString().length() > 0) {
                    binding.ivButton.setImageResource(R.mipmap.ic_ai_send_1);
                } else {
                    binding.ivButton.setImageResource(R.mipmap.ic_ai_send_0);
                }
            }
        });

        binding.ivButton.setOnClickListener(v -> {
            onSendClick(v);
        });
    }

    private void onSendClick(View v) {
        String query = binding.etNumIn.getText().toString();
        // An empty field does nothing. Otherwise the keyboard is hidden and the text goes to the
        // listener. The field is cleared only when the listener returns true, and it keeps its
        // text when no listener is set.
        if (!TextUtils.isEmpty(query)) {
            InputMethodUtils.hideSoftInput(hostContext);
            if (searchListener != null) {
                boolean result = searchListener.onQuerySubmit(query);
                if (result) {
                    binding.etNumIn.setText("");
                }
            }
        }
    }

    /**
     * Any open instance is dismissed first, so only one dialog of this kind shows. hostContext must
     * be an Activity, or the cast throws ClassCastException.
     */
    public final void showPriceDialog() {
        if (priceDialog != null) {
            priceDialog.dismiss();
        }
        priceDialog = new OftenTypeDialog((Activity) hostContext);
        priceDialog.show();
    }

    public final void showLogisticsDialog() {
        // Uses the same dismiss-then-create pattern and the same Activity requirement as
        // showPriceDialog.
        if (logisticsDialog != null) {
            logisticsDialog.dismiss();
        }
        logisticsDialog = new OrderNumberDialog((Activity) hostContext);
        logisticsDialog.show();
    }

    public final void showMonthlyDialog() {
        // Same pattern again, so at most one monthly dialog is kept in this field.
        if (monthlyDialog != null) {
            monthlyDialog.dismiss();
        }
        monthlyDialog = new StatisticsTypeDialog((Activity) hostContext);
        monthlyDialog.show();
    }

    public void setActionListener(AiBottomSearchListener listener) {
        this.searchListener = listener;
    }

    @Override
    public void onViewDetached() {
    }

    public interface AiBottomSearchListener {
        /**
         * Returning true marks the query as accepted, which clears the input field.
         */
        boolean onQuerySubmit(String query);
    }
}
