/*
 * Maps drawable names to fixed int ids, one public static final int per drawable, for code that
 * looks up images, backgrounds and animations by number. The class has no methods and holds no
 * state beyond these constants, so callers need no setup and no call order. Each initializer is a
 * constant expression, so the compiler inlines the number into every class that reads the field,
 * and the fields can serve as switch case labels. Ids rise in declaration order, and that order
 * follows the names sorted alphabetically. The steps between neighbouring ids vary, so no id
 * should be derived from another by arithmetic.
 */
package app.drawables;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {
  /**
   * This value is a compile-time constant, so a class compiled against it holds the literal
   * 0x7f080008 rather than a reference to this field. If the number here changes, a class built
   * earlier still uses the old number until it is recompiled, and a lookup by that stale id would
   * then name a different drawable or none.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

  /**
   * This field follows the one above by exactly one (0x7f080008 to 0x7f080009). That step of one
   * is not a rule for the whole class, so code must name the field it wants instead of adding an
   * offset to a neighbour.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080009;

  public static final int abc_btn_borderless_material = 0x7f08000a;

  public static final int abc_btn_check_material = 0x7f08000b;

  /**
   * The _anim id is a separate constant one above abc_btn_check_material (0x7f08000b to
   * 0x7f08000c). Nothing in this class ties the two together, so a caller that wants the animated
   * form must reference this field by name.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000c;

  /**
   * Numeric name suffixes do not map to id offsets: _000 here is 0x7f08000d and _015 below is
   * 0x7f08000e. The suffixes differ by 15 but the ids differ by 1, so an id cannot be computed
   * from the suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_material_anim = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

  /**
   * The same holds for this pair: suffixes 00001 and 00012 differ by 11, while the ids 0x7f080015
   * and 0x7f080016 differ by 1.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

  public static final int abc_cab_background_internal_bg = 0x7f080017;

  public static final int abc_cab_background_top_material = 0x7f080018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

  public static final int abc_control_background_material = 0x7f08001a;

  public static final int abc_dialog_material_background = 0x7f08001b;

  public static final int abc_edit_text_material = 0x7f08001c;

  public static final int abc_ic_ab_back_material = 0x7f08001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

  public static final int abc_ic_clear_material = 0x7f08001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_go_search_api_material = 0x7f080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_overflow_material = 0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_search_api_material = 0x7f080028;

  public static final int abc_ic_voice_search_api_material = 0x7f080029;

  /**
   * The _dark and _light variants are adjacent ids (0x7f08002a and 0x7f08002b), but each must
   * still be chosen by name, since nothing in this class selects a variant from a theme.
   */
  public static final int abc_item_background_holo_dark = 0x7f08002a;

  public static final int abc_item_background_holo_light = 0x7f08002b;

  public static final int abc_list_divider_material = 0x7f08002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;

  public static final int abc_list_focused_holo = 0x7f08002e;

  public static final int abc_list_longpressed_holo = 0x7f08002f;

  public static final int abc_list_pressed_holo_dark = 0x7f080030;

  public static final int abc_list_pressed_holo_light = 0x7f080031;

  /**
   * Both transition variants keep the same dark-then-light order as the other holo pairs, because
   * the names sort that way; their ids are 0x7f080032 and 0x7f080033.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080035;

  public static final int abc_list_selector_holo_dark = 0x7f080036;

  public static final int abc_list_selector_holo_light = 0x7f080037;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;

  public static final int abc_popup_background_mtrl_mult = 0x7f080039;

  public static final int abc_ratingbar_indicator_material = 0x7f08003a;

  public static final int abc_ratingbar_material = 0x7f08003b;

  public static final int abc_ratingbar_small_material = 0x7f08003c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;

  public static final int abc_seekbar_thumb_material = 0x7f080042;

  public static final int abc_seekbar_tick_mark_material = 0x7f080043;

  public static final int abc_seekbar_track_material = 0x7f080044;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;

  public static final int abc_spinner_textfield_background_material = 0x7f080046;

  /**
   * The step from the previous field is 3, not 1 (0x7f080046 to 0x7f080049). Code that steps
   * through these ids by adding one would land on values that no field in this class names.
   */
  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  public static final int abc_text_cursor_material = 0x7f08004d;

  /**
   * Another uneven step: 0x7f08004d above, then 0x7f080051 here, a difference of 4.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_material = 0x7f080055;

  public static final int abc_vector_test = 0x7f080056;

  /**
   * The btn_ fields start at 0x7f08005f, a step of 9 from the last abc_ id (0x7f080056). Within
   * this group the ids run by one through 0x7f080066.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08005f;

  /**
   * Each *_animation id sits next to the state it starts from in name order: checked 0x7f08005f,
   * then checked-to-unchecked 0x7f080060. The caller must pick the animation and the end-state
   * drawable separately.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080060;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080061;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080062;

  public static final int btn_radio_off_mtrl = 0x7f080063;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080064;

  public static final int btn_radio_on_mtrl = 0x7f080065;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080066;

  /**
   * The ccp_ fields begin with a step of 16 from the previous field (0x7f080066 to 0x7f080076).
   * The three ids in this group then run by one.
   */
  public static final int ccp_down_arrow = 0x7f080076;

  public static final int ccp_ic_arrow_drop_down = 0x7f080077;

  public static final int ccp_selectable_bg = 0x7f080078;

  /**
   * The double underscore is part of the identifier, so references must use fastscroll__ with both
   * underscores. The two ids in this group differ by one (0x7f0800d5, 0x7f0800d6).
   */
  public static final int fastscroll__default_bubble = 0x7f0800d5;

  public static final int fastscroll__default_handle = 0x7f0800d6;

  /**
   * The flag_ fields form one unbroken run from 0x7f0800e2 here to 0x7f0801d8 at flag_zimbabwe.
   * That is 0x1d8 - 0xe2 + 1 = 247 ids, matching the 247 flag_ fields, each one above the last.
   * The run covers every flag_ field, including non-country names such as flag_transparent. Code
   * that walks the range by offset therefore gets all of them and depends on that exact ordering.
   */
  public static final int flag_afghanistan = 0x7f0800e2;

  public static final int flag_aland = 0x7f0800e3;

  public static final int flag_albania = 0x7f0800e4;

  public static final int flag_algeria = 0x7f0800e5;

  public static final int flag_american_samoa = 0x7f0800e6;

  public static final int flag_andorra = 0x7f0800e7;

  public static final int flag_angola = 0x7f0800e8;

  public static final int flag_anguilla = 0x7f0800e9;

  public static final int flag_antarctica = 0x7f0800ea;

  public static final int flag_antigua_and_barbuda = 0x7f0800eb;

  public static final int flag_argentina = 0x7f0800ec;

  public static final int flag_armenia = 0x7f0800ed;

  public static final int flag_aruba = 0x7f0800ee;

  public static final int flag_australia = 0x7f0800ef;

  public static final int flag_austria = 0x7f0800f0;

  public static final int flag_azerbaijan = 0x7f0800f1;

  public static final int flag_bahamas = 0x7f0800f2;

  public static final int flag_bahrain = 0x7f0800f3;

  public static final int flag_bangladesh = 0x7f0800f4;

  public static final int flag_barbados = 0x7f0800f5;

  public static final int flag_belarus = 0x7f0800f6;

  public static final int flag_belgium = 0x7f0800f7;

  public static final int flag_belize = 0x7f0800f8;

  public static final int flag_benin = 0x7f0800f9;

  public static final int flag_bermuda = 0x7f0800fa;

  public static final int flag_bhutan = 0x7f0800fb;

  public static final int flag_bolivia = 0x7f0800fc;

  public static final int flag_bosnia = 0x7f0800fd;

  public static final int flag_botswana = 0x7f0800fe;

  public static final int flag_brazil = 0x7f0800ff;

  public static final int flag_british_indian_ocean_territory = 0x7f080100;

  public static final int flag_british_virgin_islands = 0x7f080101;

  public static final int flag_brunei = 0x7f080102;

  public static final int flag_bulgaria = 0x7f080103;

  public static final int flag_burkina_faso = 0x7f080104;

  public static final int flag_burundi = 0x7f080105;

  public static final int flag_cambodia = 0x7f080106;

  public static final int flag_cameroon = 0x7f080107;

  public static final int flag_canada = 0x7f080108;

  public static final int flag_cape_verde = 0x7f080109;

  public static final int flag_cayman_islands = 0x7f08010a;

  public static final int flag_central_african_republic = 0x7f08010b;

  public static final int flag_chad = 0x7f08010c;

  public static final int flag_chile = 0x7f08010d;

  public static final int flag_china = 0x7f08010e;

  public static final int flag_christmas_island = 0x7f08010f;

  public static final int flag_cocos = 0x7f080110;

  public static final int flag_colombia = 0x7f080111;

  public static final int flag_comoros = 0x7f080112;

  public static final int flag_cook_islands = 0x7f080113;

  public static final int flag_costa_rica = 0x7f080114;

  public static final int flag_cote_divoire = 0x7f080115;

  public static final int flag_croatia = 0x7f080116;

  public static final int flag_cuba = 0x7f080117;

  public static final int flag_curacao = 0x7f080118;

  public static final int flag_cyprus = 0x7f080119;

  public static final int flag_czech_republic = 0x7f08011a;

  public static final int flag_democratic_republic_of_the_congo = 0x7f08011b;

  public static final int flag_denmark = 0x7f08011c;

  public static final int flag_djibouti = 0x7f08011d;

  public static final int flag_dominica = 0x7f08011e;

  public static final int flag_dominican_republic = 0x7f08011f;

  public static final int flag_ecuador = 0x7f080120;

  public static final int flag_egypt = 0x7f080121;

  public static final int flag_el_salvador = 0x7f080122;

  public static final int flag_equatorial_guinea = 0x7f080123;

  public static final int flag_eritrea = 0x7f080124;

  public static final int flag_estonia = 0x7f080125;

  public static final int flag_ethiopia = 0x7f080126;

  public static final int flag_falkland_islands = 0x7f080127;

  public static final int flag_faroe_islands = 0x7f080128;

  public static final int flag_fiji = 0x7f080129;

  public static final int flag_finland = 0x7f08012a;

  public static final int flag_france = 0x7f08012b;

  public static final int flag_french_polynesia = 0x7f08012c;

  public static final int flag_gabon = 0x7f08012d;

  public static final int flag_gambia = 0x7f08012e;

  public static final int flag_georgia = 0x7f08012f;

  public static final int flag_germany = 0x7f080130;

  public static final int flag_ghana = 0x7f080131;

  public static final int flag_gibraltar = 0x7f080132;

  public static final int flag_greece = 0x7f080133;

  public static final int flag_greenland = 0x7f080134;

  public static final int flag_grenada = 0x7f080135;

  public static final int flag_guadeloupe = 0x7f080136;

  public static final int flag_guam = 0x7f080137;

  public static final int flag_guatemala = 0x7f080138;

  public static final int flag_guernsey = 0x7f080139;

  public static final int flag_guinea = 0x7f08013a;

  public static final int flag_guinea_bissau = 0x7f08013b;

  public static final int flag_guyana = 0x7f08013c;

  public static final int flag_guyane = 0x7f08013d;

  public static final int flag_haiti = 0x7f08013e;

  public static final int flag_honduras = 0x7f08013f;

  public static final int flag_hong_kong = 0x7f080140;

  public static final int flag_hungary = 0x7f080141;

  public static final int flag_iceland = 0x7f080142;

  public static final int flag_india = 0x7f080143;

  public static final int flag_indonesia = 0x7f080144;

  public static final int flag_iran = 0x7f080145;

  public static final int flag_iraq = 0x7f080146;

  /**
   * flag_iraq (0x7f080146) and flag_iraq_new (0x7f080147) are distinct ids. Code showing a flag
   * for this country has to name one of them explicitly, because neither field refers to the
   * other.
   */
  public static final int flag_iraq_new = 0x7f080147;

  public static final int flag_ireland = 0x7f080148;

  public static final int flag_isleof_man = 0x7f080149;

  public static final int flag_israel = 0x7f08014a;

  public static final int flag_italy = 0x7f08014b;

  public static final int flag_jamaica = 0x7f08014c;

  public static final int flag_japan = 0x7f08014d;

  public static final int flag_jersey = 0x7f08014e;

  public static final int flag_jordan = 0x7f08014f;

  public static final int flag_kazakhstan = 0x7f080150;

  public static final int flag_kenya = 0x7f080151;

  public static final int flag_kiribati = 0x7f080152;

  public static final int flag_kosovo = 0x7f080153;

  public static final int flag_kuwait = 0x7f080154;

  public static final int flag_kyrgyzstan = 0x7f080155;

  public static final int flag_laos = 0x7f080156;

  public static final int flag_latvia = 0x7f080157;

  public static final int flag_lebanon = 0x7f080158;

  public static final int flag_lesotho = 0x7f080159;

  public static final int flag_liberia = 0x7f08015a;

  public static final int flag_libya = 0x7f08015b;

  public static final int flag_liechtenstein = 0x7f08015c;

  public static final int flag_lithuania = 0x7f08015d;

  public static final int flag_luxembourg = 0x7f08015e;

  public static final int flag_macao = 0x7f08015f;

  public static final int flag_macedonia = 0x7f080160;

  public static final int flag_madagascar = 0x7f080161;

  public static final int flag_malawi = 0x7f080162;

  public static final int flag_malaysia = 0x7f080163;

  public static final int flag_maldives = 0x7f080164;

  public static final int flag_mali = 0x7f080165;

  public static final int flag_malta = 0x7f080166;

  public static final int flag_marshall_islands = 0x7f080167;

  public static final int flag_martinique = 0x7f080168;

  public static final int flag_mauritania = 0x7f080169;

  public static final int flag_mauritius = 0x7f08016a;

  public static final int flag_mexico = 0x7f08016b;

  public static final int flag_micronesia = 0x7f08016c;

  public static final int flag_moldova = 0x7f08016d;

  public static final int flag_monaco = 0x7f08016e;

  public static final int flag_mongolia = 0x7f08016f;

  public static final int flag_montserrat = 0x7f080170;

  public static final int flag_morocco = 0x7f080171;

  public static final int flag_mozambique = 0x7f080172;

  public static final int flag_myanmar = 0x7f080173;

  public static final int flag_namibia = 0x7f080174;

  public static final int flag_nauru = 0x7f080175;

  public static final int flag_nepal = 0x7f080176;

  public static final int flag_netherlands = 0x7f080177;

  public static final int flag_netherlands_antilles = 0x7f080178;

  public static final int flag_new_caledonia = 0x7f080179;

  public static final int flag_new_zealand = 0x7f08017a;

  public static final int flag_nicaragua = 0x7f08017b;

  public static final int flag_niger = 0x7f08017c;

  public static final int flag_nigeria = 0x7f08017d;

  public static final int flag_niue = 0x7f08017e;

  public static final int flag_norfolk_island = 0x7f08017f;

  public static final int flag_north_korea = 0x7f080180;

  public static final int flag_northern_mariana_islands = 0x7f080181;

  public static final int flag_norway = 0x7f080182;

  /**
   * The name starts with of_, so it sorts after flag_norway. Its id, 0x7f080183, lies in that
   * position, far from flag_serbia_and_montenegro at 0x7f0801a3. A search by country name must not
   * assume the id sits near related entries.
   */
  public static final int flag_of_montenegro = 0x7f080183;

  public static final int flag_oman = 0x7f080184;

  public static final int flag_pakistan = 0x7f080185;

  public static final int flag_palau = 0x7f080186;

  public static final int flag_palestine = 0x7f080187;

  public static final int flag_panama = 0x7f080188;

  public static final int flag_papua_new_guinea = 0x7f080189;

  public static final int flag_paraguay = 0x7f08018a;

  public static final int flag_peru = 0x7f08018b;

  public static final int flag_philippines = 0x7f08018c;

  public static final int flag_pitcairn_islands = 0x7f08018d;

  public static final int flag_poland = 0x7f08018e;

  public static final int flag_portugal = 0x7f08018f;

  public static final int flag_puerto_rico = 0x7f080190;

  public static final int flag_qatar = 0x7f080191;

  public static final int flag_republic_of_the_congo = 0x7f080192;

  public static final int flag_romania = 0x7f080193;

  public static final int flag_russian_federation = 0x7f080194;

  public static final int flag_rwanda = 0x7f080195;

  public static final int flag_saint_barthelemy = 0x7f080196;

  public static final int flag_saint_helena = 0x7f080197;

  public static final int flag_saint_kitts_and_nevis = 0x7f080198;

  public static final int flag_saint_lucia = 0x7f080199;

  public static final int flag_saint_martin = 0x7f08019a;

  public static final int flag_saint_pierre = 0x7f08019b;

  public static final int flag_saint_vicent_and_the_grenadines = 0x7f08019c;

  public static final int flag_samoa = 0x7f08019d;

  public static final int flag_san_marino = 0x7f08019e;

  public static final int flag_sao_tome_and_principe = 0x7f08019f;

  public static final int flag_saudi_arabia = 0x7f0801a0;

  public static final int flag_senegal = 0x7f0801a1;

  public static final int flag_serbia = 0x7f0801a2;

  /**
   * Three separate fields carry montenegro-related names: flag_of_montenegro (0x7f080183),
   * flag_serbia (0x7f0801a2) and this one (0x7f0801a3). Each is its own id, and choosing one does
   * not imply the others.
   */
  public static final int flag_serbia_and_montenegro = 0x7f0801a3;

  public static final int flag_seychelles = 0x7f0801a4;

  public static final int flag_sierra_leone = 0x7f0801a5;

  public static final int flag_singapore = 0x7f0801a6;

  public static final int flag_sint_maarten = 0x7f0801a7;

  public static final int flag_slovakia = 0x7f0801a8;

  public static final int flag_slovenia = 0x7f0801a9;

  public static final int flag_soloman_islands = 0x7f0801aa;

  public static final int flag_somalia = 0x7f0801ab;

  public static final int flag_south_africa = 0x7f0801ac;

  public static final int flag_south_georgia = 0x7f0801ad;

  public static final int flag_south_korea = 0x7f0801ae;

  public static final int flag_south_sudan = 0x7f0801af;

  public static final int flag_soviet_union = 0x7f0801b0;

  public static final int flag_spain = 0x7f0801b1;

  public static final int flag_sri_lanka = 0x7f0801b2;

  public static final int flag_sudan = 0x7f0801b3;

  public static final int flag_suriname = 0x7f0801b4;

  public static final int flag_swaziland = 0x7f0801b5;

  public static final int flag_sweden = 0x7f0801b6;

  public static final int flag_switzerland = 0x7f0801b7;

  public static final int flag_syria = 0x7f0801b8;

  public static final int flag_taiwan = 0x7f0801b9;

  public static final int flag_tajikistan = 0x7f0801ba;

  public static final int flag_tanzania = 0x7f0801bb;

  public static final int flag_thailand = 0x7f0801bc;

  public static final int flag_tibet = 0x7f0801bd;

  public static final int flag_timor_leste = 0x7f0801be;

  public static final int flag_togo = 0x7f0801bf;

  public static final int flag_tokelau = 0x7f0801c0;

  public static final int flag_tonga = 0x7f0801c1;

  /**
   * This entry falls inside the contiguous flag_ run, between flag_tonga (0x7f0801c1) and
   * flag_trinidad_and_tobago (0x7f0801c3). Any loop from 0x7f0801c1 to 0x7f0801c3 therefore visits
   * it along with those two flags.
   */
  public static final int flag_transparent = 0x7f0801c2;

  public static final int flag_trinidad_and_tobago = 0x7f0801c3;

  public static final int flag_tunisia = 0x7f0801c4;

  public static final int flag_turkey = 0x7f0801c5;

  public static final int flag_turkmenistan = 0x7f0801c6;

  public static final int flag_turks_and_caicos_islands = 0x7f0801c7;

  public static final int flag_tuvalu = 0x7f0801c8;

  /**
   * Placement follows the short name uae, so this id (0x7f0801c9) comes right after flag_tuvalu
   * rather than beside flag_united_kingdom (0x7f0801cc).
   */
  public static final int flag_uae = 0x7f0801c9;

  public static final int flag_uganda = 0x7f0801ca;

  public static final int flag_ukraine = 0x7f0801cb;

  public static final int flag_united_kingdom = 0x7f0801cc;

  public static final int flag_united_states_of_america = 0x7f0801cd;

  public static final int flag_uruguay = 0x7f0801ce;

  public static final int flag_us_virgin_islands = 0x7f0801cf;

  public static final int flag_uzbekistan = 0x7f0801d0;

  public static final int flag_vanuatu = 0x7f0801d1;

  public static final int flag_vatican_city = 0x7f0801d2;

  public static final int flag_venezuela = 0x7f0801d3;

  public static final int flag_vietnam = 0x7f0801d4;

  public static final int flag_wallis_and_futuna = 0x7f0801d5;

  public static final int flag_yemen = 0x7f0801d6;

  public static final int flag_zambia = 0x7f0801d7;

  /**
   * This is the last id of the flag_ run (0x7f0801d8). The next field, ic_backspace_black_24dp,
   * jumps to 0x7f0801e3, a step of 11. A loop bounded by this id is the upper end of the flag
   * range.
   */
  public static final int flag_zimbabwe = 0x7f0801d8;

  /**
   * The two ic_ fields are 0x7f0801e3 and 0x7f0801ea, a step of 7, so they are not adjacent even
   * though they sit next to each other here.
   */
  public static final int ic_backspace_black_24dp = 0x7f0801e3;

  public static final int ic_clear_black_24dp = 0x7f0801ea;

  /**
   * The notification_ fields run by one from 0x7f080246 to 0x7f080250, eleven ids.
   * notify_panel_notification_icon_bg continues that sequence at 0x7f080251 under a different
   * prefix.
   */
  public static final int notification_action_background = 0x7f080246;

  public static final int notification_bg = 0x7f080247;

  public static final int notification_bg_low = 0x7f080248;

  public static final int notification_bg_low_normal = 0x7f080249;

  public static final int notification_bg_low_pressed = 0x7f08024a;

  public static final int notification_bg_normal = 0x7f08024b;

  public static final int notification_bg_normal_pressed = 0x7f08024c;

  public static final int notification_icon_background = 0x7f08024d;

  public static final int notification_template_icon_bg = 0x7f08024e;

  public static final int notification_template_icon_low_bg = 0x7f08024f;

  public static final int notification_tile_bg = 0x7f080250;

  /**
   * notify_ sorts after every notification_ name because y follows i at the sixth character. That
   * is why this field comes after notification_tile_bg and takes the next id.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080251;

  /**
   * The tooltip pair holds the highest ids in this class. The step from 0x7f080251 to 0x7f0802e9
   * is 0x98, which is 152, the largest jump between neighbouring fields here.
   */
  public static final int tooltip_frame_dark = 0x7f0802e9;

  /**
   * This last field is one above tooltip_frame_dark (0x7f0802e9 to 0x7f0802ea). As with the other
   * dark/light pairs, callers choose between the two by name.
   */
  public static final int tooltip_frame_light = 0x7f0802ea;
}
