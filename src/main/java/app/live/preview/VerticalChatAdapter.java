/*
 * Renders barrage messages as vertical chat rows in one of three layouts: a text line with a green
 * name and a white message, a goods notice or a red-packet notice. The list arrives later through
 * setMessages, and until then no rows are shown. Text lines are built piece by piece in a
 * SpannableStringBuilder, so each colour span covers only its own piece.
 */
package app.live.preview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.live.im.model.BarrageBean;
import com.hz.purchase.R;

import java.util.List;

public class VerticalChatAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BarrageBean> messages;

    public VerticalChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Same full-width to half-width mapping as the horizontal adapter; for example, '１' (U+FF11)
     * becomes '1'.
     */
    public static String toHalfWidth(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                //全角空格为12288，半角空格为32
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                //其他字符半角(33-126)与全角(65281-65374)的对应关系是：减去65248
                c[i] -= 65248;
            }
        }
        return new String(c);
    }

    public void setMessages(List<BarrageBean> messages) {
        // Only swaps the reference; no change notification is sent here.
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VerticalMessageHolder) holder).bindMessage(messages.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_chat_msg_v, parent, false);
        return new VerticalMessageHolder(view);
    }

    public class VerticalMessageHolder extends RecyclerView.ViewHolder {

        TextView messageView;

        LinearLayout goodsLayout;
        TextView goodsHintView;

        LinearLayout redLayout;
        TextView redHintView;

        public VerticalMessageHolder(@NonNull View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.tv_msg);
            goodsLayout = itemView.findViewById(R.id.cl_goods);
            goodsHintView = itemView.findViewById(R.id.tv_goods_hint);
            redLayout = itemView.findViewById(R.id.cl_red);
            redHintView = itemView.findViewById(R.id.tv_red_hint);
        }

        /**
         * Keeps strings of up to len + 1 characters, and cuts longer ones to len characters plus
         * "...". With len 6, a 10-character name shows 6 characters and the dots.
         */
        String ellipsize(String txt, int len) {
            if (txt == null) txt = "";
            if (txt.length() > (len + 1)) {
                txt = txt.substring(0, len) + "...";
            }
            return txt;
        }

        private void bindMessage(BarrageBean barrage) {
            // Each type shows one layout and hides the others, because a recycled holder keeps the
            // visibility of its last binding. Any other type changes nothing.
            if (barrage.getType() == 0) {
                messageView.setVisibility(View.VISIBLE);
                goodsLayout.setVisibility(View.GONE);
                redLayout.setVisibility(View.GONE);
                String userNamePart = "";
                userNamePart += toHalfWidth(ellipsize(barrage.getUserName(), 6));
                // A null message is treated as empty before trimming.
                String messagePart = toHalfWidth((barrage.getMessage() == null ? "" : barrage.getMessage()).trim());
                if (barrage.getOwner() == 2) {
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                    // The first character is a placeholder covered by the admin icon span, and the
                    // space after it separates the icon from the name.
                    String imgStr = "图 ";
                    SpannableString imgSpan = new SpannableString(imgStr);
                    CenteredImageSpan imageSpan = new CenteredImageSpan(context, R.drawable.icon_live_msg_admin_v); //图片资源
                    imgSpan.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanBuilder.append(imgSpan);

                    // The full-width colon is added after the half-width conversion, so it stays
                    // full-width and takes the name's green colour.
                    SpannableString nameSpan = new SpannableString(userNamePart + "：");
                    nameSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#3DBB2B")), 0, nameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanBuilder.append(nameSpan);

                    SpannableString msgSpan = new SpannableString(messagePart);
                    // White is set by span, since no base text colour is set in this method.
                    msgSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, msgSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanBuilder.append(msgSpan);

                    messageView.setText(spanBuilder);
                } else {
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

                    SpannableString nameSpan = new SpannableString(userNamePart + "：");
                    nameSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#3DBB2B")), 0, nameSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanBuilder.append(nameSpan);

                    SpannableString msgSpan = new SpannableString(messagePart);
                    msgSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, msgSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanBuilder.append(msgSpan);

                    messageView.setText(spanBuilder);
                }
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setHighlightColor(Color.TRANSPARENT);
            } else if (barrage.getType() == 1) {
                messageView.setVisibility(View.GONE);
                goodsLayout.setVisibility(View.VISIBLE);
                redLayout.setVisibility(View.GONE);
                // The goods line places the shortened name, then the trimmed goods name, inside a
                // fixed sentence saying the goods were added to the cart.
                goodsHintView.setText(ellipsize(barrage.getUserName(), 6) + "已将" + (barrage.getMessage() == null ? "" : barrage.getMessage().trim()) + "加入购物车");
            } else if (barrage.getType() == 2 || barrage.getType() == 3) {
                // Types 2 and 3 both use the red-packet layout, with a fixed sentence saying the
                // user grabbed a red packet.
                messageView.setVisibility(View.GONE);
                goodsLayout.setVisibility(View.GONE);
                redLayout.setVisibility(View.VISIBLE);
                redHintView.setText(ellipsize(barrage.getUserName(), 6) + "抢到了红包");
            }
        }
    }
}
