/*
 * Shows a clear button beside an EditText only while the field has text, and empties the field
 * when the button is tapped. One ClearTextListener instance receives the field's text changes, its
 * focus changes and the button's clicks, and each event sets the button's visibility from the
 * field's current text.
 */
package app.util2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class ClearButtonBinder {

    /**
     * Nothing sets the button's visibility here, so it keeps its layout state until the first text
     * or focus event.
     */
    public static void bindClearButton(EditText editText, View buttonClear) {    //绑定点击事件
        ClearTextListener listener = new ClearTextListener(editText, buttonClear);
        editText.addTextChangedListener(listener);//监听输入文字的变化
        editText.setOnFocusChangeListener(listener);//监听焦点的变化
        buttonClear.setOnClickListener(listener);//监听点击事件
    }

    public static class ClearTextListener implements TextWatcher, View.OnFocusChangeListener, View.OnClickListener {
        public View clearButton;
        public EditText input = null;

        public ClearTextListener(EditText editText, View view) {
            input = editText;
            clearButton = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // INVISIBLE rather than GONE keeps the button's space, so the field does not shift
            // when it hides.
            if (TextUtils.isEmpty(s.toString()) == false && input.isFocused()) {                   //输入文字且有焦点，显示叉号,否则叉号隐藏
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Setting empty text fires afterTextChanged, which then hides the button.
            input.setText("");//当点击的时候设置text未空，这样点击的时候，输入框里面就没有内容了
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // hasFocus is not consulted, so a field that loses focus while holding text keeps its
            // button visible, unlike afterTextChanged, which also needs focus.
            if (TextUtils.isEmpty(input.getText().toString())) {
                clearButton.setVisibility(View.INVISIBLE);//如果当前没有输入的话，就隐藏
            } else {//如果当前有输入的话，就显示
                clearButton.setVisibility(View.VISIBLE);
            }
        }
    }


}
