/*
 * Turns stored color strings into Android color ints, returning a fixed fallback color whenever
 * Color.parseColor throws; the alpha overload then replaces the alpha byte through modifyAlpha.
 */
package com.gardevan.yyg.bean.common;

import android.graphics.Color;

public class ThemeColor {
    public String backgroundColor;
    public String fontColor;
    public String backgroundPicture;

    /**
     * Its fallback color differs from the one used by the no-argument getBackgroundColor.
     */
    public int getBackgroundColor(float alpha) {
        try {
            return modifyAlpha(Color.parseColor(backgroundColor), alpha);
        } catch (Exception e) {
            return modifyAlpha(Color.parseColor("#ff3300"), alpha);
        }
    }

    public int getFontColor() {
        try {
            return Color.parseColor(fontColor);
        } catch (Exception e) {
            return Color.parseColor("#F34444");
        }
    }

    public int getBackgroundColor() {
        try {
            return Color.parseColor(backgroundColor);
        } catch (Exception e) {
            return Color.parseColor("#3DBB2B");
        }
    }

    /**
     * alpha is multiplied by 255 and truncated, clamped to 0..255, and written into the top byte
     * while the RGB bits are kept; e.g. 0.5 gives 127, so the result is 0x7F000000 combined with
     * the RGB.
     */
    public int modifyAlpha(int color, float alpha) {
        int alphaInt = (int) (alpha * 255);
        if (alphaInt > 255) {
            return (color & 0x00FFFFFF) | 0xFF000000;
        } else if (alphaInt < 0) {
            return (color & 0x00FFFFFF) | 0x00000000;
        }
        return (color & 0x00FFFFFF) | (alphaInt << 24);
    }

}
