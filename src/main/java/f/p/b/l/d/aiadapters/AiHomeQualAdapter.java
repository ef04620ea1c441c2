/*
 * Renders each AiHomeQual as one text block: a greeting line naming the app with the item's name
 * in brackets, then its value on the next line. It uses the same row layout and tvResult view as
 * the receipt adapter.
 */
package f.p.b.l.d.aiadapters;

import android.content.Context;

import androidx.annotation.NonNull;

import app.config.AppConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.ai.AiHomeQual;
import com.hz.purchase.R;

public class AiHomeQualAdapter extends BaseQuickAdapter<AiHomeQual, BaseViewHolder> {

    public Context context;

    public AiHomeQualAdapter(Context context) {
        super(R.layout.item_ai_main_qual);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AiHomeQual data) {
        baseViewHolder.setText(R.id.tvResult, "尊贵的" + AppConfig.getAppName() + "会员【" + data.name + "】:" + "\n"
                + data.value);
    }
}
