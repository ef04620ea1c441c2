/*
 * Turns an EditText into a fixed row of code boxes. onDraw paints one rounded box per expected
 * digit and masks each entered character as an asterisk; it outlines the box at currentIndex in
 * the focus color and draws a cursor line in it while the view is focused. Input is limited to
 * digits appended at the end: a length filter caps the text, the wrapped input connection rejects
 * non-digits and trims over-long commits, the setSelection overrides force the caret to the end,
 * and backspace always removes the last character. currentIndex is shared state written by the
 * text watcher, onKeyDown and commitText, and read only by onDraw.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.hz.purchase.R;

public class CodeInputView extends AppCompatEditText {
    // Properties
    public int codeLength;          // 验证码位数
    public int boxWidth;         // 单个输入框宽度
    public int boxHeight;        // 单个输入框高度
    public int boxSpacing;       // 输入框之间的间距
    public float cornerRadius;   // 输入框圆角
    public int strokeWidth;      // 描边宽度
    public int borderColor;      // 描边颜色
    public int focusColor;       // 选中状态描边色
    public int boxBgColor;       // 背景色
    public int textSize;         // 文字大小
    public int textColor;        // 文字颜色

    /**
     * Ranges from 0 to codeLength; at codeLength every box is filled, so no box gets the focus
     * outline and no cursor is drawn.
     */
    public int currentIndex = 0; // 当前选中的位置

    public Paint fillPaint;      // 绘制背景色
    public Paint strokePaint;    // 绘制边框
    public Paint textPaint;      // 绘制文字

    public Rect[] boxRects;      // 输入框矩形

    public CodeInputView(Context context) {
        super(context);
        initAttrs(null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * Replaces every existing input filter with a single length filter, so any filter set earlier
     * is dropped.
     */
    private void setMaxLength(int maxLength) {
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        setFilters(filters);
    }

    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 4dp at density 2.625 is 10.5,
        // which becomes 11.
        return (int) (dp * density + 0.5f);
    }

    public final int spToPx(float sp) {
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * Returns whatever has been entered so far, which may be shorter than codeLength; callers must
     * check the length themselves.
     */
    public String getCode(){
        return getText().toString();
    }

    // 初始化样式属性
    public final void initAttrs(AttributeSet attrs) {
        // Defaults are assigned first so the one-argument constructor, which passes null attrs,
        // still gets a full set; when attrs are present, each value is read again with the same
        // default.
        codeLength = 6;
        boxWidth = dpToPx(48);
        boxHeight = dpToPx(48);
        boxSpacing = dpToPx(12);
        cornerRadius = dpToPx(4);
        strokeWidth = dpToPx(2);
        borderColor = Color.LTGRAY;
        focusColor = Color.parseColor("#2196F3");
        boxBgColor = Color.WHITE;
        textSize = spToPx(18);
        textColor = Color.BLACK;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CodeInputView);
            // civCount also sizes boxRects and the length filter below, so it fixes how many
            // digits can ever be entered.
            codeLength = a.getInt(R.styleable.CodeInputView_civCount, 6);
            boxWidth = a.getDimensionPixelSize(R.styleable.CodeInputView_civWidth, dpToPx(48));
            boxHeight = a.getDimensionPixelSize(R.styleable.CodeInputView_civHeight, dpToPx(48));
            boxSpacing = a.getDimensionPixelSize(R.styleable.CodeInputView_civSpacing, dpToPx(12));
            cornerRadius = a.getDimension(R.styleable.CodeInputView_civCorner, dpToPx(4));
            strokeWidth = a.getDimensionPixelSize(R.styleable.CodeInputView_civStrokeWidth, dpToPx(2));
            borderColor = a.getColor(R.styleable.CodeInputView_civStrokeColor, borderColor);
            focusColor = a.getColor(R.styleable.CodeInputView_civFocusColor, focusColor);
            boxBgColor = a.getColor(R.styleable.CodeInputView_civBgColor, boxBgColor);
            textSize = a.getDimensionPixelSize(R.styleable.CodeInputView_civTextSize, spToPx(18));
            textColor = a.getColor(R.styleable.CodeInputView_civTextColor, textColor);
            a.recycle();
        }
        // 初始化 Paint
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // onDraw resets this paint's style and color before each use, so these values only matter
        // until the first draw.
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(borderColor);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(focusColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        boxRects = new Rect[codeLength];
        for (int i = 0; i < codeLength; i++) {
            boxRects[i] = new Rect();
        }

        // 监听文本变化
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                currentIndex = Math.min(s.length(), codeLength);
                invalidate();
            }
        });

        // 使用系统的最大长度过滤器
        setMaxLength(codeLength);

    }

    /**
     * Box positions come from the actual width, not from boxSpacing: the leftover width is spread
     * evenly over the gaps by integer division. With a width of 600px, no padding and six 80px
     * boxes, 120px remains and each gap is 24px. At the width onMeasure asks for, the gap equals
     * boxSpacing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Ensure boxRects array is properly initialized
        if (boxRects == null || boxRects.length != codeLength) {
            boxRects = new Rect[codeLength];
            for (int i = 0; i < codeLength; i++) {
                boxRects[i] = new Rect();
            }
        }

        int totalWidth = codeLength * boxWidth;
        int remainingSpace = getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth;
        int spacing = codeLength > 1 ? remainingSpace / (codeLength - 1) : 0;

        for (int i = 0; i < codeLength; i++) {
            int left = getPaddingLeft() + i * (boxWidth + spacing);
            int top = getPaddingTop();
            int right = left + boxWidth;
            int bottom = top + boxHeight;

            boxRects[i].set(left, top, right, bottom);

            // Draw box background
            fillPaint.setColor(boxBgColor);
            fillPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, fillPaint);

            // Draw box border
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setColor(i == currentIndex ? focusColor : borderColor);
            canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, fillPaint);

            // Draw a mask character for each entered digit
            if (i < getText().length()) {
                getText().charAt(i);
                // Every entered character is drawn as an asterisk, never as the digit itself.
                String text = "*";
                float textX = left + boxWidth / 2f;
                // Subtracting half of descent plus ascent moves the baseline so the glyph sits
                // centered; with an ascent of -40 and a descent of 10, the baseline lands 15px
                // below the box center.
                float textY = top + boxHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(text, textX, textY, textPaint);
            } else if (isFocused() && i == currentIndex) {
                // Draw cursor
                drawCursor(canvas, left, top, right, bottom);
            }
        }
    }

    // 绘制光标
    public final void drawCursor(Canvas canvas, int left, int top, int right, int bottom) {
        // Draws a vertical line at the box's horizontal center, inset 4dp from its top and bottom
        // edges, with a new paint on every call.
        Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(focusColor);
        cursorPaint.setStrokeWidth(dpToPx(2));

        float cursorX = (left + right) / 2f;
        float cursorStartY = top + dpToPx(4);
        float cursorEndY = bottom - dpToPx(4);

        canvas.drawLine(cursorX, cursorStartY, cursorX, cursorEndY, cursorPaint);
    }

    // 删除键：去掉最后一位
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Deletes from the end and consumes the key, so the superclass does not remove a second
        // character; with empty text the key goes to the superclass instead.
        if (keyCode == KeyEvent.KEYCODE_DEL && getText().length() > 0) {
            setText(getText().subSequence(0, getText().length() - 1));
            setSelection(getText().length());
            currentIndex = Math.max(0, getText().length());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An exact size is taken as given. Otherwise the content size is every box, plus one
     * boxSpacing gap between each pair, plus padding, capped by the parent under AT_MOST. Six 96px
     * boxes with 24px gaps give 576 + 120 = 696px before padding.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int desiredWidth;
        int desiredHeight;

        if (widthMode == MeasureSpec.EXACTLY) {
            desiredWidth = widthSize;
        } else {
            desiredWidth = codeLength * boxWidth + (codeLength - 1) * boxSpacing + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                desiredWidth = Math.min(desiredWidth, widthSize);
            }
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            desiredHeight = heightSize;
        } else {
            desiredHeight = boxHeight + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                desiredHeight = Math.min(desiredHeight, heightSize);
            }
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass call keeps focus and keyboard handling; afterwards the event is always
        // consumed and the caret is moved back to the end.
        super.onTouchEvent(event);
        // 确保光标始终在有效的位置
        setSelection(getText().length()); // 确保光标在文本末尾
        return true;
    }

    /**
     * Ignores the requested index and always puts the caret after the last character, so
     * insertions and deletions happen only at the end.
     */
    @Override
    public void setSelection(int index) {
        // 禁止手动选择位置
        super.setSelection(getText().length());
    }

    /**
     * Collapses any requested range to the end, so no text can be selected.
     */
    @Override
    public void setSelection(int start, int stop) {
        // 禁止手动选择区域
        super.setSelection(getText().length());
    }

    /**
     * Wraps the keyboard's connection so that soft-keyboard input passes the digit and length
     * checks below; a null connection from the superclass is returned unchanged.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            return null;
        }
        return new InputConnectionWrapper(target, true) {


            // Any delete other than a single character before the cursor goes straight to the
            // superclass, without the end-only handling.
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                boolean value = false;
                // Soft keyboards send a single backspace as deleteSurroundingText(1, 0). That case
                // goes through onKeyDown and onKeyUp, as a hardware key's press and release, so the
                // last character is removed once, the same way as with a hardware key.
                if (beforeLength == 1 && afterLength == 0) {
                    // 处理删除操作
                    boolean deleted = onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    onKeyUp(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));

                    // 删除操作后不应调用 super 方法
                    value = deleted;
                } else {
                    // 调用父类的删除处理
                    value = super.deleteSurroundingText(beforeLength, afterLength);
                }
                return value;
            }

            // A commit containing any non-digit is rejected whole, so pasting 12a4 commits
            // nothing. Over-long input is cut to the free slots: with 1234 already entered,
            // codeLength 6 and 5678 committed, only 56 is inserted.
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                String currentText = getText().toString();
                String newText = text.toString();

                // 确保只接受数字输入
                if (!TextUtils.isDigitsOnly(newText)) {
                    return false;
                }

                // 如果当前文本长度已达到最大值，直接拒绝输入
                if (currentText.length() >= codeLength) {
                    return false;
                }

                // 如果新输入的文本长度加上当前文本的长度已经超过最大值，则只取可插入的字符
                if (currentText.length() + newText.length() > codeLength) {
                    newText = newText.substring(0, codeLength - currentText.length());
                }

                int value = Math.min(currentText.length() + newText.length(), codeLength);
                // Set ahead of the commit; the text watcher sets the same value again once the
                // text changes.
                currentIndex = value;

                // 最终插入文本
                return super.commitText(newText, newCursorPosition);
            }
        };
    }
}
