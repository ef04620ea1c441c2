/*
 * Static helpers that show a product text in a TextView or hide it. Each one treats null, empty or
 * "-" as missing and makes the view INVISIBLE, which keeps its space in the layout. Expiry text
 * gets a prefix and a colour chosen by TimeUtils.isWithinDays, and unit text is combined with the
 * specification.
 */
package app.cart2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util.TimeUtils;

public class ProductTextHelper {

    /**
     * Example: an expiry that TimeUtils.isWithinDays accepts gets #F34444, and any other non-blank
     * expiry gets #666666. Both branches set the colour, so recycled views are reset.
     */
    public static void setExpiryText(TextView tv, String expiry) {
        if (TextUtils.isEmpty(expiry) || "-".equals(expiry)) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText("效期：" + expiry);
            if (TimeUtils.isWithinDays(expiry)) {
                tv.setTextColor(Color.parseColor("#F34444"));
            } else {
                tv.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * Shows the text as given, with no prefix and no colour change.
     */
    public static void setVisibleText(TextView tv, String time) {
        if (TextUtils.isEmpty(time) || "-".equals(time)) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(time);
        }
    }

    /**
     * Only the unit is checked. Example: a spec "10g" with a unit "box" gives "10g(单位:box)", and a
     * null spec becomes the text "null" by string concatenation.
     */
    public static void setUnitText(TextView tv, String unit, String specification) {
        if (TextUtils.isEmpty(unit) || "-".equals(unit)) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(specification + "(单位:" + unit + ")");
        }
    }

}
