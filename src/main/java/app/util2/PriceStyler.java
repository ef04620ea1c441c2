package app.util2;

import android.view.View;
import android.widget.TextView;

/**
 * Styles a price shown in three views: the yen sign, the integer part and the decimal part. A
 * whole price in the integer view, such as "12.50", is split into "12" and ".50". A text that is
 * no number, such as "认证后可见", hides the yen sign and the decimals.
 */
public class PriceStyler {

    public static void applyStyle(TextView yenView, TextView integerView, TextView decimalView) {
        String price = integerView.getText().toString().trim();
        if (PriceFormatter.isNumeric(price)) {
            if (price.contains(".")) {
                integerView.setText(PriceFormatter.getIntegerPart(price));
                decimalView.setText(PriceFormatter.getDecimalPart(price));
            }
            yenView.setVisibility(View.VISIBLE);
            decimalView.setVisibility(View.VISIBLE);
        } else {
            yenView.setVisibility(View.GONE);
            decimalView.setVisibility(View.GONE);
        }
    }

    public static void style(TextView yenView, TextView integerView, TextView decimalView) {
        applyStyle(yenView, integerView, decimalView);
    }
}
