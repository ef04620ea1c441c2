/*
 * Holds the views of a new-user section, each looked up once in the constructor. These are the
 * section layout, two title texts, a more text, a list and two icons. Binding code reaches them as
 * public fields, so it needs no repeated findViewById calls. No colours, layout manager or adapter
 * are set here.
 */
package app.home.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.hz.purchase.R;

/**
 * 新人福利样式 viewHolder
 */
public class NewPersonViewHolder extends RecyclerView.ViewHolder {

    public MyRelativeLayout newPersonLayout;
    public TextView title;
    public TextView title2;
    public MyTextView moreText;

    public RecyclerView newPersonList;

    public ImageView redPacketIcon;
    public ImageView newPersonIcon;

    public NewPersonViewHolder(View view, ThemeColor themeColor) {
        super(view);

        newPersonLayout = view.findViewById(R.id.rl_xinren);
        title = view.findViewById(R.id.tv_xinren);
        title2 = view.findViewById(R.id.tv_xinren_2);
        moreText = view.findViewById(R.id.tv_xinren_more);
        newPersonList = view.findViewById(R.id.rv_new_person);

        redPacketIcon = view.findViewById(R.id.iv_hongbao);
        newPersonIcon = view.findViewById(R.id.iv_xinren);

    }
}
