/*
 * Renders live-room barrage messages as horizontal chat rows, picking per message one of three
 * layouts: a plain text line, a goods notice or a red-packet notice. Plain text lines are built as
 * spannable strings in which the user name is shortened, converted to half-width and coloured. For
 * admins an inline centred icon replaces a placeholder character. For the last message of owner 1
 * the icon is a tappable link that opens the rename dialog.
 */
package app.live.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.live.dialog.LiveNameDialog;
import app.util2.NoUnderlineSpan;

import com.gardevan.live.im.model.BarrageBean;
import com.hz.purchase.R;

import java.util.List;

public class HorizontalChatAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BarrageBean> messages;

    public HorizontalChatAdapter(Context context, List<BarrageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * Maps full-width characters to their half-width forms, so U+3000 becomes an ASCII space and
     * U+FF01 to U+FF5E shift down into 0x21 to 0x7E. For example, 'Ａ' (U+FF21) becomes 'A'. Other
     * characters pass through unchanged, and a null input throws.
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

    /**
     * Opens a fresh LiveNameDialog on each call; it is used from the clickable icon of an owner-1
     * last message.
     */
    public void showDialog(Activity activity) {
        LiveNameDialog yourDialog = new LiveNameDialog(activity);
        yourDialog.show();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HorizontalMessageHolder) holder).bindMessage(messages.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_chat_msg_h, parent, false);
        return new HorizontalMessageHolder(view);
    }

    public class HorizontalMessageHolder extends RecyclerView.ViewHolder {

        TextView messageView;

        ConstraintLayout goodsLayout;
        TextView goodsUserView;
        TextView goodsNameView;

        ConstraintLayout redLayout;
        TextView redUserView;

        public HorizontalMessageHolder(@NonNull View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.tv_msg);
            goodsLayout = itemView.findViewById(R.id.cl_goods);
            goodsUserView = itemView.findViewById(R.id.tv_goods_user);
            goodsNameView = itemView.findViewById(R.id.tv_goods_name);
            redLayout = itemView.findViewById(R.id.cl_red);
            redUserView = itemView.findViewById(R.id.tv_red_user);
        }

        /**
         * Cuts only strings longer than len + 1. With len 6, a 7-character name stays whole, while
         * an 8-character one becomes its first 6 characters plus "...". Null becomes an empty
         * string.
         */
        String ellipsize(String txt, int len) {
            if (txt == null) txt = "";
            if (txt.length() > (len + 1)) {
                txt = txt.substring(0, len) + "...";
            }
            return txt;
        }

        private void bindMessage(BarrageBean barrage) {
            // Each type shows one layout and hides the other two, because a recycled holder keeps
            // the visibility of its last binding. Any other type changes nothing, so the row keeps
            // the views it was last bound with.
            if (barrage.getType() == 0) {
                messageView.setVisibility(View.VISIBLE);
                goodsLayout.setVisibility(View.GONE);
                redLayout.setVisibility(View.GONE);
                // Half-width conversion runs after ellipsizing, so the cut is measured on the
                // original characters, and the colon is appended last.
                String userNamePart = toHalfWidth(ellipsize(barrage.getUserName(), 6)) + ":";
                // A null message is treated as empty, which also keeps trim() from throwing.
                String messagePart = toHalfWidth((barrage.getMessage() == null ? "" : barrage.getMessage()).trim());
                if (barrage.getOwner() == 2) {
                    // The leading "图" only holds the place for the icon span set on index 0, and a
                    // space separates it from the name.
                    String msg = "图 " + userNamePart + messagePart;
                    SpannableString spannableString = new SpannableString(msg);
                    CenteredImageSpan imageSpan = new CenteredImageSpan(context, R.drawable.icon_live_msg_admin); //图片资源
                    spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The name starts right after the two-character prefix, so the coloured range
                    // covers the name and its colon.
                    int index = msg.indexOf(userNamePart);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3DBB2B"));
                    spannableString.setSpan(colorSpan, index, index + userNamePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//用户名颜色

                    messageView.setText(spannableString);
                    // The base colour applies to the message text, while the name keeps its span
                    // colour.
                    messageView.setTextColor(Color.parseColor("#000000"));
                } else if (barrage.getOwner() == 1) {
                    if (barrage.isLast()) { //最后一个显示修改昵称
                        String msg = "图 " + userNamePart + messagePart;
                        SpannableString spannableString = new SpannableString(msg);
                        CenteredImageSpan imageSpan = new CenteredImageSpan(context, R.drawable.icon_live_msg_edit); //图片资源
                        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        // The click span covers the same first character as the icon, so tapping
                        // the icon opens the rename dialog. With a non-Activity context the tap
                        // does nothing.
                        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (context instanceof Activity) {
                                    showDialog((Activity) context);
                                }
                            }
                        }; //链接样式
                        spannableString.setSpan(noUnderlineSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        int index = msg.indexOf(userNamePart);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3DBB2B"));
                        spannableString.setSpan(colorSpan, index, index + userNamePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//用户名颜色

                        messageView.setText(spannableString);
                        messageView.setTextColor(Color.parseColor("#000000"));
                    } else { //其他显示普通消息
                        // Without a prefix the name sits at index 0, so no lookup is needed.
                        String msg = userNamePart + messagePart;
                        SpannableString spannableString = new SpannableString(msg);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3DBB2B"));
                        spannableString.setSpan(colorSpan, 0, userNamePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//用户名颜色
                        messageView.setText(spannableString);
                        messageView.setTextColor(Color.parseColor("#000000"));
                    }
                } else {
                    String msg = userNamePart + messagePart;
                    SpannableString spannableString = new SpannableString(msg);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3DBB2B"));
                    spannableString.setSpan(colorSpan, 0, userNamePart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//用户名颜色
                    messageView.setText(spannableString);
                    messageView.setTextColor(Color.parseColor("#000000"));
                }
                // LinkMovementMethod routes taps to the clickable span, and the transparent
                // highlight hides the selection colour drawn on press.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setHighlightColor(Color.TRANSPARENT);
            } else if (barrage.getType() == 1) {
                messageView.setVisibility(View.GONE);
                goodsLayout.setVisibility(View.VISIBLE);
                redLayout.setVisibility(View.GONE);
                // Goods rows show the shortened user name and the trimmed message as the goods
                // name, without half-width conversion.
                goodsUserView.setText(ellipsize(barrage.getUserName(), 6));
                goodsNameView.setText(barrage.getMessage() == null ? "" : barrage.getMessage().trim());
            } else if (barrage.getType() == 2) {
                messageView.setVisibility(View.GONE);
                goodsLayout.setVisibility(View.GONE);
                redLayout.setVisibility(View.VISIBLE);
                // Red-packet rows show only the user name; the message is not used.
                redUserView.setText(ellipsize(barrage.getUserName(), 6));
            }
        }
    }
}
