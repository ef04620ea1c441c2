/*
 * Binds saved bank cards to rows with a logo, the name plus last four digits, an optional
 * promotion line, and a checkbox icon that is ticked for the card matching selectedBank. Taps on
 * the checkbox reach the host as child clicks through addChildClickViewIds.
 */
package app.pay.bank;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.pay.BankBean;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;

public class PayBankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    public BankBean selectedBank;
    public String promotionDesc;
    public Context context;

    public PayBankAdapter(Context context) {
        super(R.layout.item_pay_bank_card, null);
        addChildClickViewIds(R.id.ivChooseStatus);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BankBean item) {
        // Only the last row hides its divider, e.g. with three cards only position 2 does.
        int position = getItemPosition(item);
        if (position == getData().size() - 1) {
            helper.setGone(R.id.vLine, true);
        } else {
            helper.setGone(R.id.vLine, false);
        }

        if (item.bankLogo.startsWith("http")) {
            ImageLoadUtils.loadImage((ImageView) helper.findView(R.id.ivBankLogo), item.bankLogo);
        } else {
            ImageLoadUtils.loadImage((ImageView) helper.findView(R.id.ivBankLogo), "http://" + item.bankLogo);
        }
        // A bank name "Bank" with last four "1234" renders as "Bank(1234)".
        helper.setText(R.id.tvBankName, item.bankName + "(" + item.lastFourCardNo + ")");

        // The same promotion text appears on every row, or on none when it is null or empty.
        if (TextUtils.isEmpty(promotionDesc)) {
            helper.setGone(R.id.tvPromotionDesc, true);
        } else {
            helper.setGone(R.id.tvPromotionDesc, false);
            helper.setText(R.id.tvPromotionDesc,promotionDesc);
        }

        // Selection matches by agreementNo rather than object identity, so an equal card from a
        // fresh list still shows ticked; with no selected bank every row is unticked.
        if (selectedBank != null && selectedBank.agreementNo.equals(item.agreementNo)) {
            helper.setImageResource(R.id.ivChooseStatus, R.drawable.icon_checkbox_regist);
        } else {
            helper.setImageResource(R.id.ivChooseStatus, R.drawable.icon_checkbox_regist_un);
        }

    }

    public void setSelectedBank(BankBean selectedBank) {
        this.selectedBank = selectedBank;
        // Redraws every row so the old tick is cleared in the same pass that sets the new one.
        notifyDataSetChanged();

    }

    public void setPromotionDesc(String promotionDesc) {
        // Does not notify; the text shows on rows only as they are next bound.
        this.promotionDesc = promotionDesc;

    }
}
