/*
 * Defines a flat table of named int constants that other code reads as ResourceIds.NAME. Each
 * literal entry shares the upper sixteen bits 0x7f0a, and the names are ordered by character code,
 * so uppercase initials come first, then underscore, then lowercase. The values climb by one from
 * 0x7f0a0000 to 0x7f0a06f4, so the 1781 literal entries fill that range with no gap. Each literal
 * is a static final int with a constant initializer, so javac copies the number into every class
 * that reads it, and a changed value only reaches callers that are recompiled. The closing field
 * takes its value from the generated R class instead and stands outside the sorted run.
 */
package app.base;

/**
 * Only static fields are declared and there is no state or behaviour, so an instance, if one were
 * made through the default constructor, would carry nothing; final stops a subclass from adding or
 * hiding constants.
 */
public final class ResourceIds {
  /**
   * This is the base of the run. Its low sixteen bits are 0x0000, and each later constant adds
   * one, so the low half of any value gives its position in the sorted list. In decimal the base
   * is 2131361792, well below Integer.MAX_VALUE, so every value here is a positive int. Being a
   * compile-time constant, it can serve as a switch case label.
   */
  public static final int AFRIKAANS = 0x7f0a0000;
  public static final int ALT = 0x7f0a0001;
  public static final int ARABIC = 0x7f0a0002;
  public static final int BENGALI = 0x7f0a0003;
  public static final int BOTTOM_END = 0x7f0a0004;
  public static final int BOTTOM_START = 0x7f0a0005;
  /**
   * Field names are case-sensitive, so CENTER at 0x7f0a0006 and the lowercase center further down
   * at 0x7f0a0132 are separate constants. Their low halves differ by 0x12c, which is 300, and a
   * switch on one never matches the other.
   */
  public static final int CENTER = 0x7f0a0006;
  public static final int CHINESE_SIMPLIFIED = 0x7f0a0007;
  public static final int CHINESE_TRADITIONAL = 0x7f0a0008;
  public static final int CTRL = 0x7f0a0009;
  public static final int CZECH = 0x7f0a000a;
  /**
   * Mixed-case names sort among the all-caps ones by raw character code. CZECH comes first because
   * 'Z' is 0x5A and 'r' is 0x72, so this constant takes offset 11 (0x000b), directly after CZECH
   * at offset 10 (0x000a).
   */
  public static final int CropOverlayView = 0x7f0a000b;
  public static final int CropProgressBar = 0x7f0a000c;
  public static final int DANISH = 0x7f0a000d;
  public static final int DUTCH = 0x7f0a000e;
  public static final int ENGLISH = 0x7f0a000f;
  public static final int FARSI = 0x7f0a0010;
  /**
   * A name that is a prefix of another sorts first. FIXED_LINE takes offset 17 (0x11), and
   * FIXED_LINE_OR_MOBILE follows at 18 (0x12), because the shorter string runs out before any
   * character differs.
   */
  public static final int FIXED_LINE = 0x7f0a0011;
  public static final int FIXED_LINE_OR_MOBILE = 0x7f0a0012;
  public static final int FRENCH = 0x7f0a0013;
  public static final int FUNCTION = 0x7f0a0014;
  public static final int GERMAN = 0x7f0a0015;
  public static final int GREEK = 0x7f0a0016;
  public static final int GUJARATI = 0x7f0a0017;
  public static final int HEBREW = 0x7f0a0018;
  public static final int HINDI = 0x7f0a0019;
  /**
   * HowItWorks follows HINDI because the second characters compare as 'I' (0x49) against 'o'
   * (0x6F). That places it at offset 26 (0x1a), ahead of INDONESIA.
   */
  public static final int HowItWorks = 0x7f0a001a;
  public static final int INDONESIA = 0x7f0a001b;
  public static final int ITALIAN = 0x7f0a001c;
  /**
   * ImageView_image sorts after ITALIAN because 'T' (0x54) is below 'm' (0x6D). The lowercase
   * imageView_ names much further down, starting at 0x7f0a0344, are different fields, since the
   * case of the first letter differs.
   */
  public static final int ImageView_image = 0x7f0a001d;
  public static final int ImageView_userAccount_info = 0x7f0a001e;
  public static final int JAPANESE = 0x7f0a001f;
  public static final int KOREAN = 0x7f0a0020;
  /**
   * LEFT is 0x7f0a0021, offset 33. The lowercase left is 0x7f0a037e, offset 894, so the two are
   * 861 apart. Each spelling is its own constant.
   */
  public static final int LEFT = 0x7f0a0021;
  /**
   * The five LOCALE_ names take 0x7f0a0022 through 0x7f0a0026 in one block. The NETWORK_ and SIM_
   * sets built from the same words sit elsewhere, because META and MOBILE fall between them by
   * spelling. A numeric range that covers one set covers none of the others.
   */
  public static final int LOCALE_NETWORK = 0x7f0a0022;
  public static final int LOCALE_NETWORK_SIM = 0x7f0a0023;
  public static final int LOCALE_ONLY = 0x7f0a0024;
  public static final int LOCALE_SIM = 0x7f0a0025;
  public static final int LOCALE_SIM_NETWORK = 0x7f0a0026;
  public static final int META = 0x7f0a0027;
  public static final int MOBILE = 0x7f0a0028;
  /**
   * These five NETWORK_ names run from 0x7f0a0029 to 0x7f0a002d. Inside the block NETWORK_LOCALE
   * precedes NETWORK_LOCALE_SIM by the prefix rule, and NETWORK_ONLY sits between the LOCALE and
   * SIM pairs because 'O' (0x4F) falls between 'L' (0x4C) and 'S' (0x53).
   */
  public static final int NETWORK_LOCALE = 0x7f0a0029;
  public static final int NETWORK_LOCALE_SIM = 0x7f0a002a;
  public static final int NETWORK_ONLY = 0x7f0a002b;
  public static final int NETWORK_SIM = 0x7f0a002c;
  public static final int NETWORK_SIM_LOCALE = 0x7f0a002d;
  public static final int NO_DEBUG = 0x7f0a002e;
  public static final int PAGER = 0x7f0a002f;
  public static final int PERSONAL_NUMBER = 0x7f0a0030;
  public static final int POLISH = 0x7f0a0031;
  public static final int PORTUGUESE = 0x7f0a0032;
  public static final int PREMIUM_RATE = 0x7f0a0033;
  public static final int PUNJABI = 0x7f0a0034;
  /**
   * RIGHT is 0x7f0a0035, offset 53, while the lowercase right further down is 0x7f0a0513, offset
   * 1299. The values are 1246 apart and are never interchangeable.
   */
  public static final int RIGHT = 0x7f0a0035;
  public static final int RUSSIAN = 0x7f0a0036;
  public static final int SHARED_COST = 0x7f0a0037;
  public static final int SHIFT = 0x7f0a0038;
  public static final int SHOW_ALL = 0x7f0a0039;
  public static final int SHOW_PATH = 0x7f0a003a;
  public static final int SHOW_PROGRESS = 0x7f0a003b;
  /**
   * The five SIM_ names take 0x7f0a003c through 0x7f0a0040. SIM_ONLY comes last at 0x40, because
   * 'O' (0x4F) sorts after 'N' (0x4E) in SIM_NETWORK and SIM_NETWORK_LOCALE.
   */
  public static final int SIM_LOCALE = 0x7f0a003c;
  public static final int SIM_LOCALE_NETWORK = 0x7f0a003d;
  public static final int SIM_NETWORK = 0x7f0a003e;
  public static final int SIM_NETWORK_LOCALE = 0x7f0a003f;
  public static final int SIM_ONLY = 0x7f0a0040;
  public static final int SLOVAK = 0x7f0a0041;
  public static final int SPANISH = 0x7f0a0042;
  public static final int SWEDISH = 0x7f0a0043;
  public static final int SYM = 0x7f0a0044;
  public static final int TOLL_FREE = 0x7f0a0045;
  public static final int TOP_END = 0x7f0a0046;
  public static final int TOP_START = 0x7f0a0047;
  public static final int TURKISH = 0x7f0a0048;
  public static final int UAN = 0x7f0a0049;
  public static final int UKRAINIAN = 0x7f0a004a;
  /**
   * UNKNOWN is 0x7f0a004b, offset 75. The lowercase unknown near the end is 0x7f0a067e, offset
   * 1662. They are distinct values, so comparing one against the other always gives false.
   */
  public static final int UNKNOWN = 0x7f0a004b;
  public static final int UZBEK = 0x7f0a004c;
  public static final int VIETNAMESE = 0x7f0a004d;
  public static final int VOICEMAIL = 0x7f0a004e;
  public static final int VOIP = 0x7f0a004f;
  /**
   * YachtDetailView, at 0x7f0a0050 (offset 80), is the last uppercase-led name. Its lowercase-led
   * twin yachtDetailView is 0x7f0a06c1, offset 1729, a separate constant.
   */
  public static final int YachtDetailView = 0x7f0a0050;
  /**
   * Lowercase-led names begin here at offset 81 (0x51). Every uppercase initial, the highest here
   * being 'Y' (0x59), is below 'a' (0x61), so each all-caps and capitalised name above takes a
   * smaller value than any name from this one on.
   */
  public static final int acc_recovery_email_description = 0x7f0a0051;
  public static final int acc_recovery_password_description = 0x7f0a0052;
  public static final int acc_recovery_password_title = 0x7f0a0053;
  public static final int acc_recovery_send_email_button = 0x7f0a0054;
  public static final int acc_recovery_send_email_main_content = 0x7f0a0055;
  /**
   * accelerate follows the acc_recovery_ block because the fourth character compares as '_' (0x5F)
   * against 'e' (0x65). It therefore lands at 0x7f0a0056, after five acc_recovery_ entries at 0x51
   * to 0x55.
   */
  public static final int accelerate = 0x7f0a0056;
  public static final int accept = 0x7f0a0057;
  public static final int acceptContainer = 0x7f0a0058;
  public static final int acceptRequest = 0x7f0a0059;
  public static final int acceptSplitCTA = 0x7f0a005a;
  public static final int accessibility_action_clickable_span = 0x7f0a005b;
  /**
   * The 32 numbered custom-action names span 0x7f0a005c to 0x7f0a007b, ordered as strings, not as
   * numbers. _0 is 0x5c and _1 is 0x5d, then _10 to _19 take 0x5e to 0x67 before _2 appears. To
   * map a number to its constant, look the value up; adding the number to the _0 value gives the
   * wrong id past 1.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a005c;
  public static final int accessibility_custom_action_1 = 0x7f0a005d;
  public static final int accessibility_custom_action_10 = 0x7f0a005e;
  public static final int accessibility_custom_action_11 = 0x7f0a005f;
  public static final int accessibility_custom_action_12 = 0x7f0a0060;
  public static final int accessibility_custom_action_13 = 0x7f0a0061;
  public static final int accessibility_custom_action_14 = 0x7f0a0062;
  public static final int accessibility_custom_action_15 = 0x7f0a0063;
  public static final int accessibility_custom_action_16 = 0x7f0a0064;
  public static final int accessibility_custom_action_17 = 0x7f0a0065;
  public static final int accessibility_custom_action_18 = 0x7f0a0066;
  public static final int accessibility_custom_action_19 = 0x7f0a0067;
  /**
   * Suffix 2 lands at 0x7f0a0068, twelve places after _0, because _10 through _19 sort ahead of
   * it. _3 is 0x73 and _9 is 0x7b. _9 holds the highest value of the group even though _31 is the
   * largest number, at 0x75.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0068;
  public static final int accessibility_custom_action_20 = 0x7f0a0069;
  public static final int accessibility_custom_action_21 = 0x7f0a006a;
  public static final int accessibility_custom_action_22 = 0x7f0a006b;
  public static final int accessibility_custom_action_23 = 0x7f0a006c;
  public static final int accessibility_custom_action_24 = 0x7f0a006d;
  public static final int accessibility_custom_action_25 = 0x7f0a006e;
  public static final int accessibility_custom_action_26 = 0x7f0a006f;
  public static final int accessibility_custom_action_27 = 0x7f0a0070;
  public static final int accessibility_custom_action_28 = 0x7f0a0071;
  public static final int accessibility_custom_action_29 = 0x7f0a0072;
  public static final int accessibility_custom_action_3 = 0x7f0a0073;
  public static final int accessibility_custom_action_30 = 0x7f0a0074;
  public static final int accessibility_custom_action_31 = 0x7f0a0075;
  public static final int accessibility_custom_action_4 = 0x7f0a0076;
  public static final int accessibility_custom_action_5 = 0x7f0a0077;
  public static final int accessibility_custom_action_6 = 0x7f0a0078;
  public static final int accessibility_custom_action_7 = 0x7f0a0079;
  public static final int accessibility_custom_action_8 = 0x7f0a007a;
  public static final int accessibility_custom_action_9 = 0x7f0a007b;
  public static final int account_number_edit_text = 0x7f0a007c;
  public static final int account_number_text_input_layout = 0x7f0a007d;
  public static final int account_screen_drawer = 0x7f0a007e;
  /**
   * action0 (0x7f0a007f) precedes action_bar (0x7f0a0080) because the digit '0' is 0x30 and the
   * underscore is 0x5F, so digit suffixes sort before underscore suffixes of the same stem.
   */
  public static final int action0 = 0x7f0a007f;
  public static final int action_bar = 0x7f0a0080;
  public static final int action_bar_activity_content = 0x7f0a0081;
  public static final int action_bar_container = 0x7f0a0082;
  public static final int action_bar_root = 0x7f0a0083;
  public static final int action_bar_spinner = 0x7f0a0084;
  public static final int action_bar_subtitle = 0x7f0a0085;
  public static final int action_bar_title = 0x7f0a0086;
  public static final int action_close = 0x7f0a0087;
  public static final int action_container = 0x7f0a0088;
  public static final int action_context_bar = 0x7f0a0089;
  public static final int action_divider = 0x7f0a008a;
  public static final int action_image = 0x7f0a008b;
  public static final int action_menu_divider = 0x7f0a008c;
  public static final int action_menu_presenter = 0x7f0a008d;
  public static final int action_mode_bar = 0x7f0a008e;
  public static final int action_mode_bar_stub = 0x7f0a008f;
  public static final int action_mode_close_button = 0x7f0a0090;
  public static final int action_save = 0x7f0a0091;
  /**
   * The three step-to-step names sort by spelling, so the one mentioning StepThree is 0x7f0a0093,
   * between the StepOne name at 0x92 and the StepTwo name at 0x94. The numeric order of the values
   * does not follow the One, Two, Three order of the words.
   */
  public static final int action_signUpStepOneFragment_to_signUpStepTwoFragment = 0x7f0a0092;
  public static final int action_signUpStepThreeFragment_to_signUpPasswordStepFragment = 0x7f0a0093;
  public static final int action_signUpStepTwoFragment_to_signUpStepThreeFragment = 0x7f0a0094;
  public static final int action_text = 0x7f0a0095;
  public static final int actions = 0x7f0a0096;
  /**
   * actionsBarrier (0x97), actionsContainer (0x98) and actionsGroup (0x99) all precede
   * actions_divider (0x9a). Capital letters (0x41 to 0x5A) are below the underscore (0x5F), so
   * camel-case extensions of a stem come before underscore extensions.
   */
  public static final int actionsBarrier = 0x7f0a0097;
  public static final int actionsContainer = 0x7f0a0098;
  public static final int actionsGroup = 0x7f0a0099;
  public static final int actions_divider = 0x7f0a009a;
  public static final int activity_chooser_view_content = 0x7f0a009b;
  public static final int activity_inquire_title = 0x7f0a009c;
  /**
   * add is 0x7f0a009d and the camel-case add names run to addPaymentMethod at 0xa4. The add_ names
   * follow at 0xa5 to 0xa7, then addedContactsContainer at 0xa8. '_' (0x5F) sits between 'P'
   * (0x50) and 'e' (0x65), which splits the add family in three.
   */
  public static final int add = 0x7f0a009d;
  public static final int addAdditionalCharge = 0x7f0a009e;
  public static final int addBankAccountCta = 0x7f0a009f;
  public static final int addChargeGta = 0x7f0a00a0;
  public static final int addCreditCardCta = 0x7f0a00a1;
  public static final int addCryptoPay = 0x7f0a00a2;
  public static final int addGooglePayCardCta = 0x7f0a00a3;
  public static final int addPaymentMethod = 0x7f0a00a4;
  public static final int add_button = 0x7f0a00a5;
  public static final int add_payment_method_card = 0x7f0a00a6;
  public static final int add_payment_method_header = 0x7f0a00a7;
  /**
   * The added names follow the add_ ones, since '_' (0x5F) is below 'e' (0x65). The four entries
   * from addedContactsContainer to addedTitle take 0x7f0a00a8 through 0x7f0a00ab.
   */
  public static final int addedContactsContainer = 0x7f0a00a8;
  public static final int addedContactsList = 0x7f0a00a9;
  public static final int addedContactsListContainer = 0x7f0a00aa;
  public static final int addedTitle = 0x7f0a00ab;
  /**
   * Every address1 variant (0xac to 0xae) comes before address2 (0xaf), because the digit decides
   * the order before any suffix is compared. The divider and layout entries of each line stay next
   * to their own line's base value.
   */
  public static final int address1 = 0x7f0a00ac;
  public static final int address1_divider = 0x7f0a00ad;
  public static final int address1_layout = 0x7f0a00ae;
  public static final int address2 = 0x7f0a00af;
  public static final int address2_divider = 0x7f0a00b0;
  public static final int address2_layout = 0x7f0a00b1;
  public static final int adjust_height = 0x7f0a00b2;
  public static final int adjust_width = 0x7f0a00b3;
  public static final int alertTitle = 0x7f0a00b4;
  public static final int aligned = 0x7f0a00b5;
  public static final int all = 0x7f0a00b6;
  public static final int allChecker = 0x7f0a00b7;
  public static final int allLocations = 0x7f0a00b8;
  public static final int allSelectableRow = 0x7f0a00b9;
  public static final int always = 0x7f0a00ba;
  public static final int android_pay = 0x7f0a00bb;
  public static final int android_pay_dark = 0x7f0a00bc;
  public static final int android_pay_light = 0x7f0a00bd;
  public static final int android_pay_light_with_border = 0x7f0a00be;
  public static final int androidx_compose_ui_view_composition_context = 0x7f0a00bf;
  public static final int animateToEnd = 0x7f0a00c0;
  public static final int animateToStart = 0x7f0a00c1;
  public static final int apaDisclaimer = 0x7f0a00c2;
  public static final int appBarLayout = 0x7f0a00c3;
  public static final int appBarLayout_salesScreen = 0x7f0a00c4;
  public static final int appCompactTextView_checkoutDetail_title = 0x7f0a00c5;
  public static final int appbar = 0x7f0a00c6;
  public static final int asConfigured = 0x7f0a00c7;
  public static final int async = 0x7f0a00c8;
  public static final int auto = 0x7f0a00c9;
  public static final int autoComplete = 0x7f0a00ca;
  public static final int autoCompleteToEnd = 0x7f0a00cb;
  public static final int autoCompleteToStart = 0x7f0a00cc;
  public static final int automatic = 0x7f0a00cd;
  public static final int avatar = 0x7f0a00ce;
  public static final int avenirTextView2 = 0x7f0a00cf;
  public static final int avenirTextView3 = 0x7f0a00d0;
  public static final int bankAccountDivider = 0x7f0a00d1;
  public static final int bank_list = 0x7f0a00d2;
  public static final int barrier = 0x7f0a00d3;
  public static final int baseline = 0x7f0a00d4;
  public static final int beginOnFirstDraw = 0x7f0a00d5;
  public static final int beginning = 0x7f0a00d6;
  public static final int billing_address = 0x7f0a00d7;
  public static final int billing_address_label = 0x7f0a00d8;
  public static final int billing_address_widget = 0x7f0a00d9;
  public static final int billing_errors = 0x7f0a00da;
  /**
   * birthDate (0xdb) and birthDateWrapper (0xdc) come before birth_date (0xdd), since 'D' is 0x44
   * and '_' is 0x5F. The camel and underscore spellings are separate fields with different values.
   * birthday_label follows at 0xe0, as '_' sorts before 'd'.
   */
  public static final int birthDate = 0x7f0a00db;
  public static final int birthDateWrapper = 0x7f0a00dc;
  public static final int birth_date = 0x7f0a00dd;
  public static final int birth_date_wrapper = 0x7f0a00de;
  public static final int birth_date_wrapper_hint = 0x7f0a00df;
  public static final int birthday_label = 0x7f0a00e0;
  public static final int blocking = 0x7f0a00e1;
  public static final int bloquer = 0x7f0a00e2;
  public static final int bodyOne = 0x7f0a00e3;
  public static final int bodyTwo = 0x7f0a00e4;
  public static final int boldAvenirTextView = 0x7f0a00e5;
  public static final int boldAvenirTextView2 = 0x7f0a00e6;
  public static final int book_now = 0x7f0a00e7;
  public static final int borderless = 0x7f0a00e8;
  public static final int bottom = 0x7f0a00e9;
  public static final int bottomBarrier = 0x7f0a00ea;
  public static final int bottom_sheet = 0x7f0a00eb;
  public static final int bottom_space = 0x7f0a00ec;
  public static final int bounce = 0x7f0a00ed;
  public static final int box_count = 0x7f0a00ee;
  public static final int brand_icon = 0x7f0a00ef;
  public static final int brand_logo = 0x7f0a00f0;
  public static final int browser_actions_header_text = 0x7f0a00f1;
  public static final int browser_actions_menu_item_icon = 0x7f0a00f2;
  public static final int browser_actions_menu_item_text = 0x7f0a00f3;
  public static final int browser_actions_menu_items = 0x7f0a00f4;
  public static final int browser_actions_menu_view = 0x7f0a00f5;
  public static final int bsb_edit_text = 0x7f0a00f6;
  public static final int bsb_text_input_layout = 0x7f0a00f7;
  public static final int builderList = 0x7f0a00f8;
  public static final int bulletList = 0x7f0a00f9;
  /**
   * button (0xfa), buttonPanel (0xfb), button_container (0xfc) and buttons_top_divider (0xfd) show
   * the order of bare stem, then capital, then underscore, then lowercase 's'. A new name added to
   * this stem would push every later value up by one.
   */
  public static final int button = 0x7f0a00fa;
  public static final int buttonPanel = 0x7f0a00fb;
  public static final int button_container = 0x7f0a00fc;
  public static final int buttons_top_divider = 0x7f0a00fd;
  /**
   * buyButton at 0x7f0a00fe and buy_button at 0x7f0a00ff are adjacent but distinct. Swapping one
   * for the other still compiles and yields an id one off from the intended one.
   */
  public static final int buyButton = 0x7f0a00fe;
  public static final int buy_button = 0x7f0a00ff;
  public static final int buy_now = 0x7f0a0100;
  public static final int buy_with = 0x7f0a0101;
  public static final int buy_with_google = 0x7f0a0102;
  public static final int ca_brand_zone = 0x7f0a0103;
  public static final int ca_challenge_zone = 0x7f0a0104;
  public static final int ca_information_zone = 0x7f0a0105;
  public static final int cache_measures = 0x7f0a0106;
  public static final int calendarDivider = 0x7f0a0107;
  public static final int call = 0x7f0a0108;
  public static final int callCta = 0x7f0a0109;
  public static final int callDescription = 0x7f0a010a;
  public static final int callEmail = 0x7f0a010b;
  public static final int callIcon = 0x7f0a010c;
  public static final int callTitle = 0x7f0a010d;
  public static final int cancel = 0x7f0a010e;
  public static final int cancel_action = 0x7f0a010f;
  public static final int cancel_button = 0x7f0a0110;
  /**
   * card (0x111), cardTip (0x112) and the two cardView_ names (0x113, 0x114) come before
   * card_brand_view (0x115). 'T' (0x54) is below 'V' (0x56), and both are below '_'.
   */
  public static final int card = 0x7f0a0111;
  public static final int cardTip = 0x7f0a0112;
  public static final int cardView_FeedYacht = 0x7f0a0113;
  public static final int cardView_homeSaleYacht_image = 0x7f0a0114;
  public static final int card_brand_view = 0x7f0a0115;
  public static final int card_cvv_code = 0x7f0a0116;
  public static final int card_cvv_wrapper = 0x7f0a0117;
  public static final int card_errors = 0x7f0a0118;
  public static final int card_exp_date = 0x7f0a0119;
  public static final int card_exp_date_wrapper = 0x7f0a011a;
  public static final int card_extra_info_wrapper = 0x7f0a011b;
  public static final int card_holder_name = 0x7f0a011c;
  public static final int card_holder_name_wrapper = 0x7f0a011d;
  public static final int card_info_label = 0x7f0a011e;
  public static final int card_loading = 0x7f0a011f;
  public static final int card_multiline_widget = 0x7f0a0120;
  public static final int card_multiline_widget_container = 0x7f0a0121;
  /**
   * The six card_number names fill 0x7f0a0122 to 0x7f0a0127 in one block, led by the bare name.
   * card_number_wrapper comes last because 'w' is the highest initial among their suffixes.
   */
  public static final int card_number = 0x7f0a0122;
  public static final int card_number_container = 0x7f0a0123;
  public static final int card_number_edit_text = 0x7f0a0124;
  public static final int card_number_label = 0x7f0a0125;
  public static final int card_number_text_input_layout = 0x7f0a0126;
  public static final int card_number_wrapper = 0x7f0a0127;
  public static final int caret = 0x7f0a0128;
  /**
   * The nine cell names are consecutive from cellBeam at 0x129 to cellYear at 0x131, in
   * alphabetical order of the suffix. A loop over them by value visits Beam, Builder, Cabins,
   * FullDay, Guests, HalfDay, Length, Speed and Year.
   */
  public static final int cellBeam = 0x7f0a0129;
  public static final int cellBuilder = 0x7f0a012a;
  public static final int cellCabins = 0x7f0a012b;
  public static final int cellFullDay = 0x7f0a012c;
  public static final int cellGuests = 0x7f0a012d;
  public static final int cellHalfDay = 0x7f0a012e;
  public static final int cellLength = 0x7f0a012f;
  public static final int cellSpeed = 0x7f0a0130;
  public static final int cellYear = 0x7f0a0131;
  /**
   * The lowercase center stem runs from 0x132 to 0x136, and centeredTopArrow (0x137) and
   * centered_arrow (0x138) follow. The 'e' in centered is 0x65, above both the capitals and the
   * underscore, so those two come after center_vertical.
   */
  public static final int center = 0x7f0a0132;
  public static final int centerCrop = 0x7f0a0133;
  public static final int centerInside = 0x7f0a0134;
  public static final int center_horizontal = 0x7f0a0135;
  public static final int center_vertical = 0x7f0a0136;
  public static final int centeredTopArrow = 0x7f0a0137;
  public static final int centered_arrow = 0x7f0a0138;
  public static final int chain = 0x7f0a0139;
  public static final int chains = 0x7f0a013a;
  public static final int changeDurationCta = 0x7f0a013b;
  /**
   * changeEmail is 0x13c, and its Button, Title and Wrapper variants take 0x13d to 0x13f in
   * alphabetical order of the suffix.
   */
  public static final int changeEmail = 0x7f0a013c;
  public static final int changeEmailButton = 0x7f0a013d;
  public static final int changeEmailTitle = 0x7f0a013e;
  public static final int changeEmailWrapper = 0x7f0a013f;
  public static final int changeFiltersCta = 0x7f0a0140;
  public static final int charge = 0x7f0a0141;
  public static final int chargeLabel = 0x7f0a0142;
  public static final int chargeLabelWrapper = 0x7f0a0143;
  public static final int chargeOptions = 0x7f0a0144;
  public static final int chargeWrapper = 0x7f0a0145;
  public static final int chart = 0x7f0a0146;
  public static final int charterCta = 0x7f0a0147;
  public static final int charterDetailPaymentMethod = 0x7f0a0148;
  public static final int charterLocations = 0x7f0a0149;
  public static final int charterYachtTitle = 0x7f0a014a;
  public static final int charterYachts = 0x7f0a014b;
  public static final int charterYachtsQuantity = 0x7f0a014c;
  public static final int charter_detail_loader = 0x7f0a014d;
  public static final int charter_detail_screen_main_content = 0x7f0a014e;
  public static final int charter_detail_screen_title = 0x7f0a014f;
  public static final int charter_radio_button = 0x7f0a0150;
  public static final int check_container = 0x7f0a0151;
  public static final int check_icon = 0x7f0a0152;
  public static final int check_out_image = 0x7f0a0153;
  public static final int check_out_image_container = 0x7f0a0154;
  public static final int check_out_main_content = 0x7f0a0155;
  /**
   * checkbox (0x156), checked (0x157) and checker (0x158) are three distinct values. The order
   * comes from 'b' below 'e' at the sixth character, then 'd' below 'r' at the seventh.
   */
  public static final int checkbox = 0x7f0a0156;
  public static final int checked = 0x7f0a0157;
  public static final int checker = 0x7f0a0158;
  public static final int checkout_call_item = 0x7f0a0159;
  public static final int checkout_detail_screen_main_content = 0x7f0a015a;
  public static final int checkout_member_code_action = 0x7f0a015b;
  public static final int checkout_payment_method = 0x7f0a015c;
  public static final int checkout_payment_method_action = 0x7f0a015d;
  public static final int checkout_reserve_action = 0x7f0a015e;
  public static final int checkout_screen_chart_location = 0x7f0a015f;
  public static final int checkout_screen_detail_guests = 0x7f0a0160;
  public static final int checkout_screen_detail_label = 0x7f0a0161;
  public static final int checkout_screen_detail_time = 0x7f0a0162;
  public static final int checkout_screen_payment_label = 0x7f0a0163;
  public static final int checkout_screen_yacht_title = 0x7f0a0164;
  /**
   * chip (0x165) precedes chip1 to chip3 (0x166 to 0x168), which precede chip_group (0x169), since
   * digits (0x31 to 0x33) are below the underscore. There is no chip0, so chip1 sits one above the
   * bare chip.
   */
  public static final int chip = 0x7f0a0165;
  public static final int chip1 = 0x7f0a0166;
  public static final int chip2 = 0x7f0a0167;
  public static final int chip3 = 0x7f0a0168;
  public static final int chip_group = 0x7f0a0169;
  public static final int chronometer = 0x7f0a016a;
  public static final int circle_center = 0x7f0a016b;
  public static final int city = 0x7f0a016c;
  public static final int city_layout = 0x7f0a016d;
  public static final int city_postal_container = 0x7f0a016e;
  public static final int city_postal_divider = 0x7f0a016f;
  public static final int classic = 0x7f0a0170;
  public static final int clearBuilders = 0x7f0a0171;
  public static final int clearLocations = 0x7f0a0172;
  public static final int clear_text = 0x7f0a0173;
  public static final int clientAvatar = 0x7f0a0174;
  public static final int clientReviewsPager = 0x7f0a0175;
  public static final int clip_horizontal = 0x7f0a0176;
  public static final int clip_vertical = 0x7f0a0177;
  public static final int clockwise = 0x7f0a0178;
  public static final int closeIcon = 0x7f0a0179;
  public static final int closeLabel = 0x7f0a017a;
  public static final int coil_request_manager = 0x7f0a017b;
  public static final int collapseActionView = 0x7f0a017c;
  /**
   * The ten entries from 0x7f0a017d to 0x7f0a0186 share one long prefix and form a single block,
   * because no other name sorts between them. Their internal order follows the suffix after the
   * common prefix.
   */
  public static final int com_facebook_body_frame = 0x7f0a017d;
  public static final int com_facebook_button_xout = 0x7f0a017e;
  public static final int com_facebook_device_auth_instructions = 0x7f0a017f;
  public static final int com_facebook_fragment_container = 0x7f0a0180;
  public static final int com_facebook_login_fragment_progress_bar = 0x7f0a0181;
  public static final int com_facebook_smart_instructions_0 = 0x7f0a0182;
  public static final int com_facebook_smart_instructions_or = 0x7f0a0183;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a0184;
  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a0185;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a0186;
  public static final int compareCaret = 0x7f0a0187;
  public static final int compareColumn = 0x7f0a0188;
  public static final int compareContainer = 0x7f0a0189;
  public static final int compareList = 0x7f0a018a;
  public static final int compareQuantity = 0x7f0a018b;
  public static final int compareTitle = 0x7f0a018c;
  public static final int compareToolbar = 0x7f0a018d;
  public static final int compare_edit_action = 0x7f0a018e;
  public static final int compose_view_saveable_id_tag = 0x7f0a018f;
  /**
   * confirmAcceptSplitCopy (0x190) and confirmPassword (0x191) come before confirm_button (0x192),
   * since 'A' and 'P' are below '_'. The camel-case password name is thus eight places from its
   * underscore twin further on.
   */
  public static final int confirmAcceptSplitCopy = 0x7f0a0190;
  public static final int confirmPassword = 0x7f0a0191;
  public static final int confirm_button = 0x7f0a0192;
  public static final int confirm_email_icon = 0x7f0a0193;
  public static final int confirm_email_main_content = 0x7f0a0194;
  public static final int confirm_number_action = 0x7f0a0195;
  public static final int confirm_number_content_frame = 0x7f0a0196;
  public static final int confirm_number_loading = 0x7f0a0197;
  public static final int confirm_number_main_content = 0x7f0a0198;
  /**
   * confirm_password is 0x7f0a0199, while confirmPassword is 0x7f0a0191. Both exist as separate
   * constants with different values, so they are not interchangeable.
   */
  public static final int confirm_password = 0x7f0a0199;
  public static final int confirm_password_label = 0x7f0a019a;
  public static final int confirm_password_wrapper = 0x7f0a019b;
  public static final int confirm_password_wrapper_hint = 0x7f0a019c;
  public static final int confirmationToolbar = 0x7f0a019d;
  public static final int confirmation_code = 0x7f0a019e;
  public static final int confirmed_icon = 0x7f0a019f;
  public static final int confirming_icon = 0x7f0a01a0;
  public static final int contact = 0x7f0a01a1;
  public static final int contactEmail = 0x7f0a01a2;
  public static final int contactList = 0x7f0a01a3;
  public static final int contactName = 0x7f0a01a4;
  public static final int contactPhone = 0x7f0a01a5;
  public static final int contact_us_chooser_container_background = 0x7f0a01a6;
  public static final int contact_us_chooser_description = 0x7f0a01a7;
  public static final int contact_us_chooser_title = 0x7f0a01a8;
  public static final int contactsListFragmentContainer = 0x7f0a01a9;
  public static final int contacts_list_screen_close = 0x7f0a01aa;
  /**
   * container (0x1ab) and containter (0x1ac) are two fields whose names differ by one letter and
   * whose values differ by one. A reference to either compiles, and each resolves to its own id.
   */
  public static final int container = 0x7f0a01ab;
  public static final int containter = 0x7f0a01ac;
  public static final int content = 0x7f0a01ad;
  public static final int contentGroup = 0x7f0a01ae;
  public static final int contentImage = 0x7f0a01af;
  public static final int contentImageId = 0x7f0a01b0;
  public static final int contentPanel = 0x7f0a01b1;
  public static final int contiguous = 0x7f0a01b2;
  public static final int continueCta = 0x7f0a01b3;
  /**
   * conversationContainer (0x1b4) and conversationList (0x1b5) precede the seventeen conversation_
   * names at 0x1b6 to 0x1c6, because capitals sort before the underscore.
   */
  public static final int conversationContainer = 0x7f0a01b4;
  public static final int conversationList = 0x7f0a01b5;
  public static final int conversation_badge_count = 0x7f0a01b6;
  public static final int conversation_chat_box = 0x7f0a01b7;
  public static final int conversation_chat_text = 0x7f0a01b8;
  public static final int conversation_last_message = 0x7f0a01b9;
  public static final int conversation_loader = 0x7f0a01ba;
  public static final int conversation_main_content = 0x7f0a01bb;
  public static final int conversation_receiver_name = 0x7f0a01bc;
  public static final int conversation_reservation_time = 0x7f0a01bd;
  public static final int conversation_screen_name = 0x7f0a01be;
  public static final int conversation_screen_status = 0x7f0a01bf;
  public static final int conversation_screen_yacht_date = 0x7f0a01c0;
  public static final int conversation_screen_yacht_guests = 0x7f0a01c1;
  public static final int conversation_screen_yacht_id = 0x7f0a01c2;
  public static final int conversation_screen_yacht_image = 0x7f0a01c3;
  public static final int conversation_screen_yacht_image_container = 0x7f0a01c4;
  public static final int conversation_screen_yacht_name = 0x7f0a01c5;
  public static final int conversation_send_action = 0x7f0a01c6;
  /**
   * convesation_screen_yacht sorts after every conversation_ name, because at the sixth character
   * 'r' (0x72) is below 's' (0x73). It therefore takes 0x7f0a01c7, the slot right after
   * conversation_send_action.
   */
  public static final int convesation_screen_yacht = 0x7f0a01c7;
  public static final int coordinator = 0x7f0a01c8;
  public static final int core_profile_navigation_fragment_close = 0x7f0a01c9;
  public static final int cos = 0x7f0a01ca;
  public static final int counterclockwise = 0x7f0a01cb;
  public static final int country = 0x7f0a01cc;
  public static final int countryCodeHolder = 0x7f0a01cd;
  public static final int country_autocomplete = 0x7f0a01ce;
  public static final int country_autocomplete_aaw = 0x7f0a01cf;
  public static final int country_label = 0x7f0a01d0;
  public static final int country_layout = 0x7f0a01d1;
  public static final int country_postal_divider = 0x7f0a01d2;
  public static final int country_text_input_layout = 0x7f0a01d3;
  public static final int country_wrapper = 0x7f0a01d4;
  public static final int create_membership_main_content = 0x7f0a01d5;
  public static final int creditAvailable = 0x7f0a01d6;
  public static final int creditAvailableLabel = 0x7f0a01d7;
  public static final int creditCardDivider = 0x7f0a01d8;
  public static final int credits_redeemed_label = 0x7f0a01d9;
  public static final int cropImageView = 0x7f0a01da;
  public static final int crop_image_menu_crop = 0x7f0a01db;
  public static final int crop_image_menu_flip = 0x7f0a01dc;
  public static final int crop_image_menu_flip_horizontally = 0x7f0a01dd;
  public static final int crop_image_menu_flip_vertically = 0x7f0a01de;
  public static final int crop_image_menu_rotate_left = 0x7f0a01df;
  public static final int crop_image_menu_rotate_right = 0x7f0a01e0;
  public static final int cryptoDivider = 0x7f0a01e1;
  public static final int crypto_image = 0x7f0a01e2;
  /**
   * The twenty names sharing the crypto_payment_detail_ prefix form one block, 0x7f0a01e3 to
   * 0x7f0a01f6. crypto_title follows at 0x1f7, since 'p' (0x70) is below 't' (0x74) after the
   * shared stem.
   */
  public static final int crypto_payment_detail_action_label = 0x7f0a01e3;
  public static final int crypto_payment_detail_action_steps = 0x7f0a01e4;
  public static final int crypto_payment_detail_address = 0x7f0a01e5;
  public static final int crypto_payment_detail_address_container = 0x7f0a01e6;
  public static final int crypto_payment_detail_address_copy = 0x7f0a01e7;
  public static final int crypto_payment_detail_charter_price_container = 0x7f0a01e8;
  public static final int crypto_payment_detail_charter_price_label = 0x7f0a01e9;
  public static final int crypto_payment_detail_close = 0x7f0a01ea;
  public static final int crypto_payment_detail_contact_broker = 0x7f0a01eb;
  public static final int crypto_payment_detail_crypto_icon = 0x7f0a01ec;
  public static final int crypto_payment_detail_expired_buttons = 0x7f0a01ed;
  public static final int crypto_payment_detail_no_crypto_amount = 0x7f0a01ee;
  public static final int crypto_payment_detail_price = 0x7f0a01ef;
  public static final int crypto_payment_detail_price_container = 0x7f0a01f0;
  public static final int crypto_payment_detail_price_copy = 0x7f0a01f1;
  public static final int crypto_payment_detail_refresh_wallet = 0x7f0a01f2;
  public static final int crypto_payment_detail_subtitle = 0x7f0a01f3;
  public static final int crypto_payment_detail_time = 0x7f0a01f4;
  public static final int crypto_payment_detail_timer = 0x7f0a01f5;
  public static final int crypto_payment_detail_title = 0x7f0a01f6;
  public static final int crypto_title = 0x7f0a01f7;
  public static final int currentCredit = 0x7f0a01f8;
  public static final int custom = 0x7f0a01f9;
  public static final int customPanel = 0x7f0a01fa;
  /**
   * The three custom_picker_ names are consecutive: minus is 0x1fb, plus is 0x1fc and value is
   * 0x1fd, ordered by the first letters 'm', 'p' and 'v'.
   */
  public static final int custom_picker_minus = 0x7f0a01fb;
  public static final int custom_picker_plus = 0x7f0a01fc;
  public static final int custom_picker_value = 0x7f0a01fd;
  public static final int cut = 0x7f0a01fe;
  public static final int cvc_edit_text = 0x7f0a01ff;
  public static final int cvc_icon = 0x7f0a0200;
  public static final int cvc_text_input_layout = 0x7f0a0201;
  public static final int cvv_label = 0x7f0a0202;
  /**
   * The nine names on the czv_ prefix take 0x7f0a0203 to 0x7f0a020b. The three whitelist names and
   * the whitelisting label at the end stay together, because they share the longest common stem.
   */
  public static final int czv_entry_view = 0x7f0a0203;
  public static final int czv_header = 0x7f0a0204;
  public static final int czv_info = 0x7f0a0205;
  public static final int czv_resend_button = 0x7f0a0206;
  public static final int czv_submit_button = 0x7f0a0207;
  public static final int czv_whitelist_no_button = 0x7f0a0208;
  public static final int czv_whitelist_radio_group = 0x7f0a0209;
  public static final int czv_whitelist_yes_button = 0x7f0a020a;
  public static final int czv_whitelisting_label = 0x7f0a020b;
  public static final int dark = 0x7f0a020c;
  public static final int date = 0x7f0a020d;
  public static final int date_picker = 0x7f0a020e;
  public static final int date_picker_actions = 0x7f0a020f;
  public static final int date_picker_confirmation = 0x7f0a0210;
  public static final int daySelectorsBarrier = 0x7f0a0211;
  public static final int day_item_name = 0x7f0a0212;
  public static final int day_item_number = 0x7f0a0213;
  public static final int day_picker_days_recycler = 0x7f0a0214;
  public static final int day_picker_month_title = 0x7f0a0215;
  public static final int decelerate = 0x7f0a0216;
  public static final int decelerateAndComplete = 0x7f0a0217;
  public static final int decline = 0x7f0a0218;
  public static final int declineRequest = 0x7f0a0219;
  public static final int decor_content_parent = 0x7f0a021a;
  public static final int default_activity_button = 0x7f0a021b;
  /**
   * deleteAllCTA (0x21c), deleteCTA (0x21d) and deleteCta (0x21e) are three separate fields.
   * deleteCTA precedes deleteCta because 'T' (0x54) is below 't' (0x74), so names differing only
   * in case still get different values.
   */
  public static final int deleteAllCTA = 0x7f0a021c;
  public static final int deleteCTA = 0x7f0a021d;
  public static final int deleteCta = 0x7f0a021e;
  public static final int deltaRelative = 0x7f0a021f;
  public static final int demote_common_words = 0x7f0a0220;
  public static final int demote_rfc822_hostnames = 0x7f0a0221;
  public static final int dependency_ordering = 0x7f0a0222;
  /**
   * description (0x223), descriptionDivider (0x224) and description_divider (0x225) are three
   * distinct constants. The camel-case divider comes first because 'D' is below '_'.
   */
  public static final int description = 0x7f0a0223;
  public static final int descriptionDivider = 0x7f0a0224;
  public static final int description_divider = 0x7f0a0225;
  public static final int design_bottom_sheet = 0x7f0a0226;
  public static final int design_menu_item_action_area = 0x7f0a0227;
  public static final int design_menu_item_action_area_stub = 0x7f0a0228;
  public static final int design_menu_item_text = 0x7f0a0229;
  public static final int design_navigation_view = 0x7f0a022a;
  public static final int detail = 0x7f0a022b;
  public static final int detailCollapsingLayout = 0x7f0a022c;
  public static final int detailContainer = 0x7f0a022d;
  public static final int detailContainerCta = 0x7f0a022e;
  public static final int detail_container = 0x7f0a022f;
  public static final int detail_divider = 0x7f0a0230;
  public static final int detail_price_holder_season = 0x7f0a0231;
  public static final int detail_price_view_duration = 0x7f0a0232;
  public static final int detail_price_view_member_label = 0x7f0a0233;
  public static final int detail_price_view_price = 0x7f0a0234;
  /**
   * The nine detail_prices_ names run from 0x7f0a0235 to 0x7f0a023d. close comes first by its 'c',
   * and the full_day, half_day and week groups follow, each with its label immediately after its
   * price.
   */
  public static final int detail_prices_close = 0x7f0a0235;
  public static final int detail_prices_full_day_price = 0x7f0a0236;
  public static final int detail_prices_full_day_price_label = 0x7f0a0237;
  public static final int detail_prices_half_day_price = 0x7f0a0238;
  public static final int detail_prices_half_day_price_label = 0x7f0a0239;
  public static final int detail_prices_recycler = 0x7f0a023a;
  public static final int detail_prices_season_month = 0x7f0a023b;
  public static final int detail_prices_week_price = 0x7f0a023c;
  public static final int detail_prices_week_price_label = 0x7f0a023d;
  public static final int detail_retail = 0x7f0a023e;
  public static final int detail_total_price = 0x7f0a023f;
  public static final int details = 0x7f0a0240;
  public static final int detailsDivider = 0x7f0a0241;
  public static final int dialog_button = 0x7f0a0242;
  public static final int dimensions = 0x7f0a0243;
  public static final int direct = 0x7f0a0244;
  public static final int disableHome = 0x7f0a0245;
  public static final int disablePostScroll = 0x7f0a0246;
  public static final int disableScroll = 0x7f0a0247;
  public static final int disabler = 0x7f0a0248;
  public static final int disclaimer = 0x7f0a0249;
  public static final int disjoint = 0x7f0a024a;
  public static final int displayContent = 0x7f0a024b;
  public static final int displayName = 0x7f0a024c;
  public static final int display_always = 0x7f0a024d;
  /**
   * divider (0x24e), divider1 (0x24f) and divider2 (0x250) precede the underscore forms.
   * divider_SalesFilter (0x251) comes before divider_salesScreen (0x252) only because 'S' (0x53)
   * is below 's' (0x73).
   */
  public static final int divider = 0x7f0a024e;
  public static final int divider1 = 0x7f0a024f;
  public static final int divider2 = 0x7f0a0250;
  public static final int divider_SalesFilter = 0x7f0a0251;
  public static final int divider_salesScreen = 0x7f0a0252;
  public static final int divider_text = 0x7f0a0253;
  public static final int divider_welcomeScreen = 0x7f0a0254;
  public static final int divisor = 0x7f0a0255;
  public static final int divisorBarrier = 0x7f0a0256;
  public static final int donate_with = 0x7f0a0257;
  public static final int donate_with_google = 0x7f0a0258;
  /**
   * The six drag names run from dragDown at 0x259 to dragUp at 0x25e in alphabetical order: Down,
   * End, Left, Right, Start, Up. Opposite directions are therefore not adjacent in value.
   */
  public static final int dragDown = 0x7f0a0259;
  public static final int dragEnd = 0x7f0a025a;
  public static final int dragLeft = 0x7f0a025b;
  public static final int dragRight = 0x7f0a025c;
  public static final int dragStart = 0x7f0a025d;
  public static final int dragUp = 0x7f0a025e;
  public static final int drawersContainer = 0x7f0a025f;
  public static final int dropdown_menu = 0x7f0a0260;
  /**
   * duration7DaysOrMore heads the duration names at 0x261, because the digit '7' (0x37) is below
   * every letter. The camel-case names run to durationView at 0x267, and the underscore names
   * start at 0x268.
   */
  public static final int duration7DaysOrMore = 0x7f0a0261;
  public static final int durationDivider = 0x7f0a0262;
  public static final int durationFullDay = 0x7f0a0263;
  public static final int durationHalfDay = 0x7f0a0264;
  public static final int durationMultiDay = 0x7f0a0265;
  public static final int durationTwoToSixDays = 0x7f0a0266;
  public static final int durationView = 0x7f0a0267;
  public static final int duration_full_day_unselected = 0x7f0a0268;
  public static final int duration_half_day_unselected = 0x7f0a0269;
  public static final int duration_label = 0x7f0a026a;
  public static final int duration_selected = 0x7f0a026b;
  /**
   * easeIn (0x26c), easeInOut (0x26d) and easeOut (0x26e): the prefix rule places easeIn before
   * easeInOut, and 'I' (0x49) below 'O' (0x4F) puts both before easeOut.
   */
  public static final int easeIn = 0x7f0a026c;
  public static final int easeInOut = 0x7f0a026d;
  public static final int easeOut = 0x7f0a026e;
  /**
   * The five editText_contactUsEmail_ names take 0x26f to 0x273. The deleteAccount and search
   * variants follow at 0x274 and 0x275, and edit_query comes after at 0x276, because 'T' sorts
   * before '_'.
   */
  public static final int editText_contactUsEmail_email = 0x7f0a026f;
  public static final int editText_contactUsEmail_firstName = 0x7f0a0270;
  public static final int editText_contactUsEmail_lastName = 0x7f0a0271;
  public static final int editText_contactUsEmail_message = 0x7f0a0272;
  public static final int editText_contactUsEmail_phone = 0x7f0a0273;
  public static final int editText_deleteAccount_input = 0x7f0a0274;
  public static final int editText_search = 0x7f0a0275;
  public static final int edit_query = 0x7f0a0276;
  public static final int elastic = 0x7f0a0277;
  public static final int electronicDetails = 0x7f0a0278;
  public static final int email = 0x7f0a0279;
  public static final int emailCta = 0x7f0a027a;
  public static final int emailDescription = 0x7f0a027b;
  public static final int emailLoginTitle = 0x7f0a027c;
  public static final int emailNotificationsContainer = 0x7f0a027d;
  public static final int emailTitle = 0x7f0a027e;
  public static final int emailWrapper = 0x7f0a027f;
  public static final int email_edit_text = 0x7f0a0280;
  public static final int email_label = 0x7f0a0281;
  public static final int email_sign_in_main_content = 0x7f0a0282;
  public static final int email_text_input_layout = 0x7f0a0283;
  public static final int email_wrapper = 0x7f0a0284;
  public static final int email_wrapper_hint = 0x7f0a0285;
  public static final int emptyBody = 0x7f0a0286;
  public static final int emptyContacts = 0x7f0a0287;
  public static final int emptyCta = 0x7f0a0288;
  public static final int emptyGroup = 0x7f0a0289;
  public static final int emptyIcon = 0x7f0a028a;
  public static final int emptySubtitle = 0x7f0a028b;
  public static final int emptyTitle = 0x7f0a028c;
  public static final int end = 0x7f0a028d;
  public static final int endDate = 0x7f0a028e;
  public static final int endToStart = 0x7f0a028f;
  public static final int end_padder = 0x7f0a0290;
  public static final int enterAlways = 0x7f0a0291;
  public static final int enterAlwaysCollapsed = 0x7f0a0292;
  /**
   * errorMessage (0x295) and error_message (0x297) are distinct fields two apart, with errorScreen
   * (0x296) between them. errors lands last at 0x298, since 's' is above both the capitals and the
   * underscore.
   */
  public static final int error = 0x7f0a0293;
  public static final int errorGroup = 0x7f0a0294;
  public static final int errorMessage = 0x7f0a0295;
  public static final int errorScreen = 0x7f0a0296;
  public static final int error_message = 0x7f0a0297;
  public static final int errors = 0x7f0a0298;
  /**
   * The eleven et_ names run from 0x7f0a0299 to 0x7f0a02a3. The tl_ run near the end also has
   * eleven, with matching suffixes in the same order, except that the first two are spelled
   * line_one and line_two here and line1 and line2 there.
   */
  public static final int et_address_line_one_aaw = 0x7f0a0299;
  public static final int et_address_line_two_aaw = 0x7f0a029a;
  public static final int et_card_number = 0x7f0a029b;
  public static final int et_city_aaw = 0x7f0a029c;
  public static final int et_cvc = 0x7f0a029d;
  public static final int et_expiry = 0x7f0a029e;
  public static final int et_name_aaw = 0x7f0a029f;
  public static final int et_phone_number_aaw = 0x7f0a02a0;
  public static final int et_postal_code = 0x7f0a02a1;
  public static final int et_postal_code_aaw = 0x7f0a02a2;
  public static final int et_state_aaw = 0x7f0a02a3;
  public static final int exitUntilCollapsed = 0x7f0a02a4;
  public static final int expand_activities_button = 0x7f0a02a5;
  public static final int expand_arrow = 0x7f0a02a6;
  public static final int expand_container = 0x7f0a02a7;
  public static final int expand_label = 0x7f0a02a8;
  public static final int expand_text = 0x7f0a02a9;
  public static final int expanded_menu = 0x7f0a02aa;
  public static final int expiration_date_label = 0x7f0a02ab;
  public static final int expiry_date_edit_text = 0x7f0a02ac;
  public static final int expiry_date_text_input_layout = 0x7f0a02ad;
  public static final int facebook_icon = 0x7f0a02ae;
  public static final int fade = 0x7f0a02af;
  public static final int faqs = 0x7f0a02b0;
  public static final int fastscroll = 0x7f0a02b1;
  public static final int favoriteCompareCheckBox = 0x7f0a02b2;
  public static final int favoriteFavIcon = 0x7f0a02b3;
  public static final int favoriteNonMemberPrice = 0x7f0a02b4;
  public static final int favoriteNonMemberPriceLabel = 0x7f0a02b5;
  public static final int favoriteTitle = 0x7f0a02b6;
  public static final int favoriteToolbar = 0x7f0a02b7;
  public static final int favoriteYachtImage = 0x7f0a02b8;
  public static final int favoriteYachtName = 0x7f0a02b9;
  public static final int favorite_menu_item = 0x7f0a02ba;
  public static final int favorite_yacht_list_item_image_container = 0x7f0a02bb;
  public static final int favoritesList = 0x7f0a02bc;
  public static final int favorites_screen_title = 0x7f0a02bd;
  public static final int favorites_tabs = 0x7f0a02be;
  public static final int featureDivider = 0x7f0a02bf;
  public static final int featuredInList = 0x7f0a02c0;
  public static final int featuredTitle = 0x7f0a02c1;
  public static final int features_divider = 0x7f0a02c2;
  /**
   * feed_fav_icon (0x2c4) and feed_yacht_FavIcon (0x2c7) are separate constants. Within
   * feed_yacht_ the capital 'F' (0x46) sorts before 'i' and 'n', and feedbackText follows at
   * 0x2cb, because '_' is below 'b'.
   */
  public static final int feed_compare_check_box = 0x7f0a02c3;
  public static final int feed_fav_icon = 0x7f0a02c4;
  public static final int feed_non_member_price = 0x7f0a02c5;
  public static final int feed_non_member_price_label = 0x7f0a02c6;
  public static final int feed_yacht_FavIcon = 0x7f0a02c7;
  public static final int feed_yacht_image = 0x7f0a02c8;
  public static final int feed_yacht_image_card = 0x7f0a02c9;
  public static final int feed_yacht_name = 0x7f0a02ca;
  public static final int feedbackText = 0x7f0a02cb;
  public static final int feedbackTextLabel = 0x7f0a02cc;
  public static final int feedsMain = 0x7f0a02cd;
  public static final int feeds_duration_screen_title = 0x7f0a02ce;
  public static final int feeds_filter_navigation = 0x7f0a02cf;
  public static final int feeds_recycler_view = 0x7f0a02d0;
  public static final int feeds_screen_app_bar_avatar = 0x7f0a02d1;
  public static final int feeds_sort_screen_title = 0x7f0a02d2;
  public static final int feetCheck = 0x7f0a02d3;
  public static final int feetOption = 0x7f0a02d4;
  public static final int fill = 0x7f0a02d5;
  public static final int fill_horizontal = 0x7f0a02d6;
  public static final int fill_vertical = 0x7f0a02d7;
  public static final int filled = 0x7f0a02d8;
  public static final int filter = 0x7f0a02d9;
  public static final int filter_error_view = 0x7f0a02da;
  /**
   * Within each of the feature, length and price groups, the first, second and third options are
   * consecutive and in word order: 0x2db to 0x2dd, 0x2df to 0x2e1 and 0x2e3 to 0x2e5. That holds
   * only because 'f' < 's' < 't'; the camel-case price option names elsewhere do not keep this
   * order.
   */
  public static final int filter_feature_first_option = 0x7f0a02db;
  public static final int filter_feature_second_option = 0x7f0a02dc;
  public static final int filter_feature_third_option = 0x7f0a02dd;
  public static final int filter_item_menu_item = 0x7f0a02de;
  public static final int filter_length_first_option = 0x7f0a02df;
  public static final int filter_length_second_option = 0x7f0a02e0;
  public static final int filter_length_third_option = 0x7f0a02e1;
  public static final int filter_loader = 0x7f0a02e2;
  public static final int filter_price_first_option = 0x7f0a02e3;
  public static final int filter_price_second_option = 0x7f0a02e4;
  public static final int filter_price_third_option = 0x7f0a02e5;
  public static final int filter_reset_cta = 0x7f0a02e6;
  public static final int filter_result_cta = 0x7f0a02e7;
  public static final int filter_view = 0x7f0a02e8;
  public static final int filter_view_duration = 0x7f0a02e9;
  public static final int filter_view_filter = 0x7f0a02ea;
  public static final int filter_view_sort = 0x7f0a02eb;
  /**
   * firstName (0x2ec) and first_name (0x2f0) are four apart, with firstNameWrapper (0x2ed) and two
   * other names between them. Each spelling is a separate field.
   */
  public static final int firstName = 0x7f0a02ec;
  public static final int firstNameWrapper = 0x7f0a02ed;
  public static final int firstThirdObfuscator = 0x7f0a02ee;
  public static final int first_divider = 0x7f0a02ef;
  public static final int first_name = 0x7f0a02f0;
  public static final int first_name_label = 0x7f0a02f1;
  public static final int first_name_wrapper = 0x7f0a02f2;
  public static final int first_name_wrapper_hint = 0x7f0a02f3;
  public static final int fitCenter = 0x7f0a02f4;
  public static final int fitToContents = 0x7f0a02f5;
  public static final int fixed = 0x7f0a02f6;
  public static final int flat_tool_bar = 0x7f0a02f7;
  public static final int flat_tool_bar_title = 0x7f0a02f8;
  public static final int flip = 0x7f0a02f9;
  public static final int floating = 0x7f0a02fa;
  public static final int footer_container = 0x7f0a02fb;
  public static final int forever = 0x7f0a02fc;
  public static final int forgot_password = 0x7f0a02fd;
  /**
   * fragmentContainer (0x2fe) and fragment_container (0x2ff) are adjacent but distinct. The two
   * longer fragment_container_ names follow at 0x300 and 0x301 by the prefix rule.
   */
  public static final int fragmentContainer = 0x7f0a02fe;
  public static final int fragment_container = 0x7f0a02ff;
  public static final int fragment_container_parent = 0x7f0a0300;
  public static final int fragment_container_view_tag = 0x7f0a0301;
  public static final int fragment_home_avatar = 0x7f0a0302;
  public static final int galleryDivider = 0x7f0a0303;
  public static final int galleryLabel = 0x7f0a0304;
  public static final int getStartedCta = 0x7f0a0305;
  public static final int ghost_view = 0x7f0a0306;
  public static final int ghost_view_holder = 0x7f0a0307;
  public static final int glide_custom_view_target_tag = 0x7f0a0308;
  public static final int gone = 0x7f0a0309;
  public static final int googleMaterial2 = 0x7f0a030a;
  public static final int googlePayDivider = 0x7f0a030b;
  public static final int google_pay_button = 0x7f0a030c;
  public static final int google_pay_button_icon = 0x7f0a030d;
  public static final int google_pay_divider = 0x7f0a030e;
  public static final int google_pay_mark = 0x7f0a030f;
  public static final int google_wallet_classic = 0x7f0a0310;
  public static final int google_wallet_grayscale = 0x7f0a0311;
  public static final int google_wallet_monochrome = 0x7f0a0312;
  public static final int graph = 0x7f0a0313;
  public static final int graph_wrap = 0x7f0a0314;
  public static final int grayscale = 0x7f0a0315;
  public static final int group_divider = 0x7f0a0316;
  public static final int grouping = 0x7f0a0317;
  public static final int groups = 0x7f0a0318;
  public static final int guestLabel = 0x7f0a0319;
  public static final int guestSlider = 0x7f0a031a;
  public static final int guestSliderTooltip = 0x7f0a031b;
  /**
   * guideline (0x31c) is followed directly by guideline2 (0x31d) through guideline5 (0x320). No
   * guideline1 exists, so a constant's digit is one more than its offset from the bare name.
   */
  public static final int guideline = 0x7f0a031c;
  public static final int guideline2 = 0x7f0a031d;
  public static final int guideline3 = 0x7f0a031e;
  public static final int guideline4 = 0x7f0a031f;
  public static final int guideline5 = 0x7f0a0320;
  public static final int halfGuideLine = 0x7f0a0321;
  public static final int halfScreen = 0x7f0a0322;
  public static final int halfVerticalGuideline = 0x7f0a0323;
  public static final int header = 0x7f0a0324;
  public static final int header_title = 0x7f0a0325;
  public static final int hide_in_inspector_tag = 0x7f0a0326;
  public static final int hideable = 0x7f0a0327;
  public static final int holo_dark = 0x7f0a0328;
  public static final int holo_light = 0x7f0a0329;
  public static final int home = 0x7f0a032a;
  public static final int homeAsUp = 0x7f0a032b;
  public static final int homeFragmentContainer = 0x7f0a032c;
  public static final int homeTitle = 0x7f0a032d;
  public static final int honorRequest = 0x7f0a032e;
  public static final int horizontalGuideline = 0x7f0a032f;
  public static final int html = 0x7f0a0330;
  public static final int hybrid = 0x7f0a0331;
  public static final int icon = 0x7f0a0332;
  public static final int icon_group = 0x7f0a0333;
  public static final int icon_only = 0x7f0a0334;
  public static final int icon_uri = 0x7f0a0335;
  public static final int identity_validation_container = 0x7f0a0336;
  public static final int identity_validation_label = 0x7f0a0337;
  public static final int identity_verification_action = 0x7f0a0338;
  public static final int identity_verification_image = 0x7f0a0339;
  public static final int identity_verification_landing_progress_bar = 0x7f0a033a;
  public static final int identity_verification_progress_bar = 0x7f0a033b;
  public static final int identity_verification_web_view = 0x7f0a033c;
  public static final int ifRoom = 0x7f0a033d;
  public static final int ignore = 0x7f0a033e;
  public static final int ignoreRequest = 0x7f0a033f;
  /**
   * image (0x340), imageBanner, imageCheck and imageCircle come first, then six imageView_ names
   * (0x344 to 0x349), then image_flag (0x34a). These lowercase imageView_ names are not the
   * ImageView_ constants near the top of the class.
   */
  public static final int image = 0x7f0a0340;
  public static final int imageBanner = 0x7f0a0341;
  public static final int imageCheck = 0x7f0a0342;
  public static final int imageCircle = 0x7f0a0343;
  public static final int imageView_arrow = 0x7f0a0344;
  public static final int imageView_contactUsEmail_close = 0x7f0a0345;
  public static final int imageView_deleteAccount_close = 0x7f0a0346;
  public static final int imageView_identityVerificationLanding_close = 0x7f0a0347;
  public static final int imageView_myAccount_close = 0x7f0a0348;
  public static final int imageView_userAccount_arrow = 0x7f0a0349;
  public static final int image_flag = 0x7f0a034a;
  public static final int img_clear_query = 0x7f0a034b;
  public static final int img_dismiss = 0x7f0a034c;
  public static final int inbox_screen_drawer = 0x7f0a034d;
  public static final int index_entity_types = 0x7f0a034e;
  public static final int info = 0x7f0a034f;
  public static final int info_menu_item = 0x7f0a0350;
  public static final int initials_conversation_avatar = 0x7f0a0351;
  public static final int inline = 0x7f0a0352;
  public static final int inputLayout_deleteAccount = 0x7f0a0353;
  public static final int inquire_message = 0x7f0a0354;
  public static final int inquiry = 0x7f0a0355;
  public static final int inspection_slot_table_set = 0x7f0a0356;
  public static final int instant_message = 0x7f0a0357;
  public static final int institutionName = 0x7f0a0358;
  public static final int institutionNameSingle = 0x7f0a0359;
  public static final int intent_action = 0x7f0a035a;
  public static final int intent_activity = 0x7f0a035b;
  public static final int intent_data = 0x7f0a035c;
  public static final int intent_data_id = 0x7f0a035d;
  public static final int intent_extra_data = 0x7f0a035e;
  public static final int invisible = 0x7f0a035f;
  public static final int inviteName = 0x7f0a0360;
  public static final int inward = 0x7f0a0361;
  public static final int issuer_image = 0x7f0a0362;
  public static final int italic = 0x7f0a0363;
  public static final int item_name = 0x7f0a0364;
  public static final int item_touch_helper_previous_elevation = 0x7f0a0365;
  public static final int item_value = 0x7f0a0366;
  public static final int itineraryWeb = 0x7f0a0367;
  public static final int jumpToEnd = 0x7f0a0368;
  public static final int jumpToStart = 0x7f0a0369;
  public static final int label = 0x7f0a036a;
  public static final int labelGroup = 0x7f0a036b;
  public static final int labeled = 0x7f0a036c;
  public static final int large = 0x7f0a036d;
  public static final int largeLabel = 0x7f0a036e;
  public static final int large_icon_uri = 0x7f0a036f;
  public static final int lastDivider = 0x7f0a0370;
  /**
   * lastName (0x371), lastNameWrapper (0x372) and last_name (0x373) are three constants. The
   * camel-case pair precedes the underscore name, as with the first-name fields.
   */
  public static final int lastName = 0x7f0a0371;
  public static final int lastNameWrapper = 0x7f0a0372;
  public static final int last_name = 0x7f0a0373;
  public static final int last_name_wrapper = 0x7f0a0374;
  public static final int last_name_wrapper_hint = 0x7f0a0375;
  public static final int layout = 0x7f0a0376;
  /**
   * The seven layout_checkoutDetail_ names are consecutive, from cardProcessingFee at 0x377 to
   * total at 0x37d, ordered by the initials c, g, h, p, p, t, t. price follows payment because 'r'
   * is above 'a'.
   */
  public static final int layout_checkoutDetail_cardProcessingFee = 0x7f0a0377;
  public static final int layout_checkoutDetail_gratuity = 0x7f0a0378;
  public static final int layout_checkoutDetail_header = 0x7f0a0379;
  public static final int layout_checkoutDetail_payment = 0x7f0a037a;
  public static final int layout_checkoutDetail_price = 0x7f0a037b;
  public static final int layout_checkoutDetail_tax = 0x7f0a037c;
  public static final int layout_checkoutDetail_total = 0x7f0a037d;
  /**
   * left (0x37e), leftToRight (0x37f) and left_arrow (0x380) are unrelated in value to the
   * uppercase LEFT at 0x7f0a0021.
   */
  public static final int left = 0x7f0a037e;
  public static final int leftToRight = 0x7f0a037f;
  public static final int left_arrow = 0x7f0a0380;
  /**
   * The three length option names are not consecutive: First is 0x381, Second is 0x384 and Third
   * is 0x386, because lengthLabel, lengthLarge and lengthSmall interleave by spelling. Iterating
   * options by value would pick up those other names.
   */
  public static final int lengthFirstOption = 0x7f0a0381;
  public static final int lengthLabel = 0x7f0a0382;
  public static final int lengthLarge = 0x7f0a0383;
  public static final int lengthSecondOption = 0x7f0a0384;
  public static final int lengthSmall = 0x7f0a0385;
  public static final int lengthThirdOption = 0x7f0a0386;
  public static final int length_large_wrapper = 0x7f0a0387;
  public static final int length_small_wrapper = 0x7f0a0388;
  public static final int light = 0x7f0a0389;
  /**
   * line (0x38a) precedes all numbered forms. Each line1 variant (0x38b to 0x38d) precedes line2
   * (0x38e), and line3 (0x391) comes before linear (0x392), because digits sort below letters.
   */
  public static final int line = 0x7f0a038a;
  public static final int line1 = 0x7f0a038b;
  public static final int line1_label = 0x7f0a038c;
  public static final int line1_wrapper = 0x7f0a038d;
  public static final int line2 = 0x7f0a038e;
  public static final int line2_label = 0x7f0a038f;
  public static final int line2_wrapper = 0x7f0a0390;
  public static final int line3 = 0x7f0a0391;
  public static final int linear = 0x7f0a0392;
  public static final int linearLayout = 0x7f0a0393;
  public static final int linear_flag_border = 0x7f0a0394;
  public static final int linear_flag_holder = 0x7f0a0395;
  public static final int listMode = 0x7f0a0396;
  public static final int list_item = 0x7f0a0397;
  public static final int loader = 0x7f0a0398;
  public static final int loading_button = 0x7f0a0399;
  public static final int loading_progress_bar = 0x7f0a039a;
  public static final int loading_view_type_loader = 0x7f0a039b;
  public static final int locationCta = 0x7f0a039c;
  public static final int locationImage = 0x7f0a039d;
  public static final int locationLabel = 0x7f0a039e;
  public static final int locationList = 0x7f0a039f;
  public static final int locationName = 0x7f0a03a0;
  public static final int locationProductsQuantity = 0x7f0a03a1;
  public static final int locationTitle = 0x7f0a03a2;
  public static final int location_filter_checkable_row = 0x7f0a03a3;
  public static final int location_filter_menu_item = 0x7f0a03a4;
  public static final int location_filter_recycler = 0x7f0a03a5;
  public static final int location_filter_screen_title = 0x7f0a03a6;
  public static final int location_name = 0x7f0a03a7;
  public static final int location_permition_screen_icon = 0x7f0a03a8;
  public static final int location_products_quantity = 0x7f0a03a9;
  public static final int location_view_holder_image = 0x7f0a03aa;
  public static final int locationsQuantity = 0x7f0a03ab;
  public static final int lock_icon = 0x7f0a03ac;
  public static final int login = 0x7f0a03ad;
  public static final int loginCta = 0x7f0a03ae;
  public static final int logo = 0x7f0a03af;
  public static final int logo_only = 0x7f0a03b0;
  /**
   * mainContent (0x3b1) and main_content (0x3b2) are adjacent distinct constants, distinguished
   * only by case and the underscore.
   */
  public static final int mainContent = 0x7f0a03b1;
  public static final int main_content = 0x7f0a03b2;
  public static final int managePushNotification = 0x7f0a03b3;
  public static final int mandate_acceptance_text_view = 0x7f0a03b4;
  public static final int mapDivider = 0x7f0a03b5;
  public static final int map_back_navigation = 0x7f0a03b6;
  public static final int map_info_title = 0x7f0a03b7;
  public static final int masked = 0x7f0a03b8;
  public static final int masked_card_item = 0x7f0a03b9;
  public static final int match_global_nicknames = 0x7f0a03ba;
  public static final int match_parent = 0x7f0a03bb;
  public static final int material = 0x7f0a03bc;
  /**
   * The nineteen names from material_clock_display (0x3bd) to material_value_index (0x3cf) follow
   * the bare material at 0x3bc. Their internal order goes by the word after the shared prefix:
   * clock, hour, label, minute, textinput, timepicker, value.
   */
  public static final int material_clock_display = 0x7f0a03bd;
  public static final int material_clock_face = 0x7f0a03be;
  public static final int material_clock_hand = 0x7f0a03bf;
  public static final int material_clock_period_am_button = 0x7f0a03c0;
  public static final int material_clock_period_pm_button = 0x7f0a03c1;
  public static final int material_clock_period_toggle = 0x7f0a03c2;
  public static final int material_hour_text_input = 0x7f0a03c3;
  public static final int material_hour_tv = 0x7f0a03c4;
  public static final int material_label = 0x7f0a03c5;
  public static final int material_minute_text_input = 0x7f0a03c6;
  public static final int material_minute_tv = 0x7f0a03c7;
  public static final int material_textinput_timepicker = 0x7f0a03c8;
  public static final int material_timepicker_cancel_button = 0x7f0a03c9;
  public static final int material_timepicker_container = 0x7f0a03ca;
  public static final int material_timepicker_edit_text = 0x7f0a03cb;
  public static final int material_timepicker_mode_button = 0x7f0a03cc;
  public static final int material_timepicker_ok_button = 0x7f0a03cd;
  public static final int material_timepicker_view = 0x7f0a03ce;
  public static final int material_value_index = 0x7f0a03cf;
  /**
   * The thirty mdtp_ names fill 0x7f0a03d0 to 0x7f0a03ed in one block. Inside it, date_picker_
   * names come before day_picker_, because 't' is above 'y' is false; 'a' then 't' against 'a'
   * then 'y' places date first.
   */
  public static final int mdtp_am_label = 0x7f0a03d0;
  public static final int mdtp_ampm_layout = 0x7f0a03d1;
  public static final int mdtp_animator = 0x7f0a03d2;
  public static final int mdtp_cancel = 0x7f0a03d3;
  public static final int mdtp_center_view = 0x7f0a03d4;
  public static final int mdtp_date_picker_day = 0x7f0a03d5;
  public static final int mdtp_date_picker_header = 0x7f0a03d6;
  public static final int mdtp_date_picker_month = 0x7f0a03d7;
  public static final int mdtp_date_picker_month_and_day = 0x7f0a03d8;
  public static final int mdtp_date_picker_year = 0x7f0a03d9;
  public static final int mdtp_day_picker_selected_date_layout = 0x7f0a03da;
  public static final int mdtp_done_background = 0x7f0a03db;
  public static final int mdtp_hour_space = 0x7f0a03dc;
  public static final int mdtp_hours = 0x7f0a03dd;
  public static final int mdtp_minutes = 0x7f0a03de;
  public static final int mdtp_minutes_space = 0x7f0a03df;
  public static final int mdtp_month_text_view = 0x7f0a03e0;
  public static final int mdtp_next_month_arrow = 0x7f0a03e1;
  public static final int mdtp_ok = 0x7f0a03e2;
  public static final int mdtp_pm_label = 0x7f0a03e3;
  public static final int mdtp_previous_month_arrow = 0x7f0a03e4;
  public static final int mdtp_seconds = 0x7f0a03e5;
  public static final int mdtp_seconds_space = 0x7f0a03e6;
  public static final int mdtp_separator = 0x7f0a03e7;
  public static final int mdtp_separator_seconds = 0x7f0a03e8;
  public static final int mdtp_time_display = 0x7f0a03e9;
  public static final int mdtp_time_display_background = 0x7f0a03ea;
  public static final int mdtp_time_picker = 0x7f0a03eb;
  public static final int mdtp_time_picker_dialog = 0x7f0a03ec;
  public static final int mdtp_time_picker_header = 0x7f0a03ed;
  public static final int measure_units_screen_close = 0x7f0a03ee;
  public static final int measure_units_title = 0x7f0a03ef;
  public static final int media_actions = 0x7f0a03f0;
  public static final int memberCodeGroup = 0x7f0a03f1;
  public static final int member_divider = 0x7f0a03f2;
  public static final int membership_learn_more_action = 0x7f0a03f3;
  public static final int membership_progress_bar = 0x7f0a03f4;
  public static final int membership_web_view = 0x7f0a03f5;
  public static final int message = 0x7f0a03f6;
  public static final int messageWrapper = 0x7f0a03f7;
  public static final int messageWrapper_hint = 0x7f0a03f8;
  public static final int message_avatar = 0x7f0a03f9;
  public static final int message_body = 0x7f0a03fa;
  public static final int message_cancel_reservation_cta = 0x7f0a03fb;
  public static final int message_cancel_reservation_cta_container = 0x7f0a03fc;
  public static final int message_handle_reservation_cta = 0x7f0a03fd;
  public static final int message_name = 0x7f0a03fe;
  public static final int message_time = 0x7f0a03ff;
  public static final int messages_container = 0x7f0a0400;
  public static final int messages_recycler = 0x7f0a0401;
  public static final int messenger_send_button = 0x7f0a0402;
  public static final int meterCheck = 0x7f0a0403;
  public static final int meterOption = 0x7f0a0404;
  public static final int middle = 0x7f0a0405;
  public static final int mini = 0x7f0a0406;
  public static final int monochrome = 0x7f0a0407;
  public static final int month_grid = 0x7f0a0408;
  public static final int month_navigation_bar = 0x7f0a0409;
  public static final int month_navigation_fragment_toggle = 0x7f0a040a;
  public static final int month_navigation_next = 0x7f0a040b;
  public static final int month_navigation_previous = 0x7f0a040c;
  public static final int month_title = 0x7f0a040d;
  public static final int motion_base = 0x7f0a040e;
  /**
   * The twenty-three mtrl_ names fill 0x7f0a040f to 0x7f0a0425. The nine calendar names form the
   * first long sub-run at 0x410 to 0x417, and the picker names follow later by spelling.
   */
  public static final int mtrl_anchor_parent = 0x7f0a040f;
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0410;
  public static final int mtrl_calendar_days_of_week = 0x7f0a0411;
  public static final int mtrl_calendar_frame = 0x7f0a0412;
  public static final int mtrl_calendar_main_pane = 0x7f0a0413;
  public static final int mtrl_calendar_months = 0x7f0a0414;
  public static final int mtrl_calendar_selection_frame = 0x7f0a0415;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a0416;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0417;
  public static final int mtrl_card_checked_layer_id = 0x7f0a0418;
  public static final int mtrl_child_content_container = 0x7f0a0419;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a041a;
  public static final int mtrl_motion_snapshot_view = 0x7f0a041b;
  public static final int mtrl_picker_fullscreen = 0x7f0a041c;
  public static final int mtrl_picker_header = 0x7f0a041d;
  public static final int mtrl_picker_header_selection_text = 0x7f0a041e;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a041f;
  public static final int mtrl_picker_header_toggle = 0x7f0a0420;
  public static final int mtrl_picker_text_input_date = 0x7f0a0421;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a0422;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a0423;
  public static final int mtrl_picker_title_text = 0x7f0a0424;
  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0425;
  public static final int multipleDaySelectorsGroup = 0x7f0a0426;
  public static final int multiply = 0x7f0a0427;
  /**
   * name (0x428), nameA (0x429), nameContainer (0x42a) and nameZ (0x42b) follow capital order A,
   * C, Z. name_edit_text comes at 0x42c, after every capital suffix.
   */
  public static final int name = 0x7f0a0428;
  public static final int nameA = 0x7f0a0429;
  public static final int nameContainer = 0x7f0a042a;
  public static final int nameZ = 0x7f0a042b;
  public static final int name_edit_text = 0x7f0a042c;
  public static final int name_on_card_label = 0x7f0a042d;
  public static final int name_text_input_layout = 0x7f0a042e;
  public static final int nav_controller_view_tag = 0x7f0a042f;
  public static final int navigationContainer = 0x7f0a0430;
  public static final int navigation_custom_content = 0x7f0a0431;
  public static final int navigation_drawer = 0x7f0a0432;
  public static final int navigation_header_container = 0x7f0a0433;
  public static final int need_to_know_bottom_divider = 0x7f0a0434;
  public static final int need_to_know_text = 0x7f0a0435;
  public static final int need_to_know_top_divider = 0x7f0a0436;
  public static final int never = 0x7f0a0437;
  public static final int never_display = 0x7f0a0438;
  public static final int new_payment_main_content = 0x7f0a0439;
  public static final int new_payment_method_description = 0x7f0a043a;
  public static final int new_payment_validate_action = 0x7f0a043b;
  public static final int nextButton = 0x7f0a043c;
  public static final int noResultBody = 0x7f0a043d;
  public static final int noResultGroup = 0x7f0a043e;
  public static final int noResultTitle = 0x7f0a043f;
  public static final int noScroll = 0x7f0a0440;
  public static final int no_toolbar_title = 0x7f0a0441;
  public static final int nonResultsContainer = 0x7f0a0442;
  public static final int none = 0x7f0a0443;
  public static final int normal = 0x7f0a0444;
  public static final int notSignedGroup = 0x7f0a0445;
  public static final int notificationItemText = 0x7f0a0446;
  public static final int notificationSwitch = 0x7f0a0447;
  public static final int notification_background = 0x7f0a0448;
  public static final int notification_main_column = 0x7f0a0449;
  public static final int notification_main_column_container = 0x7f0a044a;
  public static final int notificationsContainer = 0x7f0a044b;
  public static final int notificationsLoader = 0x7f0a044c;
  /**
   * off (0x44d), ok (0x44e), the two omnibox names and on (0x451) sort by the second letter: 'f',
   * 'k', 'm', 'n'. The paired on and off are therefore four apart, not adjacent.
   */
  public static final int off = 0x7f0a044d;
  public static final int ok = 0x7f0a044e;
  public static final int omnibox_title_section = 0x7f0a044f;
  public static final int omnibox_url_section = 0x7f0a0450;
  public static final int on = 0x7f0a0451;
  public static final int onTouch = 0x7f0a0452;
  public static final int oneThirdDivider = 0x7f0a0453;
  public static final int oneThirdGuideLine = 0x7f0a0454;
  public static final int openEmailAppButton = 0x7f0a0455;
  public static final int open_graph = 0x7f0a0456;
  /**
   * The five os_bgimage_notif_ names run from 0x457 to 0x45b. The bgimage entries lead, with the
   * align and right-aligned forms following the bare one by the prefix rule, and body and title
   * come last.
   */
  public static final int os_bgimage_notif_bgimage = 0x7f0a0457;
  public static final int os_bgimage_notif_bgimage_align_layout = 0x7f0a0458;
  public static final int os_bgimage_notif_bgimage_right_aligned = 0x7f0a0459;
  public static final int os_bgimage_notif_body = 0x7f0a045a;
  public static final int os_bgimage_notif_title = 0x7f0a045b;
  public static final int outline = 0x7f0a045c;
  public static final int outward = 0x7f0a045d;
  public static final int oval = 0x7f0a045e;
  public static final int ownerDetails = 0x7f0a045f;
  public static final int ownerLabel = 0x7f0a0460;
  public static final int packed = 0x7f0a0461;
  public static final int paddingContainer = 0x7f0a0462;
  public static final int page = 0x7f0a0463;
  public static final int pagingError = 0x7f0a0464;
  public static final int pagingErrorTitle = 0x7f0a0465;
  public static final int parallax = 0x7f0a0466;
  public static final int parent = 0x7f0a0467;
  public static final int parentPanel = 0x7f0a0468;
  public static final int parentRelative = 0x7f0a0469;
  public static final int parent_matrix = 0x7f0a046a;
  /**
   * The five password names run from 0x46b to 0x46f. password_toggle sits between password_label
   * and password_wrapper, since 't' falls between 'l' and 'w'.
   */
  public static final int password = 0x7f0a046b;
  public static final int password_label = 0x7f0a046c;
  public static final int password_toggle = 0x7f0a046d;
  public static final int password_wrapper = 0x7f0a046e;
  public static final int password_wrapper_hint = 0x7f0a046f;
  /**
   * The six past_charter_ names take 0x470 to 0x475. The seven up_coming_charter_ names near the
   * end, at 0x681 to 0x687, use the same six suffixes in the same order, plus status as their last
   * entry.
   */
  public static final int past_charter_date = 0x7f0a0470;
  public static final int past_charter_holder_guests = 0x7f0a0471;
  public static final int past_charter_holder_id_and_location = 0x7f0a0472;
  public static final int past_charter_image = 0x7f0a0473;
  public static final int past_charter_image_container = 0x7f0a0474;
  public static final int past_charter_name = 0x7f0a0475;
  public static final int path = 0x7f0a0476;
  public static final int pathRelative = 0x7f0a0477;
  /**
   * The camel-case payment names (0x478 to 0x47f) precede payment_divider (0x480) and the
   * payment_method_ names. payment_methods_recycler comes last at 0x48d, since '_' (0x5F) is below
   * 's' (0x73) after the shared payment_method stem.
   */
  public static final int paymentAmount = 0x7f0a0478;
  public static final int paymentContainer = 0x7f0a0479;
  public static final int paymentDisclaimer = 0x7f0a047a;
  public static final int paymentFragmentContainer = 0x7f0a047b;
  public static final int paymentMethodConstruct = 0x7f0a047c;
  public static final int paymentMethodTitle = 0x7f0a047d;
  public static final int paymentMethods = 0x7f0a047e;
  public static final int paymentTitle = 0x7f0a047f;
  public static final int payment_divider = 0x7f0a0480;
  public static final int payment_method_add = 0x7f0a0481;
  public static final int payment_method_digits = 0x7f0a0482;
  public static final int payment_method_display = 0x7f0a0483;
  public static final int payment_method_fragment_container = 0x7f0a0484;
  public static final int payment_method_icon = 0x7f0a0485;
  public static final int payment_method_screen_close = 0x7f0a0486;
  public static final int payment_method_screen_subtitle = 0x7f0a0487;
  public static final int payment_method_screen_title = 0x7f0a0488;
  public static final int payment_method_view_holder_card_digits = 0x7f0a0489;
  public static final int payment_method_view_holder_card_icon = 0x7f0a048a;
  public static final int payment_method_view_holder_container = 0x7f0a048b;
  public static final int payment_method_view_holder_selected = 0x7f0a048c;
  public static final int payment_methods_recycler = 0x7f0a048d;
  public static final int payment_system_image = 0x7f0a048e;
  public static final int peekHeight = 0x7f0a048f;
  public static final int percent = 0x7f0a0490;
  public static final int pgLocationInitialLoad = 0x7f0a0491;
  /**
   * phoneWrapper (0x495) and phone_wrapper (0x498) are different fields three apart, with
   * phone_input_hint and phone_menu_item between them.
   */
  public static final int phone = 0x7f0a0492;
  public static final int phoneNumber = 0x7f0a0493;
  public static final int phoneNumberWrapper = 0x7f0a0494;
  public static final int phoneWrapper = 0x7f0a0495;
  public static final int phone_input_hint = 0x7f0a0496;
  public static final int phone_menu_item = 0x7f0a0497;
  public static final int phone_wrapper = 0x7f0a0498;
  public static final int phone_wrapper_hint = 0x7f0a0499;
  public static final int photoGallery = 0x7f0a049a;
  public static final int photoLoader = 0x7f0a049b;
  public static final int photo_gallery_image = 0x7f0a049c;
  public static final int photo_gallery_pager = 0x7f0a049d;
  public static final int pickHourSliderTooltip = 0x7f0a049e;
  public static final int pickUpLabel = 0x7f0a049f;
  public static final int pickUpSlider = 0x7f0a04a0;
  public static final int pick_day_label = 0x7f0a04a1;
  public static final int pin = 0x7f0a04a2;
  public static final int plaidWebView = 0x7f0a04a3;
  public static final int plain = 0x7f0a04a4;
  public static final int plus_icon = 0x7f0a04a5;
  public static final int position = 0x7f0a04a6;
  public static final int postLayout = 0x7f0a04a7;
  public static final int postal_code = 0x7f0a04a8;
  public static final int postal_code_container = 0x7f0a04a9;
  public static final int postal_code_edit_text = 0x7f0a04aa;
  public static final int postal_code_layout = 0x7f0a04ab;
  public static final int postal_code_text_input_layout = 0x7f0a04ac;
  public static final int preferenceDivider = 0x7f0a04ad;
  public static final int price = 0x7f0a04ae;
  /**
   * In value order the price options run Fifth 0x4af, First 0x4b0, Fourth 0x4b1, then Second
   * 0x4b5, Sixth 0x4b6, Third 0x4b7, with High, Label and Low between. Fifth precedes First
   * because 'f' (0x66) is below 'r' (0x72). Code needing ordinal order must list them explicitly.
   */
  public static final int priceFifthOption = 0x7f0a04af;
  public static final int priceFirstOption = 0x7f0a04b0;
  public static final int priceFourthOption = 0x7f0a04b1;
  public static final int priceHigh = 0x7f0a04b2;
  public static final int priceLabel = 0x7f0a04b3;
  public static final int priceLow = 0x7f0a04b4;
  public static final int priceSecondOption = 0x7f0a04b5;
  public static final int priceSixthOption = 0x7f0a04b6;
  public static final int priceThirdOption = 0x7f0a04b7;
  public static final int priceValue = 0x7f0a04b8;
  public static final int price_high_wrapper = 0x7f0a04b9;
  public static final int price_low_wrapper = 0x7f0a04ba;
  public static final int prices_divider = 0x7f0a04bb;
  public static final int primary_button = 0x7f0a04bc;
  public static final int production = 0x7f0a04bd;
  /**
   * The twelve camel-case profile names run from 0x4be to 0x4c9, then the profile_ names from
   * 0x4ca to 0x4d3. The capital after profile puts every camel-case name ahead of the underscore
   * ones.
   */
  public static final int profileCharterNavigationContainer = 0x7f0a04be;
  public static final int profileContactUs = 0x7f0a04bf;
  public static final int profileDrawer = 0x7f0a04c0;
  public static final int profileHelp = 0x7f0a04c1;
  public static final int profileItineraries = 0x7f0a04c2;
  public static final int profileMyAccount = 0x7f0a04c3;
  public static final int profileNavigationContainer = 0x7f0a04c4;
  public static final int profilePicture = 0x7f0a04c5;
  public static final int profileScreenEarnCredits = 0x7f0a04c6;
  public static final int profileScreenFavorites = 0x7f0a04c7;
  public static final int profileScreenMyCharters = 0x7f0a04c8;
  public static final int profileSettings = 0x7f0a04c9;
  public static final int profile_earn_credit_screen_redeem_code_container = 0x7f0a04ca;
  public static final int profile_earn_credit_screen_subtitle = 0x7f0a04cb;
  public static final int profile_earn_credit_screen_title = 0x7f0a04cc;
  public static final int profile_menu_item = 0x7f0a04cd;
  public static final int profile_screen_avatar = 0x7f0a04ce;
  public static final int profile_screen_avatar_image = 0x7f0a04cf;
  public static final int profile_screen_avatar_initials = 0x7f0a04d0;
  public static final int profile_screen_member_label = 0x7f0a04d1;
  public static final int profile_screen_user_email = 0x7f0a04d2;
  public static final int profile_screen_user_name = 0x7f0a04d3;
  /**
   * profle_earn_credit_screen_share_code_title sorts after every profile name because at the fifth
   * character 'i' (0x69) is below 'l' (0x6C). It therefore takes 0x4d4, separate from the
   * profile_earn_credit_screen_ names at 0x4ca to 0x4cc.
   */
  public static final int profle_earn_credit_screen_share_code_title = 0x7f0a04d4;
  public static final int progress = 0x7f0a04d5;
  public static final int progressBar = 0x7f0a04d6;
  public static final int progressBar_itineraries = 0x7f0a04d7;
  /**
   * The seven progressButton_ names take 0x4d8 to 0x4de, grouped by screen word: contactUsEmail,
   * deleteAccount, dialogBrokerCall, sign_out. Each cancel name sorts after the paired apply or
   * call name.
   */
  public static final int progressButton_contactUsEmail_submit = 0x7f0a04d8;
  public static final int progressButton_deleteAccount_apply = 0x7f0a04d9;
  public static final int progressButton_deleteAccount_cancel = 0x7f0a04da;
  public static final int progressButton_dialogBrokerCall_call = 0x7f0a04db;
  public static final int progressButton_dialogBrokerCall_cancel = 0x7f0a04dc;
  public static final int progressButton_sign_out_apply = 0x7f0a04dd;
  public static final int progressButton_sign_out_cancel = 0x7f0a04de;
  public static final int progress_bar = 0x7f0a04df;
  public static final int progress_circular = 0x7f0a04e0;
  public static final int progress_horizontal = 0x7f0a04e1;
  public static final int purchase = 0x7f0a04e2;
  public static final int purchaseCta = 0x7f0a04e3;
  public static final int purchase_radio_button = 0x7f0a04e4;
  public static final int pushNotificationsContainer = 0x7f0a04e5;
  public static final int pushTittle = 0x7f0a04e6;
  public static final int radio = 0x7f0a04e7;
  public static final int rateLabel = 0x7f0a04e8;
  public static final int rateUsBody = 0x7f0a04e9;
  public static final int ratio = 0x7f0a04ea;
  /**
   * re_send_code (0x4eb) and re_send_email (0x4ec) precede recoveryTitle (0x4ed), because '_'
   * (0x5F) is below 'c' (0x63) at the third character.
   */
  public static final int re_send_code = 0x7f0a04eb;
  public static final int re_send_email = 0x7f0a04ec;
  public static final int recoveryTitle = 0x7f0a04ed;
  public static final int rectangle = 0x7f0a04ee;
  public static final int rectangles = 0x7f0a04ef;
  public static final int recycler = 0x7f0a04f0;
  public static final int recycler_countryDialog = 0x7f0a04f1;
  public static final int redeem_credit_cta = 0x7f0a04f2;
  public static final int redeem_credit_main_content = 0x7f0a04f3;
  public static final int redeem_credit_screen_apply_action = 0x7f0a04f4;
  public static final int redeem_credit_screen_code = 0x7f0a04f5;
  public static final int regions = 0x7f0a04f6;
  public static final int repeat_password_label = 0x7f0a04f7;
  public static final int requestLocationDescription = 0x7f0a04f8;
  public static final int requestLocationTitle = 0x7f0a04f9;
  public static final int reservation_no_charter_title = 0x7f0a04fa;
  public static final int reservation_status = 0x7f0a04fb;
  public static final int reservation_success_screen_continue = 0x7f0a04fc;
  public static final int reservation_tabs = 0x7f0a04fd;
  public static final int reservations_recycler = 0x7f0a04fe;
  public static final int reserveCTA = 0x7f0a04ff;
  public static final int resetCta = 0x7f0a0500;
  public static final int reset_password_acton = 0x7f0a0501;
  public static final int reset_password_main_content = 0x7f0a0502;
  /**
   * retryCta (0x506) and retry_cta (0x508) are separate constants two apart, with retry_content
   * between them. retryButton (0x505) precedes both, since 'B' is below 'C'.
   */
  public static final int resultCta = 0x7f0a0503;
  public static final int retry = 0x7f0a0504;
  public static final int retryButton = 0x7f0a0505;
  public static final int retryCta = 0x7f0a0506;
  public static final int retry_content = 0x7f0a0507;
  public static final int retry_cta = 0x7f0a0508;
  public static final int retry_message = 0x7f0a0509;
  public static final int reverseSawtooth = 0x7f0a050a;
  public static final int review = 0x7f0a050b;
  public static final int reviewClientName = 0x7f0a050c;
  public static final int reviewClientPosition = 0x7f0a050d;
  public static final int reviewContainer = 0x7f0a050e;
  public static final int reviewStars = 0x7f0a050f;
  public static final int reviewTitle = 0x7f0a0510;
  public static final int reviewTitleDivider = 0x7f0a0511;
  public static final int rfc822 = 0x7f0a0512;
  /**
   * right (0x513), rightToLeft (0x514) and the three right_ names (0x515 to 0x517) have no numeric
   * link to the uppercase RIGHT at 0x7f0a0035.
   */
  public static final int right = 0x7f0a0513;
  public static final int rightToLeft = 0x7f0a0514;
  public static final int right_arrow = 0x7f0a0515;
  public static final int right_icon = 0x7f0a0516;
  public static final int right_side = 0x7f0a0517;
  public static final int rlClickConsumer = 0x7f0a0518;
  public static final int rl_holder = 0x7f0a0519;
  public static final int rl_query_holder = 0x7f0a051a;
  public static final int rl_title = 0x7f0a051b;
  public static final int root = 0x7f0a051c;
  public static final int rounded = 0x7f0a051d;
  public static final int row_divider = 0x7f0a051e;
  public static final int row_index_key = 0x7f0a051f;
  /**
   * saleYachtFavIcon (0x520) and saleYacht_FavIcon (0x524) are separate fields four apart, with
   * the Image, ImageContainer and Name entries between. salesDivider follows at 0x525, since '_'
   * is below 's'.
   */
  public static final int saleYachtFavIcon = 0x7f0a0520;
  public static final int saleYachtImage = 0x7f0a0521;
  public static final int saleYachtImageContainer = 0x7f0a0522;
  public static final int saleYachtName = 0x7f0a0523;
  public static final int saleYacht_FavIcon = 0x7f0a0524;
  public static final int salesDivider = 0x7f0a0525;
  public static final int salesFilter = 0x7f0a0526;
  public static final int salesQuantity = 0x7f0a0527;
  public static final int salesTitle = 0x7f0a0528;
  public static final int salesYachts = 0x7f0a0529;
  public static final int sales_builder_filter_screen = 0x7f0a052a;
  public static final int sales_filter_screen_title = 0x7f0a052b;
  public static final int sales_location_filter_screen_title = 0x7f0a052c;
  public static final int sales_screen_avatar = 0x7f0a052d;
  public static final int sales_sort_screen_title = 0x7f0a052e;
  public static final int sandbox = 0x7f0a052f;
  public static final int satellite = 0x7f0a0530;
  public static final int save_card_checkbox = 0x7f0a0531;
  public static final int save_menu_item = 0x7f0a0532;
  public static final int save_non_transition_alpha = 0x7f0a0533;
  public static final int save_overlay_view = 0x7f0a0534;
  public static final int sawtooth = 0x7f0a0535;
  public static final int scale = 0x7f0a0536;
  public static final int screen = 0x7f0a0537;
  public static final int scroll = 0x7f0a0538;
  public static final int scrollIndicatorDown = 0x7f0a0539;
  public static final int scrollIndicatorUp = 0x7f0a053a;
  public static final int scrollView = 0x7f0a053b;
  public static final int scroll_view = 0x7f0a053c;
  public static final int scrollable = 0x7f0a053d;
  public static final int scrollableContent = 0x7f0a053e;
  public static final int scrollableForm = 0x7f0a053f;
  public static final int searchQuery = 0x7f0a0540;
  public static final int searchQueryWrapper = 0x7f0a0541;
  public static final int search_badge = 0x7f0a0542;
  public static final int search_bar = 0x7f0a0543;
  public static final int search_button = 0x7f0a0544;
  public static final int search_close_btn = 0x7f0a0545;
  public static final int search_edit_frame = 0x7f0a0546;
  public static final int search_go_btn = 0x7f0a0547;
  public static final int search_mag_icon = 0x7f0a0548;
  public static final int search_plate = 0x7f0a0549;
  public static final int search_src_text = 0x7f0a054a;
  public static final int search_voice_btn = 0x7f0a054b;
  public static final int secondThirdObfuscator = 0x7f0a054c;
  public static final int second_divider = 0x7f0a054d;
  public static final int second_name_label = 0x7f0a054e;
  public static final int second_row_layout = 0x7f0a054f;
  public static final int sectionList = 0x7f0a0550;
  public static final int sections = 0x7f0a0551;
  public static final int seeReservationCTA = 0x7f0a0552;
  /**
   * The three select_crypto_payment_row_ names (0x553 to 0x555) precede the four _screen_ names
   * (0x556 to 0x559), because 'r' is below 's'. Within each group the order is alphabetical by the
   * last word.
   */
  public static final int select_crypto_payment_row_amount = 0x7f0a0553;
  public static final int select_crypto_payment_row_icon = 0x7f0a0554;
  public static final int select_crypto_payment_row_label = 0x7f0a0555;
  public static final int select_crypto_payment_screen_amount = 0x7f0a0556;
  public static final int select_crypto_payment_screen_close = 0x7f0a0557;
  public static final int select_crypto_payment_screen_loading = 0x7f0a0558;
  public static final int select_crypto_payment_screen_recycler_view = 0x7f0a0559;
  public static final int select_dialog_listview = 0x7f0a055a;
  public static final int select_group = 0x7f0a055b;
  public static final int select_image_gallery = 0x7f0a055c;
  public static final int select_image_photo = 0x7f0a055d;
  public static final int select_payment_methods_main_content = 0x7f0a055e;
  public static final int select_shipping_method_widget = 0x7f0a055f;
  public static final int selectable_filter_row_check_box = 0x7f0a0560;
  public static final int selectable_filter_row_name = 0x7f0a0561;
  public static final int selectable_filter_row_radio_button = 0x7f0a0562;
  public static final int selected = 0x7f0a0563;
  public static final int selectedDate = 0x7f0a0564;
  public static final int selectedTime = 0x7f0a0565;
  public static final int selected_container = 0x7f0a0566;
  public static final int selected_icon = 0x7f0a0567;
  public static final int selectionDetails = 0x7f0a0568;
  public static final int selection_type = 0x7f0a0569;
  public static final int sendFeedBack = 0x7f0a056a;
  public static final int sendFeedBackToolbar = 0x7f0a056b;
  public static final int send_button = 0x7f0a056c;
  public static final int send_number_country_picker = 0x7f0a056d;
  public static final int send_number_description = 0x7f0a056e;
  public static final int send_number_phone = 0x7f0a056f;
  public static final int send_number_subtitle = 0x7f0a0570;
  public static final int settings_content_view = 0x7f0a0571;
  public static final int settings_delete_account = 0x7f0a0572;
  public static final int settings_log_out_action = 0x7f0a0573;
  public static final int settings_measures_action = 0x7f0a0574;
  public static final int settings_notifications_action = 0x7f0a0575;
  public static final int settings_notifications_screen_close = 0x7f0a0576;
  public static final int settings_payment_method_action = 0x7f0a0577;
  public static final int settings_screen_close = 0x7f0a0578;
  public static final int shareCodeCTA = 0x7f0a0579;
  public static final int shareText = 0x7f0a057a;
  public static final int share_menu_item = 0x7f0a057b;
  public static final int shipping_flow_viewpager = 0x7f0a057c;
  public static final int shipping_info_widget = 0x7f0a057d;
  public static final int shipping_methods = 0x7f0a057e;
  public static final int shortcut = 0x7f0a057f;
  public static final int showCustom = 0x7f0a0580;
  public static final int showHome = 0x7f0a0581;
  public static final int showTitle = 0x7f0a0582;
  public static final int signInDivider = 0x7f0a0583;
  public static final int signInTitle = 0x7f0a0584;
  public static final int signUpCta = 0x7f0a0585;
  /**
   * signUpPasswordStepFragment (0x586) precedes the step names, and signUpStep (0x588) precedes
   * signUpStepOneFragment (0x589) by the prefix rule. The Three fragment (0x58a) sorts before the
   * Two fragment (0x58b), matching the order of the step-to-step action names above.
   */
  public static final int signUpPasswordStepFragment = 0x7f0a0586;
  public static final int signUpProgress = 0x7f0a0587;
  public static final int signUpStep = 0x7f0a0588;
  public static final int signUpStepOneFragment = 0x7f0a0589;
  public static final int signUpStepThreeFragment = 0x7f0a058a;
  public static final int signUpStepTwoFragment = 0x7f0a058b;
  /**
   * The underscore sign_in and sign_up names take 0x58c to 0x59a, and signedUpGroup follows at
   * 0x59b, because '_' (0x5F) is below 'e' (0x65). The camel-case signUp names all come earlier,
   * since capitals sort below the underscore.
   */
  public static final int sign_in = 0x7f0a058c;
  public static final int sign_in_action = 0x7f0a058d;
  public static final int sign_in_facebook = 0x7f0a058e;
  public static final int sign_in_google = 0x7f0a058f;
  public static final int sign_in_main_content = 0x7f0a0590;
  public static final int sign_up_button = 0x7f0a0591;
  public static final int sign_up_main_content = 0x7f0a0592;
  public static final int sign_up_navigation = 0x7f0a0593;
  public static final int sign_up_navigation_host = 0x7f0a0594;
  public static final int sign_up_password_step_title = 0x7f0a0595;
  public static final int sign_up_step_password_description = 0x7f0a0596;
  public static final int sign_up_step_three_title = 0x7f0a0597;
  public static final int sign_up_step_two_description = 0x7f0a0598;
  public static final int sign_up_step_two_title = 0x7f0a0599;
  public static final int sign_up_title = 0x7f0a059a;
  public static final int signedUpGroup = 0x7f0a059b;
  public static final int similarGroup = 0x7f0a059c;
  public static final int similarYachtGroup = 0x7f0a059d;
  public static final int similar_non_member_price = 0x7f0a059e;
  public static final int similar_non_member_price_label = 0x7f0a059f;
  public static final int similar_yacht_image = 0x7f0a05a0;
  public static final int similar_yacht_image_card = 0x7f0a05a1;
  public static final int similar_yacht_name = 0x7f0a05a2;
  public static final int similarsGallery = 0x7f0a05a3;
  public static final int similarsLabel = 0x7f0a05a4;
  public static final int sin = 0x7f0a05a5;
  public static final int singleDayPickView = 0x7f0a05a6;
  public static final int skipCollapsed = 0x7f0a05a7;
  public static final int slide = 0x7f0a05a8;
  public static final int small = 0x7f0a05a9;
  public static final int smallLabel = 0x7f0a05aa;
  public static final int snackbar_action = 0x7f0a05ab;
  public static final int snackbar_text = 0x7f0a05ac;
  public static final int snap = 0x7f0a05ad;
  public static final int snapMargins = 0x7f0a05ae;
  public static final int social_login_update_description = 0x7f0a05af;
  public static final int social_login_update_title = 0x7f0a05b0;
  public static final int sort_item_filter_menu_item = 0x7f0a05b1;
  public static final int spacer = 0x7f0a05b2;
  public static final int specList = 0x7f0a05b3;
  public static final int spec_name = 0x7f0a05b4;
  public static final int special_effects_controller_view_tag = 0x7f0a05b5;
  public static final int splash_logo = 0x7f0a05b6;
  public static final int spline = 0x7f0a05b7;
  public static final int splitPaymentCTA = 0x7f0a05b8;
  public static final int splitPaymentFragmentContainer = 0x7f0a05b9;
  public static final int split_action_bar = 0x7f0a05ba;
  public static final int split_added_contact_item_amount = 0x7f0a05bb;
  public static final int split_detail_fragment_separator = 0x7f0a05bc;
  public static final int split_detail_fragment_title = 0x7f0a05bd;
  public static final int split_detail_fragment_total = 0x7f0a05be;
  public static final int split_detail_fragment_total_label = 0x7f0a05bf;
  public static final int split_payment_method = 0x7f0a05c0;
  public static final int spread = 0x7f0a05c1;
  public static final int spread_inside = 0x7f0a05c2;
  public static final int square = 0x7f0a05c3;
  public static final int src_atop = 0x7f0a05c4;
  public static final int src_in = 0x7f0a05c5;
  public static final int src_over = 0x7f0a05c6;
  public static final int standard = 0x7f0a05c7;
  public static final int start = 0x7f0a05c8;
  public static final int startDate = 0x7f0a05c9;
  public static final int startHorizontal = 0x7f0a05ca;
  public static final int startToEnd = 0x7f0a05cb;
  public static final int startVertical = 0x7f0a05cc;
  public static final int state = 0x7f0a05cd;
  public static final int stateProgressBar = 0x7f0a05ce;
  public static final int state_divider = 0x7f0a05cf;
  public static final int state_layout = 0x7f0a05d0;
  public static final int staticLayout = 0x7f0a05d1;
  public static final int staticPostLayout = 0x7f0a05d2;
  public static final int status_bar_latest_event_content = 0x7f0a05d3;
  public static final int step = 0x7f0a05d4;
  public static final int stepsView = 0x7f0a05d5;
  public static final int stop = 0x7f0a05d6;
  public static final int stretch = 0x7f0a05d7;
  public static final int strict_sandbox = 0x7f0a05d8;
  /**
   * The eight names sharing this prefix take 0x7f0a05d9 to 0x7f0a05e0 as one block. Their order
   * goes by the next word, with the payment_methods_ names as the last four.
   */
  public static final int stripe_3ds2_default_challenge_zone_select_view_id = 0x7f0a05d9;
  public static final int stripe_add_payment_method_footer = 0x7f0a05da;
  public static final int stripe_add_payment_method_form = 0x7f0a05db;
  public static final int stripe_default_reader_id = 0x7f0a05dc;
  public static final int stripe_payment_methods_add_card = 0x7f0a05dd;
  public static final int stripe_payment_methods_add_fpx = 0x7f0a05de;
  public static final int stripe_payment_methods_add_netbanking = 0x7f0a05df;
  public static final int stripe_payment_methods_footer = 0x7f0a05e0;
  public static final int subRegion = 0x7f0a05e1;
  public static final int subRegionCheckableRow = 0x7f0a05e2;
  public static final int subText = 0x7f0a05e3;
  public static final int subTotal = 0x7f0a05e4;
  public static final int subTotalLabel = 0x7f0a05e5;
  public static final int submenuarrow = 0x7f0a05e6;
  public static final int submit_area = 0x7f0a05e7;
  public static final int submit_code_subtitle = 0x7f0a05e8;
  public static final int submit_code_title = 0x7f0a05e9;
  public static final int summary_divider = 0x7f0a05ea;
  public static final int tabMode = 0x7f0a05eb;
  public static final int tabs = 0x7f0a05ec;
  /**
   * The thirteen tag_ names take 0x5ed to 0x5f9. The on_ names come in order apply, receive,
   * receive, because 'a' is below 'r', and receive_content_listener precedes
   * receive_content_mime_types because 'l' is below 'm'.
   */
  public static final int tag_accessibility_actions = 0x7f0a05ed;
  public static final int tag_accessibility_clickable_spans = 0x7f0a05ee;
  public static final int tag_accessibility_heading = 0x7f0a05ef;
  public static final int tag_accessibility_pane_title = 0x7f0a05f0;
  public static final int tag_on_apply_window_listener = 0x7f0a05f1;
  public static final int tag_on_receive_content_listener = 0x7f0a05f2;
  public static final int tag_on_receive_content_mime_types = 0x7f0a05f3;
  public static final int tag_screen_reader_focusable = 0x7f0a05f4;
  public static final int tag_state_description = 0x7f0a05f5;
  public static final int tag_transition_group = 0x7f0a05f6;
  public static final int tag_unhandled_key_event_manager = 0x7f0a05f7;
  public static final int tag_unhandled_key_listeners = 0x7f0a05f8;
  public static final int tag_window_insets_animation_callback = 0x7f0a05f9;
  public static final int technicalDetails = 0x7f0a05fa;
  public static final int technicalDetailsDivider = 0x7f0a05fb;
  public static final int terrain = 0x7f0a05fc;
  public static final int test = 0x7f0a05fd;
  public static final int test_checkbox_android_button_tint = 0x7f0a05fe;
  public static final int test_checkbox_app_button_tint = 0x7f0a05ff;
  public static final int test_radiobutton_android_button_tint = 0x7f0a0600;
  public static final int test_radiobutton_app_button_tint = 0x7f0a0601;
  /**
   * text (0x602), text1 (0x603) and text2 (0x604) precede textEnd (0x605), because digits sort
   * below capitals. The five textInputLayout_contactUsEmail_ names follow at 0x606 to 0x60a.
   */
  public static final int text = 0x7f0a0602;
  public static final int text1 = 0x7f0a0603;
  public static final int text2 = 0x7f0a0604;
  public static final int textEnd = 0x7f0a0605;
  public static final int textInputLayout_contactUsEmail_email = 0x7f0a0606;
  public static final int textInputLayout_contactUsEmail_firstNameWrapper = 0x7f0a0607;
  public static final int textInputLayout_contactUsEmail_lastNameWrapper = 0x7f0a0608;
  public static final int textInputLayout_contactUsEmail_messageWrapper = 0x7f0a0609;
  public static final int textInputLayout_contactUsEmail_phoneWrapper = 0x7f0a060a;
  public static final int textSpacerNoButtons = 0x7f0a060b;
  public static final int textSpacerNoTitle = 0x7f0a060c;
  public static final int textStart = 0x7f0a060d;
  public static final int textTop = 0x7f0a060e;
  /**
   * textView (0x60f), textView3 (0x610) and textViewDeleteAccount_subtitle (0x611) come before the
   * textView_ names starting at 0x612, since '3' and 'D' are both below '_'. text_entry follows
   * the last textView_ name at 0x633.
   */
  public static final int textView = 0x7f0a060f;
  public static final int textView3 = 0x7f0a0610;
  public static final int textViewDeleteAccount_subtitle = 0x7f0a0611;
  public static final int textView_checkoutDetailScreen_durationLabel = 0x7f0a0612;
  public static final int textView_code = 0x7f0a0613;
  public static final int textView_contactUsEmail_emailWrapperHint = 0x7f0a0614;
  public static final int textView_contactUsEmail_firstHint = 0x7f0a0615;
  public static final int textView_contactUsEmail_latNameHint = 0x7f0a0616;
  public static final int textView_contactUsEmail_messageWrapperHint = 0x7f0a0617;
  public static final int textView_contactUsEmail_title = 0x7f0a0618;
  public static final int textView_coreProfileNavigation_verifyaccount = 0x7f0a0619;
  public static final int textView_countryName = 0x7f0a061a;
  public static final int textView_deleteAccount_title = 0x7f0a061b;
  public static final int textView_dialogBrokerCall_phone = 0x7f0a061c;
  public static final int textView_galleryScreen_indicator = 0x7f0a061d;
  public static final int textView_helpScreen_title = 0x7f0a061e;
  public static final int textView_identityVerificationLanding_footertitle = 0x7f0a061f;
  public static final int textView_myAccount_save = 0x7f0a0620;
  public static final int textView_myAccount_title = 0x7f0a0621;
  public static final int textView_noresult = 0x7f0a0622;
  public static final int textView_paymentMethod_step = 0x7f0a0623;
  public static final int textView_paymentMethod_title = 0x7f0a0624;
  public static final int textView_priceDetailsDialog_cardFeeAmountLabel = 0x7f0a0625;
  public static final int textView_priceDetailsDialog_cardFeeLabel = 0x7f0a0626;
  public static final int textView_priceDetailsDialog_durationLabel = 0x7f0a0627;
  public static final int textView_priceDetailsDialog_subtotalLabel = 0x7f0a0628;
  public static final int textView_priceDetailsDialog_taxAmountLabel = 0x7f0a0629;
  public static final int textView_priceDetailsDialog_taxLabel = 0x7f0a062a;
  public static final int textView_priceDetailsDialog_title = 0x7f0a062b;
  public static final int textView_priceDetailsDialog_totalAmountLabel = 0x7f0a062c;
  public static final int textView_priceDetailsDialog_totalLabel = 0x7f0a062d;
  public static final int textView_selectedCountry = 0x7f0a062e;
  public static final int textView_title = 0x7f0a062f;
  public static final int textView_userAccountScreen_title = 0x7f0a0630;
  public static final int textView_userAccountScreen_verifyaccount = 0x7f0a0631;
  public static final int textView_yachtDetails_features = 0x7f0a0632;
  public static final int text_entry = 0x7f0a0633;
  public static final int text_input_card_number = 0x7f0a0634;
  public static final int text_input_cvc = 0x7f0a0635;
  public static final int text_input_end_icon = 0x7f0a0636;
  public static final int text_input_error_icon = 0x7f0a0637;
  public static final int text_input_expiry_date = 0x7f0a0638;
  public static final int text_input_start_icon = 0x7f0a0639;
  public static final int textinput_counter = 0x7f0a063a;
  public static final int textinput_error = 0x7f0a063b;
  public static final int textinput_helper_text = 0x7f0a063c;
  public static final int textinput_placeholder = 0x7f0a063d;
  public static final int textinput_prefix_text = 0x7f0a063e;
  public static final int textinput_suffix_text = 0x7f0a063f;
  public static final int thing_proto = 0x7f0a0640;
  public static final int thirdThirdObfuscator = 0x7f0a0641;
  public static final int time = 0x7f0a0642;
  public static final int tipContent = 0x7f0a0643;
  public static final int tipIcon = 0x7f0a0644;
  public static final int tipPager = 0x7f0a0645;
  public static final int tipTitle = 0x7f0a0646;
  public static final int title = 0x7f0a0647;
  public static final int titleDividerNoCustom = 0x7f0a0648;
  public static final int title_divider = 0x7f0a0649;
  public static final int title_guide_line = 0x7f0a064a;
  public static final int title_template = 0x7f0a064b;
  /**
   * The eleven tl_ names take 0x7f0a064c to 0x7f0a0656, matching the et_ run in count. The offset
   * of a tl_ name from the first is the same as the offset of its et_ counterpart from the first
   * et_ name.
   */
  public static final int tl_address_line1_aaw = 0x7f0a064c;
  public static final int tl_address_line2_aaw = 0x7f0a064d;
  public static final int tl_card_number = 0x7f0a064e;
  public static final int tl_city_aaw = 0x7f0a064f;
  public static final int tl_cvc = 0x7f0a0650;
  public static final int tl_expiry = 0x7f0a0651;
  public static final int tl_name_aaw = 0x7f0a0652;
  public static final int tl_phone_number_aaw = 0x7f0a0653;
  public static final int tl_postal_code = 0x7f0a0654;
  public static final int tl_postal_code_aaw = 0x7f0a0655;
  public static final int tl_state_aaw = 0x7f0a0656;
  public static final int toggle = 0x7f0a0657;
  /**
   * toolBar (0x658) and its Divider, Layout and Title variants (0x659 to 0x65b) come before the
   * toolTip names (0x65c to 0x65e), and all of these precede the lowercase toolbar. 'B' and 'T'
   * are below 'b'.
   */
  public static final int toolBar = 0x7f0a0658;
  public static final int toolBarDivider = 0x7f0a0659;
  public static final int toolBarLayout = 0x7f0a065a;
  public static final int toolBarTitle = 0x7f0a065b;
  public static final int toolTipCard = 0x7f0a065c;
  public static final int toolTipDescription = 0x7f0a065d;
  public static final int toolTipTitle = 0x7f0a065e;
  /**
   * toolbar (0x65f), toolbarDivider (0x660) and toolbarTitle (0x661) mirror toolBar,
   * toolBarDivider and toolBarTitle seven places earlier, but they are different fields with
   * different values. No lowercase toolbarLayout exists to match toolBarLayout.
   */
  public static final int toolbar = 0x7f0a065f;
  public static final int toolbarDivider = 0x7f0a0660;
  public static final int toolbarTitle = 0x7f0a0661;
  public static final int top = 0x7f0a0662;
  public static final int topPanel = 0x7f0a0663;
  public static final int top_container = 0x7f0a0664;
  public static final int top_divider = 0x7f0a0665;
  public static final int tosDisclaimer = 0x7f0a0666;
  public static final int tos_progress_bar = 0x7f0a0667;
  public static final int tos_web_view = 0x7f0a0668;
  public static final int total = 0x7f0a0669;
  public static final int totalAmount = 0x7f0a066a;
  public static final int totalContainer = 0x7f0a066b;
  public static final int touch_outside = 0x7f0a066c;
  public static final int transitionToEnd = 0x7f0a066d;
  public static final int transitionToStart = 0x7f0a066e;
  public static final int transition_current_scene = 0x7f0a066f;
  public static final int transition_layout_save = 0x7f0a0670;
  public static final int transition_position = 0x7f0a0671;
  public static final int transition_scene_layoutid_cache = 0x7f0a0672;
  public static final int transition_transform = 0x7f0a0673;
  public static final int triangle = 0x7f0a0674;
  public static final int tutorialLayer = 0x7f0a0675;
  public static final int twoThirdDivider = 0x7f0a0676;
  public static final int twoThirdGuideLine = 0x7f0a0677;
  public static final int txt_pin_entry = 0x7f0a0678;
  public static final int typeLabel = 0x7f0a0679;
  public static final int typeMotor = 0x7f0a067a;
  public static final int typeSail = 0x7f0a067b;
  /**
   * unchecked (0x67c), uniform (0x67d), unknown (0x67e) and unlabeled (0x67f) are consecutive by
   * their third letters: 'c', 'i', 'k', 'l'. The uppercase UNKNOWN shares none of these values.
   */
  public static final int unchecked = 0x7f0a067c;
  public static final int uniform = 0x7f0a067d;
  public static final int unknown = 0x7f0a067e;
  public static final int unlabeled = 0x7f0a067f;
  public static final int up = 0x7f0a0680;
  /**
   * The seven up_coming_charter_ names run from date at 0x681 to status at 0x687. Apart from
   * status, the suffixes match the six past_charter_ names in the same order.
   */
  public static final int up_coming_charter_date = 0x7f0a0681;
  public static final int up_coming_charter_holder_guests = 0x7f0a0682;
  public static final int up_coming_charter_holder_id_and_location = 0x7f0a0683;
  public static final int up_coming_charter_image = 0x7f0a0684;
  public static final int up_coming_charter_image_container = 0x7f0a0685;
  public static final int up_coming_charter_name = 0x7f0a0686;
  public static final int up_coming_charter_status = 0x7f0a0687;
  public static final int updateButton = 0x7f0a0688;
  public static final int url = 0x7f0a0689;
  public static final int useLogo = 0x7f0a068a;
  public static final int userAccountToolbar = 0x7f0a068b;
  public static final int userCredits = 0x7f0a068c;
  public static final int user_account_main_content = 0x7f0a068d;
  public static final int user_name = 0x7f0a068e;
  public static final int user_name_wrapper = 0x7f0a068f;
  public static final int validate_hash_pgb = 0x7f0a0690;
  public static final int verifyIcon = 0x7f0a0691;
  public static final int verify_email_title = 0x7f0a0692;
  public static final int verify_identity_landing_button = 0x7f0a0693;
  public static final int verify_identity_landing_description = 0x7f0a0694;
  public static final int verify_identity_landing_footer = 0x7f0a0695;
  public static final int verify_identity_landing_title = 0x7f0a0696;
  public static final int verticalOne = 0x7f0a0697;
  public static final int verticalTwo = 0x7f0a0698;
  public static final int videoView = 0x7f0a0699;
  public static final int view = 0x7f0a069a;
  public static final int view2 = 0x7f0a069b;
  public static final int view_itineraries_divider = 0x7f0a069c;
  public static final int view_offset_helper = 0x7f0a069d;
  public static final int view_stub = 0x7f0a069e;
  public static final int view_tree_lifecycle_owner = 0x7f0a069f;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a06a0;
  public static final int view_tree_view_model_store_owner = 0x7f0a06a1;
  public static final int visible = 0x7f0a06a2;
  public static final int visible_removing_fragment_view_tag = 0x7f0a06a3;
  public static final int waterToys = 0x7f0a06a4;
  public static final int web_view = 0x7f0a06a5;
  public static final int web_view_container = 0x7f0a06a6;
  public static final int welcome_charter_radio_button = 0x7f0a06a7;
  public static final int welcome_purchase_radio_button = 0x7f0a06a8;
  public static final int welcome_recycler_viewer_view = 0x7f0a06a9;
  public static final int welcome_screen_avatar = 0x7f0a06aa;
  public static final int whatsApp = 0x7f0a06ab;
  public static final int whatsAppCta = 0x7f0a06ac;
  public static final int whatsAppDescription = 0x7f0a06ad;
  public static final int whatsAppTitle = 0x7f0a06ae;
  public static final int why_arrow = 0x7f0a06af;
  public static final int why_container = 0x7f0a06b0;
  public static final int why_label = 0x7f0a06b1;
  public static final int why_text = 0x7f0a06b2;
  public static final int wide = 0x7f0a06b3;
  public static final int withText = 0x7f0a06b4;
  public static final int withinBounds = 0x7f0a06b5;
  public static final int wrap = 0x7f0a06b6;
  public static final int wrap_content = 0x7f0a06b7;
  public static final int wrapped_composition_tag = 0x7f0a06b8;
  /**
   * The camel-case yacht names run from yachtDescription at 0x6b9 to yachtSalePrice at 0x6c8, all
   * before the first yacht_ name. yachtsList (0x6ec) comes after every yacht_ name, because 's' is
   * above '_'.
   */
  public static final int yachtDescription = 0x7f0a06b9;
  public static final int yachtDescriptionTitle = 0x7f0a06ba;
  public static final int yachtDetailMap = 0x7f0a06bb;
  public static final int yachtDetailMapCard = 0x7f0a06bc;
  public static final int yachtDetailMapCardSubtitle = 0x7f0a06bd;
  public static final int yachtDetailMapCardTitle = 0x7f0a06be;
  public static final int yachtDetailName = 0x7f0a06bf;
  public static final int yachtDetailPrice = 0x7f0a06c0;
  /**
   * This lowercase-led yachtDetailView is 0x7f0a06c1. The uppercase YachtDetailView near the top
   * is 0x7f0a0050, so the two differ by 0x671, which is 1649.
   */
  public static final int yachtDetailView = 0x7f0a06c1;
  public static final int yachtFilterRetry = 0x7f0a06c2;
  public static final int yachtImage = 0x7f0a06c3;
  public static final int yachtInfo = 0x7f0a06c4;
  /**
   * yachtList (0x6c5) and yachtsList (0x6ec) are separate constants 39 apart. The extra 's' moves
   * the second past every yacht_detail_ name.
   */
  public static final int yachtList = 0x7f0a06c5;
  public static final int yachtName = 0x7f0a06c6;
  public static final int yachtPricesTitle = 0x7f0a06c7;
  public static final int yachtSalePrice = 0x7f0a06c8;
  /**
   * The thirty-three yacht_detail_ names take 0x6c9 to 0x6e9 as one block. yacht_full_map (0x6ea)
   * and yacht_prices_recycler (0x6eb) follow, because 'd' is below 'f' and 'p'.
   */
  public static final int yacht_detail_action_ask = 0x7f0a06c9;
  public static final int yacht_detail_action_call = 0x7f0a06ca;
  public static final int yacht_detail_action_show_more_prices = 0x7f0a06cb;
  public static final int yacht_detail_action_show_more_prices_divider = 0x7f0a06cc;
  public static final int yacht_detail_actions = 0x7f0a06cd;
  public static final int yacht_detail_actions_view_broker_image = 0x7f0a06ce;
  public static final int yacht_detail_actions_view_broker_label = 0x7f0a06cf;
  public static final int yacht_detail_actions_view_broker_name = 0x7f0a06d0;
  public static final int yacht_detail_actions_view_title = 0x7f0a06d1;
  public static final int yacht_detail_boat_description = 0x7f0a06d2;
  public static final int yacht_detail_boat_description_label = 0x7f0a06d3;
  public static final int yacht_detail_collapsing_toolbar = 0x7f0a06d4;
  public static final int yacht_detail_features_label = 0x7f0a06d5;
  public static final int yacht_detail_gallery_label = 0x7f0a06d6;
  public static final int yacht_detail_gallery_recycler = 0x7f0a06d7;
  public static final int yacht_detail_gallery_recycler_divider = 0x7f0a06d8;
  public static final int yacht_detail_id = 0x7f0a06d9;
  public static final int yacht_detail_loader = 0x7f0a06da;
  public static final int yacht_detail_main_content = 0x7f0a06db;
  public static final int yacht_detail_main_price = 0x7f0a06dc;
  public static final int yacht_detail_map = 0x7f0a06dd;
  public static final int yacht_detail_need_to_know = 0x7f0a06de;
  public static final int yacht_detail_photo_gallery_image = 0x7f0a06df;
  public static final int yacht_detail_photo_gallery_text = 0x7f0a06e0;
  public static final int yacht_detail_price_screen_title = 0x7f0a06e1;
  public static final int yacht_detail_proceed_action = 0x7f0a06e2;
  public static final int yacht_detail_product_name = 0x7f0a06e3;
  public static final int yacht_detail_screen_appbar = 0x7f0a06e4;
  public static final int yacht_detail_similar_label = 0x7f0a06e5;
  public static final int yacht_detail_similar_recycler = 0x7f0a06e6;
  public static final int yacht_detail_specs_list = 0x7f0a06e7;
  public static final int yacht_detail_tool_bar_image = 0x7f0a06e8;
  public static final int yacht_detail_toolbar = 0x7f0a06e9;
  public static final int yacht_full_map = 0x7f0a06ea;
  public static final int yacht_prices_recycler = 0x7f0a06eb;
  public static final int yachtsList = 0x7f0a06ec;
  /**
   * yearFirstOption (0x6ed), yearLabel (0x6ee), yearSecondOption (0x6ef) and yearThirdOption
   * (0x6f0) interleave in the same way as the length options: yearLabel splits the first option
   * from the second.
   */
  public static final int yearFirstOption = 0x7f0a06ed;
  public static final int yearLabel = 0x7f0a06ee;
  public static final int yearSecondOption = 0x7f0a06ef;
  public static final int yearThirdOption = 0x7f0a06f0;
  public static final int zero_corner_chip = 0x7f0a06f1;
  public static final int zip = 0x7f0a06f2;
  public static final int zip_label = 0x7f0a06f3;
  /**
   * This is the top of the sorted run. Its low half 0x06f4 is 1780, so there are 1781 literal
   * entries from the base upward, and in decimal it is 2131361792 + 1780 = 2131363572. Any name
   * added in sorted position would shift every value above its slot by one.
   */
  public static final int zip_wrapper = 0x7f0a06f4;

  /** The sales filter sheet's options block; aapt assigns it, so it is read from R. */
  public static final int appliedFilters = com.telbetro.R.id.appliedFilters;
}
