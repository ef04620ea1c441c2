/*
 * Copies plain text to the system clipboard and shortens large counts into Chinese ten-thousand
 * and hundred-million units.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.text.DecimalFormat;

public class ClipboardUtils {
    public static void copyToClipboard(Context context, String copyString) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", copyString);
        clipboard.setPrimaryClip(clip);
    }

    public static String formatCount(int count) {
        if (count > 99999999) {
            // At most one decimal is kept, e.g. 150000000 gives 1.5亿, 123456 gives 12.3万 and 20000
            // gives 2万; zero and negative counts take the plain branch.
            return (new DecimalFormat("######0.#").format(count / 100000000.0d)) + "亿";
        } else if (count > 9999) {
            return (new DecimalFormat("######0.#").format(count / 10000.0d)) + "万";
        } else {
            return "" + count;
        }
    }

}
