/*
 * Holds integer resource ids for eight string resources; the six names shared with the base
 * package carry the same values here, plus push_cat_body and push_cat_head.
 */
package com.huawei.android.hms.openid;

public final class R$string {
    public static final int hms_apk_not_installed_hints = 2131820602;
    public static final int hms_bindfaildlg_message = 2131820603;
    public static final int hms_bindfaildlg_title = 2131820604;
    public static final int hms_confirm = 2131820605;
    public static final int hms_is_spoof = 2131820606;
    public static final int hms_spoof_hints = 2131820608;
    public static final int push_cat_body = 2131820762;
    public static final int push_cat_head = 2131820763;
}
