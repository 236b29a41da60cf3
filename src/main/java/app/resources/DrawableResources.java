/*
 * Holds drawable resource identifiers as public int constants, in the same form as the animator
 * table in this package, for lookup by name in code. Fields are declared in alphabetical order of
 * name, and their values rise strictly with that order, from 2131230728 to 2131231466. So every
 * field here is distinct and can serve as its own switch case label. Every value in this table is
 * also larger than every animator value, so the two tables never share a number.
 */
package app.resources;

/**
 * Drawable resources definitions.
 */
public final class DrawableResources {
  /**
   * As compile-time constants these values are inlined wherever they are referenced, so an edited
   * value takes effect only after every user is recompiled; otherwise stale copies stay in older
   * class files.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

  public static final int abc_action_bar_item_background_material = 2131230729;

  public static final int abc_btn_borderless_material = 2131230730;

  public static final int abc_btn_check_material = 2131230731;

  public static final int abc_btn_check_material_anim = 2131230732;

  /**
   * Neighbouring entries step by exactly one while there is no gap, for example 2131230732 above,
   * this 2131230733, and 2131230734 next.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

  public static final int abc_btn_colored_material = 2131230735;

  public static final int abc_btn_default_mtrl_shape = 2131230736;

  public static final int abc_btn_radio_material = 2131230737;

  public static final int abc_btn_radio_material_anim = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

  public static final int abc_cab_background_internal_bg = 2131230743;

  public static final int abc_cab_background_top_material = 2131230744;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

  public static final int abc_control_background_material = 2131230746;

  public static final int abc_dialog_material_background = 2131230747;

  public static final int abc_edit_text_material = 2131230748;

  public static final int abc_ic_ab_back_material = 2131230749;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

  public static final int abc_ic_clear_material = 2131230751;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

  public static final int abc_ic_go_search_api_material = 2131230753;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

  public static final int abc_ic_menu_overflow_material = 2131230756;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

  public static final int abc_ic_search_api_material = 2131230760;

  public static final int abc_ic_voice_search_api_material = 2131230761;

  public static final int abc_item_background_holo_dark = 2131230762;

  public static final int abc_item_background_holo_light = 2131230763;

  public static final int abc_list_divider_material = 2131230764;

  public static final int abc_list_divider_mtrl_alpha = 2131230765;

  public static final int abc_list_focused_holo = 2131230766;

  public static final int abc_list_longpressed_holo = 2131230767;

  public static final int abc_list_pressed_holo_dark = 2131230768;

  public static final int abc_list_pressed_holo_light = 2131230769;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

  public static final int abc_list_selector_background_transition_holo_light = 2131230771;

  public static final int abc_list_selector_disabled_holo_dark = 2131230772;

  public static final int abc_list_selector_disabled_holo_light = 2131230773;

  public static final int abc_list_selector_holo_dark = 2131230774;

  public static final int abc_list_selector_holo_light = 2131230775;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

  public static final int abc_popup_background_mtrl_mult = 2131230777;

  public static final int abc_ratingbar_indicator_material = 2131230778;

  public static final int abc_ratingbar_material = 2131230779;

  public static final int abc_ratingbar_small_material = 2131230780;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

  public static final int abc_seekbar_thumb_material = 2131230786;

  public static final int abc_seekbar_tick_mark_material = 2131230787;

  public static final int abc_seekbar_track_material = 2131230788;

  public static final int abc_spinner_mtrl_am_alpha = 2131230789;

  public static final int abc_spinner_textfield_background_material = 2131230790;

  /**
   * There is a gap of two here: 2131230790 above jumps to 2131230793, so 2131230791 and 2131230792
   * match no field in this class.
   */
  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  /**
   * The next gap runs from 2131230797 to 2131230801, so 2131230798 through 2131230800 match no
   * field here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

  public static final int abc_textfield_default_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

  public static final int abc_textfield_search_material = 2131230805;

  public static final int abc_vector_test = 2131230806;

  /**
   * The two values 2131230807 and 2131230808 follow directly after 2131230806 above, with no gap.
   */
  public static final int avd_hide_password = 2131230807;

  public static final int avd_show_password = 2131230808;

  /**
   * The sequence jumps from 2131230808 to 2131230815, and the eight entries from here to
   * btn_radio_on_to_off_mtrl_animation then run without a gap up to 2131230822.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230815;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230816;

  public static final int btn_checkbox_unchecked_mtrl = 2131230817;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230818;

  public static final int btn_radio_off_mtrl = 2131230819;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230820;

  public static final int btn_radio_on_mtrl = 2131230821;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230822;

  /**
   * This is a wider jump of 91, from 2131230822 to 2131230913; the design entries that follow are
   * not all adjacent.
   */
  public static final int design_bottom_navigation_item_background = 2131230913;

  public static final int design_fab_background = 2131230915;

  public static final int design_ic_visibility = 2131230916;

  public static final int design_ic_visibility_off = 2131230917;

  public static final int design_password_eye = 2131230918;

  /**
   * 2131230919 is skipped between design_password_eye at 2131230918 and this field at 2131230920.
   */
  public static final int design_snackbar_background = 2131230920;

  /**
   * The largest step in the first half of the table comes here, 291 values from 2131230920 to
   * 2131231211.
   */
  public static final int ic_clock_black_24dp = 2131231211;

  /**
   * This field skips 22 values after the clock icon, going from 2131231211 to 2131231234, and
   * 2131231235 is also skipped before the next field.
   */
  public static final int ic_keyboard_black_24dp = 2131231234;

  public static final int ic_mtrl_checked_circle = 2131231236;

  public static final int ic_mtrl_chip_checked_black = 2131231237;

  public static final int ic_mtrl_chip_checked_circle = 2131231238;

  public static final int ic_mtrl_chip_close_circle = 2131231239;

  /**
   * Ten consecutive values from 2131231260 to 2131231269 start here, after a jump of 21 from
   * 2131231239.
   */
  public static final int material_cursor_drawable = 2131231260;

  public static final int material_ic_calendar_black_24dp = 2131231261;

  public static final int material_ic_clear_black_24dp = 2131231262;

  public static final int material_ic_edit_black_24dp = 2131231263;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231264;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231265;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231266;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231267;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231268;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231269;

  /**
   * There is another jump of 21, from 2131231269 to 2131231290, and the nine entries from here run
   * without a gap up to 2131231298.
   */
  public static final int mtrl_dialog_background = 2131231290;

  public static final int mtrl_dropdown_arrow = 2131231291;

  public static final int mtrl_ic_arrow_drop_down = 2131231292;

  public static final int mtrl_ic_arrow_drop_up = 2131231293;

  public static final int mtrl_ic_cancel = 2131231294;

  public static final int mtrl_ic_error = 2131231295;

  public static final int mtrl_popupmenu_background = 2131231296;

  public static final int mtrl_popupmenu_background_dark = 2131231297;

  public static final int mtrl_tabs_default_indicator = 2131231298;

  /**
   * 2131231299 and 2131231300 are skipped, and then thirteen entries run without a gap from
   * 2131231301 here to notify_panel_notification_icon_bg at 2131231313.
   */
  public static final int navigation_empty_icon = 2131231301;

  public static final int notification_action_background = 2131231302;

  public static final int notification_bg = 2131231303;

  public static final int notification_bg_low = 2131231304;

  public static final int notification_bg_low_normal = 2131231305;

  public static final int notification_bg_low_pressed = 2131231306;

  public static final int notification_bg_normal = 2131231307;

  public static final int notification_bg_normal_pressed = 2131231308;

  public static final int notification_icon_background = 2131231309;

  public static final int notification_template_icon_bg = 2131231310;

  public static final int notification_template_icon_low_bg = 2131231311;

  public static final int notification_tile_bg = 2131231312;

  public static final int notify_panel_notification_icon_bg = 2131231313;

  /**
   * The value jumps by 146, from 2131231313 to 2131231459, before this field.
   */
  public static final int test_custom_background = 2131231459;

  /**
   * This field skips five values after 2131231459; the following field, 2131231466, is the largest
   * value in the table.
   */
  public static final int tooltip_frame_dark = 2131231465;

  public static final int tooltip_frame_light = 2131231466;
}
