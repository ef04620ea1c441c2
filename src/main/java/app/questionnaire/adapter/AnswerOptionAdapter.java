/*
 * Renders the answer options of a single questionnaire question, choosing a multi-choice or
 * single-choice icon and its checked state from the question held in questionItem. Taps on an
 * option's llBtn are reported as child clicks.
 */
package app.questionnaire.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.Questionnaire;
import com.hz.purchase.R;

import java.util.List;

/**
 * 答案选项的Adapter
 *
 */
public class AnswerOptionAdapter extends BaseQuickAdapter<Questionnaire.AnswerOption, BaseViewHolder> {
    public Questionnaire.QuestionItem questionItem;

    public AnswerOptionAdapter() {
        super(R.layout.item_questionnaire_answer);
        addChildClickViewIds(R.id.llBtn);
    }

    public void setQuestionAndOptions(Questionnaire.QuestionItem questionItem, List<Questionnaire.AnswerOption> answerOptions) {
        this.questionItem = questionItem;
        // questionItem is assigned before setList so the redraw triggered by the new list binds
        // against this question.
        setList(answerOptions);
    }

    @Override
    public void convert(BaseViewHolder helper, Questionnaire.AnswerOption item) {
        helper.setText(R.id.tvAnswer, item.option.trim());

        if (questionItem.type == 1) {//多选
            // Checked state is looked up by the option id as a string, e.g. id 7 is checked
            // through hasAnswer("7"); any type other than 1 uses the single-choice icons.
            if (questionItem.hasAnswer("" + item.id)) {//选中状态
                helper.setImageResource(R.id.ivStatus, R.mipmap.ic_answer_m_1);
            } else {//不选中状态
                helper.setImageResource(R.id.ivStatus, R.mipmap.ic_answer_m_0);
            }
        } else {
            if (questionItem.hasAnswer("" + item.id)) {//选中状态
                helper.setImageResource(R.id.ivStatus, R.mipmap.ic_answer_s_1);
            } else {//不选中状态
                helper.setImageResource(R.id.ivStatus, R.mipmap.ic_answer_s_0);
            }
        }

    }
}
