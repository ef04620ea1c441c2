/*
 * Holds integer resource ids for three gray colors, referenced by name.
 */
package com.huawei.android.hms.push;

public final class R$color {
    public static final int emui_color_gray_1 = 2131034266;
    public static final int emui_color_gray_10 = 2131034267;
    public static final int emui_color_gray_7 = 2131034268;
}
