/*
 * Shows the user's questionnaires as a paged, refreshable list. Each row's status label and its
 * lucky, scan and join buttons are set from the item's status, isAnswer, strategy and isLuckyDraw
 * fields. Button taps go to onItemClick. Joining calls joinQuestionnaire, which re-fetches the
 * questionnaire to check its current state before opening QuestionnaireDetailActivity for result
 * with request code 32. onActivityResult refreshes the list when that screen returns RESULT_OK
 * after a successful submit.
 */
package com.gardevan.yyg.module.qnr;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.Questionnaire;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.config.ApiConfig;
import app.ui.binding.ListTitleBinding;
import app.util2.DensityUtils;
import app.util2.TextDrawableUtils;
import app.util2.ToastHelper;

import java.util.ArrayList;

/**
 * 问卷列表
 */
public class QuestionnaireActivity extends BaseV2Activity<ListTitleBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionnaireActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The first title icon closes the screen and the second is hidden, so the title bar shows
        // only a back icon and the title text.
        binding.titleBar.imageFirst.setOnClickListener(view -> {
            onCloseClick(view);
        });
        binding.titleBar.imageSecond.setVisibility(View.GONE);
        binding.titleBar.textFirst.setText("有奖问卷");
        binding.listView.setLoad(new LoadStateHelper());
        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        // The data helper supplies the row layout, fetches each page through loadPage and binds
        // each row; the list view itself holds the loaded items that bindItem and onItemClick read
        // by position.
        binding.listView.setDataHelper(new ListDataHelper() {

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_questionnaire;
            }

            @Override
            public void onLoadPage(int page) {
                // Both pull-to-refresh and load-more arrive here with a page number, and loadPage
                // reports the outcome back through setRequestData for that same page.
                loadPage(page);
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                // The cast holds because loadPage only feeds the list with Questionnaire results.
                Questionnaire item = (Questionnaire) binding.listView.getItem(position);
                TextDrawableUtils.setRightDrawable((TextView) holder.findView(R.id.tvBtnScan), R.mipmap.icon_question_item_right, 14f, 14f);
                holder.setText2(R.id.tvName, item.title);
                holder.setText2(R.id.tvNum, item.questionCount + "");
                holder.setText2(R.id.tvTime, item.createTime);
                // Status 2 and 3 show a label with its divider; any other value, such as 1, hides
                // both. Every branch sets visibility explicitly because rows are recycled and
                // would otherwise keep a previous item's state.
                if (item.status == 2) { //已暂停
                    holder.setText2(R.id.tvStatus, "已暂停");
                    holder.findView(R.id.tvStatus).setVisibility(View.VISIBLE);
                    holder.findView(R.id.vStatusDiv).setVisibility(View.VISIBLE);
                } else if (item.status == 3) { //已结束
                    holder.setText2(R.id.tvStatus, "已结束");
                    holder.findView(R.id.tvStatus).setVisibility(View.VISIBLE);
                    holder.findView(R.id.vStatusDiv).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.tvStatus).setVisibility(View.GONE);
                    holder.findView(R.id.vStatusDiv).setVisibility(View.GONE);
                }
                // Answered rows hide join and show scan, and show lucky only when strategy is 1
                // and isLuckyDraw is 1. Unanswered rows never show lucky; they show join only when
                // status is 1, otherwise scan. For example, status 3 with isAnswer 0 shows scan,
                // and tapping it opens the not-participated dialog.
                if (item.isAnswer == 1) { //已参与过
                    holder.findView(R.id.tvBtnJoin).setVisibility(View.GONE);
                    holder.findView(R.id.tvBtnScan).setVisibility(View.VISIBLE);
                    if (item.strategy == 1 && item.isLuckyDraw == 1) { //抽奖是否还有执行权
                        holder.findView(R.id.tvBtnLucky).setVisibility(View.VISIBLE);
                        holder.findView(R.id.vBtnLuckyDiv).setVisibility(View.VISIBLE);
                    } else {
                        holder.findView(R.id.tvBtnLucky).setVisibility(View.GONE);
                        holder.findView(R.id.vBtnLuckyDiv).setVisibility(View.GONE);
                    }

                } else {
                    holder.findView(R.id.tvBtnLucky).setVisibility(View.GONE);
                    holder.findView(R.id.vBtnLuckyDiv).setVisibility(View.GONE);
                    if (item.status == 1) { //未参与
                        holder.findView(R.id.tvBtnJoin).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tvBtnScan).setVisibility(View.GONE);
                    } else { //非开始状态
                        holder.findView(R.id.tvBtnJoin).setVisibility(View.GONE);
                        holder.findView(R.id.tvBtnScan).setVisibility(View.VISIBLE);
                    }
                }
                // Only these three ids are registered, so taps elsewhere in the row never reach
                // onItemClick.
                holder.addChildClickListeners(R.id.tvBtnLucky, R.id.tvBtnScan, R.id.tvBtnJoin);
            }
        });
        binding.listView.showErrorAndReload();
        // The first row gets 10dp on top and every row gets 10dp below. Consecutive rows are
        // therefore 10dp apart, and the list starts 10dp below the title bar.
        binding.listView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //获取当前view在列表中对应的位置
                if (parent.getChildAdapterPosition(view) == 0) {//第一项设置整体顶部补偿
                    outRect.top = DensityUtils.dpToPx(QuestionnaireActivity.this, 10.0F);
                } else {//其余项设置为单独间距
                    outRect.top = DensityUtils.dpToPx(QuestionnaireActivity.this, 0.0F);
                }
                outRect.bottom = DensityUtils.dpToPx(QuestionnaireActivity.this, 10.0F);
            }
        });
        binding.listView.getAdapter().setOnItemChildClickListener((holder, view, position) -> {
            onItemClick(holder, view, position);
        });
    }

    /**
     * 加载页码数据
     *
     * @param page
     */
    public final void loadPage(int page) {
        // A failed request hands null for the page. A response coded "000000" hands the page's
        // result list. Any other code hands an empty list, false and the server message, so the
        // list view can show that message.
        ApiRequests.getQuestionnaireList(page)
                .subscribe(new HttpCallback<ResponseData<PageResult<Questionnaire>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        binding.listView.setRequestData(page, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<PageResult<Questionnaire>> data) {
                        if ("000000".equals(data.getCode())) {
                            binding.listView.setRequestData(page, data.getContent().getResult());
                        } else {
                            binding.listView.setRequestData(page, new ArrayList<>(), false, data.getMessage());
                        }
                    }
                });
    }

    /**
     * 监听item点击
     *
     * @param holder
     * @param view
     * @param position
     */
    private void onItemClick(RecyclerView.Adapter holder, View view, int position) {
        // The row's questionnaire is looked up by adapter position, and the tapped view's id
        // chooses the action.
        Questionnaire item = (Questionnaire) binding.listView.getItem(position);
        switch (view.getId()) {
            case R.id.tvBtnLucky: { //抽奖
                // The lottery page URL is the web base plus the row's luckyDrawId, e.g. id 7 gives
                // webBaseUrl + "/lottery?hz_translucent_bar=1&id=7"; the empty string is passed as
                // the title.
                CommonWebActivity.start(QuestionnaireActivity.this, "", ApiConfig.webBaseUrl + "/lottery?hz_translucent_bar=1&id=" + item.luckyDrawId);
                break;
            }
            case R.id.tvBtnJoin: { //开始答卷
                // Join goes through a fresh server check instead of opening the detail screen
                // directly, because the row may be out of date.
                joinQuestionnaire(item.id);
                break;
            }
            case R.id.tvBtnScan: { //查看问卷
                // Scan also appears on unanswered rows that are not in status 1, so isAnswer is
                // checked again here to decide between details and the not-participated dialog.
                if (item.isAnswer == 1) {
                    QuestionnaireDetailActivity.start(this, item.id);
                } else {
                    showNotParticipatedDialog();
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 32 is the request code joinQuestionnaire passes to startForResult. RESULT_OK is set only
        // after a successful submit, so the list reloads to show the row as answered.
        if (requestCode == 32 && resultCode == RESULT_OK) {
            binding.listView.refresh();
        }
    }


    /**
     * 参与问卷
     *
     * @param questionnaireId
     */
    public final void joinQuestionnaire(int questionnaireId) {
        // The checks run in order: paused, then ended, then already answered; only when none
        // applies does the answer screen open. Status is checked before isAnswer, so a paused
        // questionnaire the user has answered shows the paused dialog. Each blocked case reloads
        // the list so the rows match the server's state.
        ApiRequests.getQuestionnaireTopic(questionnaireId).subscribe(new HttpCallback<ResponseData<Questionnaire>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("操作失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<Questionnaire> data) {

                if ("000000".equals(data.getCode())) {
                    if (data.getContent().status == 2) { //问卷暂停
                        binding.listView.reload();
                        showPausedDialog();
                    } else if (data.getContent().status == 3) { //问卷结束
                        binding.listView.reload();
                        showEndedDialog();
                    } else if (data.getContent().isAnswer == 1) { //已答卷
                        binding.listView.reload();
                        showJoinedOnOtherDeviceDialog();
                    } else {
                        QuestionnaireDetailActivity.startForResult(QuestionnaireActivity.this, questionnaireId, 32);
                    }
                } else {
                    // A response with a code other than "000000" shows the server's message as a
                    // toast, and the list is left unchanged.
                    ToastHelper.showShortMessage(data.getMessage());
                }
            }
        });

    }


    /**
     * 显示问卷已暂停对话框
     */
    public final void showPausedDialog() {
        // An empty string is passed for the first button, with "知道了" as the second. Both callbacks
        // only dismiss, and the three dialogs below follow the same pattern.
        DialogHelper.showConfirmWithTitle(this, "问卷异常提醒", "当前问卷已暂停采集答卷。", "", "知道了", new DialogHelper.DialogCallback() {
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
     * 显示问卷已结束对话框
     */
    public final void showEndedDialog() {
        DialogHelper.showConfirmWithTitle(this, "问卷结束提醒", "当前问卷已结束。", "", "知道了", new DialogHelper.DialogCallback() {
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
     * 显示未参与问卷对话框
     */
    public final void showNotParticipatedDialog() {
        // Reached only from the scan button when the row's isAnswer is not 1.
        DialogHelper.showConfirmWithTitle(this, "异常提醒", "您未参与本次问卷。", "", "知道了", new DialogHelper.DialogCallback() {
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
     * 显示已在其他设备参与对话框
     */
    public final void showJoinedOnOtherDeviceDialog() {
        // Reached from join when the fresh fetch reports isAnswer 1 even though the row still
        // offered join.
        DialogHelper.showConfirmWithTitle(this, "异常提醒", "您已在其他设备参与当前问卷。", "", "知道了", new DialogHelper.DialogCallback() {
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
     * 监听关闭点击
     *
     * @param view
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Nothing reloads on resume; the list is refreshed after answering only through
     * onActivityResult.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
