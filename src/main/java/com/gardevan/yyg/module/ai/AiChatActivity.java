/*
 * Runs one AI question-and-answer session as a scrolling chat, where each query method adds a
 * question bubble and then a reply view to the content layout. handleIntent reads the session type
 * and its parameter string, and initListeners and initToolbar branch on them. Every query first
 * checks whether the current reply is still playing and drops the request if so. Reply views call
 * back into the query methods when the user picks another option. Only the opening question of a
 * session is reported to the server.
 */
package com.gardevan.yyg.module.ai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.ai.AiPricePrams;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.ai.reply.BaseReplyView;
import com.gardevan.yyg.module.ai.reply.CustServiceReplyView;
import com.gardevan.yyg.module.ai.reply.DiscountReplyView;
import com.gardevan.yyg.module.ai.reply.GoodsPriceReplyView;
import com.gardevan.yyg.module.ai.reply.LogisticsReplyView;
import com.gardevan.yyg.module.ai.reply.OftenBuyReplyView;
import com.gardevan.yyg.module.ai.reply.OrderReplyView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.base.BaseViewModel;
import app.ui.binding.AiSheetBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * AI 问答对话页
 */
public class AiChatActivity extends BaseV2Activity<AiSheetBinding, BaseViewModel> {
    /**
     * Only the newest reply is tracked; replacing it resets the old one, which stays in the
     * layout. Its finished state decides whether new questions are accepted.
     */
    private BaseReplyView currentReply; //当前回复的控件
    /**
     * Session kind from the intent, -1 when missing: 1 customer service, 2 frequent purchases, 3
     * order list, 4 logistics by order number, 5 discount statistics, 6 listed price.
     */
    private int type;
    /**
     * Raw parameter string whose format depends on type: an integer for 2 and 3, an order number
     * for 4, a JSON object for 5 and 6.
     */
    private String params;
    /**
     * Grows by one code each time queryOrder runs, repeats included, and is handed to every new
     * OrderReplyView.
     */
    List<String> orderTypes = new ArrayList<>(); //已查询过的订单类型
    /**
     * Appended to for discount types 1 and 2, and for type 3 only when its month is two months
     * back; shared with every DiscountReplyView.
     */
    List<String> discountTypes = new ArrayList<>(); //已查询过的优惠类型

    /**
     * The parameter travels under the key "prams", which handleIntent reads back.
     */
    public static void start(Context context, int type, String prams) {
        Intent intent = new Intent(context, AiChatActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("prams", prams);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_chat;
    }

    /**
     * Fires the opening query for the type read in handleIntent, so that method must have run
     * first. Each opening query passes firstInit true, which reports the question to the server;
     * an unknown type leaves the chat empty.
     */
    @Override
    public void initListeners() {
        switch (type) {
            case 1: //联系客服
                binding.includeBottomBar.textView.setText("联系客服");
                showCustService(true);
                break;
            case 2: //我的常购商品
                binding.includeBottomBar.textView.setText("我的常购商品");
                // If params is not an integer, n stays 0, and queryOftenBuy treats any value other
                // than 1 as ordering by purchase count.
                int n = 0;
                try {
                    n = Integer.parseInt(params);
                } catch (Exception e) {
                    //Nothing to be done
                }
                queryOftenBuy(n, true);
                break;
            case 3:
                binding.includeBottomBar.textView.setText("物流查询");
                // Types 3 and 4 also switch the bottom bar to text input so an order number can be
                // typed.
                initInputBar();
                // This is the n declared under case 2, since a switch shares one scope, but its
                // initialiser does not run here, so it must be assigned; 1 is the seven-day
                // default when params does not parse.
                n = 1;
                try {
                    n = Integer.parseInt(params);
                } catch (Exception e) {
                    //Nothing to be done
                }
                queryOrder(n, true);
                break;
            case 4:
                binding.includeBottomBar.textView.setText("物流查询");
                initInputBar();
                queryLogistics(params, true);
                break;
            case 5: //当月优惠统计
                binding.includeBottomBar.textView.setText("月度优惠统计");
                try {
                    // Expects an object such as {"type":3,"date":"yyyy-MM"}; a missing type
                    // becomes 0 and a missing date null. Text that is not JSON silently skips the
                    // opening query.
                    JSONObject jo = new JSONObject(params);
                    int dType = jo.optInt("type", 0);
                    String date = jo.optString("date", null);
                    queryDiscount(dType, date, true);
                } catch (Exception e) {
                    //Nothing to be done
                }
                break;
            case 6: //挂网价查询
                binding.includeBottomBar.textView.setText("挂网价查询");
                try {
                    // If the JSON cannot be turned into price parameters the screen closes instead
                    // of showing an empty chat.
                    AiPricePrams prams = JSON.parseObject(params, AiPricePrams.class);
                    queryPrice(prams, true);
                } catch (Exception e) {
                    finish();
                }
                break;
        }

    }

    @Override
    public void handleIntent(Intent intent) {
        type = intent.getIntExtra("type", -1);
        params = intent.getStringExtra("prams");
    }

    @Override
    public void initData() {
        // Every layout pass of the content, such as a new bubble or a growing reply, scrolls
        // toward the bottom; posting waits until the scroll view has the new size.
        binding.llContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                binding.scrollView.post(() -> this.scrollToBottom());
            }

            private void scrollToBottom(){
                binding.scrollView.smoothScrollBy(0,binding.llContent.getHeight());
            }
        });

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarAlpha(0.0F).statusBarDarkFont(true).fitsSystemWindows(false).keyboardEnable(true).init();
        // With fitsSystemWindows off the screen draws under the status bar, so the toolbar is
        // pushed down by the status bar height.
        LinearLayout.LayoutParams toolbarParams = (LinearLayout.LayoutParams) binding.includeBottomBar.rootLayout.getLayoutParams();
        toolbarParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.includeBottomBar.rootLayout.setLayoutParams(toolbarParams);
        initToolbar();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onHistoryClick(View v) {
        finish();
        AiHistoryActivity.start(this);
    }

    private void onNewChatClick(View v) {
        finish();
        AiChatActivity.start(this, 1, "");
    }

    private void onMainClick(View v) {
        finish();
        AiMainActivity.start(this);
    }

    /**
     * Each navigating handler finishes this chat before starting its target, and a new chat always
     * opens as type 1.
     */
    private void initToolbar() {
        binding.includeBottomBar.imageA.setOnClickListener(this::onBackClick);
        binding.includeBottomBar.imageC.setOnClickListener(this::onHistoryClick);
        binding.includeBottomBar.imageD.setOnClickListener(this::onNewChatClick);
        binding.includeBottomBar.imageB.setOnClickListener(this::onMainClick);
        // Type 1 is already the customer-service chat the new-chat icon would open, so that icon
        // is hidden.
        if (type == 1) { //客服的话只显示两个
            binding.includeBottomBar.imageD.setVisibility(View.GONE);
        } else {
            binding.includeBottomBar.imageD.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 问AI 上报到后台
     *
     * @param content 提问内容
     */
    private void reportQuestion(String content) {
        // The server records the session type, its raw params and the question text, which the
        // history list later uses to reopen the chat; the outcome is ignored.
        ApiRequests.addHistorySession(type, params, content).execute(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                //Nothing to Do
            }

            @Override
            public void onSuccess(ResponseData<Boolean> bean) {
                //Nothing to Do
            }
        });
    }

    /**
     * 添加问题到聊天界面
     */
    private void addQuestion(String question, boolean report) {
        // report is the caller's firstInit flag, so follow-up questions are never uploaded.
        if (report) {
            reportQuestion(question);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.item_ai_chat_question, binding.llContent, false);
        ((TextView) view.findViewById(R.id.tvQuestion)).setText(question);
        binding.llContent.addView(view);
    }


    /**
     * Every caller passes isNew true, so each reply animates and counts as busy until isFinished
     * reports done.
     */
    private void addReply(BaseReplyView view, boolean isNew) {
        clearCurrentReply(); //清空之前的回复
        currentReply = view;
        binding.llContent.addView(currentReply);
        if (isNew) {
            currentReply.startAnimation();
        }
    }

    private void clearCurrentReply() {
        if (currentReply != null) {
            currentReply.onReset();
        }
    }

    /**
     * With no reply yet nothing is busy. Each query checks this first and returns false, dropping
     * the request.
     */
    private boolean isReplyBusy() {
        if (currentReply == null) {
            return false;
        }
        return !currentReply.isFinished();
    }

    /**
     * 设置输入条件
     */
    private void startPriceQuery() {
        // Request code 22 is matched in onActivityResult, where the returned conditions run a new
        // price query.
        AiInActivity.startForResult(this, 22);
    }

    /**
     * Builds the question from only the filled conditions, one per line; with just a generic name
     * and a medical code, two lines follow the heading.
     */
    private boolean queryPrice(AiPricePrams prams, boolean firstInit) {
        if (isReplyBusy()) {
            return false; //回答未完成不响应
        }
        StringBuilder builder = new StringBuilder();
        builder.append("查询商品挂网价，条件如下：");
        if (!TextUtils.isEmpty(prams.generalName)) {
            builder.append("\n");
            builder.append("药品通用名：");
            builder.append(prams.generalName);
        }
        if (!TextUtils.isEmpty(prams.enterpriseName)) {
            builder.append("\n");
            builder.append("药品企业：");
            builder.append(prams.enterpriseName);
        }
        if (!TextUtils.isEmpty(prams.licenseNumber)) {
            builder.append("\n");
            builder.append("批准文号：");
            builder.append(prams.licenseNumber);
        }
        if (!TextUtils.isEmpty(prams.medicalCode)) {
            builder.append("\n");
            builder.append("医保编码：");
            builder.append(prams.medicalCode);
        }
        addQuestion(builder.toString(), firstInit);
        GoodsPriceReplyView view = new GoodsPriceReplyView(this, prams);
        // The reply's action reopens the condition form so the query can be refined.
        view.setActionListener(this::startPriceQuery);
        addReply(view, true);
        return true;
    }

    private boolean showCustService(boolean firstInit) {
        if (isReplyBusy()) {
            return false; //回答未完成不响应
        }
        addQuestion("请告诉我客服联系方式", firstInit);
        addReply(new CustServiceReplyView(this), true);
        return true;
    }

    /**
     * 订单物流问答
     *
     * @param type 1 7日订单 2 30日订单 3 90日订单
     */
    private boolean queryOrder(int type, boolean firstInit) {
        // Any value other than 2 or 3 is asked and recorded as seven days, but the reply view
        // still receives the original value.
        if (isReplyBusy()) {
            return false; //回答未完成不响应
        }
        if (type == 1) {
            orderTypes.add("1");
            addQuestion("帮我查询近七日订单物流信息", firstInit);
        } else if (type == 2) {
            orderTypes.add("2");
            addQuestion("帮我查询近三十日订单物流信息", firstInit);
        } else if (type == 3) {
            orderTypes.add("3");
            addQuestion("帮我查询近三个月订单物流信息", firstInit);
        } else {
            orderTypes.add("1");
            addQuestion("帮我查询近七日订单物流信息", firstInit);
        }
        OrderReplyView view = new OrderReplyView(this, type, orderTypes);
        // Picking another period reruns this method and picking an order number moves to the
        // logistics query, both as unreported follow-ups.
        view.setActionListener(new OrderReplyView.OrderReplyActionListener() {
            @Override
            public void onTypeSelected(int type) {
                queryOrder(type, false);
            }

            @Override
            public void onOrderNumberSelected(String orderNumber) {
                queryLogistics(orderNumber, false);
            }
        });
        addReply(view, true);
        return true;
    }

    /**
     * 订单号物流问答
     *
     * @param orderNumber 需要查询的订单号
     */
    private boolean queryLogistics(String orderNumber, boolean firstInit) {
        if (isReplyBusy()) {
            return false; //回答未完成不响应
        }
        // Reached from the opening logistics session, from an order picked in an order reply, and
        // from numbers typed in the input bar.
        addQuestion("请帮我查询订单 " + orderNumber + " 的物流信息", firstInit);
        LogisticsReplyView view = new LogisticsReplyView(this, orderNumber);
        view.setActionListener(this::onOrderTypeSelected);
        addReply(view, true);
        return true;
    }

    /**
     * 优惠统计
     *
     * @param type 类型
     * @param date 日期
     */
    private boolean queryDiscount(int type, String date, boolean firstInit) {
        if (isReplyBusy()) {
            return false; //回答未完成不响应
        }
        // Types 1 and 2 are this and last month, 3 is a specific month given as yyyy-MM, and
        // anything else is asked as this month without being recorded.
        if (type == 1) {
            addQuestion("请帮我统计当月优惠金额", firstInit);
            discountTypes.add("1");
        } else if (type == 2) {
            addQuestion("请帮我统计上月优惠金额", firstInit);
            discountTypes.add("2");
        } else if (type == 3) {
            try {
                //判断是否需要添加个月这种类型
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                Calendar calendar = Calendar.getInstance();
                // Rolls back two months from now, crossing the year when needed: in March this
                // gives January of the same year, in January November of the year before.
                calendar.add(Calendar.MONTH, -2);
                String _date = sdf.format(calendar.getTime());
                if (date.equals(_date)) {
                    discountTypes.add("3");
                }
                // The month is shown without zero padding, so 05 appears as 5月. If the date does
                // not parse, no question bubble is added, yet the reply is still shown.
                Date temp = sdf.parse(date);
                addQuestion("请帮我统计" + new SimpleDateFormat("yyyy年M月").format(temp) + "优惠金额", firstInit);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            addQuestion("请帮我统计当月优惠金额", firstInit);
        }
        // The reply gets the raw type and date plus the shared list, and its selection reruns this
        // method as a follow-up.
        DiscountReplyView view = new DiscountReplyView(this, type, date, discountTypes);
        view.setActionListener(this::onDiscountSelected);
        addReply(view, true);
        return true;
    }

    /**
     * 常购商品查询
     *
     * @param type 1按购买时间 2 按购买次数
     */
    private boolean queryOftenBuy(int type, boolean firstInit) {
        if (isReplyBusy()) {
            return false; //回答未完成不响应
        }
        // The 0 used when params fails to parse also lands in the purchase-count branch.
        if (type == 1) {
            addQuestion("按购买时间查询常购商品", firstInit);
        } else {
            addQuestion("按购买次数查询常购商品", firstInit);
        }
        OftenBuyReplyView view = new OftenBuyReplyView(this, type);
        view.setActionListener(this::onOftenBuyTypeSelected);
        addReply(view, true);
        return true;
    }

    private void onOrderTypeSelected(int type) {
        queryOrder(type, false);
    }

    private void onOftenBuyTypeSelected(int type) {
        queryOftenBuy(type, false);

    }

    private void onDiscountSelected(int type, String date) {
        queryDiscount(type, date, false);
    }


    private void initInputBar() {
        binding.bottomView.setInputMode(true);
        binding.bottomView.setActionListener(this::onLogisticsOrderEntered);
    }

    /**
     * The result goes back to the bottom view: false while a reply is still busy.
     */
    private boolean onLogisticsOrderEntered(String orderNumber) {
        return queryLogistics(orderNumber, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The conditions come back as JSON under "prams"; empty or unparseable text is ignored.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            String prams = data.getStringExtra("prams");
            if (!TextUtils.isEmpty(prams)) {
                try {
                    AiPricePrams pricePrams = JSON.parseObject(prams, AiPricePrams.class);
                    queryPrice(pricePrams, false);
                } catch (Exception e) {
                    //Nothing to be done
                }
            }
        }
    }

}
