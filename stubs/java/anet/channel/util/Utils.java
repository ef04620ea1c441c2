// Stand-in for the Umeng push SDK's network utility whose static context the app borrows:
// PushAgent sets it.
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context;
}
