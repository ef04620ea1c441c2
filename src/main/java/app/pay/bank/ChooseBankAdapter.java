/*
 * Binds bank entries to rows that show a logo, the bank name and, depending on chooseType, a mark
 * on the row whose bankCode equals selectedBankCode. The divider under the last row is hidden.
 */
package app.pay.bank;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.pay.BankBean;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;

public class ChooseBankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    public int chooseType = 0;
    public String selectedBankCode;

    public ChooseBankAdapter(Context context, int chooseType, String bankCode) {
        super(R.layout.item_choose_bank_card, null);
        this.chooseType = chooseType;

        this.selectedBankCode = bankCode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BankBean item) {
        int position = getItemPosition(item);
        if (item.bankLogo.startsWith("http")) {
            ImageLoadUtils.loadImage((ImageView) helper.findView(R.id.ivBankLogo), item.bankLogo);
        } else {
            ImageLoadUtils.loadImage((ImageView) helper.findView(R.id.ivBankLogo), "http://" + item.bankLogo);
        }
        helper.setText(R.id.tvBankName, item.bankName);
        // In mode 1 the matching row shows ivChooseStatus and hides ivRight, and every other row
        // does the reverse; mode 2 hides both on all rows. setGone(id, true) hides the view.
        if (chooseType == 1) {
            if (item.bankCode.equals(selectedBankCode)) {
                helper.setGone(R.id.ivChooseStatus, false);
                helper.setGone(R.id.ivRight, true);
            } else {
                helper.setGone(R.id.ivChooseStatus, true);
                helper.setGone(R.id.ivRight, false);
            }
        } else if (chooseType == 2) {
            helper.setGone(R.id.ivChooseStatus, true);
            helper.setGone(R.id.ivRight, true);
        }

        // Hides the divider only when this row is at getItemCount() - 1.
        if (position == getItemCount() - 1) {
            helper.setGone(R.id.vLine, true);
        } else {
            helper.setGone(R.id.vLine, false);
        }
    }
}
