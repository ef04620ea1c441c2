// Stand-in for the obtevo widgets library's MyEditText: an EditText with a shape background (solid, border, corners) from its my_et_* attributes and a clear icon that empties it.
package com.github.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Reads the my_et_* attributes into a ShapeStyle and, if any were set, uses the built shape as the
 * background. Unless my_et_hiddenClear is set, a clear icon (my_et_clearIcon, else textclear)
 * shows at the end while the field has focus and text, and a touch released over it empties the
 * field.
 */
public class MyEditText extends EditText {
    private final ShapeStyle style = new ShapeStyle();
    private Drawable clearIcon;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyEditText);
        // MyEditText has no line or press attributes: index -1 reads as absent.
        style.read(a, new int[]{-1,
                R.styleable.MyEditText_my_et_border_color,
                R.styleable.MyEditText_my_et_border_dashGap,
                R.styleable.MyEditText_my_et_border_dashWidth,
                R.styleable.MyEditText_my_et_border_width,
                -1,
                R.styleable.MyEditText_my_et_corner_bottomLeftRadius,
                R.styleable.MyEditText_my_et_corner_bottomRightRadius,
                R.styleable.MyEditText_my_et_corner_radius,
                R.styleable.MyEditText_my_et_corner_topLeftRadius,
                R.styleable.MyEditText_my_et_corner_topRightRadius,
                -1, -1, -1,
                R.styleable.MyEditText_my_et_solid,
                -1});
        if (!a.getBoolean(R.styleable.MyEditText_my_et_hiddenClear, false)) {
            clearIcon = a.getDrawable(R.styleable.MyEditText_my_et_clearIcon);
            if (clearIcon == null) {
                clearIcon = getResources().getDrawable(R.drawable.textclear, context.getTheme());
            }
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        a.recycle();
        if (style.used) {
            setBackground(style.build());
        }
        if (clearIcon != null) {
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    showClearIcon();
                }
            });
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showClearIcon();
    }

    /** The icon shows at the end while the field has focus and text. */
    private void showClearIcon() {
        if (clearIcon == null) {
            return;
        }
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearIcon != null && event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearIcon
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
