/*
 * Gives each drawable name a fixed int resource ID, held as public static final fields of one
 * final class that declares no methods. Callers read a field by name and pass the int on wherever
 * a drawable ID is expected. No field changes after class initialization. Every field except
 * back_icon is set from a literal, which makes it a compile-time constant that the compiler copies
 * into each class that refers to it. back_icon is set by the static initializer at the bottom and
 * is read from this class at run time. The values rise strictly from the first declaration to the
 * last.
 */
package app.base2;

/**
 * \brief Resource IDs for drawables
 */
public final class Drawables
{
  /**
   * The abc_ and avd_ entries form one unbroken run from 2131230728 to 2131230808, each one higher
   * than the line above: 81 declarations covering 81 consecutive values. These are constant
   * variables, so a caller that writes Drawables.abc_vector_test gets the number 2131230806 copied
   * into its own class file. Editing a value here therefore has no effect on that caller until it
   * is recompiled as well.
   */
  public static  final int abc_ab_share_pack_mtrl_alpha              =  2131230728;
  public static  final int abc_action_bar_item_background_material   =  2131230729;
  public static  final int abc_btn_borderless_material               =  2131230730;
  public static  final int abc_btn_check_material                    =  2131230731;
  public static  final int abc_btn_check_material_anim               =  2131230732;
  public static  final int abc_btn_check_to_on_mtrl_000              =  2131230733;
  public static  final int abc_btn_check_to_on_mtrl_015              =  2131230734;
  public static  final int abc_btn_colored_material                  =  2131230735;
  public static  final int abc_btn_default_mtrl_shape                =  2131230736;
  public static  final int abc_btn_radio_material                    =  2131230737;
  public static  final int abc_btn_radio_material_anim               =  2131230738;
  public static  final int abc_btn_radio_to_on_mtrl_000              =  2131230739;
  public static  final int abc_btn_radio_to_on_mtrl_015              =  2131230740;
  public static  final int abc_btn_switch_to_on_mtrl_00001           =  2131230741;
  public static  final int abc_btn_switch_to_on_mtrl_00012           =  2131230742;
  public static  final int abc_cab_background_internal_bg            =  2131230743;
  public static  final int abc_cab_background_top_material           =  2131230744;
  public static  final int abc_cab_background_top_mtrl_alpha         =  2131230745;
  public static  final int abc_control_background_material           =  2131230746;
  public static  final int abc_dialog_material_background            =  2131230747;
  public static  final int abc_edit_text_material                    =  2131230748;
  public static  final int abc_ic_ab_back_material                   =  2131230749;
  public static  final int abc_ic_arrow_drop_right_black_24dp        =  2131230750;
  public static  final int abc_ic_clear_material                     =  2131230751;
  public static  final int abc_ic_commit_search_api_mtrl_alpha       =  2131230752;
  public static  final int abc_ic_go_search_api_material             =  2131230753;
  public static  final int abc_ic_menu_copy_mtrl_am_alpha            =  2131230754;
  public static  final int abc_ic_menu_cut_mtrl_alpha                =  2131230755;
  public static  final int abc_ic_menu_overflow_material             =  2131230756;
  public static  final int abc_ic_menu_paste_mtrl_am_alpha           =  2131230757;
  public static  final int abc_ic_menu_selectall_mtrl_alpha          =  2131230758;
  public static  final int abc_ic_menu_share_mtrl_alpha              =  2131230759;
  public static  final int abc_ic_search_api_material                =  2131230760;
  public static  final int abc_ic_voice_search_api_material          =  2131230761;
  public static  final int abc_item_background_holo_dark             =  2131230762;
  public static  final int abc_item_background_holo_light            =  2131230763;
  public static  final int abc_list_divider_material                 =  2131230764;
  public static  final int abc_list_divider_mtrl_alpha               =  2131230765;
  public static  final int abc_list_focused_holo                     =  2131230766;
  public static  final int abc_list_longpressed_holo                 =  2131230767;
  public static  final int abc_list_pressed_holo_dark                =  2131230768;
  public static  final int abc_list_pressed_holo_light               =  2131230769;
  public static  final int abc_list_selector_background_transition_holo_dark =  2131230770;
  public static  final int abc_list_selector_background_transition_holo_light = 2131230771;
  public static  final int abc_list_selector_disabled_holo_dark      =  2131230772;
  public static  final int abc_list_selector_disabled_holo_light     =  2131230773;
  public static  final int abc_list_selector_holo_dark               =  2131230774;
  public static  final int abc_list_selector_holo_light              =  2131230775;
  public static  final int abc_menu_hardkey_panel_mtrl_mult          =  2131230776;
  public static  final int abc_popup_background_mtrl_mult           =  2131230777;
  public static  final int abc_ratingbar_indicator_material          =  2131230778;
  public static  final int abc_ratingbar_material                    =  2131230779;
  public static  final int abc_ratingbar_small_material             =  2131230780;
  public static  final int abc_scrubber_control_off_mtrl_alpha       =  2131230781;
  public static  final int abc_scrubber_control_to_pressed_mtrl_000  =  2131230782;
  public static  final int abc_scrubber_control_to_pressed_mtrl_005  =  2131230783;
  public static  final int abc_scrubber_primary_mtrl_alpha           =  2131230784;
  public static  final int abc_scrubber_track_mtrl_alpha             =  2131230785;
  public static  final int abc_seekbar_thumb_material                =  2131230786;
  public static  final int abc_seekbar_tick_mark_material            =  2131230787;
  public static  final int abc_seekbar_track_material                =  2131230788;
  public static  final int abc_spinner_mtrl_am_alpha                 =  2131230789;
  public static  final int abc_spinner_textfield_background_material =  2131230790;
  public static  final int abc_star_black_48dp                       =  2131230791;
  public static  final int abc_star_half_black_48dp                  =  2131230792;
  public static  final int abc_switch_thumb_material                 =  2131230793;
  public static  final int abc_switch_track_mtrl_alpha               =  2131230794;
  public static  final int abc_tab_indicator_material                =  2131230795;
  public static  final int abc_tab_indicator_mtrl_alpha              =  2131230796;
  public static  final int abc_text_cursor_material                  =  2131230797;
  public static  final int abc_text_select_handle_left_mtrl          =  2131230798;
  public static  final int abc_text_select_handle_middle_mtrl        =  2131230799;
  public static  final int abc_text_select_handle_right_mtrl         =  2131230800;
  public static  final int abc_textfield_activated_mtrl_alpha        =  2131230801;
  public static  final int abc_textfield_default_mtrl_alpha          =  2131230802;
  public static  final int abc_textfield_search_activated_mtrl_alpha =  2131230803;
  public static  final int abc_textfield_search_default_mtrl_alpha   =  2131230804;
  public static  final int abc_textfield_search_material             =  2131230805;
  public static  final int abc_vector_test                           =  2131230806;
  public static  final int avd_hide_password                         =  2131230807;
  public static  final int avd_show_password                         =  2131230808;
  /* Assigned in the static initializer, so it is not a compile-time constant */
  public static  final int back_icon;
  /**
   * Numbering resumes at 2131230813 after back_icon's 2131230809, so 2131230810 through 2131230812
   * have no name in this class. These ten entries then run without gaps up to 2131230822.
   */
  public static  final int bottom_to_top_shadow_gradient             =  2131230813;
  public static  final int bottom_to_top_shadow_gradient_black       =  2131230814;
  public static  final int btn_checkbox_checked_mtrl                 =  2131230815;
  public static  final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230816;
  public static  final int btn_checkbox_unchecked_mtrl               =  2131230817;
  public static  final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230818;
  public static  final int btn_radio_off_mtrl                        =  2131230819;
  public static  final int btn_radio_off_to_on_mtrl_animation        =  2131230820;
  public static  final int btn_radio_on_mtrl                         =  2131230821;
  public static  final int btn_radio_on_to_off_mtrl_animation        =  2131230822;
  /**
   * A jump from 2131230822 to 2131230876 starts the next block, whose 19 fields run without gaps
   * to 2131230894. All the literal values are distinct positive ints, so any of them can serve as
   * a switch case label or a map key without colliding with another field here.
   */
  public static  final int common_full_open_on_phone                 =  2131230876;
  public static  final int common_google_signin_btn_icon_dark        =  2131230877;
  public static  final int common_google_signin_btn_icon_dark_focused = 2131230878;
  public static  final int common_google_signin_btn_icon_dark_normal =  2131230879;
  public static  final int common_google_signin_btn_icon_dark_normal_background  = 2131230880;
  public static  final int common_google_signin_btn_icon_disabled    =  2131230881;
  public static  final int common_google_signin_btn_icon_light       =  2131230882;
  public static  final int common_google_signin_btn_icon_light_focused  =  2131230883;
  public static  final int common_google_signin_btn_icon_light_normal =  2131230884;
  public static  final int common_google_signin_btn_icon_light_normal_background  =  2131230885;
  public static  final int common_google_signin_btn_text_dark        =  2131230886;
  public static  final int common_google_signin_btn_text_dark_focused = 2131230887;
  public static  final int common_google_signin_btn_text_dark_normal =  2131230888;
  public static  final int common_google_signin_btn_text_dark_normal_background = 2131230889;
  public static  final int common_google_signin_btn_text_disabled    =  2131230890;
  public static  final int common_google_signin_btn_text_light       =  2131230891;
  public static  final int common_google_signin_btn_text_light_focused  = 2131230892;
  public static  final int common_google_signin_btn_text_light_normal =  2131230893;
  public static  final int common_google_signin_btn_text_light_normal_background   = 2131230894;
  /**
   * Nine consecutive values, 2131230912 through 2131230920.
   */
  public static  final int design_back_icon                          =  2131230912;
  public static  final int design_bottom_navigation_item_background  =  2131230913;
  public static  final int design_close_icon                         =  2131230914;
  public static  final int design_fab_background                     =  2131230915;
  public static  final int design_ic_visibility                      =  2131230916;
  public static  final int design_ic_visibility_off                  =  2131230917;
  public static  final int design_password_eye                       =  2131230918;
  public static  final int design_right_caret                        =  2131230919;
  public static  final int design_snackbar_background                =  2131230920;
  /**
   * From here the steps between neighbours grow uneven, for example 2131230937 to 2131231194 and
   * 2131231211 to 2131231229. Each value is still larger than the one above it, so declaration
   * order is also numeric order. Placing a new field at its numeric position keeps that property.
   */
  public static  final int favorite_selector                         =  2131230937;
  public static  final int googleg_disabled_color_18                 =  2131231194;
  public static  final int googleg_standard_color_18                 =  2131231195;
  public static  final int hamburger                                 =  2131231198;
  public static  final int ic_baseline_notifications_24              =  2131231205;
  public static  final int ic_clock_black_24dp                       =  2131231211;
  public static  final int ic_icons_identity                         =  2131231229;
  public static  final int ic_keyboard_black_24dp                    =  2131231234;
  /**
   * Four consecutive values, 2131231236 to 2131231239, followed by a pair at 2131231254 and
   * 2131231255.
   */
  public static  final int ic_mtrl_checked_circle                    =  2131231236;
  public static  final int ic_mtrl_chip_checked_black                =  2131231237;
  public static  final int ic_mtrl_chip_checked_circle               =  2131231238;
  public static  final int ic_mtrl_chip_close_circle                 =  2131231239;
  public static  final int identity_verification_card_background     =  2131231254;
  public static  final int light_square                              =  2131231255;
  /**
   * The material_ run holds ten values from 2131231260 to 2131231269. The mtrl_ run that follows
   * holds nine, from 2131231290 to 2131231298.
   */
  public static  final int material_cursor_drawable                  =  2131231260;
  public static  final int material_ic_calendar_black_24dp           =  2131231261;
  public static  final int material_ic_clear_black_24dp              =  2131231262;
  public static  final int material_ic_edit_black_24dp               =  2131231263;
  public static  final int material_ic_keyboard_arrow_left_black_24dp  =  2131231264;
  public static  final int material_ic_keyboard_arrow_next_black_24dp  =  2131231265;
  public static  final int material_ic_keyboard_arrow_previous_black_24dp  =  2131231266;
  public static  final int material_ic_keyboard_arrow_right_black_24dp  =  2131231267;
  public static  final int material_ic_menu_arrow_down_black_24dp     =  2131231268;
  public static  final int material_ic_menu_arrow_up_black_24dp       =  2131231269;
  public static  final int mtrl_dialog_background                     =   2131231290;
  public static  final int mtrl_dropdown_arrow                        =   2131231291;
  public static  final int mtrl_ic_arrow_drop_down                    =   2131231292;
  public static  final int mtrl_ic_arrow_drop_up                      =   2131231293;
  public static  final int mtrl_ic_cancel                             =   2131231294;
  public static  final int mtrl_ic_error                              =   2131231295;
  public static  final int mtrl_popupmenu_background                  =   2131231296;
  public static  final int mtrl_popupmenu_background_dark             =   2131231297;
  public static  final int mtrl_tabs_default_indicator                =   2131231298;
  /**
   * navigate_right holds 2131231299 and navigation_empty_icon holds 2131231301, so 2131231300 has
   * no name in this class. The block then continues without gaps through
   * onboarding_bottom_to_top_gradient at 2131231317, before a jump to 2131231329.
   */
  public static  final int navigate_right                             =   2131231299;
  public static  final int navigation_empty_icon                      =   2131231301;
  public static  final int notification_action_background             =   2131231302;
  public static  final int notification_bg                            =   2131231303;
  public static  final int notification_bg_low                        =   2131231304;
  public static  final int notification_bg_low_normal                 =   2131231305;
  public static  final int notification_bg_low_pressed                =   2131231306;
  public static  final int notification_bg_normal                     =   2131231307;
  public static  final int notification_bg_normal_pressed             =   2131231308;
  public static  final int notification_icon_background               =   2131231309;
  public static  final int notification_template_icon_bg              =   2131231310;
  public static  final int notification_template_icon_low_bg         =    2131231311;
  public static  final int notification_tile_bg                       =   2131231312;
  public static  final int notify_panel_notification_icon_bg          =   2131231313;
  public static  final int ocre_circunference                         =   2131231314;
  public static  final int on_background_borderless_ripple            =   2131231315;
  public static  final int on_background_ripple                       =   2131231316;
  public static  final int onboarding_bottom_to_top_gradient          =   2131231317;
  public static  final int profile_round_circle                       =   2131231329;
  /**
   * The last fields are sparse: 2131231459, then the consecutive pair 2131231465 and 2131231466,
   * then 2131231469, and finally 2131231482.
   */
  public static  final int test_custom_background                     =   2131231459;
  public static  final int tooltip_frame_dark                         =   2131231465;
  public static  final int tooltip_frame_light                        =   2131231466;
  public static  final int top_to_bottom_shadow_gradient_black      =   2131231469;
  /**
   * This is the largest value in the class, 16,252,165 below Integer.MAX_VALUE. Int arithmetic
   * that adds an offset of that size or more to one of these IDs would wrap to a negative number.
   */
  public static  final int telbetro_logo                             =   2131231482;

  /**
   * Runs once, when the class is initialized, for example on the first read of back_icon. Reading
   * only the literal-initialized fields does not trigger initialization, because their values are
   * already copied into the caller. A blank final such as back_icon must be assigned exactly once
   * on every path through static initialization. Removing this assignment, or adding a second one,
   * makes the class fail to compile.
   */
  static
  {
    // 2131230809 sits between avd_show_password at 2131230808 and bottom_to_top_shadow_gradient at
    // 2131230813, which keeps the field list in ascending order. back_icon is not a constant
    // expression, so it cannot appear as a switch case label or an annotation element value. In
    // exchange, callers see whatever number is currently compiled into this class without being
    // rebuilt themselves.
    back_icon = 2131230809;
  }

}
