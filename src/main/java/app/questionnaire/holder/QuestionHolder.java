/*
 * Row holder for a choice question. bind records the read-only flag and the question, then shows
 * the required marker, the two-digit order number and a title built from a choice badge, the topic
 * and an optional person. It hands the question and its options to AnswerOptionAdapter. A click on
 * an option changes the question's answer directly, redraws the option list and notifies the
 * QuestionnaireListener.
 */
package app.questionnaire.holder;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.Questionnaire;
import com.hz.purchase.R;

import app.questionnaire.adapter.AnswerOptionAdapter;
import app.questionnaire.adapter.QuestionnaireAdapter;
import app.util2.DensityUtils;

public class QuestionHolder extends RecyclerView.ViewHolder {
    public QuestionnaireAdapter.QuestionnaireListener listener;


    public Questionnaire.QuestionItem question;//当前题目。这个时逻辑，UI界面显示的View内的数据，需要从这里取出。

    public TextView mustView;

    public TextView orderView;

    public TextView topicView;

    public RecyclerView answerList;

    public AnswerOptionAdapter optionAdapter;

    /**
     * Set in bind and checked on each option click, so a read-only row ignores clicks.
     */
    public boolean readOnly;

    public QuestionHolder(View itemView, QuestionnaireAdapter.QuestionnaireListener optionClickListener) {
        super(itemView);
        this.listener = optionClickListener;

        this.mustView = itemView.findViewById(R.id.tvMust);
        this.orderView=itemView.findViewById(R.id.tvOrder);
        this.topicView = itemView.findViewById(R.id.tvQuestion);
        this.answerList = itemView.findViewById(R.id.rvAnswer);
        LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        this.answerList.setLayoutManager(manager);

        // One option adapter lives as long as the holder and is refilled on each bind. Its
        // child-click events drive the answer changes.
        optionAdapter = new AnswerOptionAdapter();
        optionAdapter.setOnItemChildClickListener(this::onOptionClicked);
        this.answerList.setAdapter(optionAdapter);

        this.answerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each option except the first gets a 4dp top gap, so the list starts flush and
                // the options are spaced evenly.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = DensityUtils.dpToPx(itemView.getContext(), 4f);
                }
            }
        });
    }

    private void onOptionClicked(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Clicks before the first bind, or on a read-only row, change nothing.
        if (question == null || readOnly) {
            return;
        }

        // position indexes questionnaireOption directly, which relies on bind having given the
        // adapter this same list.
        Questionnaire.AnswerOption option = question.questionnaireOption.get(position);

        //多选
        if (question.type == 1) {
            //是否已经有answer
            if (question.hasAnswer(option.id + "")) {
                // Type 1 toggles the option id in the answer, so a second click on the same option
                // removes it again.
                question.removeAnswer(option.id + "");
            } else {
                question.addAnswer(option.id + "");
            }

        } else {
            // Any other type keeps a single answer, so picking option id 5 replaces the earlier
            // choice with "5".
            question.answer = option.id + "";
        }
        // All rows are redrawn because a single-choice click can clear the mark on another row.
        optionAdapter.notifyDataSetChanged();


        if (listener != null) {
            // Called after each accepted click, once the answer has been updated.
            listener.onCancel();
        }
    }

    public void bind(boolean isReadOnly, Questionnaire.QuestionItem question) {
        this.readOnly=isReadOnly;

        this.question = question;

        if (question.required == 1) {
            this.mustView.setVisibility(View.VISIBLE);
        } else {
            this.mustView.setVisibility(View.INVISIBLE);
        }

        orderView.setText(formatOrder(question.orderNum));

        SpannableStringBuilder topicBuilder = new SpannableStringBuilder();
        // The badge comes first. Type 1 gets the multi-choice badge, matching how the click
        // handler treats it, and any other type gets the single-choice badge in the same colour.
        if (question.type == 1) {
            SpannableStringBuilder badge = new SpannableStringBuilder(" [多选]");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3DBB2B"));
            badge.setSpan(span, 0, badge.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            topicBuilder.append(badge);
        } else {
            SpannableStringBuilder badge = new SpannableStringBuilder(" [单选]");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3DBB2B"));
            badge.setSpan(span, 0, badge.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            topicBuilder.append(badge);

        }

        SpannableStringBuilder topic = new SpannableStringBuilder(question.topic);
        // INCLUSIVE_EXCLUSIVE spans do not grow over text appended after them. The person suffix
        // therefore keeps the view's default colour.
        topic.setSpan(new ForegroundColorSpan(Color.parseColor("#0F131A")), 0, topic.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        topicBuilder.append(topic);
        if (!TextUtils.isEmpty(question.person)) {
            topicBuilder.append(":" + question.person);

        }

        topicView.setText(topicBuilder);

        optionAdapter.setQuestionAndOptions(question, question.questionnaireOption);
    }

    public final String formatOrder(int orderNum) {
        if (orderNum < 10) {
            return "0" + orderNum;
        } else {
            return orderNum + "";
        }
    }


}
