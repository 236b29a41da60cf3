/*
 * Named integer constants, each public static final with a literal value, so they are compile-time
 * constants that the compiler copies into every class using them. Changing a value here has no
 * effect on already compiled callers until those callers are rebuilt. The values rise in
 * declaration order and no two are equal, which keeps every name mapped to a distinct number.
 */
package app.res;

public final class Strings {
    /**
     * From here through abc_toolbar_collapse_description, values step by one per field: 27 fields
     * cover 2131951618 to 2131951644.
     */
    public static final int abc_action_bar_home_description = 2131951618;

    public static final int abc_action_bar_up_description = 2131951619;

    public static final int abc_action_menu_overflow_description = 2131951620;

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

    public static final int abc_shareactionprovider_share_with = 2131951642;

    public static final int abc_shareactionprovider_share_with_application = 2131951643;

    public static final int abc_toolbar_collapse_description = 2131951644;

    /**
     * These three values run 2131951781 to 2131951783, which leaves a gap of 137 after 2131951644.
     */
    public static final int aws_pool_id = 2131951781;

    public static final int aws_profile_picture_path = 2131951782;

    public static final int aws_profile_picture_url = 2131951783;

    /**
     * From here through common_signin_button_text_long, 18 fields step by one, from 2131951903 to
     * 2131951920.
     */
    public static final int common_google_play_services_enable_button = 2131951903;

    public static final int common_google_play_services_enable_text = 2131951904;

    public static final int common_google_play_services_enable_title = 2131951905;

    public static final int common_google_play_services_install_button = 2131951906;

    public static final int common_google_play_services_install_text = 2131951907;

    public static final int common_google_play_services_install_title = 2131951908;

    public static final int common_google_play_services_notification_channel_name = 2131951909;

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

    /**
     * From here on, values are no longer consecutive: 2131952002, 2131952005 and 2131952007 leave
     * gaps of two and one.
     */
    public static final int data_telbetro_preferences = 2131952002;

    public static final int default_connexion_error_message = 2131952005;

    public static final int default_server_error_message = 2131952007;

    /**
     * The last two values, 2131952421 and 2131952529, keep the ascending order with wider gaps.
     */
    public static final int search_menu_title = 2131952421;

    public static final int status_bar_notification_info_overflow = 2131952529;
}
