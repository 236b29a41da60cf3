/*
 * Holds a fixed table of named int identifiers as public static final fields on a final class with
 * no methods, and callers read the values directly. Every field except coil_request_manager is set
 * with a constant expression, so the compiler copies those values into any class that reads them,
 * and changing one takes effect there only after that class is recompiled. The values are all
 * distinct and rise in declaration order, except coil_request_manager, which is declared first but
 * set in the static block.
 */
package app.resource.ids;

public final class ResourceIds {
  /**
   * Declared blank and assigned only in the static initializer, so it is not a compile-time
   * constant: readers load it from this class at run time instead of inlining it. Its value,
   * 2131362171, falls between chronometer (2131362154) and dialog_button (2131362370), so it
   * repeats no other id.
   */
  public static final int coil_request_manager;

  public static final int accessibility_action_clickable_span = 2131361883;

  /**
   * The custom action names are ordered as strings, not as numbers, and the values follow that
   * order: _0 is 2131361884 and _1 is 2131361885, then _10 through _19 take 2131361886 to
   * 2131361895, and _2 only comes at 2131361896.
   */
  public static final int accessibility_custom_action_0 = 2131361884;

  public static final int accessibility_custom_action_1 = 2131361885;

  public static final int accessibility_custom_action_10 = 2131361886;

  public static final int accessibility_custom_action_11 = 2131361887;

  public static final int accessibility_custom_action_12 = 2131361888;

  public static final int accessibility_custom_action_13 = 2131361889;

  public static final int accessibility_custom_action_14 = 2131361890;

  public static final int accessibility_custom_action_15 = 2131361891;

  public static final int accessibility_custom_action_16 = 2131361892;

  public static final int accessibility_custom_action_17 = 2131361893;

  public static final int accessibility_custom_action_18 = 2131361894;

  public static final int accessibility_custom_action_19 = 2131361895;

  public static final int accessibility_custom_action_2 = 2131361896;

  public static final int accessibility_custom_action_20 = 2131361897;

  public static final int accessibility_custom_action_21 = 2131361898;

  public static final int accessibility_custom_action_22 = 2131361899;

  public static final int accessibility_custom_action_23 = 2131361900;

  public static final int accessibility_custom_action_24 = 2131361901;

  public static final int accessibility_custom_action_25 = 2131361902;

  public static final int accessibility_custom_action_26 = 2131361903;

  public static final int accessibility_custom_action_27 = 2131361904;

  public static final int accessibility_custom_action_28 = 2131361905;

  public static final int accessibility_custom_action_29 = 2131361906;

  public static final int accessibility_custom_action_3 = 2131361907;

  public static final int accessibility_custom_action_30 = 2131361908;

  public static final int accessibility_custom_action_31 = 2131361909;

  public static final int accessibility_custom_action_4 = 2131361910;

  public static final int accessibility_custom_action_5 = 2131361911;

  public static final int accessibility_custom_action_6 = 2131361912;

  public static final int accessibility_custom_action_7 = 2131361913;

  public static final int accessibility_custom_action_8 = 2131361914;

  public static final int accessibility_custom_action_9 = 2131361915;

  /**
   * Values are contiguous through accessibility_custom_action_9 at 2131361915, but from here on
   * they leave gaps, such as 2131361929 between action_container and action_divider, so an id
   * cannot be worked out from its neighbour.
   */
  public static final int action_container = 2131361928;

  public static final int action_divider = 2131361930;

  public static final int action_image = 2131361931;

  public static final int action_text = 2131361941;

  public static final int actions = 2131361942;

  public static final int async = 2131361992;

  public static final int blocking = 2131362017;

  public static final int chronometer = 2131362154;

  public static final int dialog_button = 2131362370;

  public static final int forever = 2131362556;

  public static final int icon = 2131362610;

  public static final int icon_group = 2131362611;

  public static final int info = 2131362639;

  public static final int italic = 2131362659;

  public static final int line1 = 2131362699;

  public static final int line3 = 2131362705;

  public static final int normal = 2131362884;

  public static final int notification_background = 2131362888;

  public static final int notification_main_column = 2131362889;

  public static final int notification_main_column_container = 2131362890;

  public static final int right_icon = 2131363094;

  public static final int right_side = 2131363095;

  public static final int tag_accessibility_actions = 2131363309;

  public static final int tag_accessibility_clickable_spans = 2131363310;

  public static final int tag_accessibility_heading = 2131363311;

  public static final int tag_accessibility_pane_title = 2131363312;

  public static final int tag_screen_reader_focusable = 2131363316;

  public static final int tag_transition_group = 2131363318;

  public static final int tag_unhandled_key_event_manager = 2131363319;

  public static final int tag_unhandled_key_listeners = 2131363320;

  public static final int text = 2131363330;

  public static final int text2 = 2131363332;

  public static final int time = 2131363394;

  public static final int title = 2131363399;

  public static final int view_tree_lifecycle_owner = 2131363487;

  static {
    // Runs once when the class is initialized, and a blank final field must be assigned exactly
    // once here.
    coil_request_manager = 2131362171;
  }
}
