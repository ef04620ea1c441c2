/*
 * Loads one questionnaire by the "id" extra, shows its questions through QuestionnaireAdapter, and
 * validates and submits the answers. bindQuestionnaire stores the loaded questionnaire in the
 * questionnaire field, which the adapter callbacks, confirmExit and collectAnswersAndSubmit all
 * read, each guarding against null. The adapter's confirm callback starts collectAnswersAndSubmit,
 * which checks the visible required questions and hands the answered ones to submitAnswers. A
 * successful submit opens QuestionnaireFinishActivity, sets RESULT_OK and closes this screen, so a
 * caller that used startForResult can refresh.
 */
package com.gardevan.yyg.module.qnr;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.Questionnaire;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.ui.binding.ListLoadBinding;
import app.questionnaire.adapter.QuestionnaireAdapter;
import app.util2.DensityUtils;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问卷详情
 */
public class QuestionnaireDetailActivity extends BaseV2Activity<ListLoadBinding, BaseViewModel> {

    public QuestionnaireAdapter adapter;

    /**
     * This stays null until the first successful load, so before that the close action exits
     * directly and submit does nothing.
     */
    public Questionnaire questionnaire;

    /**
     * The id is -1 when the extra is missing; loadQuestionnaire sends whatever value is here.
     */
    public int questionnaireId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_detail;
    }

    /**
     * The parameter named resultCode is used as the request code; QuestionnaireActivity passes 32
     * and checks for it in onActivityResult.
     */
    public static void startForResult(Activity activity, int questionnaireId, int resultCode) {
        Intent intent = new Intent(activity, QuestionnaireDetailActivity.class);
        intent.putExtra("id", questionnaireId);
        activity.startActivityForResult(intent, resultCode);
    }

    public static void start(Context context, int questionnaireId) {
        Intent intent = new Intent(context, QuestionnaireDetailActivity.class);
        intent.putExtra("id", questionnaireId);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        // The load starts here and reads questionnaireId, so it depends on handleIntent having
        // stored the extra first.
        loadQuestionnaire();
    }

    @Override
    public void handleIntent(Intent intent) {
        questionnaireId = intent.getIntExtra("id", -1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.includedLayout.imageFirst.setOnClickListener(view -> {
            onCloseClick(view);
        });
        binding.includedLayout.imageSecond.setVisibility(View.GONE);
        binding.includedLayout.textFirst.setText("有奖问卷");
        binding.loadView.setLoad(new LoadStateHelper());
        // A retry from the load view simply repeats loadQuestionnaire.
        binding.loadView.setLoadRefresh(() -> {
            onRefresh();
        });
        adapter = new QuestionnaireAdapter();
        adapter.setListener(new QuestionnaireAdapter.QuestionnaireListener() {
            @Override
            public void onConfirm() {
                //收集答案并提交
                collectAnswersAndSubmit();
            }

            // On cancel, updateHide is run again on the questionnaire and every row is redrawn, so
            // the adapter re-renders its rows from the updated questionnaire.
            @Override
            public void onCancel() {
                //更新显示隐藏逻辑
                if (questionnaire != null) {
                    questionnaire.updateHide();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Only the first item gets a 10dp top inset; no bottom offset is set here.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //获取当前view在列表中对应的位置
                if (parent.getChildAdapterPosition(view) == 0) {//第一项设置整体顶部补偿
                    outRect.top = DensityUtils.dpToPx(QuestionnaireDetailActivity.this, 10.0F);
                } else {//其余项设置为单独间距
                    outRect.top = DensityUtils.dpToPx(QuestionnaireDetailActivity.this, 0.0F);
                }
            }
        });

    }


    /**
     * 加载问卷
     */
    public final void loadQuestionnaire() {
        // The load view is put in its empty state while the request runs. Failure and any code
        // other than "000000" switch it to showLoading; only success binds the data.
        binding.loadView.showEmpty();
        ApiRequests.getQuestionnaireTopic(questionnaireId).subscribe(new HttpCallback<ResponseData<Questionnaire>>() {
            @Override
            public void onFailure(ErrorCode error) {
                binding.loadView.showLoading();
            }

            @Override
            public void onSuccess(ResponseData<Questionnaire> data) {
                if ("000000".equals(data.getCode())) {
                    bindQuestionnaire(data.getContent());
                } else {
                    binding.loadView.showLoading();
                }
            }
        });
    }

    private void onRefresh() {
        loadQuestionnaire();
    }

    /**
     * 监听关闭点击
     *
     * @param view
     */
    private void onCloseClick(View view) {
        confirmExit();
    }

    /**
     * Returns true unconditionally, so confirmExit shows the dialog whenever it reaches this
     * check.
     */
    public final boolean shouldConfirmExit() {
        return true;
    }

    public final void confirmExit() {
        // The exit dialog appears only for a loaded questionnaire whose isAnswer is 0. Viewing an
        // answered one, or closing before the load finishes, exits directly. Both the close icon
        // and back press come here.
        if (questionnaire != null && questionnaire.isAnswer == 0) {
            // 仅在问卷未完成且满足某些条件时显示对话框
            if (shouldConfirmExit()) {
                DialogHelper.showConfirmWithTitle(this, "放弃答卷提醒", "确定要放弃本次答卷？", "取消", "确定", new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        QuestionnaireDetailActivity.this.finish();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 滚动滚动到指定滚动位置
     *
     * @param pos
     */
    public final void scrollToPosition(int pos) {
        // The scroll runs only if a layout manager is set, and it assumes that manager is a
        // LinearLayoutManager. Offset 0 puts the target row at the top.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(pos, 0);
        }
    }

    /**
     * 绑定问卷
     *
     * @param data
     */
    public final void bindQuestionnaire(Questionnaire data) {
        // The field is set before the adapter receives the data so that callbacks fired from the
        // adapter find it. updateHide runs before setQuestionnaire so the first render already
        // uses the current hide flags.
        questionnaire = data;
        binding.loadView.showContent();
        binding.tabTwo.setText(data.title);
        binding.titleText.setText("共 " + data.questionCount + " 题");
        binding.tabOne.setText(data.createTime);
        data.updateHide();
        adapter.setQuestionnaire(data);
    }

    /**
     * 显示问卷不可提交提醒
     */
    public final void showSubmitErrorDialog(String message) {
        DialogHelper.showConfirmWithTitle(this, "无法提交问卷提醒", message, "", "知道了", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 提交答案
     *
     * @param list
     */
    public void submitAnswers(List<HashMap<String, Object>> list) {
        // The load view stays in the empty state during submission and returns to content on
        // failure or rejection, so the user can correct the answers and resubmit.
        binding.loadView.showEmpty();
        ApiRequests.submitQuestionnaire(list).subscribe(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("提交失败");
                binding.loadView.showContent();
            }

            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                // Success requires both the "000000" code and a true content flag. The finish
                // screen gets strategy, luckyDrawId and url from the bound questionnaire, and
                // RESULT_OK tells the list screen to refresh.
                if ("000000".equals(data.getCode()) && data.getContent()) {
                    //成功
                    QuestionnaireFinishActivity.startFinish(QuestionnaireDetailActivity.this, questionnaire.strategy, questionnaire.luckyDrawId, questionnaire.url);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showSubmitErrorDialog(data.getMessage());
                    binding.loadView.showContent();
                }
            }
        });
    }

    /**
     * 收集答案并提交
     */
    public final void collectAnswersAndSubmit() {
        if (questionnaire == null) return;

        List<HashMap<String, Object>> answers = new ArrayList<>();
        // Hidden questions are skipped. A required visible question with an empty answer scrolls
        // to position i, shows a toast and stops without submitting. An optional empty one is left
        // out, and each answered one becomes a map entry. For example, with visible questions at 0
        // to 2 and question 1 required but empty, the list scrolls to 1 and nothing is sent.
        for (int i = 0; i < questionnaire.question.size(); i++) {
            Questionnaire.QuestionItem item = questionnaire.question.get(i);
            if (!item.hide) { // 检查问题是否隐藏
                if (TextUtils.isEmpty(item.answer)) {
                    // 如果问题是必答的，但答案为空，则提示用户
                    if (item.required == 1) {
                        scrollToPosition(i);
                        ToastHelper.showShortMessage("请检查题目是否填写完整。");
                        return;
                    }
                } else {
                    // 已作答的问题添加到答案列表
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("questionnaireId", questionnaire.id);
                    map.put("topicId", item.id);
                    map.put("answer", item.answer);
                    answers.add(map);
                }
            }
        }
        // 如果一切正常，提交答案
        submitAnswers(answers);
    }


    /**
     * Back press goes through the same exit confirmation as the close icon.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

}
