/*
 * Maps string resource names to fixed int IDs that Android resource lookups take, such as the text
 * for action bar, menu shortcut, search view and toolbar labels, and four load-state strings. The
 * class holds only constants, with no state or methods.
 */
package com.chad.library;

/**
 * Declared final with only static fields, so it serves as a namespace of constants and is never
 * subclassed.
 */
public final class R$string
{

    /**
     * Each ID follows the Android layout 0xPPTTEEEE: for 0x7f110000 the package byte is 0x7f, the
     * type byte is 0x11, and the entry index is 0x0000.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The four brvah IDs run consecutively from entry 0x0023 to 0x0026, after a jump from 0x001a,
     * so entry indices here are not all adjacent.
     */
    public static final int brvah_load_complete = 0x7f110023;
    public static final int brvah_load_end = 0x7f110024;
    public static final int brvah_load_failed = 0x7f110025;
    public static final int brvah_loading = 0x7f110026;
    /**
     * The constants are listed by name, so IDs can jump, as from 0x7f1100e1 to 0x7f1100f6.
     */
    public static final int search_menu_title = 0x7f1100e1;
    public static final int status_bar_notification_info_overflow = 0x7f1100f6;
}
