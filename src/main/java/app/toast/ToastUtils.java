package app.toast;

import app.framework.core.ui.toast.ToastUtils2;

/** The toast of ToastUtils2, under the name ToastUtils that part of the code imports. */
public class ToastUtils extends ToastUtils2 {
}
