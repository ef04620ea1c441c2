// Stand-in for itimetraveler WheelPicker's StringItemView: a row that shows one text.
package io.itimetraveler.widget.model;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringItemView {
    private final String text;

    public StringItemView(String text) {
        this.text = text;
    }

    public View onCreateView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public void onBindView(ViewGroup parent, View convertView, int row) {
        ((TextView) convertView).setText(text);
    }
}
