/*
 * Shows a centered, full-width dialog listing red packet rules, with each rule section built as
 * styled text and placed in its own TextView. initView fills secondText through tenthText from
 * nine getter methods. initData wires the icon and firstText, and both simply dismiss the dialog.
 * Each getter builds a new SpannableStringBuilder on every call, chaining plain strings with
 * segments passed through SpanUtils.boldText or SpanUtils.underlineText, so the result holds only
 * fixed content.
 */
package app.popup;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.base.dialog.BindingDialog;
import app.ui.binding.ScrollTextBinding;
import app.util2.SpanUtils;

import com.hz.purchase.R;

/**
 * 红包规则说明对话框
 */
public class RedPacketRulesDialog extends BindingDialog<ScrollTextBinding> {

    /**
     * Stored at construction; nothing else in this class reads it.
     */
    public Activity activity;

    /**
     * 构造器
     */
    public RedPacketRulesDialog(@NonNull Activity context) {
        super(context, R.style.live_dialog_name);
        this.activity = context;

    }

    @Override
    public void initView() {


        // Each of secondText through tenthText takes exactly one section, so moving a getter call
        // changes which view shows which section. firstText is not filled here because initData
        // uses it as the confirm control.
        binding.secondText.setText(getRewardRuleText());
        binding.thirdText.setText(getImportantNoticeText());
        binding.fourthText.setText(getUsableScopeText());
        binding.fifthText.setText(getDeductionRuleText());
        binding.sixthText.setText(getDeductionNoteText());

        binding.seventhText.setText(getRedPacketRecycleText());
        binding.eighthText.setText(getUnpaidOrderRuleText());
        binding.ninthText.setText(getViolationRuleText());
        binding.tenthText.setText(getContactServiceText());

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_back_rule;
    }


    @Override
    public void initData() {
        binding.icon.setOnClickListener(this::onCloseClick);
        // firstText and icon both end in dismiss, so confirming records nothing and only closes
        // the dialog.
        binding.firstText.setOnClickListener(this::onConfirmClick);

    }

    @Override
    public void setWindowParams() {
        // Unlike the reminder dialog, no dim amount is set here, so the window keeps whatever dim
        // its style provides.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    /**
     * 关闭点击
     */
    private void onCloseClick(View view) {
        dismiss();
    }
    /**
     * 确定点击
     */
    private void onConfirmClick(View view) {
        dismiss();

    }

    /**
     * 获取红包奖励规则文本
     * @return SpannableStringBuilder 格式化后的规则文本
     */
    public SpannableStringBuilder getRewardRuleText() {
        // Each numbered label goes through SpanUtils.boldText, and the description after it is
        // appended as plain text. The trailing newline on each description puts the next item on
        // its own line. The last item has no newline, so the text does not end with a blank line.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.boldText("① 下单返红包："))
                .append("在星辰商城活动页面购买指定品种，订单完成后立即获得红包\n")
                .append(SpanUtils.boldText("② 抽奖得红包："))
                .append("在星辰商城平台参与大转盘、元宝雨、砸金蛋、老虎机、问卷调查、直播红包雨、直播福袋等满足参与活动条件立即获得红包（各自活动页查看）\n")
                .append(SpanUtils.boldText("③ 会员权益："))
                .append("当月达到会员等级时，红包自动到账，购买会员卡后，红包立即到账\n")
                .append(SpanUtils.boldText("④ 爆品金兑换："))
                .append("兑换红包");
        return ssb;
    }

    /**
     * 获取重要提示文本
     * @return SpannableStringBuilder 格式化后的提示文本
     */
    public SpannableStringBuilder getImportantNoticeText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.boldText("重要提示："))
                .append("红包逾期未使用即失效，且不支持退款或补发  （星辰商城平台会通过AI助手对临期红包进行主动提醒）");
        return ssb;
    }

    /**
     * 获取可用范围文本
     * @return SpannableStringBuilder 格式化后的文本
     */
    public SpannableStringBuilder getUsableScopeText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.boldText("① "))
                .append("可用于：星辰商城指定品种\n")
                .append(SpanUtils.boldText("② "))
                .append("不支持：含麻等厂家限制品种");
        return ssb;
    }

    /**
     * 获取抵扣规则文本
     * @return SpannableStringBuilder 格式化后的文本
     */
    public SpannableStringBuilder getDeductionRuleText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The 3% rate and the 1:1 ratio are display text only; no deduction is computed anywhere
        // in this class.
        ssb.append(SpanUtils.boldText("① "))
                .append("系统自动按订单实付金额的 3% 抵扣，上不封顶（具体以活动实际情况为准）\n")
                .append(SpanUtils.boldText("② "))
                .append("抵扣金额比为1:1 （1人民币=1红包\n")
                .append(SpanUtils.boldText("③ "))
                .append("使用红包抵扣时，优先使用效期更近的红包");
        return ssb;
    }

    /**
     * 获取抵扣说明文本
     * @return SpannableStringBuilder 格式化后的文本
     */
    public SpannableStringBuilder getDeductionNoteText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The order is reversed here: the plain lead-in comes first, and only the closing clause
        // is passed to SpanUtils.boldText.
        ssb.append("使用红包抵扣的金额部分，")
                .append(SpanUtils.boldText("不再另行开具发票"));
        return ssb;
    }

    /**
     * 获取红包回收文本
     * @return SpannableStringBuilder 格式化后的文本
     */
    public SpannableStringBuilder getRedPacketRecycleText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.boldText("① 红包未使用："))
                .append("直接收回红包\n")
                .append(SpanUtils.boldText("② 红包已使用："))
                .append("等额在用户账号中扣除相应金额，若赠送红包已使用，会采取计负处理\n")
                .append(SpanUtils.boldText("③ 赠送红包抵扣："))
                .append("退款/退货时，若对应订单与赠送红包，将扣除相应金额的赠送红包");
        return ssb;
    }

    /**
     * 获取未付款订单规则文本
     * @return SpannableStringBuilder 格式化后的文本
     */
    public SpannableStringBuilder getUnpaidOrderRuleText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Unlike the other lists, the second half of item ① is itself passed to
        // SpanUtils.boldText, and that span includes the newline before item ②.
        ssb.append(SpanUtils.boldText("① "))
                .append("用户提交订单但未付款，若活动未过期，未编辑订单，付款成功后")
                .append(SpanUtils.boldText("仍将获赠红包；活动期满未付款的，订单自动关闭，不再享受红包赠送权益\n"))
                .append(SpanUtils.boldText("② "))
                .append("若因系统原因导致红包退回重发，新红包有效期仅7天（星辰商城平台会通过AI助手对红包进行主动提醒，并备注发放原因）\n")
                .append(SpanUtils.boldText("③ "))
                .append("建议定期查看有效期，避免过期失效");
        return ssb;
    }

    /**
     * 获取违规处理规则文本
     * @return SpannableStringBuilder 格式化后的文本
     */
    public SpannableStringBuilder getViolationRuleText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The five items follow the same label-then-plain-text pattern. Adding an item means
        // appending another boldText label and a description that ends in a newline, while keeping
        // the final description without one.
        ssb.append(SpanUtils.boldText("① "))
                .append("通过任何不正当手段或以违反诚实信用原则的方式获取、使用星辰商城红包的，如通过与其他用户串通或利用机器等方式进行作弊、刷取活动道具、积分或信誉等扰乱交易秩序的行为\n")
                .append(SpanUtils.boldText("② "))
                .append("通过任何不正当手段或以违反诚实信用原则的方式达成交易的，如利用秒杀器等工具下单、套取优惠利差、虚假下单交易、提供虚假交易信息等扰乱交易秩序、违反交易规则的行为\n")
                .append(SpanUtils.boldText("③ "))
                .append("用户欠缺交易意愿，如利用退款流程的便利性以实现获取优惠权益目的，交易后出现大量退款的\n")
                .append(SpanUtils.boldText("④ "))
                .append("用户被认为存在违反星辰商城相关规则的行为，或已经被星辰商城限制接受服务或购买商品的权利\n")
                .append(SpanUtils.boldText("⑤ "))
                .append("其他违反诚实信用原则的行为");
        return ssb;
    }

    /**
     * 获取联系客服文本
     * @return SpannableStringBuilder 格式化后的文本
     */
    public SpannableStringBuilder getContactServiceText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The spaces padding the service label are inside the string given to
        // SpanUtils.underlineText, so the styled span is wider than the words themselves.
        ssb.append("用户若遇红包未到账、抵扣异常、有效期异常等问题，可通过")
                .append(SpanUtils.underlineText("     专属客服     "))
                .append("申请处理，平台将在 1-3 个工作日内完成审核并反馈处理结果");
        return ssb;
    }

}
