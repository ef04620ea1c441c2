/*
 * Lays out a whole questionnaire in one RecyclerView: row 0 is a header, rows 1 to n are the n
 * questions in order, and row n + 1 is the submit area. getItemViewType maps each row to one of
 * five view types, onCreateViewHolder inflates a matching holder, and onBindViewHolder fills it
 * from the shared questionnaire, passing whether isAnswer equals 1. The listener reaches the
 * submit and choice holders only when they are created.
 */
package app.questionnaire.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.Questionnaire;
import com.hz.purchase.R;

import app.questionnaire.holder.DescriptionHolder;
import app.questionnaire.holder.EmptyHolder;
import app.questionnaire.holder.InputHolder;
import app.questionnaire.holder.QuestionHolder;
import app.questionnaire.holder.SubmitHolder;

/**
 * * 问卷的Adapter
 *
 */
public class QuestionnaireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Questionnaire questionnaire;
    public QuestionnaireListener listener;

    public void setQuestionnaire(Questionnaire questionnaire) {
        // Replacing the questionnaire redraws every row, since the row count and types may change.
        this.questionnaire = questionnaire;
        notifyDataSetChanged();
    }

    public void setListener(QuestionnaireListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (questionnaire != null && questionnaire.question != null) {
            // Adds the header and submit rows, e.g. three questions give five rows; a null
            // questionnaire or question list gives none, so getItemViewType and onBindViewHolder
            // never run without a questionnaire to read.
            return questionnaire.question.size() + 2;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        //第一个位置是标题，最后一个位置是底部按钮，如果有备注
        if (position == 0) {
            // Type 0 is an empty placeholder, used for a header without a description, for hidden
            // questions and for question types other than 0, 1 or 2.
            if (TextUtils.isEmpty(questionnaire.desc)) {
                return 0;
            } else {
                return 1;
            }
        } else if (position == questionnaire.question.size() + 1) {
            return 2;
        } else {
            // Question rows are offset by one for the header, e.g. position 1 reads question 0.
            Questionnaire.QuestionItem questionItem = questionnaire.question.get(position - 1);
            if (questionItem.hide) {
                return 0;
            }
            if (questionItem.type == 0 || questionItem.type == 1) {//单选或多选
                return 3;
            } else if (questionItem.type == 2) {//输入框
                return 4;
            } else {
                return 0;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's view type; type 0 placeholders match no case and need no
        // binding.
        switch (holder.getItemViewType()) {
            case 1: {//问卷描述
                ((DescriptionHolder) holder).setDescription(questionnaire.desc);
            }
            break;
            case 2: {//提交按钮
                ((SubmitHolder) holder).setHintMode(questionnaire.isAnswer == 1);
            }
            break;
            case 3: {//单选多选
                Questionnaire.QuestionItem questionItem = questionnaire.question.get(position - 1);
                ((QuestionHolder) holder).bind(questionnaire.isAnswer == 1, questionItem);
            }
            break;
            case 4: {//文字输入
                Questionnaire.QuestionItem questionItem = questionnaire.question.get(position - 1);
                ((InputHolder) holder).bind(questionnaire.isAnswer == 1, questionItem);
            }
            break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1: {//问卷描述
                final View view = inflater.inflate(R.layout.item_questionnaire_title, parent, false);
                return new DescriptionHolder(view);
            }
            case 2: {//提交按钮
                final View view = inflater.inflate(R.layout.item_questionnaire_bottom, parent, false);
                // The listener is captured at creation, so setListener must be called before these
                // holders are made; holders created earlier keep the old reference.
                return new SubmitHolder(view, listener);
            }
            case 3: {//单选多选
                final View view = inflater.inflate(R.layout.item_questionnaire_choice, parent, false);
                return new QuestionHolder(view, listener);
            }
            case 4: {//输入框
                final View view = inflater.inflate(R.layout.item_questionnaire_input, parent, false);
                return new InputHolder(view);
            }
            default: {//隐藏项或无描述时的空Holder
                final View view = inflater.inflate(R.layout.item_questionnaire_empty, parent, false);
                return new EmptyHolder(view);
            }
        }
    }

    public interface QuestionnaireListener {
        void onConfirm();

        void onCancel();
    }
}
