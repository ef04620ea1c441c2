/*
 * Holds the integer resource id of the activity_endisable_service layout.
 */
package com.huawei.android.hms.base;

public final class R$layout {
    public static final int activity_endisable_service = 2131492954;
}
