/*
 * Parses, classifies and formats prices for display. The text helpers accept an optional leading
 * full-width or half-width yuan sign, parse the rest with Double.parseDouble, and fall back to the
 * input or a sentinel when parsing fails. The format helpers use DecimalFormat patterns without
 * grouping, while the separate thousands helpers insert commas into plain digit strings.
 * buildPriceSpan splits a price into sign, integer and fraction parts and gives each its own
 * absolute text size.
 */
package app.util2;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.gardevan.yyg.app.MyApp;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PriceFormatter {

    /**
     * Price categories returned by getPriceType; the 0 it returns for other numeric prices matches
     * none of them.
     */
    public static int TYPE_FIXED = 0x01;
    public static int TYPE_ALLY = 0x02;
    public static int TYPE_OTHER = 0x03;

    public static boolean isNumeric(String str){
        try{
            // Double.parseDouble ignores surrounding whitespace and accepts forms such as "1e3"
            // and "NaN"; null or any other text lands in the catch and gives false.
            double num = Double.parseDouble(str);
            return true;
        }catch(Exception e){
            return false;
        }
    }

    public static String formatPrice(double value){
        return formatTwoDecimals(value);
    }

    public static String formatTwoDecimals(double value){
        // DecimalFormat uses half-even rounding by default and the default locale's decimal
        // symbol, and the pattern has no grouping: 1234.5 gives "1234.50" and 0.5 gives "0.50".
        return new DecimalFormat("######0.00").format(value);
    }

    public static String formatTwoDecimalsOrZero(String p){
        // Text that does not parse, null included, becomes "0.00"; "3.1" gives "3.10".
        if (isNumeric(p)){
            double value = Double.parseDouble(p);
            return new DecimalFormat("######0.00").format(value);
        }else {
            return "0.00";
        }
    }

    public static String formatOptionalDecimals(double value){
        // Fraction digits are optional here: 2.50 gives "2.5" and 3.0 gives "3".
        return new DecimalFormat("######0.##").format(value);
    }

    public static String formatMaxTwoDecimals(double value){
        // At most two fraction digits and none forced, so 12.0 gives "12" and 12.3 gives "12.3".
        DecimalFormat df = new DecimalFormat("#.##");
        df.setMinimumFractionDigits(0);
        return df.format(value);
    }

    public static String formatIfNumeric(String p){
        // Unlike formatTwoDecimalsOrZero, text that does not parse is returned unchanged.
        if (isNumeric(p)){
            double value = Double.parseDouble(p);
            return new DecimalFormat("######0.00").format(value);
        }else {
            return p;
        }
    }

    public static String formatYuan(double value){
        // Adds the half-width sign to the two-decimal form, so 8 gives "¥8.00".
        return "¥" + formatTwoDecimals(value);
    }

    public static String formatOriginalPrice(double value){
        return formatYuan(value);
    }

    public static String formatYuanString(String p){
        if (TextUtils.isEmpty(p)) {
            return "";
        }
        String raw = p.trim();
        // Only one leading sign is stripped, full-width or half-width, and the output uses the
        // half-width sign: " ￥5 " gives "¥5.00".
        if (raw.startsWith("￥") || raw.startsWith("¥")) {
            raw = raw.substring(1).trim();
        }
        try {
            double value = Double.parseDouble(raw);
            return "¥" + formatTwoDecimals(value);
        } catch (Exception ignored) {
        }
        // Unparseable input comes back trimmed but otherwise as given, keeping any sign.
        return p.trim();
    }

    public static double parsePrice(String p){
        if (TextUtils.isEmpty(p)) {
            // -1.0 marks empty or unparseable input; "¥12.5" gives 12.5 and "abc" gives -1.0.
            return -1.0;
        }
        String raw = p;
        if (raw.startsWith("￥") || raw.startsWith("¥")) {
            raw = raw.substring(1).trim();
        }
        try {
            return Double.parseDouble(raw);
        } catch (Exception ignored) {
            return -1.0;
        }
    }

    public static int getPriceType(String p){
        if (TextUtils.isEmpty(p)) {
            // Empty text counts as a fixed price.
            return TYPE_FIXED;
        }
        try {
            String raw = p;
            if (raw.startsWith("￥") || raw.startsWith("¥")) {
                raw = raw.substring(1).trim();
            }
            double value = Double.parseDouble(raw);
            // Values strictly between -1.01 and -0.009, such as -1, are ALLY; this test runs
            // first, so -0.0095, which also fits the next range, is ALLY too.
            if (value < -0.009 && value > -1.01) {
                return TYPE_ALLY;
            }
            // Values strictly between -0.01 and 0.01, such as 0, are FIXED; any other number, such
            // as 99, returns 0.
            if (value > -0.01 & value < 0.01) {
                return TYPE_FIXED;
            }
            return 0;
        } catch (Exception e) {
            // Non-numeric text is classified by keyword, with "定价" checked before "加盟"; text with
            // neither is OTHER.
            if (p.contains("定价")) return TYPE_FIXED;
            if (p.contains("加盟")) return TYPE_ALLY;
            return TYPE_OTHER;
        }
    }

    public static String normalizePrice(String p){
        if (TextUtils.isEmpty(p)) {
            return "";
        }
        String raw = p;
        if (raw.startsWith("￥") || raw.startsWith("¥")) {
            // The sign is stripped without trimming, but parseDouble tolerates the space after it,
            // so "¥ 3" gives "3.00" with no sign.
            raw = raw.substring(1);
        }
        try {
            double value = Double.parseDouble(raw);
            return formatTwoDecimals(value);
        } catch (Exception ignored) {
        }
        // Unparseable input is returned exactly as given, sign included.
        return p;
    }

    /**
     * 添加千分位分隔符
     * 
     * @param num 数字字符串
     * @return 带千分位的字符串
     */
    public static String addThousandsSeparator(String num) {
        // Expects a string of digits; groups of three are cut from the right end.
        int len = num.length();
        ArrayList<String> items = new ArrayList<>();

        // 从后往前每3位分组
        while (len > 3) {
            items.add(num.substring(len - 3, len));
            len -= 3;
        }
        // Example: "1234567" collects "567", "234", then "1", and the loop below joins them in
        // reverse as "1,234,567"; three or fewer characters come back unchanged.
        items.add(num.substring(0, len));

        StringBuffer sb = new StringBuffer();
        // 逆向拼接并添加逗号
        for (int i = items.size() - 1; i > 0; i--) {
            sb.append(items.get(i) + ",");
        }
        sb.append(items.get(0));

        return sb.toString();
    }

    /**
     * 为价格字符串添加千分位分隔符
     * 
     * @param price 价格字符串（可能包含小数部分）
     * @return 带千分位的价格字符串
     */
    public static String formatWithThousands(String price) {
        if (price == null)
            return null;

        // Splits at the first dot so only the integer part is grouped: "1234.5" gives "1,234.5".
        int idx = price.indexOf(".");
        if (idx >= 0) {
            String integer = price.substring(0, idx);
            String decimal = price.substring(idx);
            return addThousandsSeparator(integer) + decimal;
        } else {
            return addThousandsSeparator(price);
        }
    }

    /**
     * 获取价格的整数部分
     * 
     * @param price 价格字符串
     * @return 整数部分
     */
    public static String getIntegerPart(String price) {
        // With a dot, the integer part goes through Integer.parseInt, which drops leading zeros
        // ("007.5" gives "7") and throws NumberFormatException for an empty part or one with a
        // sign character; without a dot the input is returned untouched.
        int idx = price.indexOf('.');
        if (idx < 0)
            return price;
        return String.valueOf(Integer.parseInt(price.substring(0, idx)));
    }

    /**
     * 获取价格的小数部分
     * 
     * @param price 价格字符串
     * @return 小数部分（.xx）
     */
    public static String getDecimalPart(String price) {
        // split drops trailing empty parts, so "12." and "12" both give "" while "12.34" gives
        // ".34"; anything after a second dot is left out.
        String[] prices = price.split("\\.");
        if (prices.length < 2) {
            return "";
        } else {
            return "." + prices[1];
        }
    }

    /**
     * 构建价格SpannableStringBuilder，为不同部分设置不同尺寸
     * 
     * @param price      原始价格字符串（如 "¥99.99" 或 "99.99"）
     * @param rmbSize    人民币符号尺寸
     * @param zSize      整数尺寸
     * @param fSize      小数部分尺寸
     * @param pingSize   "起"字尺寸，0表示不显示
     * @return 构建好的SpannableStringBuilder
     */
    public static SpannableStringBuilder buildPriceSpan(String price, float rmbSize, float zSize, float fSize, float pingSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // cutPos is where the integer part starts: just after the first half-width sign, or 0 when
        // there is none.
        int cutPos = 0;

        // 1. 人民币符号
        int rmbIndex = price.indexOf("¥");
        if (rmbIndex > -1) {
            cutPos = rmbIndex + 1;
            // Everything up to and including the sign is sized with rmbSize; each size is passed
            // through DensityUtil.dp2px and the result used as AbsoluteSizeSpan's pixel size.
            SpannableString rmbDom = new SpannableString(price.substring(0, cutPos));
            rmbDom.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(MyApp.getInstance(),rmbSize)), 0, rmbDom.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append(rmbDom);
        } else if (rmbSize > 0) {
            // 没有¥符号但需要添加
            SpannableString rmbDom = new SpannableString("¥");
            rmbDom.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(MyApp.getInstance(),rmbSize)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append(rmbDom);
        }

        // 2. 整数部分和小数部分
        int pointIndex = price.indexOf(".");
        // Example: "¥99.99" gives "¥" at rmbSize, "99" at zSize and ".99", dot included, at fSize.
        if (pointIndex > -1) {
            // 整数部分
            SpannableString zDom = new SpannableString(price.substring(cutPos, pointIndex));
            zDom.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(MyApp.getInstance(),zSize)), 0, zDom.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append(zDom);

            // 小数部分
            SpannableString fDom = new SpannableString(price.substring(pointIndex, price.length()));
            fDom.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(MyApp.getInstance(),fSize)), 0, fDom.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append(fDom);
        } else {
            // 没有小数点
            SpannableString zDom = new SpannableString(price.substring(cutPos, price.length()));
            zDom.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(MyApp.getInstance(),zSize)), 0, zDom.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append(zDom);
        }

        // 3. "起"字
        if (pingSize > 0) {
            SpannableString pDom = new SpannableString("起");
            pDom.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(MyApp.getInstance(),pingSize)), 0, pDom.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder.append(pDom);
        }

        return builder;
    }
}
