/*
 * Holds a table of named int identifiers as public static final fields of one class, with no
 * methods. Most fields get their value in their declaration, so they are compile-time constants
 * that the Java compiler copies into every class that reads them. Eight fields are declared
 * without a value and set once in the static initializer at the end, so callers read them at run
 * time and reading one first runs that initializer. All values are distinct and rise in
 * declaration order.
 */
package com.google.android.material;

/**
 * The class is final, so it cannot be subclassed, and it keeps no state beyond its constant
 * fields.
 */
public final class R$drawable {
  /**
   * Fields set like this are constant variables: a caller's compiled code holds the number itself.
   * So changing a value here has no effect on a caller until that caller is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  /**
   * The values do not always step by one: the field before holds 0x7f070044 and this one holds
   * 0x7f070047. Never derive one identifier by adding an offset to another; always read the field
   * by name.
   */
  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  public static final int avd_hide_password = 0x7f070058;

  public static final int avd_show_password = 0x7f070059;

  /**
   * The run jumps here from 0x7f070059 to 0x7f0701e5. Order is kept, but neighbours in this table
   * are not neighbours in value.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0701e5;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0701e6;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0701e7;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0701e8;

  public static final int btn_radio_off_mtrl = 0x7f0701e9;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701ea;

  public static final int btn_radio_on_mtrl = 0x7f0701eb;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0701ec;

  public static final int design_fab_background = 0x7f07020e;

  public static final int design_ic_visibility = 0x7f07020f;

  public static final int design_ic_visibility_off = 0x7f070210;

  /**
   * A blank final that gets its value, 0x7f070211, only in the static initializer. That number
   * lies between design_ic_visibility_off (0x7f070210) and design_snackbar_background
   * (0x7f070212), so the table stays in rising order without duplicates. Because it is not a
   * constant expression, it cannot be used as a switch case label.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 0x7f070212;

  public static final int ic_clock_black_24dp = 0x7f070242;

  public static final int ic_keyboard_black_24dp = 0x7f07025e;

  public static final int ic_mtrl_checked_circle = 0x7f070275;

  public static final int ic_mtrl_chip_checked_black = 0x7f070276;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070277;

  public static final int ic_mtrl_chip_close_circle = 0x7f070278;

  public static final int material_cursor_drawable = 0x7f0704af;

  /**
   * Set to 0x7f0704b0 in the static initializer, which fits between material_cursor_drawable
   * (0x7f0704af) and material_ic_clear_black_24dp (0x7f0704b1). Reading it runs the class
   * initializer first if that has not already run.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 0x7f0704b1;

  /**
   * A blank final set to 0x7f0704b2 in the static initializer. Java requires exactly one
   * assignment to it there, so removing or repeating that assignment is a compile error.
   */
  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0704b3;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0704b4;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0704b5;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0704b6;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0704b7;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0704b8;

  public static final int mtrl_dialog_background = 0x7f0704bc;

  /**
   * This field and the next are both set in the static initializer, to 0x7f0704bd and 0x7f0704be.
   * They sit between mtrl_dialog_background (0x7f0704bc) and mtrl_ic_arrow_drop_up (0x7f0704bf).
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0704bf;

  /**
   * Set to 0x7f0704c0 in the static initializer, one above mtrl_ic_arrow_drop_up and one below
   * mtrl_ic_error.
   */
  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_error = 0x7f0704c1;

  /**
   * Set to 0x7f0704c2 in the static initializer. Code that needs a compile-time constant, such as
   * an annotation value or a case label, cannot use this field.
   */
  public static final int mtrl_navigation_bar_item_background;

  public static final int mtrl_popupmenu_background = 0x7f0704c3;

  public static final int mtrl_popupmenu_background_dark = 0x7f0704c4;

  public static final int mtrl_tabs_default_indicator = 0x7f0704c5;

  /**
   * The last blank final, set to 0x7f0704c6 in the static initializer. It comes just after
   * mtrl_tabs_default_indicator (0x7f0704c5).
   */
  public static final int navigation_empty_icon;

  public static final int notification_action_background = 0x7f0704d5;

  public static final int notification_bg = 0x7f0704d6;

  public static final int notification_bg_low = 0x7f0704d7;

  public static final int notification_bg_low_normal = 0x7f0704d8;

  public static final int notification_bg_low_pressed = 0x7f0704d9;

  public static final int notification_bg_normal = 0x7f0704da;

  public static final int notification_bg_normal_pressed = 0x7f0704db;

  public static final int notification_icon_background = 0x7f0704dc;

  public static final int notification_template_icon_bg = 0x7f0704dd;

  public static final int notification_template_icon_low_bg = 0x7f0704de;

  public static final int notification_tile_bg = 0x7f0704df;

  public static final int notify_panel_notification_icon_bg = 0x7f0704e0;

  /**
   * Inline constants continue to the end of the table. Keep the values unique, because two fields
   * with the same value could not be told apart by any code that compares identifiers.
   */
  public static final int test_custom_background = 0x7f07058a;

  public static final int tooltip_frame_dark = 0x7f070594;

  public static final int tooltip_frame_light = 0x7f070595;

  static {
    // Runs once, when the class is initialized. Reading any of the inline constants above never
    // triggers it, because their values were already copied into the callers. Each blank final is
    // assigned exactly once here. The assignments follow the fields' declaration order, and each
    // value fills the slot between its declared neighbours.
    design_password_eye = 0x7f070211;
    material_ic_calendar_black_24dp = 0x7f0704b0;
    material_ic_edit_black_24dp = 0x7f0704b2;
    mtrl_dropdown_arrow = 0x7f0704bd;
    mtrl_ic_arrow_drop_down = 0x7f0704be;
    mtrl_ic_cancel = 0x7f0704c0;
    mtrl_navigation_bar_item_background = 0x7f0704c2;
    navigation_empty_icon = 0x7f0704c6;
  }
}
