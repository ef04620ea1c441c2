package app.text.span.style;

import android.view.View;

/**
 * One tab of com.lornelio.xbase.sort.SortScreenMenu. type: 0 link (with a drawable, spacing, on
 * side offset 1-4), 1 toggle, 2 arrow (ascending / descending), 3 drop-down showing view.
 * align is the tab's state (0 unselected, 1 or 2 selected), mode the state a selection starts
 * with; bold marks an open drop-down and underlined a drop-down with a choice made.
 */
public class SpanStyle {
    public int type;
    public String text;
    public int spacing;
    public int offset;
    public int align;
    public int mode = 1;
    public boolean bold;
    public boolean underlined;
    public View view;

    public SpanStyle(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * A toggle tab, selected from the start when selected is true.
     */
    public static SpanStyle ofBoolean(String text, boolean selected) {
        SpanStyle style = new SpanStyle(1, text);
        style.align = selected ? style.mode : 0;
        return style;
    }

    /**
     * An arrow tab when arrow is true, else a toggle tab; selected from the start when selected
     * is true.
     */
    public static SpanStyle ofStyled(String text, boolean arrow, boolean selected) {
        SpanStyle style = new SpanStyle(arrow ? 2 : 1, text);
        style.align = selected ? style.mode : 0;
        return style;
    }

    /**
     * A drop-down tab showing view (none when view is null).
     */
    public static SpanStyle ofView(String text, View view) {
        SpanStyle style = new SpanStyle(3, text);
        style.view = view;
        return style;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getOffset() {
        return offset;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public int getMode() {
        return mode;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public SpanStyle setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public View getView() {
        return view;
    }
}
