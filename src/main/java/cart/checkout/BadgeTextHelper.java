/*
 * Renders a rounded, colored badge in front of plain text inside a TextView, and counts a
 * TextView's lines. setTextWithBadge wraps the badge text in a RoundBadgeSpan and colors the
 * remaining text black. The span's getSize reserves the width, and draw paints the background and
 * a white label inside that width.
 */
package cart.checkout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.DensityUtil;

/**
 * 气泡文字辅助工具类
 */
public class BadgeTextHelper {

    /** 获取 TextView 实际行数 */
    public static int countLines(TextView tv) {
        // Once the view is laid out, its own Layout is used. Before that, getLayout returns null,
        // so the count comes from a temporary StaticLayout over the width inside the horizontal
        // padding.
        Layout l = tv.getLayout();
        if (l != null) return l.getLineCount();
        TextPaint tp = tv.getPaint();
        String s = tv.getText().toString();
        int tvW = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        StaticLayout tmpL = new StaticLayout(s, tp, tvW, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0,
                false);
        return tmpL.getLineCount();
    }

    /**
     * 设置带气泡文字的 TextView
     * @param context    用于 dp/px 转换
     * @param tv         目标 TextView
     * @param badgeText  气泡文字（如"5包"）
     * @param remainText 剩余文字（如"X 180g"）
     * @param badgeColor 气泡背景色
     */
    public static void setTextWithBadge(Context context, TextView tv, String badgeText, String remainText, int badgeColor) {
        // 创建 SpannableStringBuilder
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 气泡文字
        String circleText = badgeText; // 要显示的气泡文字
        SpannableString circleSpan = new SpannableString(circleText);
        // The badge padding and the corner radius both come from this single 4dp value converted
        // to pixels.
        RoundBadgeSpan span = new RoundBadgeSpan(context, badgeColor, DensityUtil.dpToPx(context, 4));
        circleSpan.setSpan(span, 0, circleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(circleSpan);

        // 商品全规格
        String text = remainText;
        int startIndex = text.length() - remainText.length();
        builder.append(remainText);
        // The black color starts at the badge length. It therefore covers only the appended
        // remaining text and never the badge, which the span draws in white.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(android.R.color.black)), circleText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置到 TextView
        tv.setText(builder);
    }

    /** 圆角背景气泡 Span */
    public static class RoundBadgeSpan extends ReplacementSpan {
        public Context context;
        public int color;
        public  static  int padding;

        public RoundBadgeSpan(Context context, int color, int padding) {
            this.context = context;
            this.color = color;
            this.padding = padding;
        }

        /**
         * Multiplies by the display's scaledDensity, so the badge label follows the user's font
         * scale.
         */
        public final float spToPx(float sp) {
            return sp * context.getResources().getDisplayMetrics().scaledDensity;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            // 绘制背景圆角矩形
            Paint bgPaint = new Paint();
            bgPaint.setColor(color);
            bgPaint.setAntiAlias(true);
            // The background is the text width plus one padding, while getSize reserves two. The
            // offset below is half a padding, which centers it. Example: text 20px and padding 8
            // give a reserved width of 36 and a background 28 wide from x+4 to x+32, leaving 4px
            // on each side.
            float circleWidth = paint.measureText(text, start, end) + padding * 1;
            float circleX=x+(circleWidth-paint.measureText(text, start, end))/2;
          // 创建 RectF，设定 X、Y 和宽度、高度
            RectF rect = new RectF(circleX, top, circleX+circleWidth, bottom);
            // 绘制圆角矩形
            int rx = padding; // 四个角都呈现圆形
            int ry = padding;
            canvas.drawRoundRect(rect, rx, ry, bgPaint);

            // 绘制文字
            paint.setColor(Color.WHITE);
            // The incoming paint is recolored and resized here, after the widths above were
            // measured with its incoming size.
            paint.setTextSize(spToPx(12));
            // The label starts half a padding inside the background. The baseline is raised by
            // padding/3 using integer division, so a padding of 8 raises it by 2px.
            canvas.drawText(text, start, end, circleX + padding / 2f, y-padding/3, paint);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // 气泡宽度：文字宽度加两侧留白
            return (int) (paint.measureText(text, start, end) + padding * 2);
        }
    }
}
