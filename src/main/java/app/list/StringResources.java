/*
 * Holds integer ids for string resources as public static fields, so other classes can name a
 * string by field instead of by number. The ids are never computed; each is a literal. Most fields
 * are constant expressions, which the compiler copies into any class that reads them. Two fields
 * are instead assigned in a static initializer, so callers read them from this class at run time,
 * after it has been initialized. Nothing else is stored, and there are no methods or instances to
 * manage.
 */
package app.list;

/**
 * String resource ids of this module.
 */
public final class StringResources {

    /**
     * Blank final. Java requires it to be assigned exactly once, in the static block below, before
     * class initialization ends; removing that assignment, or adding a second one, is a compile
     * error.
     */
    public static final int no_connection;

    /**
     * Same rule as no_connection: it has no initializer, so it has no constant value, and it
     * cannot be used as a switch case label or an annotation argument.
     */
    public static final int try_again_later;

    // Assigned here rather than inline, so these two are not compile-time constants.
    static {
        // Because this runs in the static initializer, a caller compiled against this class reads
        // the current number when it loads. Changing the literal here takes effect without
        // recompiling those callers.
        no_connection = 2131952317;
        // Second of the run-time values. For example, `case StringResources.try_again_later:` does
        // not compile, while `case StringResources.abc_search_hint:` does, because only the latter
        // is a constant expression.
        try_again_later = 2131952602;
    }


    /**
     * From here on, every field has a literal initializer, which makes it a compile-time constant.
     * Callers get the number copied into their own bytecode. If a value here changes, any class
     * compiled earlier keeps the old number until it is rebuilt.
     */
    public static final int abc_action_menu_overflow_description = 2131951620;

    public static final int abc_action_bar_home_description = 2131951618;

    public static final int abc_action_bar_up_description = 2131951619;

    public static final int abc_action_mode_done = 2131951621;

    public static final int abc_activity_chooser_view_see_all = 2131951622;

    public static final int abc_activitychooserview_choose_application = 2131951623;

    public static final int abc_capital_off = 2131951624;

    public static final int abc_capital_on = 2131951625;

    public static final int abc_menu_alt_shortcut_label = 2131951626;

    public static final int abc_menu_ctrl_shortcut_label = 2131951627;

    public static final int abc_menu_delete_shortcut_label = 2131951628;

    public static final int abc_menu_enter_shortcut_label = 2131951629;

    public static final int abc_menu_function_shortcut_label = 2131951630;

    public static final int abc_menu_meta_shortcut_label = 2131951631;

    public static final int abc_menu_shift_shortcut_label = 2131951632;

    public static final int abc_menu_space_shortcut_label = 2131951633;

    public static final int abc_menu_sym_shortcut_label = 2131951634;

    public static final int abc_prepend_shortcut_label = 2131951635;

    public static final int abc_search_hint = 2131951636;

    public static final int abc_searchview_description_clear = 2131951637;

    public static final int abc_searchview_description_query = 2131951638;

    public static final int abc_searchview_description_search = 2131951639;

    public static final int abc_searchview_description_submit = 2131951640;

    public static final int abc_searchview_description_voice = 2131951641;

    /**
     * Declaration order does not follow numeric order. This field holds a larger id than
     * abc_shareactionprovider_share_with just below it, so lookups must go by name, never by
     * position or by adjacent values.
     */
    public static final int abc_shareactionprovider_share_with_application = 2131951643;

    public static final int abc_shareactionprovider_share_with = 2131951642;

    public static final int abc_toolbar_collapse_description = 2131951644;

    /**
     * Fields with different name prefixes are interleaved through the class with no grouping rule
     * the code relies on. New ids can be added anywhere, as long as each name is unique within the
     * class.
     */
    public static final int search_menu_title = 2131952421;

    public static final int status_bar_notification_info_overflow = 2131952529;

    public static final int appbar_scrolling_view_behavior = 2131951778;

    public static final int bottom_sheet_behavior = 2131951798;

    public static final int character_counter_content_description = 2131951818;

    public static final int character_counter_overflowed_content_description = 2131951819;

    public static final int character_counter_pattern = 2131951820;

    public static final int password_toggle_content_description = 2131952336;

    public static final int path_password_eye = 2131952337;

    public static final int path_password_strike_through = 2131952340;

    public static final int hide_bottom_view_on_scroll_behavior = 2131952138;

    public static final int bottomsheet_action_expand_halfway = 2131951799;

    /**
     * default_server_error_message and default_connexion_error_message are separate ids. Code that
     * picks an error text has to choose between them explicitly, since nothing here maps one to
     * the other.
     */
    public static final int default_server_error_message = 2131952007;

    public static final int mtrl_chip_close_icon_content_description = 2131952252;

    /**
     * The mtrl_picker ids are plain ints like the rest. Nothing in the type ties them together, so
     * a caller can mix one of them with any other id without a compile error.
     */
    public static final int mtrl_picker_invalid_format = 2131952264;

    public static final int mtrl_picker_invalid_format_example = 2131952265;

    public static final int mtrl_picker_invalid_format_use = 2131952266;

    public static final int mtrl_picker_invalid_range = 2131952267;

    public static final int mtrl_picker_out_of_range = 2131952269;

    public static final int mtrl_picker_date_header_selected = 2131952260;

    public static final int mtrl_picker_date_header_title = 2131952261;

    public static final int mtrl_picker_date_header_unselected = 2131952262;

    public static final int mtrl_picker_day_of_week_column_header = 2131952263;

    public static final int mtrl_picker_navigate_to_year_description = 2131952268;

    public static final int mtrl_picker_text_input_date_hint = 2131952276;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952277;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952278;

    public static final int mtrl_picker_text_input_day_abbr = 2131952279;

    public static final int mtrl_picker_text_input_month_abbr = 2131952280;

    public static final int mtrl_picker_text_input_year_abbr = 2131952281;

    public static final int mtrl_picker_announce_current_selection = 2131952257;

    public static final int mtrl_picker_a11y_next_month = 2131952255;

    public static final int mtrl_picker_a11y_prev_month = 2131952256;

    public static final int mtrl_picker_cancel = 2131952258;

    public static final int mtrl_picker_confirm = 2131952259;

    public static final int mtrl_picker_save = 2131952275;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952282;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952284;

    public static final int mtrl_picker_toggle_to_day_selection = 2131952283;

    public static final int mtrl_picker_toggle_to_year_selection = 2131952285;

    public static final int mtrl_picker_range_header_title = 2131952273;

    public static final int mtrl_picker_range_header_selected = 2131952272;

    public static final int mtrl_picker_range_header_unselected = 2131952274;

    public static final int mtrl_picker_range_header_only_start_selected = 2131952271;

    public static final int mtrl_picker_range_header_only_end_selected = 2131952270;

    /**
     * Because these are ordinary ints, a typo that swaps one id for another in this list still
     * compiles. Correctness depends entirely on the literal matching the resource that the name
     * describes.
     */
    public static final int material_clock_display_divider = 2131952186;

    public static final int material_hour_selection = 2131952188;

    public static final int material_hour_suffix = 2131952189;

    public static final int material_minute_selection = 2131952190;

    public static final int material_minute_suffix = 2131952191;

    public static final int material_slider_range_end = 2131952192;

    public static final int material_slider_range_start = 2131952193;

    public static final int material_timepicker_am = 2131952194;

    public static final int material_timepicker_pm = 2131952198;

    public static final int material_timepicker_hour = 2131952196;

    public static final int material_timepicker_minute = 2131952197;

    public static final int material_timepicker_select_time = 2131952199;

    public static final int material_timepicker_text_input_mode_description = 2131952200;

    public static final int material_timepicker_clock_mode_description = 2131952195;

    public static final int material_clock_toggle_content_description = 2131952187;

    public static final int fab_transformation_scrim_behavior = 2131952071;

    public static final int fab_transformation_sheet_behavior = 2131952072;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131952254;

    public static final int mtrl_badge_numberless_content_description = 2131952251;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131952253;

    public static final int exposed_dropdown_menu_content_description = 2131952070;

    public static final int item_view_role_description = 2131952165;

    /**
     * app_version is a string resource id, not a version number. Reading this field gives the id;
     * fetching the text itself happens outside this class.
     */
    public static final int app_version = 2131951777;

    public static final int clear_text_end_icon_content_description = 2131951875;

    public static final int icon_content_description = 2131952142;

    public static final int error_icon_content_description = 2131952067;

    public static final int login = 2131952178;

    /**
     * The spelling "connexion" is part of the field name, and callers must use it exactly as
     * written here.
     */
    public static final int default_connexion_error_message = 2131952005;

    public static final int retry_cta = 2131952394;

    public static final int path_password_eye_mask_visible = 2131952339;

    public static final int path_password_eye_mask_strike_through = 2131952338;

    public static final int itineraries_title = 2131952166;

    public static final int elipsed = 2131952032;

    public static final int core_profile_charters_navigation_label = 2131951966;

    public static final int core_profile_favorite_navigation_label = 2131951969;

    public static final int core_profile_help_navigation_label = 2131951970;

    public static final int core_profile_my_account_navigation_label = 2131951972;

    public static final int core_profile_credit_navigation_label = 2131951968;

    public static final int core_profile_membership_club_navigation_label = 2131951971;

    public static final int core_profile_contact_us_label = 2131951967;

    public static final int core_profile_settings_navigation_label = 2131951973;

    /**
     * aws_pool_id, and the aws_profile_picture fields below, hold resource ids like every other
     * field. The configured values they refer to are not stored in this class.
     */
    public static final int aws_pool_id = 2131951781;

    public static final int not_signed_title = 2131952328;

    public static final int not_signed_description = 2131952327;

    public static final int core_term_member_label = 2131951974;

    public static final int core_day_member_label = 2131951962;

    public static final int core_membership_club = 2131951964;

    public static final int core_my_membresy_title = 2131951965;

    public static final int core_identity_verification_label = 2131951963;

    public static final int data_telbetro_preferences = 2131952002;

    public static final int aws_profile_picture_url = 2131951783;

    public static final int aws_profile_picture_path = 2131951782;

    public static final int app_name = 2131951776;

    /**
     * The common_google_play_services ids follow the same constant rule. Renaming any of them
     * breaks every caller at compile time, while a value change silently leaves older compiled
     * callers pointing at the previous number.
     */
    public static final int common_google_play_services_enable_button = 2131951903;

    public static final int common_google_play_services_enable_text = 2131951904;

    public static final int common_google_play_services_enable_title = 2131951905;

    public static final int common_google_play_services_install_button = 2131951906;

    public static final int common_google_play_services_install_text = 2131951907;

    public static final int common_google_play_services_install_title = 2131951908;

    public static final int common_google_play_services_notification_ticker = 2131951910;

    public static final int common_google_play_services_unknown_issue = 2131951911;

    public static final int common_google_play_services_unsupported_text = 2131951912;

    public static final int common_google_play_services_update_button = 2131951913;

    public static final int common_google_play_services_update_text = 2131951914;

    public static final int common_google_play_services_update_title = 2131951915;

    public static final int common_google_play_services_updating_text = 2131951916;

    public static final int common_google_play_services_wear_update_text = 2131951917;

    public static final int common_open_on_phone = 2131951918;

    public static final int common_signin_button_text = 2131951919;

    public static final int common_signin_button_text_long = 2131951920;

    public static final int common_google_play_services_notification_channel_name = 2131951909;

    public static final int charter_yacht_image_content_description = 2131951837;

    public static final int charter_yacht_member_price_label = 2131951838;

    public static final int chip_text = 2131951872;

    public static final int sign_up = 2131952467;

    public static final int bullet = 2131951804;

    /**
     * Last field. The class declares no constructor or methods, so it is used only through these
     * static fields.
     */
    public static final int view_more_elipsed = 2131952623;

}
