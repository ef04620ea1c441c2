// Stand-in for Android-PickerView's OnDismissListener: a picker went away.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
