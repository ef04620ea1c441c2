/*
 * Static helpers that turn a count into display text and open a live room according to its status.
 */
package app.live.widget;

import android.content.Context;

import com.gardevan.yyg.bean.live.RoomItem;
import com.gardevan.yyg.module.live.LiveActivity;

import java.text.DecimalFormat;

public class RoomHelper {
    public static String formatCount(int i) {
        // Counts above 99999 become tens of thousands with one truncated decimal: 123456 / 1000 =
        // 123, / 10.0 = 12.3, giving "12.3w". 100000 gives "10w", because the pattern drops a zero
        // decimal.
        if (i > 99999) {
            double d = i / 1000 / 10.0;
            DecimalFormat decimalFormat = new DecimalFormat("######0.#");
            return decimalFormat.format(d) + "w";
        }
        return i + "";
    }


    public static void openRoom(Context context, RoomItem i) {
        if (i == null || context == null) {
            return;
        }
        // Status 1 clears channel to 0 before opening. A status other than 1 or 2 opens nothing.
        if (i.liveStatus == 1) {
            i.channel = 0;
            LiveActivity.start3(context, i);
        } else if (i.liveStatus == 2) {
            if (i.channel == 1) {
                LiveActivity.start3(context, i);
            } else {
               LiveActivity.start3(context, i);
            }
        }
    }
}
