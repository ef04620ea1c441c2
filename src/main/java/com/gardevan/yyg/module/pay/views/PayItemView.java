/*
 * A single payment-method row that reads its icon, name and position from XML attributes and
 * reports that position to a PositionListener when its choose-status icon is tapped. The owner
 * sets the check image with setChooseStatus and fills in the info and promotion text; the view
 * keeps no selected state of its own.
 */
package com.gardevan.yyg.module.pay.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hz.purchase.R;

import app.ui.binding.PayItemBinding;
import app.pay.callback.PositionListener;

public class PayItemView extends RelativeLayout {

    public PayItemBinding binding;

    public Context context;

    /**
     * Index reported to the listener. It comes from pivPosition and is -1 when that attribute is
     * missing, but it stays 0 for a view built in code, because init then skips the attribute
     * block.
     */
    public int position;

    public PositionListener listener;

    public PayItemView(Context context) {
        super(context);
        init(context, null);
    }


    public PayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Does nothing until a listener is set; only the choose-status icon is wired to this handler,
     * not the whole row.
     */
    private void onItemClick(View view) {
        if (listener != null) {
            listener.onIndexSelected(position);
        }
    }


    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        binding = PayItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivChooseStatus.setOnClickListener(this::onItemClick);

        if (attrs != null) {
            // Every attribute value is read before recycle, since the TypedArray must not be used
            // after it is recycled.
            final TypedArray array = getContext().obtainStyledAttributes(attrs, com.hz.purchase.R.styleable.PayItemView);
            this.position = array.getInt(com.hz.purchase.R.styleable.PayItemView_pivPosition, -1);
            int resId = array.getResourceId(com.hz.purchase.R.styleable.PayItemView_pivIcon, -1);
            String name = array.getString(com.hz.purchase.R.styleable.PayItemView_pivName);
            array.recycle();
            // The -1 fallback for a missing pivIcon fails this check, so the layout keeps its own
            // logo image.
            if (resId > 0) {
                binding.ivLogo.setImageResource(resId);
            }
            binding.tvName.setText(name);
        }

    }

    public void setChooseStatus(boolean choose) {
        if (choose) {
            binding.ivChooseStatus.setImageResource(R.drawable.icon_checkbox_regist);
        } else {
            binding.ivChooseStatus.setImageResource(R.drawable.icon_checkbox_regist_un);
        }
    }

    public void setPayChooseListener(PositionListener listener) {
        this.listener = listener;
    }

    public void setPayInfo(String info) {
        binding.tvInfo.setText(info);
    }

    public void setPayPromotion(String info) {
        // Empty or null promotion text hides the label instead of leaving an empty one visible.
        if (TextUtils.isEmpty(info)) {
            binding.tvPayPromotion.setVisibility(GONE);
        } else {
            binding.tvPayPromotion.setVisibility(VISIBLE);
            binding.tvPayPromotion.setText(info);
        }
    }

}
