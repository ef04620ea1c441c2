// Stand-in for itimetraveler WheelPicker's PickerAdapter: the columns of a WheelPicker, their rows and the view of each row.
package io.itimetraveler.widget.adapter;

import android.view.View;
import android.view.ViewGroup;

import io.itimetraveler.widget.picker.WheelPicker;

public abstract class PickerAdapter {
    public abstract int numberOfComponentsInWheelPicker(WheelPicker wheelPicker);

    public abstract int numberOfRowsInComponent(int component);

    public abstract View onCreateView(ViewGroup parent, int row, int component);

    public abstract void onBindView(ViewGroup parent, View convertView, int row, int component);

    /** Text shown after each row of the column. */
    public String labelOfComponent(int component) {
        return null;
    }
}
