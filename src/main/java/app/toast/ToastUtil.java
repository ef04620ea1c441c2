package app.toast;

import app.framework.core.ui.toast.ToastUtils2;

/** The toast of ToastUtils2, under the name ToastUtil that part of the code imports. */
public class ToastUtil extends ToastUtils2 {
}
