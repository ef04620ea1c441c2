/*
 * Shows one sale task: a countdown to its start or end, a stack of prize-level rows, a progress
 * view, a hint for the next level, a buy button, the description and rules, and a banner of goods.
 * The task comes in through the arguments bundle and is read in onCreate, so it must be present
 * before initView or onResume run, since both read it. While the fragment is resumed, a
 * CountDownHelper calls refreshSaleState on each tick. That method rewrites the countdown and
 * calls refreshPrizeViews only when the phase computed from the clock differs from
 * taskItem.saleStatus.
 */
package app.task.detail;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.badge.BadgeHelper;
import app.base.BaseFragment;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.purchase.adapter.GoodsBannerAdapter;
import app.timer.CountDownHelper;
import app.util2.DensityUtils;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;
import app.shop.core.util.GoodsNavigator;

import com.lornelio.xbase.badge.QBadgeView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.TaskItem;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.gardevan.yyg.module.task.dialog.PrizeItemDialog;
import com.gardevan.yyg.module.task.dialog.PrizeObtainsDialog;
import com.gardevan.yyg.module.task.views.TaskDetailProgressView;
import com.hz.purchase.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskDetailFragment extends BaseFragment {
    /**
     * The task being shown; it is also mutable shared state, because refreshSaleState writes
     * saleStatus into it and refreshPrizeViews may call compute on it.
     */
    public TaskItem taskItem;
    //---------------------------------------------活动状态信息--------------------------------------
    public Banner banner;
    //距离活动开始or落幕仅剩
    public TextView statusHint;
    //距离活动开始or落幕仅剩的倒计时
    public LinearLayout timeInfoLayout;
    public TextView dayText;
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;
    //再购买…，即可获得:【奖品x数量】
    public TextView nextHint;
    //顶部进度
    public TaskDetailProgressView progressView;
    //--------------------------------------------活动信息描述---------------------------------------
    //活动时间及奖励说明
    public TextView titleInfo;

    //奖励列表
    public TextView viewAction;

    public MyTextView buyButton;
    //活动说明
    public TextView infoText;
    //活动规则
    public TextView ruleText;
    //活动等级信息item
    public LinearLayout priceLayout;
    //奖品领取数角标
    public BadgeHelper badgeView;
    //计时器
    public CountDownHelper countdownTimer;
    //奖品详情弹窗
    public PrizeItemDialog prizeDialog;

    //奖品获得详情弹窗
    public PrizeObtainsDialog obtainsDialog;

    /**
     * Stores the item under "taskItem", the same key onCreate reads back; a fragment created
     * without this has null arguments, so onCreate would throw a NullPointerException.
     */
    public static TaskDetailFragment newInstance(TaskItem item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskItem", item);
        TaskDetailFragment fragment = new TaskDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static entry point that the countdown tick listener calls; it only forwards to
     * refreshSaleState.
     */
    public static void refreshCountdown(TaskDetailFragment fragment){
        fragment.refreshSaleState();
    }

    /**
     * Compares the current time in milliseconds with saleStartDate and saleEndDate. Before the
     * start the status is 2 and the countdown runs to the start; before the end it is 1 and runs
     * to the end; otherwise it is 3, shown as zero, and the time row is hidden. Prize views are
     * rebuilt only when the stored status changes, so most ticks touch only the four time fields.
     */
    public final void refreshSaleState(){
        if(System.currentTimeMillis() < taskItem.saleStartDate){
            //距离活动开启
            statusHint.setText("距离活动开始");
            // Integer division drops the partial second: a start 10,999 ms away gives 10 seconds,
            // shown as 00 00 00 10.
            updateCountdownText((int)((taskItem.saleStartDate - System.currentTimeMillis()) / 1000));
            timeInfoLayout.setVisibility(View.VISIBLE);

            if(taskItem.saleStatus != 2){
                taskItem.saleStatus = 2;
                refreshPrizeViews();
            }
        }else if(System.currentTimeMillis() < taskItem.saleEndDate){
            //距离活动结束
            statusHint.setText("距离活动落幕仅剩");
            updateCountdownText((int)((taskItem.saleEndDate - System.currentTimeMillis()) / 1000));
            timeInfoLayout.setVisibility(View.VISIBLE);

            if(taskItem.saleStatus != 1){
                taskItem.saleStatus = 1;
                refreshPrizeViews();
            }
        }else{
            //活动已结束
            statusHint.setText("距离活动落幕仅剩");
            updateCountdownText(0);
            timeInfoLayout.setVisibility(View.GONE);

            if(taskItem.saleStatus != 3){
                taskItem.saleStatus = 3;
                refreshPrizeViews();
            }
        }
    }

    //------------------------------------------奖励item数据 点击 begin-----------------------------------------------
    private void onPrizeClick(int position,View view){
        showPrizeItemDialog(position);
    }

    /**
     * Any open dialog is dismissed first, even when no new one follows. In mode 2, levels below
     * currentLevel open nothing; for example, with currentLevel 2, positions 0 and 1 return early.
     */
    public final void showPrizeItemDialog(int position){
        if(prizeDialog != null && prizeDialog.isShowing()){
            prizeDialog.dismiss();
        }

        if(taskItem.mode == 2 && taskItem.currentLevel > position){
            return;
        }
        prizeDialog = new PrizeItemDialog(activity,taskItem,position);
        prizeDialog.show();
    }
    //------------------------------------------奖励item数据 点击 end-----------------------------------------------


    //------------------------------------------立即购买 begin-----------------------------------------------
    private void onBuyClick(View view){
        // Only a running sale (status 1) opens the goods list, filtered by the task's
        // customizedLabel with columnType 0; in any other status the tap does nothing.
        if(taskItem.saleStatus == 1){
            GoodsWords words = new GoodsWords();
            words.columnType = 0;
            words.customizedLabel = taskItem.customizedLabel;
            GoodListActivity.start(context,taskItem.name,words);
        }
    }
    //------------------------------------------立即购买 end-----------------------------------------------
    //------------------------------------------奖励列表 begin-----------------------------------------------
    private void onPrizeListClick(View view){
        // A null or empty obtainedPrize list shows a toast instead of opening the dialog.
        List<TaskItem.WinPrize> prizes = taskItem.obtainedPrize;
        if(prizes == null || prizes.size() == 0){
            ToastHelper.showShortMessage("未获得奖励!");
            return;
        }
        showPrizeObtainsDialog();
    }

    /**
     * Dismisses any open obtained-prize dialog before showing a new one, so at most one stays on
     * screen.
     */
    public final void showPrizeObtainsDialog(){
        if(obtainsDialog != null && obtainsDialog.isShowing()){
            obtainsDialog.dismiss();
        }

        obtainsDialog = new PrizeObtainsDialog(activity,taskItem.mode,taskItem.obtainedPrize);
        obtainsDialog.show();
    }
    //------------------------------------------奖励列表 end-----------------------------------------------

    public final void updateCountdownText(int remainSecond){
        int day = remainSecond / (24 * 3600);
        int remain = remainSecond % (24 * 3600);
        int hour = remain / 3600;
        remain = remain % 3600;
        int minute = remain / 60;
        remain = remain % 60;
        int second = remain;

        dayText.setText(padTwoDigits(day));
        hourText.setText(padTwoDigits(hour));
        minuteText.setText(padTwoDigits(minute));
        secondText.setText(padTwoDigits(second));
    }

    /**
     * Cancels any earlier timer before creating a new one, so repeated resumes do not leave two
     * timers calling refreshSaleState. onFinish is empty, so nothing refreshes once the helper
     * stops ticking.
     */
    public final void startCountdown(){
        if(countdownTimer != null){
            countdownTimer.cancel();
        }

        countdownTimer = new CountDownHelper();
        // The first argument is 2 * 3600 * 1000 (7,200,000) and the second is 800; every tick goes
        // through refreshCountdown.
        countdownTimer.start(2 * 3600 * 1000,800, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long value) {
                refreshCountdown(TaskDetailFragment.this);
            }

            @Override
            public void onFinish() {}
        });
    }

    /**
     * Called from onPause; the field keeps the cancelled helper, and startCountdown cancels it
     * again before replacing it.
     */
    public final void stopCountdown(){
        if(countdownTimer != null){
            countdownTimer.cancel();
        }
    }

    /**
     * Adds a leading zero only below 10: 7 gives "07", while 12 and 120 stay as they are.
     */
    public final String padTwoDigits(int number) {
        if (number < 10) return "0"+number;
        return ""+number;
    }

    /**
     * Looks up the views, attaches a badge to the top end of ll_badge and wires the buy and
     * prize-list clicks. It then calls refreshPrizeViews, which needs every view field assigned,
     * including badgeView and nextHint. Last it requests the banner. Clicks on prize rows are
     * wired per row in bindPrizeItem.
     */
    @Override
    public void initView() {
        banner = (Banner) findView(R.id.banner);
        statusHint = (TextView) findView(R.id.tv_status_hint);

        timeInfoLayout = (LinearLayout) findView(R.id.ll_time_info);
        dayText = (TextView) findView(R.id.tv_day);
        hourText = (TextView) findView(R.id.tv_hour);
        minuteText = (TextView) findView(R.id.tv_minute);
        secondText = (TextView) findView(R.id.tv_second);


        nextHint = (TextView) findView(R.id.tv_next_hint);
        titleInfo = (TextView) findView(R.id.tv_title_info);

        viewAction = (TextView) findView(R.id.tv_btn_scan);



        buyButton = (MyTextView) findView(R.id.tv_btn_buy);
        infoText = (TextView) findView(R.id.tv_info);
        ruleText = (TextView) findView(R.id.tv_rule);


        priceLayout = (LinearLayout) findView(R.id.ll_price);
        progressView = (TaskDetailProgressView) findView(R.id.progress);

        badgeView = new QBadgeView(context)
                .bindTarget(findView(R.id.ll_badge))
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setBadgeTextSize(14, true)
                .setBadgePadding(8,true)
                .setGravityOffset(0,0,false);

        viewAction.setOnClickListener(v -> onPrizeListClick(v));
        buyButton.setOnClickListener(v -> onBuyClick(v));

        refreshPrizeViews();

        loadBannerData();
    }

    /**
     * The banner's data comes from the GoodsItem list passed to bindBanner, so the cast matches
     * that list.
     */
    private void onBannerClick(Object data, int position){
        GoodsNavigator.dispatchGoodsItem(context,(GoodsItem)data);
    }

    public void bindBanner(List<GoodsItem> goodsList){
        // The banner is the screen width minus 24dp wide, with height in a 150:351 ratio. For
        // example, at 1080px with 24dp equal to 72px, w is 1008 and h is 1008 * 150 / 351 =
        // 430.77, truncated to 430.
        int w = getResources().getDisplayMetrics().widthPixels  - DensityUtils.dpToPx(context,24);
        int h = (int)(w * 150.0f / 351.0f);

        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = h;
        banner.setLayoutParams(lp);
        banner.setIndicator(new CircleIndicator(context));
        banner.setIndicatorNormalColor(Color.parseColor("#F5F6F7"));
        banner.setIndicatorSelectedColor(Color.parseColor("#FF6934"));
        banner.setIndicatorHeight(DensityUtils.dpToPx(context,6));
        banner.setAdapter(new GoodsBannerAdapter(context));
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        banner.setOnBannerListener((data, position) -> onBannerClick(data,position));

        // A null or empty list hides the banner, but setDatas still receives that list.
        banner.setVisibility(goodsList != null && goodsList.size() > 0 ? View.VISIBLE : View.GONE);
        banner.setDatas(goodsList);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_datail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the task that newInstance stored; every other method reads taskItem and assumes
        // it is non-null.
        taskItem = (TaskItem)getArguments().getSerializable("taskItem");
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops ticking while the fragment is not visible; onResume starts a fresh timer.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes right away so the countdown and status are current before the first tick
        // arrives.
        refreshSaleState();
        startCountdown();
    }


    /**
     * Requests the "H5SaleDetail" ad page for this task's id. A success with code "000000" and a
     * "H5SaleDetailBanner" entry binds that entry's items. Any other success binds null, which
     * hides the banner, and a failure leaves the banner as it was.
     */
    public final void loadBannerData(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("h5SaleId",taskItem.id);

        ApiRequests.getAdByPage("H5SaleDetail",params).subscribe(new HttpCallback<ResponseData<Map<String, AdvUnit>>>() {
            @Override
            public void onSuccess(ResponseData<Map<String, AdvUnit>> obj) {
                if(obj.getCode().equals("000000")
                        && obj.getContent() != null
                        && obj.getContent().get("H5SaleDetailBanner") != null){
                    bindBanner(obj.getContent().get("H5SaleDetailBanner").getItems());
                }else{
                    bindBanner(null);
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
            }
        });
    }

    /**
     * Calls compute first when showStart is negative. It then rebuilds all rows from freshly
     * inflated views and refreshes the progress, next hint, badge, button and texts from taskItem.
     */
    public final void refreshPrizeViews(){
        if(taskItem.showStart < 0){
            taskItem.compute();
        }

        priceLayout.removeAllViews();
        // Levels are added from the last index down to 0, so the highest level is on top; the
        // start row is added after them, at the bottom.
        for(int i = taskItem.prize.size() - 1;i >= 0;i--){
            View prizeView = LayoutInflater.from(context).inflate(R.layout.item_task_detail_prize,priceLayout,false);
            bindPrizeItem(prizeView,taskItem,i);
            priceLayout.addView(prizeView);
        }

        //起始项
        View prizeView = LayoutInflater.from(context).inflate(R.layout.item_task_detail_prize,priceLayout,false);
        bindPrizeItem(prizeView,taskItem,-1);
        priceLayout.addView(prizeView);

        progressView.updateProgress(taskItem);

        // The hint hides once currentLevel reaches the last index; with five prizes, a
        // currentLevel of 4 hides it. Otherwise the gap to level currentLevel + 1 is shown. For
        // type 1 it is a truncated item count, so a need of 10 with 7 ordered gives "再购买3个"; for
        // other types the amount difference goes through formatYuan.
        if(taskItem.currentLevel >= taskItem.prize.size() - 1){
            nextHint.setText("");
            nextHint.setVisibility(View.GONE);
        }else{
            StringBuilder builder = new StringBuilder();
            builder.append("再购买");
            if(taskItem.type == 1){
                builder.append((int)(taskItem.prize.get(taskItem.currentLevel + 1).prizeAmount - taskItem.orderQuantity)).append("个");
            }else{
                builder.append(PriceFormatter.formatYuan(taskItem.prize.get(taskItem.currentLevel + 1).prizeAmount - taskItem.orderAmount));
            }
            builder.append("，即可获得:【").append(taskItem.prize.get(taskItem.currentLevel + 1).prizeName).append("x").append(taskItem.prize.get(taskItem.currentLevel + 1).prizeQuantity).append("】");

            nextHint.setVisibility(View.VISIBLE);
            nextHint.setText(builder.toString());
        }
        //角标
        if(taskItem.obtainedPrize != null && taskItem.obtainedPrize.size() > 0 && taskItem.mode == 1){
            badgeView.setBadgeNumber(taskItem.obtainedPrize.size());
        }else{
            badgeView.setBadgeNumber(0);
        }

        //状态
        if(taskItem.saleStatus == 1){
            buyButton.setBackgroundResource(R.drawable.bg_task_detail_buy_1);
            buyButton.setTextColor(Color.parseColor("#FF6934"));
            buyButton.setText("再来一单");
        }else if(taskItem.saleStatus == 2){
            buyButton.setBackgroundResource(R.drawable.bg_task_detail_buy_2);
            buyButton.setTextColor(Color.parseColor("#FFFFFF"));
            buyButton.setText("活动未开始");
        }else if(taskItem.saleStatus == 3){
            buyButton.setBackgroundResource(R.drawable.bg_task_detail_buy_2);
            buyButton.setTextColor(Color.parseColor("#FFFFFF"));
            buyButton.setText("活动已结束");
        }
        //活动说明与规则
        infoText.setText(taskItem.description);
        ruleText.setText(taskItem.rule);

        // The dates use the pattern yyyy.MM.dd in the device's default time zone. The bold tail
        // reads "全部奖励！" in mode 1 and "最高等级奖励！" otherwise, with the bold span covering only that
        // tail.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String startText = dateFormat.format(new Date(taskItem.saleStartDate));

        String endText = dateFormat.format(new Date(taskItem.saleEndDate));
        ssb.append(new SpannableStringBuilder(startText +"-"+endText+"期间购买活动商品实付金额达成任务等级，即可获得达成"));

        SpannableStringBuilder bold;
        if(taskItem.mode == 1){
            bold = new SpannableStringBuilder("全部奖励！");
        }else{
            bold = new SpannableStringBuilder("最高等级奖励！");
        }
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        bold.setSpan(boldSpan, 0, bold.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(bold);
        titleInfo.setText(ssb);
    }

    /**
     * An index of -1 builds the start row. It shows a quantity or amount label by type, uses the
     * _a icon when orderQuantity is positive, and hides the corner and right panel. Any other
     * index binds that prize level, and tapping its right panel calls showPrizeItemDialog with the
     * same index.
     */
    public final void bindPrizeItem(View prizeView, TaskItem item, int index){
        TaskItem.Prize prize;
        if(index < 0){
            prize = null;
        }else{
            prize = item.prize.get(index);
        }

        //初始化ui
        TextView amountText = prizeView.findViewById(R.id.tv_amount);
        ImageView iconImg = prizeView.findViewById(R.id.iv_status);
        ImageView jiaoImg = prizeView.findViewById(R.id.iv_left);

        MyLinearLayout myll = prizeView.findViewById(R.id.ll_right);

        ImageView prizeImg = prizeView.findViewById(R.id.iv_prize_img);
        TextView nameText = prizeView.findViewById(R.id.tv_prize_name);

        if(index < 0){
            //开启
            if(item.type == 1){
                amountText.setText("采购量");
            }else{
                amountText.setText("采购额");
            }

            if(item.type == 1){
                iconImg.setImageResource(item.orderQuantity > 0 ? R.drawable.ic_task_list_status_start_a : R.drawable.ic_task_list_status_start);
            }else{
                iconImg.setImageResource(item.orderQuantity > 0 ? R.drawable.ic_task_list_status_start_a : R.drawable.ic_task_list_status_start);
            }

            jiaoImg.setVisibility(View.INVISIBLE);
            myll.setVisibility(View.INVISIBLE);
        }else{
            //正常
            if(item.type == 1){
                amountText.setText((int)prize.prizeAmount +"个");
            }else{
                amountText.setText(PriceFormatter.formatYuan(prize.prizeAmount));
            }

            jiaoImg.setVisibility(View.VISIBLE);
            myll.setVisibility(View.VISIBLE);

            myll.setOnClickListener(v -> onPrizeClick(index,v));

            // A degree of 1.0 or more means the level is reached and it is drawn orange with white
            // text; otherwise it is grey.
            if(prize.degree >= 1.0){
                //前完成状态的 项
                jiaoImg.setImageResource(R.drawable.ic_task_detail_jiao_1);
                myll.setSolidColor(Color.parseColor("#FF6934"));
                myll.applyBackground();
                nameText.setTextColor(Color.parseColor("#ffffff"));
                // In mode 2, reached levels below currentLevel are drawn at half alpha with the
                // "out" icon, matching showPrizeItemDialog, which opens nothing for them. The grey
                // branch never sets alpha, which works because each row is freshly inflated.
                if(item.mode == 2 && index < item.currentLevel){
                    //领取过的颜色置为半透明
                    jiaoImg.setAlpha(0.5f);
                    myll.setAlpha(0.5f);
                    iconImg.setImageResource(R.drawable.ic_task_list_status_active_out);
                }else{
                    jiaoImg.setAlpha(1.0f);
                    myll.setAlpha(1.0f);
                    iconImg.setImageResource(R.drawable.ic_task_list_status_active);
                }
            }else{
                //后未完成状态的 项
                iconImg.setImageResource(R.drawable.ic_task_list_status_un);
                jiaoImg.setImageResource(R.drawable.ic_task_detail_jiao_2);
                myll.setSolidColor(Color.parseColor("#F2F2F2"));
                myll.applyBackground();
                nameText.setTextColor(Color.parseColor("#7D7D7D"));
            }

            // An empty or null URL skips loading, so the image view keeps whatever the layout
            // gives it.
            if(!TextUtils.isEmpty(prize.pictureUrl)){
                ImageLoadUtils.loadImage(prizeImg,prize.pictureUrl);
            }
            nameText.setText(prize.prizeName+"x"+prize.prizeQuantity);
        }
    }
}
