/*
 * Declares integer resource ids for custom view attributes, one constant per attribute name, for
 * code that needs the id of a single attribute. Every value here also appears, in the same order,
 * inside an int array of R$styleable. For example, my_bt_all_line (0x7f0302cb, decimal 2130903755)
 * is the first entry of R$styleable.MyButton. The two classes must stay in step: changing a value
 * here without changing the matching array entry makes index-based reads return a different
 * attribute.
 */
package com.github.obtevo;

/**
 * Holds only static final int fields, 112 in all. The values rise in the same order as the names
 * sort, from 0x7f030250 to 0x7f030337, and no value repeats.
 */
public final class R$attr {
  /**
   * The three layout_ ids are not consecutive (low bits 0x250, 0x257 and 0x25e). They fill slots
   * 0, 1 and 2 of R$styleable.FlowLayout_LayoutParams, whose entries 2130903632, 2130903639 and
   * 2130903646 are these same values written in decimal.
   */
  public static final int layout_horizontalSpacing = 0x7f030250;
  public static final int layout_newLine = 0x7f030257;
  public static final int layout_verticalSpacing = 0x7f03025e;
  /**
   * The eighteen my_bt_ ids run consecutively from 0x7f0302cb to 0x7f0302dc and fill
   * R$styleable.MyButton in this order. For example, my_bt_solid (0x7f0302db) sits at slot 0x2db -
   * 0x2cb = 16.
   */
  public static final int my_bt_all_line = 0x7f0302cb;
  public static final int my_bt_border_color = 0x7f0302cc;
  public static final int my_bt_border_dashGap = 0x7f0302cd;
  public static final int my_bt_border_dashWidth = 0x7f0302ce;
  public static final int my_bt_border_width = 0x7f0302cf;
  public static final int my_bt_bottom_line = 0x7f0302d0;
  public static final int my_bt_corner_bottomLeftRadius = 0x7f0302d1;
  public static final int my_bt_corner_bottomRightRadius = 0x7f0302d2;
  public static final int my_bt_corner_radius = 0x7f0302d3;
  public static final int my_bt_corner_topLeftRadius = 0x7f0302d4;
  public static final int my_bt_corner_topRightRadius = 0x7f0302d5;
  public static final int my_bt_left_line = 0x7f0302d6;
  public static final int my_bt_normal_drawable = 0x7f0302d7;
  public static final int my_bt_press = 0x7f0302d8;
  public static final int my_bt_press_drawable = 0x7f0302d9;
  public static final int my_bt_right_line = 0x7f0302da;
  public static final int my_bt_solid = 0x7f0302db;
  public static final int my_bt_top_line = 0x7f0302dc;
  /**
   * The five my_checkbox_ ids follow directly after my_bt_top_line and fill
   * R$styleable.MyCheckBox. For example, my_checkbox_normal at 0x7f0302e0 is slot 0x2e0 - 0x2dd =
   * 3 there.
   */
  public static final int my_checkbox_checked = 0x7f0302dd;
  public static final int my_checkbox_checked_color = 0x7f0302de;
  public static final int my_checkbox_checked_drawable = 0x7f0302df;
  public static final int my_checkbox_normal = 0x7f0302e0;
  public static final int my_checkbox_normal_color = 0x7f0302e1;
  /**
   * The twelve my_et_ ids back R$styleable.MyEditText. Unlike the other border groups, they
   * include my_et_clearIcon and my_et_hiddenClear and have no line or press entries, so their
   * slots differ from those of the same suffixes elsewhere.
   */
  public static final int my_et_border_color = 0x7f0302e2;
  public static final int my_et_border_dashGap = 0x7f0302e3;
  public static final int my_et_border_dashWidth = 0x7f0302e4;
  public static final int my_et_border_width = 0x7f0302e5;
  public static final int my_et_clearIcon = 0x7f0302e6;
  public static final int my_et_corner_bottomLeftRadius = 0x7f0302e7;
  public static final int my_et_corner_bottomRightRadius = 0x7f0302e8;
  public static final int my_et_corner_radius = 0x7f0302e9;
  public static final int my_et_corner_topLeftRadius = 0x7f0302ea;
  public static final int my_et_corner_topRightRadius = 0x7f0302eb;
  public static final int my_et_hiddenClear = 0x7f0302ec;
  public static final int my_et_solid = 0x7f0302ed;
  /**
   * The my_fl_, my_ll_, my_rl_ and my_tv_ groups each hold sixteen ids with the same suffixes in
   * the same order. A suffix therefore has the same slot in all four R$styleable arrays; _solid,
   * for example, is slot 14 (0x2fc - 0x2ee for my_fl_solid).
   */
  public static final int my_fl_all_line = 0x7f0302ee;
  public static final int my_fl_border_color = 0x7f0302ef;
  public static final int my_fl_border_dashGap = 0x7f0302f0;
  public static final int my_fl_border_dashWidth = 0x7f0302f1;
  public static final int my_fl_border_width = 0x7f0302f2;
  public static final int my_fl_bottom_line = 0x7f0302f3;
  public static final int my_fl_corner_bottomLeftRadius = 0x7f0302f4;
  public static final int my_fl_corner_bottomRightRadius = 0x7f0302f5;
  public static final int my_fl_corner_radius = 0x7f0302f6;
  public static final int my_fl_corner_topLeftRadius = 0x7f0302f7;
  public static final int my_fl_corner_topRightRadius = 0x7f0302f8;
  public static final int my_fl_left_line = 0x7f0302f9;
  public static final int my_fl_press = 0x7f0302fa;
  public static final int my_fl_right_line = 0x7f0302fb;
  public static final int my_fl_solid = 0x7f0302fc;
  public static final int my_fl_top_line = 0x7f0302fd;
  /**
   * The five my_iv_ ids cover only radii and fill R$styleable.MyImageView; my_iv_radius
   * (0x7f030300) is slot 2.
   */
  public static final int my_iv_bottomLeftRadius = 0x7f0302fe;
  public static final int my_iv_bottomRightRadius = 0x7f0302ff;
  public static final int my_iv_radius = 0x7f030300;
  public static final int my_iv_topLeftRadius = 0x7f030301;
  public static final int my_iv_topRightRadius = 0x7f030302;
  /**
   * Same sixteen-suffix order as the my_fl_ group; each id's slot in R$styleable.MyLinearLayout is
   * its value minus 0x7f030303.
   */
  public static final int my_ll_all_line = 0x7f030303;
  public static final int my_ll_border_color = 0x7f030304;
  public static final int my_ll_border_dashGap = 0x7f030305;
  public static final int my_ll_border_dashWidth = 0x7f030306;
  public static final int my_ll_border_width = 0x7f030307;
  public static final int my_ll_bottom_line = 0x7f030308;
  public static final int my_ll_corner_bottomLeftRadius = 0x7f030309;
  public static final int my_ll_corner_bottomRightRadius = 0x7f03030a;
  public static final int my_ll_corner_radius = 0x7f03030b;
  public static final int my_ll_corner_topLeftRadius = 0x7f03030c;
  public static final int my_ll_corner_topRightRadius = 0x7f03030d;
  public static final int my_ll_left_line = 0x7f03030e;
  public static final int my_ll_press = 0x7f03030f;
  public static final int my_ll_right_line = 0x7f030310;
  public static final int my_ll_solid = 0x7f030311;
  public static final int my_ll_top_line = 0x7f030312;
  /**
   * The my_radio_ ids use the same suffixes and order as the my_checkbox_ group and fill slots 0
   * to 4 of R$styleable.MyRadioButton.
   */
  public static final int my_radio_checked = 0x7f030313;
  public static final int my_radio_checked_color = 0x7f030314;
  public static final int my_radio_checked_drawable = 0x7f030315;
  public static final int my_radio_normal = 0x7f030316;
  public static final int my_radio_normal_color = 0x7f030317;
  /**
   * Each id's slot in R$styleable.MyRelativeLayout is its value minus 0x7f030318, so my_rl_press
   * at 0x7f030324 is slot 12.
   */
  public static final int my_rl_all_line = 0x7f030318;
  public static final int my_rl_border_color = 0x7f030319;
  public static final int my_rl_border_dashGap = 0x7f03031a;
  public static final int my_rl_border_dashWidth = 0x7f03031b;
  public static final int my_rl_border_width = 0x7f03031c;
  public static final int my_rl_bottom_line = 0x7f03031d;
  public static final int my_rl_corner_bottomLeftRadius = 0x7f03031e;
  public static final int my_rl_corner_bottomRightRadius = 0x7f03031f;
  public static final int my_rl_corner_radius = 0x7f030320;
  public static final int my_rl_corner_topLeftRadius = 0x7f030321;
  public static final int my_rl_corner_topRightRadius = 0x7f030322;
  public static final int my_rl_left_line = 0x7f030323;
  public static final int my_rl_press = 0x7f030324;
  public static final int my_rl_right_line = 0x7f030325;
  public static final int my_rl_solid = 0x7f030326;
  public static final int my_rl_top_line = 0x7f030327;
  /**
   * The last group: my_tv_top_line at 0x7f030337 is the highest id in the class and slot 15 of
   * R$styleable.MyTextView.
   */
  public static final int my_tv_all_line = 0x7f030328;
  public static final int my_tv_border_color = 0x7f030329;
  public static final int my_tv_border_dashGap = 0x7f03032a;
  public static final int my_tv_border_dashWidth = 0x7f03032b;
  public static final int my_tv_border_width = 0x7f03032c;
  public static final int my_tv_bottom_line = 0x7f03032d;
  public static final int my_tv_corner_bottomLeftRadius = 0x7f03032e;
  public static final int my_tv_corner_bottomRightRadius = 0x7f03032f;
  public static final int my_tv_corner_radius = 0x7f030330;
  public static final int my_tv_corner_topLeftRadius = 0x7f030331;
  public static final int my_tv_corner_topRightRadius = 0x7f030332;
  public static final int my_tv_left_line = 0x7f030333;
  public static final int my_tv_press = 0x7f030334;
  public static final int my_tv_right_line = 0x7f030335;
  public static final int my_tv_solid = 0x7f030336;
  public static final int my_tv_top_line = 0x7f030337;
}
