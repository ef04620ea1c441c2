/*
 * Groups attribute ids into int arrays, one per styleable set, alongside index constants that give
 * each attribute's position in its array. A view would pass an array such as MyButton to
 * Context.obtainStyledAttributes, then read the returned TypedArray at an index such as
 * MyButton_my_bt_border_color (1). That index selects the attribute whose id sits in slot 1,
 * 2130903756, which equals R$attr.my_bt_border_color. The arrays are filled in the static
 * initializer, and each index constant must match the position of its id there, or reads return
 * another attribute's value.
 */
package com.github.obtevo;

public final class R$styleable {
  /**
   * Three entries, indexed as android_gravity, itemSpacing and lineSpacing. The first, 16842927,
   * is below 0x7f000000, unlike every R$attr value. The other two, 0x7f030201 and 0x7f030266 in
   * hex, match no constant in R$attr.
   */
  public static final int[] FlowLayout;

  public static final int FlowLayout_android_gravity = 0;

  public static final int FlowLayout_itemSpacing = 1;

  public static final int FlowLayout_lineSpacing = 2;

  /**
   * A single-entry array, so its only index constant is 0. Its value, 16842931, is also below
   * 0x7f000000.
   */
  public static final int[] FlowLayout_Layout;

  public static final int FlowLayout_Layout_android_layout_gravity = 0;

  /**
   * Holds R$attr.layout_horizontalSpacing, layout_newLine and layout_verticalSpacing in that
   * order, matching indices 0 to 2 below.
   */
  public static final int[] FlowLayout_LayoutParams;

  public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 0;

  public static final int FlowLayout_LayoutParams_layout_newLine = 1;

  public static final int FlowLayout_LayoutParams_layout_verticalSpacing = 2;

  /**
   * Eighteen slots, the most of any array here. Indices 0 to 17 follow the sorted order of the
   * my_bt_ names, which is also the rising order of their R$attr ids.
   */
  public static final int[] MyButton;

  public static final int MyButton_my_bt_all_line = 0;

  public static final int MyButton_my_bt_border_color = 1;

  public static final int MyButton_my_bt_border_dashGap = 2;

  public static final int MyButton_my_bt_border_dashWidth = 3;

  public static final int MyButton_my_bt_border_width = 4;

  public static final int MyButton_my_bt_bottom_line = 5;

  public static final int MyButton_my_bt_corner_bottomLeftRadius = 6;

  public static final int MyButton_my_bt_corner_bottomRightRadius = 7;

  /**
   * Because of the sorted order, corner_radius lands at 8, between the bottom and top per-corner
   * entries, rather than first among the radii.
   */
  public static final int MyButton_my_bt_corner_radius = 8;

  public static final int MyButton_my_bt_corner_topLeftRadius = 9;

  public static final int MyButton_my_bt_corner_topRightRadius = 10;

  public static final int MyButton_my_bt_left_line = 11;

  public static final int MyButton_my_bt_normal_drawable = 12;

  public static final int MyButton_my_bt_press = 13;

  public static final int MyButton_my_bt_press_drawable = 14;

  public static final int MyButton_my_bt_right_line = 15;

  public static final int MyButton_my_bt_solid = 16;

  public static final int MyButton_my_bt_top_line = 17;

  /**
   * Five entries, R$attr ids 0x7f0302dd to 0x7f0302e1; indices 0 to 4 line up suffix for suffix
   * with those of MyRadioButton.
   */
  public static final int[] MyCheckBox;

  public static final int MyCheckBox_my_checkbox_checked = 0;

  public static final int MyCheckBox_my_checkbox_checked_color = 1;

  public static final int MyCheckBox_my_checkbox_checked_drawable = 2;

  public static final int MyCheckBox_my_checkbox_normal = 3;

  public static final int MyCheckBox_my_checkbox_normal_color = 4;

  /**
   * Twelve entries. Index 4 (clearIcon) and index 10 (hiddenClear) have no counterpart in the
   * other border arrays, so shared suffixes land elsewhere; solid, for example, is 11 here but 14
   * in MyTextView.
   */
  public static final int[] MyEditText;

  public static final int MyEditText_my_et_border_color = 0;

  public static final int MyEditText_my_et_border_dashGap = 1;

  public static final int MyEditText_my_et_border_dashWidth = 2;

  public static final int MyEditText_my_et_border_width = 3;

  public static final int MyEditText_my_et_clearIcon = 4;

  public static final int MyEditText_my_et_corner_bottomLeftRadius = 5;

  public static final int MyEditText_my_et_corner_bottomRightRadius = 6;

  public static final int MyEditText_my_et_corner_radius = 7;

  public static final int MyEditText_my_et_corner_topLeftRadius = 8;

  public static final int MyEditText_my_et_corner_topRightRadius = 9;

  public static final int MyEditText_my_et_hiddenClear = 10;

  public static final int MyEditText_my_et_solid = 11;

  /**
   * Index k reads the attribute with id 0x7f0302ee + k; for example, my_fl_press at 12 is
   * 0x7f0302fa.
   */
  public static final int[] MyFrameLayout;

  public static final int MyFrameLayout_my_fl_all_line = 0;

  public static final int MyFrameLayout_my_fl_border_color = 1;

  public static final int MyFrameLayout_my_fl_border_dashGap = 2;

  public static final int MyFrameLayout_my_fl_border_dashWidth = 3;

  public static final int MyFrameLayout_my_fl_border_width = 4;

  public static final int MyFrameLayout_my_fl_bottom_line = 5;

  public static final int MyFrameLayout_my_fl_corner_bottomLeftRadius = 6;

  public static final int MyFrameLayout_my_fl_corner_bottomRightRadius = 7;

  public static final int MyFrameLayout_my_fl_corner_radius = 8;

  public static final int MyFrameLayout_my_fl_corner_topLeftRadius = 9;

  public static final int MyFrameLayout_my_fl_corner_topRightRadius = 10;

  public static final int MyFrameLayout_my_fl_left_line = 11;

  public static final int MyFrameLayout_my_fl_press = 12;

  public static final int MyFrameLayout_my_fl_right_line = 13;

  public static final int MyFrameLayout_my_fl_solid = 14;

  public static final int MyFrameLayout_my_fl_top_line = 15;

  /**
   * Radius entries only. Index 2 is the all-corner radius, placed between the bottom and top
   * corner entries by sort order.
   */
  public static final int[] MyImageView;

  public static final int MyImageView_my_iv_bottomLeftRadius = 0;

  public static final int MyImageView_my_iv_bottomRightRadius = 1;

  public static final int MyImageView_my_iv_radius = 2;

  public static final int MyImageView_my_iv_topLeftRadius = 3;

  public static final int MyImageView_my_iv_topRightRadius = 4;

  /**
   * Index k reads the attribute with id 0x7f030303 + k; for example, my_ll_press at 12 is
   * 0x7f03030f.
   */
  public static final int[] MyLinearLayout;

  public static final int MyLinearLayout_my_ll_all_line = 0;

  public static final int MyLinearLayout_my_ll_border_color = 1;

  public static final int MyLinearLayout_my_ll_border_dashGap = 2;

  public static final int MyLinearLayout_my_ll_border_dashWidth = 3;

  public static final int MyLinearLayout_my_ll_border_width = 4;

  public static final int MyLinearLayout_my_ll_bottom_line = 5;

  public static final int MyLinearLayout_my_ll_corner_bottomLeftRadius = 6;

  public static final int MyLinearLayout_my_ll_corner_bottomRightRadius = 7;

  public static final int MyLinearLayout_my_ll_corner_radius = 8;

  public static final int MyLinearLayout_my_ll_corner_topLeftRadius = 9;

  public static final int MyLinearLayout_my_ll_corner_topRightRadius = 10;

  public static final int MyLinearLayout_my_ll_left_line = 11;

  public static final int MyLinearLayout_my_ll_press = 12;

  public static final int MyLinearLayout_my_ll_right_line = 13;

  public static final int MyLinearLayout_my_ll_solid = 14;

  public static final int MyLinearLayout_my_ll_top_line = 15;

  /**
   * Same five-slot order as MyCheckBox, backed by R$attr ids 0x7f030313 to 0x7f030317.
   */
  public static final int[] MyRadioButton;

  public static final int MyRadioButton_my_radio_checked = 0;

  public static final int MyRadioButton_my_radio_checked_color = 1;

  public static final int MyRadioButton_my_radio_checked_drawable = 2;

  public static final int MyRadioButton_my_radio_normal = 3;

  public static final int MyRadioButton_my_radio_normal_color = 4;

  /**
   * Index k reads the attribute with id 0x7f030318 + k; for example, my_rl_top_line at 15 is
   * 0x7f030327.
   */
  public static final int[] MyRelativeLayout;

  public static final int MyRelativeLayout_my_rl_all_line = 0;

  public static final int MyRelativeLayout_my_rl_border_color = 1;

  public static final int MyRelativeLayout_my_rl_border_dashGap = 2;

  public static final int MyRelativeLayout_my_rl_border_dashWidth = 3;

  public static final int MyRelativeLayout_my_rl_border_width = 4;

  public static final int MyRelativeLayout_my_rl_bottom_line = 5;

  public static final int MyRelativeLayout_my_rl_corner_bottomLeftRadius = 6;

  public static final int MyRelativeLayout_my_rl_corner_bottomRightRadius = 7;

  public static final int MyRelativeLayout_my_rl_corner_radius = 8;

  public static final int MyRelativeLayout_my_rl_corner_topLeftRadius = 9;

  public static final int MyRelativeLayout_my_rl_corner_topRightRadius = 10;

  public static final int MyRelativeLayout_my_rl_left_line = 11;

  public static final int MyRelativeLayout_my_rl_press = 12;

  public static final int MyRelativeLayout_my_rl_right_line = 13;

  public static final int MyRelativeLayout_my_rl_solid = 14;

  public static final int MyRelativeLayout_my_rl_top_line = 15;

  /**
   * Index k reads the attribute with id 0x7f030328 + k; for example, my_tv_border_width at 4 is
   * 0x7f03032c.
   */
  public static final int[] MyTextView;

  public static final int MyTextView_my_tv_all_line = 0;

  public static final int MyTextView_my_tv_border_color = 1;

  public static final int MyTextView_my_tv_border_dashGap = 2;

  public static final int MyTextView_my_tv_border_dashWidth = 3;

  public static final int MyTextView_my_tv_border_width = 4;

  public static final int MyTextView_my_tv_bottom_line = 5;

  public static final int MyTextView_my_tv_corner_bottomLeftRadius = 6;

  public static final int MyTextView_my_tv_corner_bottomRightRadius = 7;

  public static final int MyTextView_my_tv_corner_radius = 8;

  public static final int MyTextView_my_tv_corner_topLeftRadius = 9;

  public static final int MyTextView_my_tv_corner_topRightRadius = 10;

  public static final int MyTextView_my_tv_left_line = 11;

  public static final int MyTextView_my_tv_press = 12;

  public static final int MyTextView_my_tv_right_line = 13;

  public static final int MyTextView_my_tv_solid = 14;

  public static final int MyTextView_my_tv_top_line = 15;

  static {
    // Runs once, when the class is initialized, so each final array field receives its only value
    // here. The entries must keep this order because FlowLayout_android_gravity, _itemSpacing and
    // _lineSpacing point at slots 0, 1 and 2.
    FlowLayout = new int[] { 16842927, 2130903553, 2130903654 };
    // One value, read through FlowLayout_Layout_android_layout_gravity = 0.
    FlowLayout_Layout = new int[] { 16842931 };
    // 2130903632 is 0x7f030250, R$attr.layout_horizontalSpacing, so slot 0 matches
    // FlowLayout_LayoutParams_layout_horizontalSpacing; 2130903639 and 2130903646 are the newLine
    // and verticalSpacing ids.
    FlowLayout_LayoutParams = new int[] { 2130903632, 2130903639, 2130903646 };
    // Eighteen consecutive decimals from 2130903755 to 2130903772, that is 0x7f0302cb to
    // 0x7f0302dc: the my_bt_ ids in R$attr order.
    MyButton = new int[] { 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772 };
    // 2130903773 is 0x7f0302dd, R$attr.my_checkbox_checked, at slot 0.
    MyCheckBox = new int[] { 2130903773, 2130903774, 2130903775, 2130903776, 2130903777 };
    // 2130903778 + 4 = 2130903782, which is 0x7f0302e6, R$attr.my_et_clearIcon; this matches
    // MyEditText_my_et_clearIcon = 4.
    MyEditText = new int[] { 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789 };
    // Starts at 2130903790 (0x7f0302ee, my_fl_all_line); the sixteenth value, 2130903805, is
    // my_fl_top_line.
    MyFrameLayout = new int[] { 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805 };
    // 2130903806 is 0x7f0302fe, my_iv_bottomLeftRadius, at slot 0.
    MyImageView = new int[] { 2130903806, 2130903807, 2130903808, 2130903809, 2130903810 };
    // Slot 14, 2130903825, is 0x7f030311, R$attr.my_ll_solid, matching MyLinearLayout_my_ll_solid.
    MyLinearLayout = new int[] { 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903826 };
    // 2130903827 to 2130903831 are the my_radio_ ids 0x7f030313 to 0x7f030317.
    MyRadioButton = new int[] { 2130903827, 2130903828, 2130903829, 2130903830, 2130903831 };
    // Slot 12, 2130903844, is 0x7f030324, R$attr.my_rl_press.
    MyRelativeLayout = new int[] { 2130903832, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847 };
    // The last array; its final value, 2130903863, is 0x7f030337, R$attr.my_tv_top_line, the
    // largest id in R$attr.
    MyTextView = new int[] { 2130903848, 2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130903855, 2130903856, 2130903857, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863 };
  }
}
