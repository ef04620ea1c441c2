/*
 * Row holder for a free-text question. bind shows the required marker, the numbered title and the
 * saved answer. The holder is its own TextWatcher, so each edit is written back to the bound
 * question's answer.
 */
package app.questionnaire.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.Questionnaire;
import com.hz.purchase.R;

public class InputHolder extends RecyclerView.ViewHolder implements TextWatcher {

    public TextView mustView;

    public TextView titleView;

    public EditText inputView;

    /**
     * Replaced on each bind, so after recycling the watcher writes into the question now shown,
     * not the previous one.
     */
    public Questionnaire.QuestionItem question;

    public InputHolder(View itemView) {
        super(itemView);
        this.mustView = itemView.findViewById(R.id.tvMust);
        this.titleView = itemView.findViewById(R.id.tvQuestion);

        this.inputView = itemView.findViewById(R.id.etIn);
        this.inputView.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.question != null) {
            this.question.answer = s.toString();
        }
    }

    public void bind(boolean isReadOnly, Questionnaire.QuestionItem question) {
        this.question = question;

        // INVISIBLE rather than GONE keeps the marker's space, so titles line up whether or not
        // the question is required.
        if (question.required == 1) {
            this.mustView.setVisibility(View.VISIBLE);
        } else {
            this.mustView.setVisibility(View.INVISIBLE);
        }


        // Example: orderNum 3, topic "Name" and person "A" give the title "03 Name:A".
        if (!TextUtils.isEmpty(question.person))
            this.titleView.setText(formatOrder(question.orderNum) + " " + question.topic + ":" + question.person);
        else
            this.titleView.setText(formatOrder(question.orderNum) + " " + question.topic);

        // The watcher is detached while the text is set. Otherwise the setText calls would write
        // into question.answer, and in read-only mode the placeholder space would replace an empty
        // answer.
        inputView.removeTextChangedListener(this);
        if (isReadOnly) {
            inputView.setEnabled(false);
            if (TextUtils.isEmpty(question.answer)) {
                inputView.setText(" ");
            } else {
                inputView.setText(question.answer);
            }
        } else {
            inputView.setEnabled(true);
            inputView.setText(question.answer);
            // Moves the cursor to the end of the restored text, so typing in a focused field
            // continues after it.
            if (inputView.isFocused()) {
                inputView.setSelection(inputView.getText().toString().length());
            }
        }
        inputView.addTextChangedListener(this);
    }

    public final String formatOrder(int orderNum) {
        if (orderNum < 10) {
            return "0" + orderNum;
        } else {
            return orderNum + "";
        }
    }
}
