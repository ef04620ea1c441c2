/*
 * Static helpers that show alert and confirm dialogs through DialogBuilder. DialogBuilder stores
 * the title, message, buttons and colours and turns them into a Dialog from one shared layout.
 * Each helper builds the dialog, shows it only if the activity is not finishing, and routes button
 * taps to an optional DialogCallback. In a built dialog, each button first dismisses the dialog
 * and then calls its DialogInterface listener, and the helpers' listeners forward to the callback.
 * Back presses and outside touches never close a built dialog, so only its buttons or its close
 * icon can.
 */
package app.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.hz.purchase.R;

public final class DialogHelper {
    public static void showAlert(Activity activity, String message) {
        // One-button alert with a fixed default title and button label and no callback, so the tap
        // only closes it.
        showAlertWithButton(activity, message, "确定", null);
    }


    public static DialogBuilder createBuilder(Context context) {
        return new DialogBuilder(context);
    }

    /**
     * Two-button confirm with a fixed title and a fixed negative label. callback may be null, in
     * which case both buttons only dismiss.
     */
    public static void showConfirm(Activity activity, String message, String positiveButton, DialogCallback callback) {

        Dialog dialog = new DialogBuilder(activity)
                .setTitleWithGravity("温馨提示", Gravity.CENTER)
                .setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            // Only onNegative runs here; the builder has already dismissed the
                            // dialog before this listener is called.
                            callback.onNegative(dialog);
                        }
                    }
                })
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (callback != null) {
                            callback.onPositive(dialog);
                        }
                        dialog.dismiss();
                    }
                })
                .create();

        // The dialog is built first and then not shown here, so no window is attached to an
        // activity that is closing.
        if (activity.isFinishing()) {
            return;
        }
        dialog.show();


    }


    /**
     * Like showConfirm, but the title and every label come from the caller. An empty label hides
     * that button and the divider.
     */
    public static void showConfirmWithTitle(Activity activity, String title, String message, String negative, String positive, DialogCallback callback) {

        Dialog dialog = DialogHelper.createBuilder(activity)
                .setTitleWithGravity(title, Gravity.CENTER)
                .setMessage(message)
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onNegative(dialog);
                        }
                    }
                })
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (callback != null) {
                            callback.onPositive(dialog);
                        }
                        dialog.dismiss();
                    }
                })
                .create();

        if (activity.isFinishing()) {
            return;
        }
        dialog.show();


    }

    /**
     * Only onPositive is ever called here, because this dialog has no negative button.
     */
    public static void showAlertWithButton(Activity activity, String message, String positive, DialogCallback callback) {

        Dialog dialog = DialogHelper.createBuilder(activity)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (callback != null) {
                            callback.onPositive(dialog);
                        }
                        dialog.dismiss();
                    }
                })
                .create();

        if (activity.isFinishing()) {
            return;
        }
        dialog.show();


    }

    /**
     * Holds plain fields with chainable setters. Nothing is built until create(), so the setters
     * can be called in any order before that.
     */
    public static class DialogBuilder {
        public Context context;
        /**
         * Default theme; the two-argument constructor replaces it.
         */
        public int themeResId = R.style.lb_dialog_custom;
        public String title;
        /**
         * Decides only whether the title and close icon are set up. create() makes the dialog
         * non-cancelable either way.
         */
        public boolean cancelable = true;
        public int titleGravity = Gravity.CENTER;
        public int messageGravity = Gravity.CENTER;

        /**
         * The close icon stays hidden unless this is true.
         */
        public boolean showCloseButton = false;
        /**
         * When set, this replaces everything in the content area, and message and messageGravity
         * are ignored.
         */
        public View customView;
        /**
         * Default text colours for the negative and positive buttons; the WithColor setters
         * override them.
         */
        public int negativeColor = Color.parseColor("#999999"), positiveColor = Color.parseColor("#03ce97");

        public String message, negativeText, positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;


        /**
         * Each create() call sets this. The click handlers read it at click time, so they act on
         * the most recently created dialog.
         */
        public Dialog dialog;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setMessageWithGravity(String message, int gravity) {
            this.message = message;
            this.messageGravity = gravity;
            return this;
        }

        /**
         * color is an ARGB int, not a resource id.
         */
        public DialogBuilder setNegativeButtonWithColor(String text, @ColorInt int color, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeColor = color;
            this.negativeListener = listener;
            return this;
        }

        public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DialogBuilder setPositiveButtonWithColor(String text, @ColorInt int color, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveColor = color;
            this.positiveListener = listener;
            return this;
        }

        public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setTitleWithGravity(String title, int gravity) {
            this.title = title;
            this.titleGravity = gravity;
            return this;
        }


        /**
         * These static getters read the builder's fields at the moment they are called, so the
         * click handlers pick up a listener that was replaced after create().
         */
        public static Dialog getDialog(DialogBuilder dialogBuilder){
            return dialogBuilder.dialog;
        }
        public static DialogInterface.OnClickListener getPositiveListener(DialogBuilder dialogBuilder){
            return dialogBuilder.positiveListener;
        }
        public static DialogInterface.OnClickListener getNegativeListener(DialogBuilder dialogBuilder){
            return dialogBuilder.negativeListener;
        }

        public Dialog create() {
            dialog = new Dialog(context, themeResId);
            final View contentView = LayoutInflater.from(context).inflate(R.layout.xbase_dialog_layout_custom, null);
            TextView tv_title = contentView.findViewById(R.id.tv_title);
            ImageView iv_btn_close = contentView.findViewById(R.id.iv_btn_close);
            TextView tv_message = contentView.findViewById(R.id.c_message);
            TextView tv_positice = contentView.findViewById(R.id.c_positiveButton);
            TextView tv_negative = contentView.findViewById(R.id.c_negativeButton);
            LinearLayout wrapContent = contentView.findViewById(R.id.c_content);
            View vLine = contentView.findViewById(R.id.v_line);


            if (cancelable) {
                // An empty or null title falls back to a default text and keeps the layout's own
                // gravity; titleGravity applies only to a title that was given.
                if (TextUtils.isEmpty(title)) {
                    tv_title.setText("提示");
                } else {
                    tv_title.setText(title);
                    tv_title.setGravity(titleGravity);
                }
                iv_btn_close.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
                iv_btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog(DialogBuilder.this).dismiss();
                    }
                });
            } else {
                // A non-cancelable builder shows no title, and the close icon keeps whatever
                // visibility the layout defines.
                contentView.findViewById(R.id.tv_title).setVisibility(View.GONE);
            }
            if (customView != null) {
                wrapContent.removeAllViews();
                wrapContent.addView(customView);
            } else {
                tv_message.setText(message);
                tv_message.setGravity(messageGravity);
            }

            // An empty or null label hides the button and the divider. For example, with only
            // positiveText set, the negative button and the divider disappear and the positive
            // button stands alone.
            if (TextUtils.isEmpty(positiveText)) {
                tv_positice.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            } else {
                tv_positice.setText(positiveText);
                tv_positice.setTextColor(positiveColor);
                tv_positice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then calls the listener with the same dialog and
                        // BUTTON_POSITIVE.
                        getDialog(DialogBuilder.this).dismiss();
                        if (getPositiveListener(DialogBuilder.this) != null) {
                            getPositiveListener(DialogBuilder.this).onClick(getDialog(DialogBuilder.this), DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            }
            if (TextUtils.isEmpty(negativeText)) {
                tv_negative.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            } else {
                tv_negative.setText(negativeText);
                tv_negative.setTextColor(negativeColor);
                tv_negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same order for the negative button, passing BUTTON_NEGATIVE.
                        getDialog(DialogBuilder.this).dismiss();
                        if (getNegativeListener(DialogBuilder.this) != null) {
                            getNegativeListener(DialogBuilder.this).onClick(getDialog(DialogBuilder.this),DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            }
            dialog.setCanceledOnTouchOutside(false);
            // Back presses and touches outside never close the dialog, so every path out goes
            // through a button or the close icon.
            dialog.setCancelable(false);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // setContentView replaces what addContentView just added, so contentView ends up as
            // the dialog's only content.
            dialog.setContentView(contentView);
            return dialog;
        }

        /**
         * Shows the dialog without the isFinishing check that the static helpers make, so the
         * caller must know the activity is still alive.
         */
        public Dialog show() {
            Dialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /**
     * Both methods must be implemented, even where a helper only calls one of them.
     */
    public interface DialogCallback {
        void onPositive(DialogInterface dialogInterface);

        void onNegative(DialogInterface dialogInterface);
    }
}
