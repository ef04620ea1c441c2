// Stand-in for the Umeng common SDK class whose static context the app borrows: UMConfigure sets it.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    public static Context mContext;
}
