/*
 * Row holder for the end of a questionnaire. Tapping the submit view calls the listener's
 * onConfirm. setHintMode shows the hint in place of the button when read-only, and the button
 * otherwise.
 */
package app.questionnaire.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

import app.questionnaire.adapter.QuestionnaireAdapter;

public class SubmitHolder extends RecyclerView.ViewHolder {
    public QuestionnaireAdapter.QuestionnaireListener listener;
    public TextView submitButton;
    public TextView hintView;

    public SubmitHolder(View itemView, QuestionnaireAdapter.QuestionnaireListener optionClickListener) {
        super(itemView);
        this.listener = optionClickListener;
        this.submitButton = itemView.findViewById(R.id.tvBtnSubmit);
        this.hintView = itemView.findViewById(R.id.tvHint);

        this.submitButton.setOnClickListener(this::onSubmitClicked);

    }


    private void onSubmitClicked(View view) {
        // Without a listener the tap does nothing.
        if (this.listener != null)
            this.listener.onConfirm();
    }

    public void setHintMode(boolean readOnly) {

        if (readOnly) {
            // GONE removes the hidden view from the layout, so the visible one takes its place
            // without leaving a gap.
            this.submitButton.setVisibility(View.GONE);
            this.hintView.setVisibility(View.VISIBLE);
        } else {
            this.submitButton.setVisibility(View.VISIBLE);
            this.hintView.setVisibility(View.GONE);
        }
    }
}
