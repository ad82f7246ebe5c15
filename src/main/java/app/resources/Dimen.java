/*
 * Declares named int constants under one final class for other code to read statically. Most are
 * constant expressions fixed at their declarations. The three fastscroll_ fields are blank finals
 * assigned in the static block, so their values exist only once the class has initialized.
 */
package app.resources;

public final class Dimen {
  public static final int compat_button_inset_horizontal_material = 0x7f060054;
  public static final int compat_button_inset_vertical_material = 0x7f060055;
  public static final int compat_button_padding_horizontal_material = 0x7f060056;
  public static final int compat_button_padding_vertical_material = 0x7f060057;
  public static final int compat_control_corner_material = 0x7f060058;
  public static final int compat_notification_large_icon_max_height = 0x7f060059;
  public static final int compat_notification_large_icon_max_width = 0x7f06005a;
  /**
   * Blank final: Java requires the static block to assign it exactly once. It is not a constant
   * expression, so other classes read it at run time rather than copying the value in at compile
   * time.
   */
  public static final int fastscroll_default_thickness;
  public static final int fastscroll_margin;
  public static final int fastscroll_minimum_range;
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060219;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06021a;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f06021b;
  public static final int notification_action_icon_size = 0x7f0602c6;
  public static final int notification_action_text_size = 0x7f0602c7;
  public static final int notification_big_circle_margin = 0x7f0602c8;
  public static final int notification_content_margin_start = 0x7f0602c9;
  public static final int notification_large_icon_height = 0x7f0602ca;
  public static final int notification_large_icon_width = 0x7f0602cb;
  public static final int notification_main_column_padding_top = 0x7f0602cc;
  public static final int notification_media_narrow_margin = 0x7f0602cd;
  public static final int notification_right_icon_size = 0x7f0602ce;
  public static final int notification_right_side_padding_top = 0x7f0602cf;
  public static final int notification_small_icon_background_padding = 0x7f0602d0;
  public static final int notification_small_icon_size_as_large = 0x7f0602d1;
  public static final int notification_subtext_size = 0x7f0602d2;
  public static final int notification_top_pad = 0x7f0602d3;
  public static final int notification_top_pad_large_text = 0x7f0602d4;

  static {
    // Each of these three assignments must run exactly once; dropping one leaves its blank final
    // unassigned, which the compiler rejects.
    fastscroll_default_thickness = 0x7f06020f;
    fastscroll_margin = 0x7f060210;
    fastscroll_minimum_range = 0x7f060211;
  }
}
