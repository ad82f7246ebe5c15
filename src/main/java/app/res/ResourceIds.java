/*
 * Holds integer view id constants as public static final fields, one per name, so other code can
 * read ids through this class. Most are literal values, which Java treats as compile-time
 * constants and copies into each class that reads them, so changing one means recompiling its
 * readers. A few take their value from com.telvatia.platform.gamebox.R.id instead. Field names run
 * in ascending character order and the literal values rise with them, so no two literals are
 * equal.
 */
package app.res;

public final class ResourceIds {
    /**
     * This is the lowest literal and each later literal is larger, so a new entry placed by name
     * keeps the file's order only if its value falls between its neighbours' values.
     */
    public static final int accessibility_action_clickable_span = 2131230753;
    /**
     * The 32 custom action ids, suffixes 0 through 31, take the unbroken run of values 2131230754
     * to 2131230785.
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
     * Suffixes sort as strings, not numbers: _10 to _19 follow _1, so _2 gets 2131230766, eleven
     * above _1 at 2131230755, and _9 ends the run at 2131230785.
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
    public static final int accessibility_custom_action_9 = 2131230785;
    /**
     * action_bar through action_text are seventeen consecutive values, 2131230787 to 2131230803;
     * no field here holds 2131230786, and actions then steps to 2131230805.
     */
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
    public static final int actions = 2131230805;
    public static final int activity_chooser_view_content = 2131230806;
    /**
     * add and alertTitle are one apart, but async jumps to 2131230818, so neighbouring names need
     * not have neighbouring values.
     */
    public static final int add = 2131230808;
    public static final int alertTitle = 2131230809;
    public static final int async = 2131230818;
    public static final int blocking = 2131230845;
    public static final int bottom = 2131230846;
    public static final int buttonPanel = 2131230851;
    public static final int checkbox = 2131230866;
    public static final int chronometer = 2131230873;
    /**
     * content and contentPanel, like custom and customPanel, are adjacent pairs: a name that is a
     * prefix of another sorts first and gets the lower value.
     */
    public static final int content = 2131230885;
    public static final int contentPanel = 2131230886;
    public static final int custom = 2131230894;
    public static final int customPanel = 2131230895;
    public static final int decor_content_parent = 2131230902;
    public static final int default_activity_button = 2131230903;
    public static final int dialog_button = 2131230914;
    public static final int edit_query = 2131230937;
    public static final int end = 2131230944;
    public static final int expand_activities_button = 2131230949;
    public static final int expanded_menu = 2131230950;
    public static final int forever = 2131230968;
    /**
     * forever is 2131230968 and this is 2131231001, a step of 33, the widest between neighbouring
     * literals up to this point.
     */
    public static final int glide_custom_view_target_tag = 2131231001;
    public static final int group_divider = 2131231008;
    public static final int home = 2131231016;
    public static final int icon = 2131231023;
    public static final int icon_group = 2131231024;
    public static final int image = 2131231029;
    public static final int info = 2131231032;
    public static final int italic = 2131231043;
    public static final int item_touch_helper_previous_elevation = 2131231045;
    public static final int left = 2131231057;
    /**
     * line1 and line3 take the consecutive values 2131231058 and 2131231059, so a suffix number
     * says nothing about value spacing.
     */
    public static final int line1 = 2131231058;
    public static final int line3 = 2131231059;
    /**
     * listMode sorts before list_item because uppercase M precedes underscore in character order,
     * and its value 2131231061 is one lower.
     */
    public static final int listMode = 2131231061;
    public static final int list_item = 2131231062;
    /**
     * These ids point at com.telvatia.platform.gamebox.R.id instead of a literal, so they take whatever
     * value that class holds. Whether they count as compile-time constants depends on how those
     * fields are declared, which also decides if they can serve as switch case labels.
     */
    public static final int mDraggableImageViewPhotoView = com.telvatia.platform.gamebox.R.id.mDraggableImageViewPhotoView;
    public static final int mDraggableImageViewViewOProgressBar = com.telvatia.platform.gamebox.R.id.mDraggableImageViewViewOProgressBar;
    public static final int mDraggableImageViewViewOriginImage = com.telvatia.platform.gamebox.R.id.mDraggableImageViewViewOriginImage;
    public static final int mImageGalleryViewOriginDownloadImg = com.telvatia.platform.gamebox.R.id.mImageGalleryViewOriginDownloadImg;
    /**
     * Unlike the fields around it, this one is the literal 2131231074, so its value is fixed in
     * this class, does not follow R.id, and can label a switch case.
     */
    public static final int mImageViewerProgress = 2131231074;
    public static final int mImageViewerTvIndicator = com.telvatia.platform.gamebox.R.id.mImageViewerTvIndicator;
    public static final int mImageViewerViewPage = com.telvatia.platform.gamebox.R.id.mImageViewerViewPage;
    /**
     * message resumes the literals at 2131231082, eight above mImageViewerProgress; the literal
     * sequence keeps rising across the R.id-backed fields.
     */
    public static final int message = 2131231082;
    public static final int multiply = 2131231121;
    /**
     * none, normal and the three notification ids are five consecutive values, 2131231133 to
     * 2131231137.
     */
    public static final int none = 2131231133;
    public static final int normal = 2131231134;
    public static final int notification_background = 2131231135;
    public static final int notification_main_column = 2131231136;
    public static final int notification_main_column_container = 2131231137;
    public static final int parentPanel = 2131231157;
    public static final int progress_circular = 2131231179;
    public static final int progress_horizontal = 2131231180;
    public static final int radio = 2131231218;
    /**
     * right, right_icon and right_side are 2131231238, 2131231241 and 2131231243, so names sharing
     * a prefix can still have gaps between their values.
     */
    public static final int right = 2131231238;
    public static final int right_icon = 2131231241;
    public static final int right_side = 2131231243;
    public static final int screen = 2131231254;
    /**
     * The three scroll ids run 2131231256 to 2131231258 in the order Down, Up, View, which is
     * their character order.
     */
    public static final int scrollIndicatorDown = 2131231256;
    public static final int scrollIndicatorUp = 2131231257;
    public static final int scrollView = 2131231258;
    /**
     * The ten search ids span 2131231260 to 2131231273, with no field here holding 2131231265,
     * 2131231267, 2131231269 or 2131231272.
     */
    public static final int search_badge = 2131231260;
    public static final int search_bar = 2131231261;
    public static final int search_button = 2131231262;
    public static final int search_close_btn = 2131231263;
    public static final int search_edit_frame = 2131231264;
    public static final int search_go_btn = 2131231266;
    public static final int search_mag_icon = 2131231268;
    public static final int search_plate = 2131231270;
    public static final int search_src_text = 2131231271;
    public static final int search_voice_btn = 2131231273;
    public static final int select_dialog_listview = 2131231279;
    public static final int shortcut = 2131231289;
    public static final int spacer = 2131231303;
    public static final int split_action_bar = 2131231307;
    public static final int src_atop = 2131231311;
    public static final int src_in = 2131231312;
    public static final int src_over = 2131231313;
    public static final int start = 2131231320;
    public static final int submenuarrow = 2131231328;
    public static final int submit_area = 2131231329;
    public static final int tabMode = 2131231336;
    /**
     * The eight tag_ ids form one unbroken run, 2131231339 through 2131231346.
     */
    public static final int tag_accessibility_actions = 2131231339;
    public static final int tag_accessibility_clickable_spans = 2131231340;
    public static final int tag_accessibility_heading = 2131231341;
    public static final int tag_accessibility_pane_title = 2131231342;
    public static final int tag_screen_reader_focusable = 2131231343;
    public static final int tag_transition_group = 2131231344;
    public static final int tag_unhandled_key_event_manager = 2131231345;
    public static final int tag_unhandled_key_listeners = 2131231346;
    /**
     * text and text2 are adjacent, while textSpacerNoButtons steps to 2131231355, leaving
     * 2131231354 held by no field here.
     */
    public static final int text = 2131231352;
    public static final int text2 = 2131231353;
    public static final int textSpacerNoButtons = 2131231355;
    public static final int textSpacerNoTitle = 2131231356;
    public static final int time = 2131231370;
    public static final int title = 2131231373;
    /**
     * titleDividerNoCustom comes before title_template because uppercase D sorts before
     * underscore, and the three title ids are consecutive.
     */
    public static final int titleDividerNoCustom = 2131231374;
    public static final int title_template = 2131231375;
    public static final int top = 2131231379;
    public static final int topPanel = 2131231381;
    public static final int uniform = 2131231405;
    public static final int up = 2131231407;
    /**
     * wrap_content is both the last name and the highest literal, 2131231439, so a new literal
     * above it belongs after it.
     */
    public static final int wrap_content = 2131231439;
}
