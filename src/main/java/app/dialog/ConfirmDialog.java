/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a title, a
 * caller-supplied view and confirm and cancel buttons. The single static method inflates the
 * shared layout and swaps the caller's view into its content container. It wires both buttons to
 * dismiss the dialog and then notify the optional ConfirmListener, and finally sizes the window
 * and shows it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hz.purchase.R;

public class ConfirmDialog {

    public static void show(Context context, String title, View v, ConfirmListener listener) {
        // The padding is in raw pixels, not dp, and it replaces any padding the caller had set on
        // the view.
        v.setPadding(20, 20, 20, 20);

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View listDialog = LayoutInflater.from(context).inflate(
                R.layout.dialog_date_normal, null);

        ((TextView) listDialog.findViewById(R.id.title)).setText(title);
        View btnConfirm = listDialog.findViewById(R.id.button_confirm);
        View btnCancel = listDialog.findViewById(R.id.button_cancel);
        LinearLayout mContent = listDialog.findViewById(R.id.content);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers close the dialog first, so the listener runs after dismissal; with
                // a null listener a tap just closes the dialog.
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        // This clears whatever children the layout declares in the container; v must not already
        // have a parent, or addView throws IllegalStateException.
        mContent.removeAllViews();
        mContent.addView(v);

        dialog.setContentView(listDialog);
        // The inflated view gets layout params only once setContentView has attached it to the
        // window, so this must come after the call above; the width is then forced to the full
        // screen width in pixels.
        ViewGroup.LayoutParams layoutParams = listDialog.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        listDialog.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Closing the dialog by an outside touch skips both button handlers, so the listener is
        // not called in that case.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
