/*
 * Holds the integer resource id of the Base_Translucent style.
 */
package com.huawei.android.hms.base;

public final class R$style {
    public static final int Base_Translucent = 2131886313;
}
