/*
 * Wraps one text field that switches between an editable layout and a read-only one. setInputValue
 * picks the layout and fills both with the same text. setText and setTextWithVisibility label both
 * layouts, while getInputValue reads only the editable field.
 */
package com.gardevan.yyg.module.ca.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.binding.CaInputBinding;

public class CaInputView extends RelativeLayout {

    public CaInputBinding binding;
    public Context context;

    public CaInputView(Context context) {
        super(context);
        init(context);
    }

    public CaInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CaInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        binding = CaInputBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public String getInputValue() {
        // Trims surrounding whitespace, so "  abc " comes back as "abc" and a blank field gives an
        // empty string.
        return binding.etInput.getText().toString().trim();
    }

    public void setInputValue(String text, boolean isModify) {
        if (isModify) {
            binding.llFirst.setVisibility(View.VISIBLE);
            binding.llSecond.setVisibility(View.GONE);
        } else {
            binding.llFirst.setVisibility(View.GONE);
            binding.llSecond.setVisibility(View.VISIBLE);
        }
        // Both views get the text, so whichever layout is visible shows the same value.
        binding.etInput.setText(text);
        binding.textFourth.setText(text);
    }

    public void setText(String text) {
        binding.textSecond.setText(text);
        binding.textThird.setText(text);
    }

    public void setTextWithVisibility(String text, boolean visibility) {
        binding.textSecond.setText(text);
        binding.textThird.setText(text);
        // INVISIBLE rather than GONE keeps textFirst's space, so nearby views don't shift when it
        // is hidden.
        binding.textFirst.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }
}
