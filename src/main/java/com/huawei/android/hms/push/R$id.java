/*
 * Holds the integer resource id of the enable_service_text view.
 */
package com.huawei.android.hms.push;

public final class R$id {
    public static final int enable_service_text = 2131296603;
}
