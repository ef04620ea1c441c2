/*
 * Hands this layout's key-down handling to an optional outside listener.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class KeyView extends RelativeLayout {
    public KeyDownListener keyDownListener;

    public KeyView(Context context) {
        super(context);
    }

    public KeyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a listener is set, its return value is the whole result and super.onKeyDown is
        // skipped. Without a listener, the default RelativeLayout handling runs.
        if (null != keyDownListener) {
            return keyDownListener.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setKeyDownListener(KeyDownListener keyDownListener) {
        this.keyDownListener = keyDownListener;
    }


    public interface KeyDownListener {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }
}
