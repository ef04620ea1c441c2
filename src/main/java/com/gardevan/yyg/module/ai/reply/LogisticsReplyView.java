/*
 * Shows an AI chat reply with the logistics for one order. loadData fetches the order's packages
 * asynchronously and records the outcome in status, which hasContent reports. showResult then
 * builds the layout once and types either a found message or a not-found message with a
 * customer-service link. In the found case, finishing the typing fills the package tabs and binds
 * the first package. Each package can show its own entry list or its per-company trajectories;
 * bindLogistics and switchMode reset the shared currentLogistics, trajectoryIndex and expanded
 * state before refreshTrajectoryList redraws. Both paths end in the showStep chain, which reveals
 * three step buttons 200 ms apart and reports taps on them through actionListener.
 */
package com.gardevan.yyg.module.ai.reply;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.gardevan.yyg.module.ai.AiChatActivity;
import com.hz.purchase.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.ui.binding.FilterPanelBinding;
import f.p.b.l.d.aiadapters.LogisticsPackageAdapter;
import f.p.b.l.d.dialog.LogisticsChangeDialog;
import app.order.adapter.LogisticsAdapter;
import app.order.adapter.LogisticsTrajectoryAdapter;
import app.util2.SpanUtils;
import app.util2.TextDrawableUtils;
import app.mall.core.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * AI消息回复视图 -物流类型
 */
public class LogisticsReplyView extends BaseReplyView {


    /**
     * Inflated lazily on the first showResult call and reused afterwards; until then it stays
     * null, which onReset checks.
     */
    public FilterPanelBinding binding; // 主view的布局
    /**
     * Adapter for the package tabs over logisticsList; its selected position marks which package
     * currentLogistics came from.
     */
    public LogisticsPackageAdapter adapter;

    public String orderNo;

    /**
     * Set only by the query callbacks; hasContent treats any non-zero value as answered, and
     * showResult takes the found branch only for 1.
     */
    public int status = 0; // 0-未查询结果  1-有查询结果  -1-无查询结果


    /**
     * Holds only entries whose hasData() is true; whenever status is 1 it has at least one
     * element, which showLogisticsResult relies on for get(0).
     */
    public List<LogisticsBean> logisticsList; // 物流列表
    /**
     * 关联物流信息
     */
    public LogisticsBean currentLogistics;
    /**
     * 正在显示的推单物流信息索引
     */
    public int trajectoryIndex;
    /**
     * Whether rvItems shows every row rather than the first three; tvCount toggles it, and
     * switchMode resets it to false, so each package or mode switch starts collapsed.
     */
    public boolean expanded;

    /**
     * Kept so that opening a new dialog first dismisses the previous one instead of stacking them.
     */
    public LogisticsChangeDialog trajectoryDialog; // 切换推单物流信息弹框


    public LogisticsReplyView(Context context, String orderNo) {
        super(context);
        this.orderNo = orderNo;
    }

    /**
     * 异步查询物流信息
     */
    @Override
    public void loadData() {
        // The callbacks only update fields and touch no views; showResult reads status later to
        // decide which message to type.
        ApiRequests.queryTrajectory(orderNo).execute(new HttpCallback<ResponseData<List<LogisticsBean>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                status = -1;
            }

            @Override
            public void onSuccess(ResponseData<List<LogisticsBean>> data) {
                // Success needs both the code "000000" and a non-null body; any other response
                // counts as no result.
                if (data.getCode().equals("000000") && data.getContent() != null) {
                    // 过滤掉不可用的物流
                    List<LogisticsBean> available = new ArrayList<>();
                    for (LogisticsBean logistics : data.getContent()) {
                        // For example, three returned packages of which one fails hasData leave a
                        // two-element list and status 1; if all three fail, status becomes -1.
                        if (logistics.hasData()) {
                            available.add(logistics);
                        }
                    }
                    logisticsList = available;
                    // 没有可用物流时按无查询结果处理
                    status = available.isEmpty() ? -1 : 1;
                } else {
                    status = -1;
                }
            }
        });
    }


    @Override
    public void showResult() {
        if (binding == null) {
            // Attached directly into the base view's menuLayout, and guarded by the null check, so
            // this setup runs once per view; later calls only retype the message.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ai_reply_logistics, super.binding.menuLayout, true);
            TextDrawableUtils.setDrawableRight(binding.tvTitle, R.mipmap.icon_ai_price_right, 16, 16); // 补充右侧图标
            TextDrawableUtils.setDrawableRight(binding.tvSubtitle, R.mipmap.icon_ai_price_right, 16, 16);
            TextDrawableUtils.setDrawableRight(binding.tvPrice, R.mipmap.icon_ai_price_right, 16, 16);
            TextDrawableUtils.setDrawableRight(binding.tvOldPrice, R.drawable.grey_down_arrow, 14, 14);
            // The three step buttons only report their step number through actionListener; what a
            // step does is left to the listener.
            binding.tvTitle.setOnClickListener(this::onFirstStepClick);
            binding.tvSubtitle.setOnClickListener(this::onSecondStepClick);
            binding.tvPrice.setOnClickListener(this::onThirdStepClick);
            adapter = new LogisticsPackageAdapter();
            // Tapping a package tab selects it and rebinds the detail area to that package.
            adapter.setOnItemClickListener(this::onTrajectoryItemSelected);
            binding.rvTabs.setAdapter(adapter);

            binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // rbType1 shows the package's own entry list and rbType2 its per-company
                    // trajectories; any other id is ignored.
                    switch (checkedId) {
                        case R.id.rbType1:
                            switchMode(true);
                            break;
                        case R.id.rbType2:
                            switchMode(false);
                            break;
                    }
                }
            });
            binding.tvCount.setOnClickListener(this::onExpandClick);
            binding.tvOldPrice.setOnClickListener(this::onDetailClick);
            // Adds a 1 dp white divider between the rows of rvItems.
            binding.rvItems.addItemDecoration(new DividerDecoration(context, 1, ConvertUtils.dp2px(1.0F), R.color.white));

        }

        // Any status other than 1, including 0 when the query has not answered yet, falls through
        // to the not-found message.
        if (status == 1) {
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append(SpanUtils.coloredText("已为您查询订单", Color.parseColor("#0F131A")));
            span.append(SpanUtils.coloredText(" " + orderNo, Color.parseColor("#3DBB2B")));
            span.append(SpanUtils.coloredText("的物流信息：", Color.parseColor("#0F131A")));
            // onQueryLinkClick runs once typing finishes, which opens the result panel and starts
            // the step chain.
            binding.tvDisplay.typeSpannable(span, this::onQueryLinkClick);
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append(
                    SpanUtils.coloredText("未查询到订单【" + orderNo + "】的物流信息，你可以", Color.parseColor("#0F131A")));
            SpannableStringBuilder linkSpan = SpanUtils.coloredText("联系客服", Color.parseColor("#3DBB2B"));
            // The clickable span covers the whole link text, and its updateDrawState replaces the
            // colour set by coloredText with blue plus an underline.
            linkSpan.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            AiChatActivity.start(context, 1, "");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.parseColor("#0F6FFF"));
                            ds.setUnderlineText(true); // 下划线
                        }
                    },
                    0,
                    linkSpan.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.append(linkSpan);
            span.append(SpanUtils.coloredText("咨询!", Color.parseColor("#0F131A")));
            // A ClickableSpan gets no taps without LinkMovementMethod; the transparent highlight
            // keeps the pressed link from being shaded.
            binding.tvDisplay.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvDisplay.setHighlightColor(Color.TRANSPARENT);
            // In this branch, finishing the typing only starts the step buttons; no result panel
            // is shown.
            binding.tvDisplay.typeSpannable(span, this::onContactClick);
        }
    }

    private void onFirstStepClick(View v) {
        if (actionListener != null) {
            actionListener.onStepSelected(1);
        }
    }

    private void onSecondStepClick(View v) {
        if (actionListener != null) {
            actionListener.onStepSelected(2);
        }
    }

    private void onThirdStepClick(View v) {
        if (actionListener != null) {
            actionListener.onStepSelected(3);
        }
    }

    private void onTrajectoryItemSelected(BaseQuickAdapter sender, View view, int position) {
        adapter.setSelectedPosition(position);
        bindLogistics(adapter.getItem(position));
    }

    private void onExpandClick(View v) {
        // Redraws in place, keeping the current mode and trajectoryIndex.
        expanded = !expanded;
        refreshTrajectoryList();
    }

    private void onDetailClick(View v) {
        showTrajectoryDialog();
    }

    private void onQueryLinkClick() {
        showLogisticsResult();
    }

    private void onContactClick() {
        showStep(0); // 开始队列
    }

    /**
     * 显示物流信息结果
     */
    public final void showLogisticsResult() {
        // Reached only from the status 1 branch, so logisticsList is non-empty and get(0) is
        // valid.
        binding.llRoot.setVisibility(VISIBLE);
        adapter.setNewInstance(logisticsList);
        adapter.setSelectedPosition(0);
        bindLogistics(logisticsList.get(0));
        // The chain starts at step 0, which shows nothing and only schedules step 1.
        showStep(0); // 开始队列
    }

    /**
     * 绑定物流信息
     */
    public final void bindLogistics(LogisticsBean logistics) {
        currentLogistics = logistics;
        // Each radio button is shown only if its data source is non-null and non-empty; list mode
        // wins when both exist.
        if (currentLogistics.getList() != null && currentLogistics.getList().size() > 0) {
            binding.rbFirst.setVisibility(VISIBLE);
        } else {
            binding.rbFirst.setVisibility(GONE);
        }

        if (currentLogistics.getCompanyTrajectoryVOS() != null && currentLogistics.getCompanyTrajectoryVOS().size() > 0) {
            binding.rbSecond.setVisibility(VISIBLE);
        } else {
            binding.rbSecond.setVisibility(GONE);
        }
        // If neither radio button is visible, nothing is checked or switched, so rvItems keeps
        // whatever it showed before.
        if (binding.rbFirst.getVisibility() == VISIBLE) {
            binding.rbFirst.setChecked(true);
            switchMode(true);
        } else if (binding.rbSecond.getVisibility() == VISIBLE) {
            binding.rbSecond.setChecked(true);
            switchMode(false);
        }
    }

    /**
     * 切换显示物流信息
     */
    public final void switchMode(boolean isShowList) {
        if (isShowList) {
            // List mode hides tvOldPrice, which opens the company dialog, and shows a fixed
            // company label with the package's tmsNo.
            binding.tvOldPrice.setVisibility(GONE);
            binding.tvTag.setText("物流公司：示例物流");
            binding.tvAction.setText("物流单号：" + currentLogistics.getTmsNo());
            expanded = false;
        } else {
            // Company mode reads getCompanyTrajectoryVOS() without a null check, and resetting
            // trajectoryIndex to 0 starts at the first company.
            if (currentLogistics.getCompanyTrajectoryVOS().size() > 0) {
                binding.tvOldPrice.setVisibility(VISIBLE);
            } else {
                binding.tvOldPrice.setVisibility(GONE);
            }
            trajectoryIndex = 0;
            expanded = false;
        }
        refreshTrajectoryList();
    }

    /**
     * 展示某一个物流的推单信息
     *
     * @param index 推单物流信息索引
     */
    private void selectTrajectory(int index) {
        // Reached from the dialog; expanded is left unchanged, so an expanded list stays expanded
        // for the newly chosen company.
        trajectoryIndex = index;
        showTrajectory();
    }

    /**
     * 切换当前物流信息内容时，刷新列表内容
     */
    public final void refreshTrajectoryList() {
        // Chooses by rbFirst's checked state, not by the flag last passed to switchMode.
        if (binding.rbFirst.isChecked()) {
            showListItems();
        } else {
            showTrajectory();
        }
    }


    public final void showTrajectory() {
        // trajectoryIndex must lie within getCompanyTrajectoryVOS(); bindLogistics and switchMode
        // set it to 0, and the dialog sets it to a chosen index.
        LogisticsBean.CompanyTrajectoryVOSBean company = currentLogistics.getCompanyTrajectoryVOS().get(trajectoryIndex);
        binding.tvTag.setText("物流公司：" + company.getShortName());
        binding.tvAction.setText("物流单号：" + company.getTrajectoryNo());
        if (company.getTrajectoryInTrajectories().size() > 3) {
            binding.tvCount.setVisibility(VISIBLE);
        } else {
            binding.tvCount.setVisibility(GONE);
        }

        // With 5 entries and expanded false, rows 0 to 2 show under a down arrow reading 完整物流信息;
        // tapping tvCount sets expanded and all 5 rows show under an up arrow. With 3 or fewer
        // entries tvCount is hidden and every row shows.
        if (company.getTrajectoryInTrajectories().size() > 3 && !expanded) {
            // subList is a view over the bean's list, and every redraw builds a new adapter.
            LogisticsTrajectoryAdapter trajectoryAdapter = new LogisticsTrajectoryAdapter(company.getTrajectoryInTrajectories().subList(0, 3), context);
            binding.rvItems.setAdapter(trajectoryAdapter);
            TextDrawableUtils.setDrawableRight(binding.tvCount, R.drawable.grey_down_arrow, 14, 14);
            binding.tvCount.setText("完整物流信息");
        } else {
            LogisticsTrajectoryAdapter trajectoryAdapter = new LogisticsTrajectoryAdapter(company.getTrajectoryInTrajectories(), context);
            binding.rvItems.setAdapter(trajectoryAdapter);
            TextDrawableUtils.setDrawableRight(binding.tvCount, R.drawable.grey_up_arrow, 14, 14);
            binding.tvCount.setText("收起物流信息");
        }
    }


    /**
     * 显示物流信息列表
     */
    public final void showListItems() {

        // Uses the same three-row collapse rule as showTrajectory, applied to the package's own
        // getList().
        if (currentLogistics.getList().size() > 3) {
            binding.tvCount.setVisibility(VISIBLE);
        } else {
            binding.tvCount.setVisibility(GONE);
        }

        if (currentLogistics.getList().size() > 3 && !expanded) {
            LogisticsAdapter listAdapter = new LogisticsAdapter(currentLogistics.getList().subList(0, 3), context);
            binding.rvItems.setAdapter(listAdapter);
            TextDrawableUtils.setDrawableRight(binding.tvCount, R.drawable.grey_down_arrow, 14, 14);
            binding.tvCount.setText("完整物流信息");
        } else {
            LogisticsAdapter listAdapter = new LogisticsAdapter(currentLogistics.getList(), context);
            binding.rvItems.setAdapter(listAdapter);
            TextDrawableUtils.setDrawableRight(binding.tvCount, R.drawable.grey_up_arrow, 14, 14);
            binding.tvCount.setText("收起物流信息");
        }
    }


    /**
     * 显示物流信息详情弹框
     */
    public final void showTrajectoryDialog() {
        if (trajectoryDialog != null) {
            trajectoryDialog.dismiss();
        }
        if (currentLogistics != null) {
            // The cast requires context to be an Activity. The dialog opens at the current
            // trajectoryIndex and passes a chosen index back to selectTrajectory.
            trajectoryDialog = new LogisticsChangeDialog((Activity) context, currentLogistics.getCompanyTrajectoryVOS(), trajectoryIndex);
            trajectoryDialog.setListener(this::selectTrajectory);
            trajectoryDialog.show();
        }
    }

    /**
     * 是否已完成查询
     */
    @Override
    public boolean hasContent() {
        // True once the query has answered, whether with data or without.
        return status != 0;
    }


    @Override
    public void onViewDetached() {

    }

    @Override
    public void onReset() {
        // Hides the three step buttons so a later showStep chain can reveal them again; nothing
        // happens if the layout was never inflated.
        if (binding != null) {
            binding.tvTitle.setVisibility(GONE);
            binding.tvSubtitle.setVisibility(GONE);
            binding.tvPrice.setVisibility(GONE);
        }
    }

    /**
     * 回调
     */
    public interface OnStepSelectedListener {
        /**
         * Receives 1, 2 or 3 from the tvTitle, tvSubtitle and tvPrice buttons.
         */
        void onStepSelected(int step);
    }

    public OnStepSelectedListener actionListener;

    public void setActionListener(OnStepSelectedListener listener) {
        this.actionListener = listener;
    }

    /**
     * 按队列依次显示按钮，每个步骤显示后延迟200ms继续下一个步骤
     */
    public final void showStep(int i) {
        switch (i) {
            case 1:
                binding.tvTitle.setVisibility(VISIBLE);
                break;
            case 2:
                binding.tvSubtitle.setVisibility(VISIBLE);
                break;
            case 3:
                binding.tvPrice.setVisibility(VISIBLE);
                break;
        }
        // Each step schedules the next through postDelayed. Starting at 0, the buttons appear at
        // about 200, 400 and 600 ms, and step 3 calls markFinished instead of scheduling.
        if (i < 3) {
            postDelayed(() -> showNextStep(i), 200);
        } else {
            markFinished();
        }
    }

    private void showNextStep(int step) {
        showStep(step + 1);
    }
}
