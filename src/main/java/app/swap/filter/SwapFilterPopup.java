/*
 * Shows a swap filter panel for a keyword and a min/max range. It is added straight onto the
 * activity's decor view, positioned just below an anchor view. The fields keyword, minValue and
 * maxValue hold the applied state, with -1 meaning no bound, and fillInputs copies them into the
 * inputs on every show and on reset. Sure validates the inputs and reports them through
 * FilterListener; tapping the backdrop dismisses. The showing flag keeps the view from being added
 * twice.
 */
package app.swap.filter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.hz.purchase.R;

import app.util2.ToastHelper;

/**
 * 换购筛选窗口
 */
public class SwapFilterPopup {

    public Activity activity;
    public View popupView;
    public FrameLayout displayContainer;

    public EditText keywordInput;
    public EditText minInput;
    public EditText maxInput;
    /**
     * -1 marks an unset bound, and fillInputs shows it as a blank box.
     */
    public int minValue = -1;
    public int maxValue = -1;
    public String keyword = "";
    public FilterListener listener;

    /**
     * 窗口显示状态
     */
    public boolean showing;

    public interface FilterListener {
        /**
         * 显示状态改变
         */
        void onVisibilityChanged(boolean visible);

        void onFilterApplied(String keyword, int min, int max);
    }

    public SwapFilterPopup(Activity activity) {
        this.activity = activity;
    }

    public SwapFilterPopup(Activity activity, int min, int max, String keyword) {
        this.activity = activity;
        this.minValue = min;
        this.maxValue = max;
        this.keyword = keyword;
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored when there is no activity or the panel is already up. The view is inflated once and
     * reused on later calls.
     */
    public synchronized void show(View dropdownView) {
        if (null == activity || showing) {
            return;
        }
        if (null == popupView) {
            ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
            popupView = LayoutInflater.from(activity).inflate(R.layout.popup_swap_screen, container, false);
            displayContainer = popupView.findViewById(R.id.fl_display);
            keywordInput = popupView.findViewById(R.id.etKeyword);
            minInput = popupView.findViewById(R.id.etMin);
            maxInput = popupView.findViewById(R.id.etMax);

            fillInputs();

            // fl_root fills the window, so a tap anywhere outside the content closes the panel.
            popupView.findViewById(R.id.fl_root).setOnClickListener(this::onRootClicked);
            popupView.findViewById(R.id.tvBtnReset).setOnClickListener(this::onResetClicked);
            popupView.findViewById(R.id.tvBtnSure).setOnClickListener(this::onSureClicked);
        }
        int[] location = new int[2];
        dropdownView.getLocationOnScreen(location);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) displayContainer.getLayoutParams();
        // Uses the anchor's on-screen top plus its height. For example, a top of 200 and a height
        // of 48 give a topMargin of 248, so the content starts right under the anchor.
        params.topMargin = location[1]+dropdownView.getHeight();
        displayContainer.setLayoutParams(params);

        // Refills the inputs on every show, so text edited but not applied last time is replaced
        // by the stored values.
        fillInputs();

        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        // Full-size params so the backdrop covers the whole decor view.
        params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        params.gravity = Gravity.CENTER;
        popupView.setLayoutParams(params);
        container.addView(popupView);
        showing = true;
        if (null != listener) {
            listener.onVisibilityChanged(true);
        }
    }

    public synchronized void dismiss() {
        // Detaches the view but keeps it for reuse, then reports the visibility change.
        ViewGroup container = (ViewGroup) popupView.getParent();
        container.removeView(popupView);
        showing = false;
        if (null != listener) {
            listener.onVisibilityChanged(false);
        }
    }

    private void onRootClicked(View v) {
        dismiss();
    }

    private void onResetClicked(View v) {
        // Reset only clears the stored values and the inputs. The panel stays open and the
        // listener is not told until sure is pressed.
        minValue = -1;
        maxValue = -1;
        keyword = "";
        fillInputs();
    }

    /**
     * 内容填充到输入栏
     */
    public final void fillInputs() {
        if (!TextUtils.isEmpty(keyword)) {
            keywordInput.setText(keyword);
        } else {
            keywordInput.setText("");
        }
        // Any value at or above 0 is shown as text, and -1 gives an empty box.
        if (minValue > -1) {
            minInput.setText(""+minValue);
        } else {
            minInput.setText("");
        }
        if (maxValue > -1) {
            maxInput.setText(""+maxValue);
        } else {
            maxInput.setText("");
        }
    }

    /**
     * 点击确定
     */
    private void onSureClicked(View v) {
        //最小值
        String minStr = minInput.getText().toString();
        // An empty box clears the bound to -1. A negative number stops the apply with a toast and
        // keeps the panel open.
        if (minStr.length() > 0) {
            minValue = Integer.parseInt(minStr);
            if (minValue < 0) {
                ToastHelper.showShortMessage("最小值不能小于0");
                return;
            }
        } else {
            minValue = -1;
        }
        //最大值
        String maxStr = maxInput.getText().toString();
        if (maxStr.length() > 0) {
            maxValue = Integer.parseInt(maxStr);
            if (maxValue < 0) {
                ToastHelper.showShortMessage("最大值不能小于0");
                return;
            }
        } else {
            maxValue = -1;
        }

        // The order check runs only when both bounds are set. For example, min 50 and max 20 is
        // rejected, while min 20 and max 20 passes.
        if (maxValue > -1 && minValue > -1 && maxValue < minValue) {
            ToastHelper.showShortMessage("最大值不能小于最小值");
            return;
        }
        // The keyword is stored trimmed so the next show refills the same text.
        keyword = keywordInput.getText().toString().trim();
        dismiss();
        if (null != listener) {
            // The listener receives the trimmed keyword, and -1 for any bound left empty.
            listener.onFilterApplied(
                    keywordInput.getText().toString().trim(),
                    minValue,
                    maxValue
            );
        }
    }
}
