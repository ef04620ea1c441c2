/*
 * Switches between a collapsed title row and an expanded filter panel. Tapping the title expands
 * it and tapping the panel's root collapses it. updateState applies the swap and notifies an
 * optional listener. The view starts collapsed.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.ui.binding.ActiveFilterBinding;

public class ActiveFilterView extends RelativeLayout {
    public Context context;
    public ActiveFilterBinding binding;
    public OnActiveListener onActiveListener;

    public ActiveFilterView(Context context) {
        super(context);
        init(context);
    }



    public ActiveFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActiveFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context=context;
        binding = ActiveFilterBinding.inflate(LayoutInflater.from(context), this, true);
        binding.filterRoot.setOnClickListener(v -> {
            updateState(false);
        });
        binding.titleText.setOnClickListener(v -> {
            updateState(true);
        });
        // This first collapse runs inside the constructor, before setOnActiveListener can have
        // been called, so no listener hears it.
        updateState(false);
    }

    /**
     * Afterwards exactly one of the two views is visible; the listener is called on every call,
     * even when the state did not change.
     */
    public final void updateState(boolean isActive) {
        if(isActive){
            binding.filterRoot.setVisibility(VISIBLE);
            binding.titleText.setVisibility(GONE);
        }else{
            binding.filterRoot.setVisibility(GONE);
            binding.titleText.setVisibility(VISIBLE);
        }
        if(onActiveListener!=null){
            onActiveListener.onActiveChanged(isActive);
        }
    }

    /**
     * Sets the collapsed row's title and the panel's count text; neither call changes which of the
     * two is visible.
     */
    public void setActiveText(String title,String content){
        binding.titleText.setText(title);
        binding.countText.setText(content);
    }

    public void setOnActiveListener(OnActiveListener listener){
        onActiveListener=listener;
    }

    public interface OnActiveListener{
        void onActiveChanged(boolean active);
    }
}
