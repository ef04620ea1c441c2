/*
 * Holds the integer resource ids of two layouts used by this package.
 */
package com.huawei.android.hms.push;

public final class R$layout {
    public static final int activity_endisable_service = 2131492954;
    public static final int hwpush_trans_activity = 2131493275;
}
