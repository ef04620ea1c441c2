// Stand-in for itimetraveler WheelPicker's WheelPicker: a row of wheels, one per column of its adapter, that reports the rows chosen.
package io.itimetraveler.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import io.itimetraveler.widget.adapter.PickerAdapter;

public class WheelPicker extends LinearLayout {
    private PicketOptions options = new PicketOptions.Builder().build();
    private PickerAdapter adapter;
    private NumberPicker[] wheels = new NumberPicker[0];
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setOptions(PicketOptions options) {
        this.options = options;
    }

    public void setAdapter(PickerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        wheels = new NumberPicker[adapter.numberOfComponentsInWheelPicker(this)];
        for (int i = 0; i < wheels.length; i++) {
            final int component = i;
            NumberPicker wheel = new NumberPicker(getContext());
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(component));
            wheels[i] = wheel;
            addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            fill(i);
        }
    }

    public void setSelection(int component, int row) {
        if (component < wheels.length) {
            wheels[component].setValue(row);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void onWheel(int component) {
        if (listener != null) {
            listener.onItemSelected(this, positions());
        }
        if (options.linkage) {
            for (int i = component + 1; i < wheels.length; i++) {
                fill(i);
            }
        }
    }

    private int[] positions() {
        int[] positions = new int[wheels.length];
        for (int i = 0; i < wheels.length; i++) {
            positions[i] = wheels[i].getValue();
        }
        return positions;
    }

    /** Sets the column's rows from the adapter, keeping the chosen row where it still exists. */
    private void fill(int component) {
        NumberPicker wheel = wheels[component];
        int rows = Math.max(1, adapter.numberOfRowsInComponent(component));
        String label = adapter.labelOfComponent(component);
        String[] texts = new String[rows];
        for (int row = 0; row < rows; row++) {
            // Each row's text is read from the view that onCreateView returns, or the row number
            // when that view is not a TextView, and shown in a NumberPicker; onBindView is never
            // called here, while the library's wheels show the adapter's views themselves.
            View view = adapter.onCreateView(wheel, row, component);
            String text = view instanceof TextView ? ((TextView) view).getText().toString() : String.valueOf(row);
            texts[row] = label == null ? text : text + label;
        }
        int value = Math.min(wheel.getValue(), rows - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(rows - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker parentView, int[] position);
    }
}
