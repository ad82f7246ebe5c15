/*
 * Declares a fixed table of named int values as public static final fields of one final class,
 * with no methods and no mutable state. Other code reads a field by name and uses its number;
 * nothing here maps a number back to a name. Names run in character-code order, capitals before
 * lower case, and each value is one above the one declared before it, from 2131230720 at ALT to
 * 2131231452 at zero_corner_chip, so no two fields share a value. Most fields are compile-time
 * constants that the Java compiler copies into each caller. A few are blank finals filled by the
 * static block at the end, and callers read those from the class at run time once it has
 * initialized.
 */
package app.databinding;

/**
 * Being final, the class cannot be subclassed, so no subtype can add ids or hide these names with
 * its own fields; every member is static, so callers write ViewIds.name and need no instance.
 */
public final class ViewIds {
  /**
   * Lowest value in the table. Because values rise by one in name order, adding a name in the
   * middle means breaking the one-step run or renumbering every later field. Callers compiled
   * earlier keep the old numbers of the constant fields inlined until they are recompiled.
   */
  public static final int ALT = 2131230720;

  public static final int BLOCK = 2131230721;

  public static final int BOTH = 2131230722;

  /**
   * Java names are case-sensitive, so BOTTOM (2131230723) and the lower-case bottom further down
   * (2131230846) are separate fields with different values; using the wrong case silently yields
   * the other number.
   */
  public static final int BOTTOM = 2131230723;

  public static final int BOTTOM_END = 2131230724;

  public static final int BOTTOM_START = 2131230725;

  /**
   * Separate from the lower-case center (2131230857); the two values differ by 131.
   */
  public static final int CENTER = 2131230726;

  public static final int CTRL = 2131230727;

  public static final int FUNCTION = 2131230728;

  /**
   * Sorts after FUNCTION because ordering compares character codes: 'U' (85) comes before 'i'
   * (105), so FixedBehind and FixedFront land after every all-capital name starting with F.
   */
  public static final int FixedBehind = 2131230729;

  public static final int FixedFront = 2131230730;

  /**
   * LEFT is 2131230731 while the lower-case left is 2131231057; the two are not interchangeable.
   */
  public static final int LEFT = 2131230731;

  public static final int META = 2131230732;

  /**
   * Placed after META by the same rule: 'E' (69) sorts before 'a' (97), so mixed-case names follow
   * the all-capital ones that share their first letter.
   */
  public static final int MatchLayout = 2131230733;

  /**
   * Distinct from none (2131231133), just as NORMAL here is distinct from normal (2131231134).
   */
  public static final int NONE = 2131230734;

  public static final int NORMAL = 2131230735;

  public static final int NO_DEBUG = 2131230736;

  /**
   * RIGHT holds 2131230737 and right holds 2131231238; a lookup must match the exact case.
   */
  public static final int RIGHT = 2131230737;

  public static final int SELECT = 2131230738;

  public static final int SHIFT = 2131230739;

  public static final int SHOW_ALL = 2131230740;

  public static final int SHOW_PATH = 2131230741;

  public static final int SHOW_PROGRESS = 2131230742;

  public static final int SYM = 2131230743;

  /**
   * Scale (2131230744) and scale (2131231253) are two fields, as are TRIANGLE and triangle further
   * down.
   */
  public static final int Scale = 2131230744;

  /**
   * TOP is 2131230745; the lower-case top is 2131231379.
   */
  public static final int TOP = 2131230745;

  public static final int TOP_END = 2131230746;

  public static final int TOP_START = 2131230747;

  public static final int TRIANGLE = 2131230748;

  /**
   * Last name that starts with a capital letter; the field after it takes 2131230750.
   */
  public static final int Translate = 2131230749;

  /**
   * Lower-case names begin here. Every capital letter sorts before every lower-case one, so the 30
   * capitalised fields fill 2131230720 through 2131230749 and this field takes the next value.
   */
  public static final int about_itemView = 2131230750;

  public static final int accelerate = 2131230751;

  public static final int accept_cb = 2131230752;

  public static final int accessibility_action_clickable_span = 2131230753;

  /**
   * The numbered suffixes sort as text, not as numbers. After _1 (2131230755) come _10 through _19
   * (2131230756 to 2131230765), and only then _2 at 2131230766. So the value for suffix n cannot
   * be found by adding n to this field's 2131230754.
   */
  public static final int accessibility_custom_action_0 = 2131230754;

  public static final int accessibility_custom_action_1 = 2131230755;

  public static final int accessibility_custom_action_10 = 2131230756;

  public static final int accessibility_custom_action_11 = 2131230757;

  public static final int accessibility_custom_action_12 = 2131230758;

  public static final int accessibility_custom_action_13 = 2131230759;

  public static final int accessibility_custom_action_14 = 2131230760;

  public static final int accessibility_custom_action_15 = 2131230761;

  public static final int accessibility_custom_action_16 = 2131230762;

  public static final int accessibility_custom_action_17 = 2131230763;

  public static final int accessibility_custom_action_18 = 2131230764;

  public static final int accessibility_custom_action_19 = 2131230765;

  /**
   * Follows _19 in the run. In the same way _3 (2131230777) follows _29, and _4 (2131230780)
   * follows _31.
   */
  public static final int accessibility_custom_action_2 = 2131230766;

  public static final int accessibility_custom_action_20 = 2131230767;

  public static final int accessibility_custom_action_21 = 2131230768;

  public static final int accessibility_custom_action_22 = 2131230769;

  public static final int accessibility_custom_action_23 = 2131230770;

  public static final int accessibility_custom_action_24 = 2131230771;

  public static final int accessibility_custom_action_25 = 2131230772;

  public static final int accessibility_custom_action_26 = 2131230773;

  public static final int accessibility_custom_action_27 = 2131230774;

  public static final int accessibility_custom_action_28 = 2131230775;

  public static final int accessibility_custom_action_29 = 2131230776;

  public static final int accessibility_custom_action_3 = 2131230777;

  public static final int accessibility_custom_action_30 = 2131230778;

  public static final int accessibility_custom_action_31 = 2131230779;

  public static final int accessibility_custom_action_4 = 2131230780;

  public static final int accessibility_custom_action_5 = 2131230781;

  public static final int accessibility_custom_action_6 = 2131230782;

  public static final int accessibility_custom_action_7 = 2131230783;

  public static final int accessibility_custom_action_8 = 2131230784;

  /**
   * Last of the numbered run at 2131230785, so suffixes 0 through 31 occupy 32 consecutive values.
   */
  public static final int accessibility_custom_action_9 = 2131230785;

  public static final int account_et = 2131230786;

  public static final int action_bar = 2131230787;

  public static final int action_bar_activity_content = 2131230788;

  public static final int action_bar_container = 2131230789;

  public static final int action_bar_root = 2131230790;

  public static final int action_bar_spinner = 2131230791;

  public static final int action_bar_subtitle = 2131230792;

  public static final int action_bar_title = 2131230793;

  public static final int action_container = 2131230794;

  public static final int action_context_bar = 2131230795;

  public static final int action_divider = 2131230796;

  public static final int action_image = 2131230797;

  public static final int action_menu_divider = 2131230798;

  public static final int action_menu_presenter = 2131230799;

  public static final int action_mode_bar = 2131230800;

  public static final int action_mode_bar_stub = 2131230801;

  public static final int action_mode_close_button = 2131230802;

  public static final int action_text = 2131230803;

  /**
   * Comes after action_text (2131230803) because 'b' (98) sorts after '_' (95), giving it
   * 2131230804.
   */
  public static final int actionbarLayoutId = 2131230804;

  public static final int actions = 2131230805;

  public static final int activity_chooser_view_content = 2131230806;

  public static final int ad_iv = 2131230807;

  public static final int add = 2131230808;

  public static final int alertTitle = 2131230809;

  public static final int aligned = 2131230810;

  public static final int all = 2131230811;

  public static final int always = 2131230812;

  public static final int animateToEnd = 2131230813;

  public static final int animateToStart = 2131230814;

  public static final int animation_view = 2131230815;

  public static final int app_name = 2131230816;

  public static final int asConfigured = 2131230817;

  public static final int async = 2131230818;

  public static final int authorize_app = 2131230819;

  public static final int auto = 2131230820;

  public static final int autoComplete = 2131230821;

  public static final int autoCompleteToEnd = 2131230822;

  public static final int autoCompleteToStart = 2131230823;

  public static final int automatic = 2131230824;

  /**
   * Declared without a value and set to 2131230825 in the static block, exactly the slot between
   * automatic (2131230824) and banner (2131230826), so the one-step run continues through it. It
   * is not a constant expression, so it cannot be used as a switch case label, unlike its
   * neighbours.
   */
  public static final int back_iv;

  public static final int banner = 2131230826;

  public static final int banner_bg_iv = 2131230827;

  public static final int banner_body = 2131230828;

  public static final int banner_content_root = 2131230829;

  public static final int banner_image = 2131230830;

  public static final int banner_image_only = 2131230831;

  public static final int banner_item_iv = 2131230832;

  public static final int banner_root = 2131230833;

  public static final int banner_ry = 2131230834;

  public static final int banner_text_container = 2131230835;

  public static final int banner_title = 2131230836;

  public static final int barrier = 2131230837;

  public static final int baseline = 2131230838;

  public static final int beginOnFirstDraw = 2131230839;

  public static final int beginning = 2131230840;

  public static final int below = 2131230841;

  public static final int bg_iv = 2131230842;

  public static final int bg_login_iv = 2131230843;

  public static final int bind_phone_itemView = 2131230844;

  public static final int blocking = 2131230845;

  public static final int bottom = 2131230846;

  public static final int bounce = 2131230847;

  public static final int brand = 2131230848;

  public static final int btn_save = 2131230849;

  public static final int btn_share = 2131230850;

  public static final int buttonPanel = 2131230851;

  public static final int cancel = 2131230852;

  public static final int cancel_button = 2131230853;

  /**
   * Blank final given 2131230854 by the static block, between cancel_button (2131230853) and
   * catalog_iv (2131230855). Reading it makes ViewIds initialize first, whereas a read of
   * cancel_button is replaced by its number when the caller is compiled.
   */
  public static final int cancel_tv;

  public static final int catalog_iv = 2131230855;

  public static final int catalog_tv = 2131230856;

  public static final int center = 2131230857;

  public static final int center_horizontal = 2131230858;

  public static final int center_vertical = 2131230859;

  public static final int chain = 2131230860;

  public static final int chains = 2131230861;

  public static final int change_account_tv = 2131230862;

  public static final int change_password_itemView = 2131230863;

  public static final int change_tv = 2131230864;

  public static final int charge_record_itemView = 2131230865;

  public static final int checkbox = 2131230866;

  public static final int checked = 2131230867;

  public static final int chip = 2131230868;

  /**
   * chip, chip1, chip2, chip3 and then chip_group run from 2131230868 to 2131230872: the shorter
   * prefix sorts first, and digits (48 to 57) sort before the underscore (95).
   */
  public static final int chip1 = 2131230869;

  public static final int chip2 = 2131230870;

  public static final int chip3 = 2131230871;

  public static final int chip_group = 2131230872;

  public static final int chronometer = 2131230873;

  public static final int clear_text = 2131230874;

  public static final int clip_horizontal = 2131230875;

  public static final int clip_vertical = 2131230876;

  public static final int close_iv = 2131230877;

  public static final int code_ly = 2131230878;

  /**
   * Filled with 2131230879 by the static block, between code_ly (2131230878) and
   * collapseActionView (2131230880), since 'd' sorts before 'l' at the third letter.
   */
  public static final int code_tv;

  public static final int collapseActionView = 2131230880;

  public static final int confirm_button = 2131230881;

  /**
   * Gets 2131230882 in the static block, between confirm_button (2131230881) and container
   * (2131230883). No caller can hold an inlined copy of a blank final, so changing the number in
   * the static block reaches readers of this field without recompiling them.
   */
  public static final int confirm_tv;

  public static final int container = 2131230883;

  public static final int container_ll = 2131230884;

  public static final int content = 2131230885;

  public static final int contentPanel = 2131230886;

  /**
   * Set to 2131230887 by the static block. contentPanel (2131230886) precedes it because 'P' (80)
   * sorts before '_' (95), and content_tv (2131230888) follows it.
   */
  public static final int content_ry;

  public static final int content_tv = 2131230888;

  public static final int coordinator = 2131230889;

  /**
   * Assigned 2131230890 in the static block, right after coordinator (2131230889).
   */
  public static final int copy_success_ly;

  /**
   * Assigned 2131230891 in the static block, just before cos (2131230892), because 'p' sorts
   * before 's'.
   */
  public static final int copy_tv;

  public static final int cos = 2131230892;

  public static final int currency_tv = 2131230893;

  public static final int custom = 2131230894;

  public static final int customPanel = 2131230895;

  public static final int cut = 2131230896;

  public static final int dataBinding = 2131230897;

  public static final int date_picker_actions = 2131230898;

  public static final int date_tv = 2131230899;

  public static final int decelerate = 2131230900;

  public static final int decelerateAndComplete = 2131230901;

  public static final int decor_content_parent = 2131230902;

  public static final int default_activity_button = 2131230903;

  public static final int delete_account_iv = 2131230904;

  public static final int delete_iv = 2131230905;

  public static final int delete_mobile_iv = 2131230906;

  public static final int deltaRelative = 2131230907;

  public static final int design_bottom_sheet = 2131230908;

  public static final int design_menu_item_action_area = 2131230909;

  public static final int design_menu_item_action_area_stub = 2131230910;

  public static final int design_menu_item_text = 2131230911;

  public static final int design_navigation_view = 2131230912;

  public static final int details_downloads = 2131230913;

  public static final int dialog_button = 2131230914;

  public static final int dimensions = 2131230915;

  public static final int direct = 2131230916;

  public static final int disableHome = 2131230917;

  public static final int disablePostScroll = 2131230918;

  public static final int disableScroll = 2131230919;

  public static final int download_btn = 2131230920;

  public static final int download_iv = 2131230921;

  public static final int download_long_pg = 2131230922;

  /**
   * The static block gives it 2131230923, between download_long_pg (2131230922) and download_pg
   * (2131230924), because 'b' sorts before 'g'.
   */
  public static final int download_pb;

  public static final int download_pg = 2131230924;

  public static final int download_size_tv = 2131230925;

  /**
   * Filled with 2131230926, between download_size_tv (2131230925) and dragDown (2131230927).
   */
  public static final int download_tv;

  public static final int dragDown = 2131230927;

  public static final int dragEnd = 2131230928;

  public static final int dragLeft = 2131230929;

  public static final int dragRight = 2131230930;

  public static final int dragStart = 2131230931;

  public static final int dragUp = 2131230932;

  public static final int dropdown_menu = 2131230933;

  public static final int easeIn = 2131230934;

  public static final int easeInOut = 2131230935;

  public static final int easeOut = 2131230936;

  public static final int edit_query = 2131230937;

  public static final int email_itemView = 2131230938;

  public static final int email_iv = 2131230939;

  public static final int email_tv = 2131230940;

  public static final int empty_history_tv = 2131230941;

  public static final int empty_iv = 2131230942;

  public static final int empty_tv = 2131230943;

  public static final int end = 2131230944;

  public static final int enterAlways = 2131230945;

  public static final int enterAlwaysCollapsed = 2131230946;

  public static final int event_rb = 2131230947;

  public static final int exitUntilCollapsed = 2131230948;

  public static final int expand_activities_button = 2131230949;

  public static final int expanded_menu = 2131230950;

  public static final int eye_again_iv = 2131230951;

  public static final int eye_iv = 2131230952;

  public static final int fade = 2131230953;

  public static final int fill = 2131230954;

  public static final int fill_horizontal = 2131230955;

  public static final int fill_vertical = 2131230956;

  public static final int filled = 2131230957;

  public static final int first_letter_tv = 2131230958;

  public static final int first_rb = 2131230959;

  public static final int first_rg = 2131230960;

  public static final int fitToContents = 2131230961;

  /**
   * The spelled-out number names are scattered by their spelling. five_rb (2131230962) sorts
   * before four_rb (2131230970), while one_rb, six_rb, three_rb and two_rb sit much later at
   * 2131231150, 2131231294, 2131231369 and 2131231403.
   */
  public static final int five_rb = 2131230962;

  public static final int fixed = 2131230963;

  public static final int fl_welfare = 2131230964;

  public static final int flip = 2131230965;

  public static final int float_cb = 2131230966;

  public static final int floating = 2131230967;

  public static final int forever = 2131230968;

  public static final int forget_pwd_tv = 2131230969;

  public static final int four_rb = 2131230970;

  public static final int fragment_container_view_tag = 2131230971;

  public static final int fragment_fy = 2131230972;

  public static final int fullWebView = 2131230973;

  public static final int game_background_iv = 2131230974;

  public static final int game_bg_iv = 2131230975;

  public static final int game_cover_iv = 2131230976;

  public static final int game_detail_rg = 2131230977;

  public static final int game_download = 2131230978;

  public static final int game_history_itemView = 2131230979;

  public static final int game_img_iv = 2131230980;

  public static final int game_info_tv = 2131230981;

  public static final int game_intro_tv = 2131230982;

  public static final int game_ly = 2131230983;

  public static final int game_recyclerView = 2131230984;

  public static final int game_tab1_tv = 2131230985;

  public static final int game_tab2_tv = 2131230986;

  public static final int game_tab_tv = 2131230987;

  public static final int game_title_tv = 2131230988;

  public static final int get_validate_code_tv = 2131230989;

  public static final int ghost_view = 2131230990;

  public static final int ghost_view_holder = 2131230991;

  public static final int gift_all_count_tv = 2131230992;

  public static final int gift_current_count_tv = 2131230993;

  public static final int gift_detail_tv = 2131230994;

  public static final int gift_info_tv = 2131230995;

  public static final int gift_itemView = 2131230996;

  public static final int gift_rb = 2131230997;

  public static final int gift_receive_tv = 2131230998;

  public static final int gift_title_tv = 2131230999;

  public static final int gift_tv = 2131231000;

  public static final int glide_custom_view_target_tag = 2131231001;

  public static final int go_account_login_tv = 2131231002;

  public static final int go_detail_tv = 2131231003;

  public static final int go_login_tv = 2131231004;

  public static final int gone = 2131231005;

  public static final int graph = 2131231006;

  public static final int graph_wrap = 2131231007;

  public static final int group_divider = 2131231008;

  public static final int groups = 2131231009;

  public static final int hardware = 2131231010;

  /**
   * headFlowLayout (2131231011) precedes head_iv (2131231012) because 'F' (70) sorts before '_'
   * (95).
   */
  public static final int headFlowLayout = 2131231011;

  public static final int head_iv = 2131231012;

  public static final int head_ly = 2131231013;

  public static final int hideable = 2131231014;

  public static final int history_flowLayout = 2131231015;

  public static final int home = 2131231016;

  public static final int homeAsUp = 2131231017;

  public static final int home_rb = 2131231018;

  public static final int honorRequest = 2131231019;

  public static final int hot_catalog_flowLayout = 2131231020;

  public static final int hot_flowLayout = 2131231021;

  public static final int hot_rb = 2131231022;

  public static final int icon = 2131231023;

  public static final int icon_group = 2131231024;

  public static final int id_card_et = 2131231025;

  public static final int ifRoom = 2131231026;

  public static final int ignore = 2131231027;

  public static final int ignoreRequest = 2131231028;

  public static final int image = 2131231029;

  public static final int imgRichpushBtnBack = 2131231030;

  public static final int imgView = 2131231031;

  public static final int info = 2131231032;

  public static final int info_cover_iv = 2131231033;

  public static final int info_rb = 2131231034;

  public static final int info_rl = 2131231035;

  public static final int info_time_tv = 2131231036;

  public static final int info_title_tv = 2131231037;

  /**
   * Set to 2131231038 in the static block, between info_title_tv (2131231037) and
   * integral_itemView (2131231039); 'f' sorts before 'p', and 'p' before 't'.
   */
  public static final int input_et;

  public static final int integral_itemView = 2131231039;

  public static final int integral_tv = 2131231040;

  public static final int invisible = 2131231041;

  public static final int is_agree = 2131231042;

  public static final int italic = 2131231043;

  public static final int item_iv = 2131231044;

  public static final int item_touch_helper_previous_elevation = 2131231045;

  public static final int item_tv = 2131231046;

  public static final int jumpToEnd = 2131231047;

  public static final int jumpToStart = 2131231048;

  public static final int jump_tv = 2131231049;

  public static final int kl_main_view = 2131231050;

  public static final int kl_tip_tv = 2131231051;

  public static final int kl_title_tv = 2131231052;

  public static final int labeled = 2131231053;

  public static final int largeLabel = 2131231054;

  public static final int layout = 2131231055;

  public static final int layout_version_2 = 2131231056;

  public static final int left = 2131231057;

  /**
   * line1 (2131231058) and line3 (2131231059) hold adjacent values, so any name sorting between
   * them would need every later field renumbered.
   */
  public static final int line1 = 2131231058;

  public static final int line3 = 2131231059;

  public static final int linear = 2131231060;

  public static final int listMode = 2131231061;

  public static final int list_item = 2131231062;

  public static final int ll_net = 2131231063;

  public static final int load_more_view = 2131231064;

  public static final int loading_dialog = 2131231065;

  public static final int login_before_text = 2131231066;

  public static final int login_tv = 2131231067;

  public static final int lottie_layer_name = 2131231068;

  /**
   * Given 2131231069 by the static block, after lottie_layer_name (2131231068) because 'o' sorts
   * before 'y', and before mDraggableImageViewPhotoView (2131231070).
   */
  public static final int ly_main;

  public static final int mDraggableImageViewPhotoView = 2131231070;

  public static final int mDraggableImageViewViewOProgressBar = 2131231071;

  public static final int mDraggableImageViewViewOriginImage = 2131231072;

  public static final int mImageGalleryViewOriginDownloadImg = 2131231073;

  public static final int mImageViewerProgress = 2131231074;

  public static final int mImageViewerTvIndicator = 2131231075;

  public static final int mImageViewerViewPage = 2131231076;

  public static final int main_fl = 2131231077;

  public static final int main_ly = 2131231078;

  public static final int main_rl = 2131231079;

  public static final int main_ry = 2131231080;

  public static final int masked = 2131231081;

  public static final int message = 2131231082;

  public static final int message_tv = 2131231083;

  public static final int method_rb = 2131231084;

  public static final int method_tv = 2131231085;

  public static final int middle = 2131231086;

  public static final int mini = 2131231087;

  public static final int mode_ly = 2131231088;

  public static final int mode_tv = 2131231089;

  public static final int moments_iv = 2131231090;

  public static final int moments_tv = 2131231091;

  public static final int month_grid = 2131231092;

  public static final int month_navigation_bar = 2131231093;

  public static final int month_navigation_fragment_toggle = 2131231094;

  public static final int month_navigation_next = 2131231095;

  public static final int month_navigation_previous = 2131231096;

  public static final int month_title = 2131231097;

  public static final int more_iv = 2131231098;

  public static final int motion_base = 2131231099;

  public static final int mtrl_calendar_day_selector_frame = 2131231100;

  public static final int mtrl_calendar_days_of_week = 2131231101;

  public static final int mtrl_calendar_frame = 2131231102;

  public static final int mtrl_calendar_main_pane = 2131231103;

  public static final int mtrl_calendar_months = 2131231104;

  public static final int mtrl_calendar_selection_frame = 2131231105;

  public static final int mtrl_calendar_text_input_frame = 2131231106;

  public static final int mtrl_calendar_year_selector_frame = 2131231107;

  public static final int mtrl_card_checked_layer_id = 2131231108;

  public static final int mtrl_child_content_container = 2131231109;

  public static final int mtrl_internal_children_alpha_tag = 2131231110;

  public static final int mtrl_motion_snapshot_view = 2131231111;

  public static final int mtrl_picker_fullscreen = 2131231112;

  public static final int mtrl_picker_header = 2131231113;

  public static final int mtrl_picker_header_selection_text = 2131231114;

  public static final int mtrl_picker_header_title_and_selection = 2131231115;

  public static final int mtrl_picker_header_toggle = 2131231116;

  public static final int mtrl_picker_text_input_date = 2131231117;

  public static final int mtrl_picker_text_input_range_end = 2131231118;

  public static final int mtrl_picker_text_input_range_start = 2131231119;

  public static final int mtrl_picker_title_text = 2131231120;

  public static final int multiply = 2131231121;

  public static final int my_rb = 2131231122;

  public static final int name_tv = 2131231123;

  public static final int navigation_bar = 2131231124;

  public static final int navigation_bar_line = 2131231125;

  public static final int navigation_header_container = 2131231126;

  public static final int never = 2131231127;

  public static final int new_password_et = 2131231128;

  public static final int newest_rb = 2131231129;

  public static final int next_iv = 2131231130;

  public static final int nickname_tv = 2131231131;

  public static final int noScroll = 2131231132;

  public static final int none = 2131231133;

  public static final int normal = 2131231134;

  public static final int notification_background = 2131231135;

  public static final int notification_main_column = 2131231136;

  public static final int notification_main_column_container = 2131231137;

  public static final int oauth_back = 2131231138;

  public static final int oauth_content = 2131231139;

  public static final int oauth_login = 2131231140;

  public static final int oauth_logo = 2131231141;

  public static final int oauth_mobile_et = 2131231142;

  public static final int oauth_title = 2131231143;

  public static final int off = 2131231144;

  /**
   * Filled with 2131231145, between off (2131231144) and old_password_et (2131231146): 'f' sorts
   * before 'k', and 'k' before 'l'.
   */
  public static final int ok_tv;

  public static final int old_password_et = 2131231146;

  public static final int on = 2131231147;

  public static final int onAttachStateChangeListener = 2131231148;

  public static final int onDateChanged = 2131231149;

  public static final int one_rb = 2131231150;

  public static final int other_login = 2131231151;

  public static final int out_side_area = 2131231152;

  public static final int outline = 2131231153;

  public static final int packed = 2131231154;

  public static final int parallax = 2131231155;

  public static final int parent = 2131231156;

  public static final int parentPanel = 2131231157;

  public static final int parentRelative = 2131231158;

  public static final int parent_matrix = 2131231159;

  public static final int parent_view = 2131231160;

  public static final int password_again_et = 2131231161;

  public static final int password_et = 2131231162;

  public static final int password_toggle = 2131231163;

  public static final int path = 2131231164;

  public static final int pathRelative = 2131231165;

  public static final int peekHeight = 2131231166;

  public static final int percent = 2131231167;

  public static final int phone_login_tv = 2131231168;

  public static final int phone_number_et = 2131231169;

  public static final int pin = 2131231170;

  public static final int platpay_itemView = 2131231171;

  public static final int popLayoutId = 2131231172;

  public static final int position = 2131231173;

  public static final int postLayout = 2131231174;

  public static final int pre_iv = 2131231175;

  public static final int price_ly = 2131231176;

  public static final int privacy_agreement_tv = 2131231177;

  public static final int progress = 2131231178;

  public static final int progress_circular = 2131231179;

  public static final int progress_horizontal = 2131231180;

  /**
   * Assigned 2131231181 in the static block, between progress_horizontal (2131231180) and
   * protocol_ll (2131231182).
   */
  public static final int progress_tv;

  public static final int protocol_ll = 2131231182;

  public static final int pushPrograssBar = 2131231183;

  public static final int push_notification_banner_icon = 2131231184;

  public static final int push_notification_banner_img = 2131231185;

  public static final int push_notification_banner_layout = 2131231186;

  public static final int push_notification_big_icon = 2131231187;

  public static final int push_notification_content = 2131231188;

  public static final int push_notification_content_one_line = 2131231189;

  public static final int push_notification_date = 2131231190;

  public static final int push_notification_dot = 2131231191;

  public static final int push_notification_fb_content = 2131231192;

  /**
   * The four no_like fields take 2131231193 to 2131231196, directly after
   * push_notification_fb_content at 2131231192, because the shorter prefix sorts first.
   */
  public static final int push_notification_fb_content_no_like1 = 2131231193;

  public static final int push_notification_fb_content_no_like2 = 2131231194;

  public static final int push_notification_fb_content_no_like3 = 2131231195;

  public static final int push_notification_fb_content_no_like4 = 2131231196;

  public static final int push_notification_for_bottom_margin = 2131231197;

  public static final int push_notification_header_expand = 2131231198;

  public static final int push_notification_header_neg_fb = 2131231199;

  public static final int push_notification_layout_lefttop = 2131231200;

  public static final int push_notification_layout_time = 2131231201;

  public static final int push_notification_main_layout = 2131231202;

  public static final int push_notification_null = 2131231203;

  public static final int push_notification_small_icon = 2131231204;

  public static final int push_notification_style_1 = 2131231205;

  public static final int push_notification_style_1_banner_icon = 2131231206;

  public static final int push_notification_style_1_big_icon = 2131231207;

  public static final int push_notification_style_1_content = 2131231208;

  public static final int push_notification_style_1_date = 2131231209;

  public static final int push_notification_style_1_main_layout = 2131231210;

  public static final int push_notification_style_1_title = 2131231211;

  public static final int push_notification_style_default = 2131231212;

  public static final int push_notification_sub_title = 2131231213;

  public static final int push_notification_title = 2131231214;

  public static final int push_root_view = 2131231215;

  public static final int qq_iv = 2131231216;

  public static final int qq_tv = 2131231217;

  public static final int radio = 2131231218;

  public static final int ratio = 2131231219;

  public static final int real_name_et = 2131231220;

  public static final int real_name_itemView = 2131231221;

  public static final int receive_tv = 2131231222;

  public static final int recommend_rb = 2131231223;

  public static final int recommend_recyclerView = 2131231224;

  public static final int record_itemView = 2131231225;

  public static final int rectangles = 2131231226;

  public static final int recyclerView = 2131231227;

  /**
   * First of three blank finals in a row: red_point_rl, red_point_tv and refuse_tv take
   * 2131231228, 2131231229 and 2131231230, between recyclerView (2131231227) and register_tv
   * (2131231231).
   */
  public static final int red_point_rl;

  /**
   * Set to 2131231229; red_point_tv sorts before refuse_tv because 'd' comes before 'f'.
   */
  public static final int red_point_tv;

  /**
   * Set to 2131231230; refuse_tv sorts before register_tv because 'f' comes before 'g'.
   */
  public static final int refuse_tv;

  public static final int register_tv = 2131231231;

  public static final int reload_ic = 2131231232;

  public static final int reload_tv = 2131231233;

  public static final int reset_tv = 2131231234;

  public static final int restart = 2131231235;

  public static final int reverse = 2131231236;

  public static final int reverseSawtooth = 2131231237;

  public static final int right = 2131231238;

  public static final int right_head_iv = 2131231239;

  public static final int right_head_rl = 2131231240;

  public static final int right_icon = 2131231241;

  /**
   * Filled with 2131231242, between right_icon (2131231241), since 'c' sorts before 'v', and
   * right_side (2131231243).
   */
  public static final int right_iv;

  public static final int right_side = 2131231243;

  /**
   * Given 2131231244, after right_side and before rlRichpushTitleBar (2131231245), because 'i'
   * sorts before 'l'.
   */
  public static final int right_tv;

  public static final int rlRichpushTitleBar = 2131231245;

  public static final int rl_quick_login_root = 2131231246;

  public static final int rounded = 2131231247;

  public static final int row_index_key = 2131231248;

  public static final int rtv_msg_tip = 2131231249;

  public static final int save_non_transition_alpha = 2131231250;

  public static final int save_overlay_view = 2131231251;

  public static final int sawtooth = 2131231252;

  public static final int scale = 2131231253;

  public static final int screen = 2131231254;

  public static final int scroll = 2131231255;

  public static final int scrollIndicatorDown = 2131231256;

  public static final int scrollIndicatorUp = 2131231257;

  public static final int scrollView = 2131231258;

  public static final int scrollable = 2131231259;

  public static final int search_badge = 2131231260;

  public static final int search_bar = 2131231261;

  public static final int search_button = 2131231262;

  public static final int search_close_btn = 2131231263;

  public static final int search_edit_frame = 2131231264;

  public static final int search_et = 2131231265;

  public static final int search_go_btn = 2131231266;

  public static final int search_ly = 2131231267;

  public static final int search_mag_icon = 2131231268;

  public static final int search_parent_ly = 2131231269;

  public static final int search_plate = 2131231270;

  public static final int search_src_text = 2131231271;

  public static final int search_tv = 2131231272;

  public static final int search_voice_btn = 2131231273;

  public static final int second_rb = 2131231274;

  public static final int second_rg = 2131231275;

  public static final int see_first_iv = 2131231276;

  public static final int see_old_iv = 2131231277;

  public static final int see_second_iv = 2131231278;

  public static final int select_dialog_listview = 2131231279;

  public static final int selected = 2131231280;

  public static final int service_and_privacy = 2131231281;

  public static final int service_itemView = 2131231282;

  public static final int service_iv = 2131231283;

  public static final int setting_iv = 2131231284;

  public static final int share_item = 2131231285;

  public static final int share_iv = 2131231286;

  public static final int share_ll = 2131231287;

  public static final int share_recycle = 2131231288;

  public static final int shortcut = 2131231289;

  public static final int showCustom = 2131231290;

  public static final int showHome = 2131231291;

  public static final int showTitle = 2131231292;

  public static final int sin = 2131231293;

  public static final int six_rb = 2131231294;

  public static final int skipCollapsed = 2131231295;

  public static final int slide = 2131231296;

  public static final int smallLabel = 2131231297;

  public static final int snackbar_action = 2131231298;

  public static final int snackbar_text = 2131231299;

  public static final int snap = 2131231300;

  public static final int snapMargins = 2131231301;

  public static final int software = 2131231302;

  public static final int spacer = 2131231303;

  public static final int splash_iv = 2131231304;

  public static final int splash_jump_tv = 2131231305;

  public static final int spline = 2131231306;

  public static final int split_action_bar = 2131231307;

  public static final int spread = 2131231308;

  public static final int spread_inside = 2131231309;

  public static final int square = 2131231310;

  public static final int src_atop = 2131231311;

  public static final int src_in = 2131231312;

  public static final int src_over = 2131231313;

  public static final int srl_classics_arrow = 2131231314;

  public static final int srl_classics_center = 2131231315;

  public static final int srl_classics_progress = 2131231316;

  public static final int srl_classics_title = 2131231317;

  public static final int srl_classics_update = 2131231318;

  public static final int standard = 2131231319;

  public static final int start = 2131231320;

  public static final int startHorizontal = 2131231321;

  public static final int startVertical = 2131231322;

  public static final int staticLayout = 2131231323;

  public static final int staticPostLayout = 2131231324;

  public static final int status_bg = 2131231325;

  public static final int stop = 2131231326;

  public static final int stretch = 2131231327;

  public static final int submenuarrow = 2131231328;

  public static final int submit_area = 2131231329;

  public static final int submit_tv = 2131231330;

  public static final int swipeToLoadLayout = 2131231331;

  public static final int swipe_refresh_footer = 2131231332;

  public static final int swipe_refresh_header = 2131231333;

  public static final int swipe_target = 2131231334;

  public static final int tabLayout = 2131231335;

  public static final int tabMode = 2131231336;

  public static final int tab_recyclerView = 2131231337;

  public static final int tab_tv = 2131231338;

  public static final int tag_accessibility_actions = 2131231339;

  public static final int tag_accessibility_clickable_spans = 2131231340;

  public static final int tag_accessibility_heading = 2131231341;

  public static final int tag_accessibility_pane_title = 2131231342;

  public static final int tag_screen_reader_focusable = 2131231343;

  public static final int tag_transition_group = 2131231344;

  public static final int tag_unhandled_key_event_manager = 2131231345;

  public static final int tag_unhandled_key_listeners = 2131231346;

  public static final int tel_tv = 2131231347;

  public static final int test_checkbox_android_button_tint = 2131231348;

  public static final int test_checkbox_app_button_tint = 2131231349;

  public static final int test_radiobutton_android_button_tint = 2131231350;

  public static final int test_radiobutton_app_button_tint = 2131231351;

  public static final int text = 2131231352;

  public static final int text2 = 2131231353;

  public static final int textEnd = 2131231354;

  public static final int textSpacerNoButtons = 2131231355;

  public static final int textSpacerNoTitle = 2131231356;

  public static final int textStart = 2131231357;

  public static final int textWatcher = 2131231358;

  public static final int text_input_end_icon = 2131231359;

  public static final int text_input_start_icon = 2131231360;

  public static final int text_tip = 2131231361;

  public static final int textinput_counter = 2131231362;

  public static final int textinput_error = 2131231363;

  public static final int textinput_helper_text = 2131231364;

  public static final int textinput_placeholder = 2131231365;

  public static final int textinput_prefix_text = 2131231366;

  public static final int textinput_suffix_text = 2131231367;

  public static final int third_rb = 2131231368;

  public static final int three_rb = 2131231369;

  public static final int time = 2131231370;

  public static final int tip_tv = 2131231371;

  public static final int tip_view = 2131231372;

  public static final int title = 2131231373;

  public static final int titleDividerNoCustom = 2131231374;

  public static final int title_template = 2131231375;

  /**
   * Assigned 2131231376, between title_template (2131231375) and toggle (2131231377).
   */
  public static final int title_tv;

  public static final int toggle = 2131231377;

  public static final int toolbar = 2131231378;

  public static final int top = 2131231379;

  public static final int topBarView = 2131231380;

  public static final int topPanel = 2131231381;

  public static final int top_bar_rl = 2131231382;

  public static final int top_bar_view = 2131231383;

  public static final int top_fy = 2131231384;

  public static final int top_ly = 2131231385;

  public static final int top_white_iv = 2131231386;

  public static final int touch_outside = 2131231387;

  public static final int transitionToEnd = 2131231388;

  public static final int transitionToStart = 2131231389;

  public static final int transition_current_scene = 2131231390;

  public static final int transition_layout_save = 2131231391;

  public static final int transition_position = 2131231392;

  public static final int transition_scene_layoutid_cache = 2131231393;

  public static final int transition_transform = 2131231394;

  public static final int triangle = 2131231395;

  public static final int turntable_itemView = 2131231396;

  public static final int tvRichpushTitle = 2131231397;

  /**
   * Set to 2131231398, after tvRichpushTitle (2131231397) because 'R' (82) sorts before '_' (95),
   * and before tv_loading (2131231399).
   */
  public static final int tv_content;

  public static final int tv_loading = 2131231399;

  public static final int tv_status = 2131231400;

  public static final int tv_tab_title = 2131231401;

  /**
   * Filled with 2131231402, between tv_tab_title (2131231401) and two_rb (2131231403).
   */
  public static final int tv_title;

  public static final int two_rb = 2131231403;

  public static final int unchecked = 2131231404;

  public static final int uniform = 2131231405;

  public static final int unlabeled = 2131231406;

  public static final int up = 2131231407;

  public static final int update_itemView = 2131231408;

  public static final int update_pg = 2131231409;

  public static final int update_tip_tv = 2131231410;

  public static final int update_tv = 2131231411;

  public static final int useLogo = 2131231412;

  public static final int user_agreement_tv = 2131231413;

  public static final int user_head_iv = 2131231414;

  /**
   * v sorts before v21 because it is a prefix of it, and v21 sorts before validate_code_et because
   * '2' (50) comes before 'a' (97).
   */
  public static final int v = 2131231415;

  public static final int v21 = 2131231416;

  public static final int validate_code_et = 2131231417;

  /**
   * Given 2131231418, between validate_code_et (2131231417) and version_status_tv (2131231419).
   */
  public static final int value_tv;

  public static final int version_status_tv = 2131231419;

  /**
   * viewPager (2131231420) and viewpager (2131231426) differ only by case and are distinct fields.
   */
  public static final int viewPager = 2131231420;

  public static final int view_offset_helper = 2131231421;

  public static final int view_red_point = 2131231422;

  public static final int view_tree_lifecycle_owner = 2131231423;

  public static final int view_tree_saved_state_registry_owner = 2131231424;

  public static final int view_tree_view_model_store_owner = 2131231425;

  public static final int viewpager = 2131231426;

  public static final int visible = 2131231427;

  public static final int visible_removing_fragment_view_tag = 2131231428;

  public static final int voucher_itemView = 2131231429;

  public static final int voucher_tip_tv = 2131231430;

  public static final int webview = 2131231431;

  public static final int webview_fl = 2131231432;

  public static final int wechar_iv = 2131231433;

  public static final int wechat_tv = 2131231434;

  public static final int welfare_society = 2131231435;

  public static final int withText = 2131231436;

  public static final int withinBounds = 2131231437;

  public static final int wrap = 2131231438;

  public static final int wrap_content = 2131231439;

  public static final int wvPopwin = 2131231440;

  public static final int wv_protocol = 2131231441;

  public static final int wx_iv = 2131231442;

  public static final int wx_tv = 2131231443;

  public static final int xbanner_pointId = 2131231444;

  public static final int yd_navigation_back = 2131231445;

  public static final int yd_navigation_rl = 2131231446;

  public static final int yd_navigation_title = 2131231447;

  public static final int yd_quick_login_body = 2131231448;

  public static final int yd_quick_login_privacy_checkbox = 2131231449;

  public static final int yd_quick_login_privacy_rl = 2131231450;

  public static final int yd_quick_login_privacy_text = 2131231451;

  /**
   * Highest value, 2131231452, which is 732 above ALT's 2131230720, matching 733 declarations that
   * each step up by one; a name sorting after this one would take 2131231453.
   */
  public static final int zero_corner_chip = 2131231452;

  // Set at class initialization, so callers read them instead of inlining them.
  static {
    // These assignments follow the same name order as the declarations. Their order has no effect
    // because none reads another, but Java requires each blank final to be assigned exactly once
    // here, so dropping or repeating a line stops the class from compiling.
    back_iv = 2131230825;
    cancel_tv = 2131230854;
    code_tv = 2131230879;
    confirm_tv = 2131230882;
    content_ry = 2131230887;
    copy_success_ly = 2131230890;
    copy_tv = 2131230891;
    download_pb = 2131230923;
    download_tv = 2131230926;
    input_et = 2131231038;
    ly_main = 2131231069;
    ok_tv = 2131231145;
    progress_tv = 2131231181;
    red_point_rl = 2131231228;
    red_point_tv = 2131231229;
    refuse_tv = 2131231230;
    right_iv = 2131231242;
    right_tv = 2131231244;
    title_tv = 2131231376;
    tv_content = 2131231398;
    tv_title = 2131231402;
    // After this last assignment class initialization completes, and the 22 blank finals hold
    // their slots in the run, from back_iv at 2131230825 to value_tv at 2131231418.
    value_tv = 2131231418;
  }
}
