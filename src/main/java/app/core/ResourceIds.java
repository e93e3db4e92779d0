package app.core;

/**
 * Holds named int constants and nothing else. Because each one is a static final compile-time
 * constant, Java copies its value into every class that reads it. Changing a value here therefore
 * takes effect only after those classes are recompiled.
 */
public final class ResourceIds {
  /**
   * Within the file the names follow alphabetical order and the values rise with them, with gaps
   * in between. Placing a new entry by name keeps both orders intact.
   */
  public static final int abc_action_bar_home_description = 2131886089;

  public static final int abc_action_bar_up_description = 2131886090;

  public static final int abc_action_menu_overflow_description = 2131886091;

  public static final int abc_action_mode_done = 2131886092;

  public static final int abc_activity_chooser_view_see_all = 2131886093;

  public static final int abc_activitychooserview_choose_application = 2131886094;

  public static final int abc_capital_off = 2131886095;

  public static final int abc_capital_on = 2131886096;

  public static final int abc_menu_alt_shortcut_label = 2131886097;

  public static final int abc_menu_ctrl_shortcut_label = 2131886098;

  public static final int abc_menu_delete_shortcut_label = 2131886099;

  public static final int abc_menu_enter_shortcut_label = 2131886100;

  public static final int abc_menu_function_shortcut_label = 2131886101;

  public static final int abc_menu_meta_shortcut_label = 2131886102;

  public static final int abc_menu_shift_shortcut_label = 2131886103;

  public static final int abc_menu_space_shortcut_label = 2131886104;

  public static final int abc_menu_sym_shortcut_label = 2131886105;

  public static final int abc_prepend_shortcut_label = 2131886106;

  public static final int abc_search_hint = 2131886107;

  public static final int abc_searchview_description_clear = 2131886108;

  public static final int abc_searchview_description_query = 2131886109;

  public static final int abc_searchview_description_search = 2131886110;

  public static final int abc_searchview_description_submit = 2131886111;

  public static final int abc_searchview_description_voice = 2131886112;

  public static final int abc_shareactionprovider_share_with = 2131886113;

  public static final int abc_shareactionprovider_share_with_application = 2131886114;

  public static final int abc_toolbar_collapse_description = 2131886115;

  /**
   * The names from here on mix app-level entries, such as the fingerprint, contact-title and
   * input-symbol keys, with library-style prefixes like mtrl_ further down.
   */
  public static final int added_new_fingerprint = 2131886120;

  public static final int allow_geolocation = 2131886123;

  public static final int already_fingerprint_question = 2131886125;

  public static final int appbar_scrolling_view_behavior = 2131886132;

  public static final int bottom_sheet_behavior = 2131886147;

  public static final int cancel = 2131886154;

  public static final int certFingerprintAdditionalBtn = 2131886161;

  public static final int certFingerprintTitle = 2131886162;

  public static final int character_counter_content_description = 2131886178;

  public static final int character_counter_overflowed_content_description = 2131886179;

  public static final int character_counter_pattern = 2131886180;

  public static final int chip_text = 2131886182;

  public static final int clear_text_end_icon_content_description = 2131886193;

  public static final int connectCertFingerprintDescription = 2131886218;

  public static final int contactBank = 2131886221;

  public static final int defaultDialogTitle = 2131886240;

  public static final int disable_fingerprint = 2131886249;

  public static final int disable_fingerprint_question = 2131886250;

  public static final int disconnectCertFingerprintDescription = 2131886253;

  public static final int dont_show_again = 2131886260;

  public static final int emailTitle = 2131886268;

  public static final int enable_fingerprint = 2131886271;

  public static final int enable_fingerprint_question = 2131886272;

  public static final int enter_card_no = 2131886276;

  public static final int error_icon_content_description = 2131886281;

  public static final int exposed_dropdown_menu_content_description = 2131886291;

  public static final int fab_transformation_scrim_behavior = 2131886295;

  public static final int fab_transformation_sheet_behavior = 2131886296;

  public static final int facebookTitle = 2131886297;

  public static final int fingerprint = 2131886301;

  public static final int fingerprint_acquired_imager_dirty = 2131886302;

  public static final int fingerprint_acquired_insufficient = 2131886303;

  public static final int fingerprint_acquired_partial = 2131886304;

  public static final int fingerprint_acquired_too_fast = 2131886305;

  public static final int fingerprint_acquired_too_slow = 2131886306;

  public static final int fingerprint_description = 2131886307;

  public static final int fingerprint_error_canceled = 2131886308;

  public static final int fingerprint_error_hw_not_available = 2131886309;

  public static final int fingerprint_error_lockout = 2131886310;

  public static final int fingerprint_error_no_space = 2131886311;

  public static final int fingerprint_error_timeout = 2131886312;

  public static final int fingerprint_error_unable_to_process = 2131886313;

  public static final int fingerprint_hint = 2131886314;

  public static final int fingerprint_not_recognized = 2131886315;

  public static final int fingerprint_success = 2131886316;

  public static final int fingerprints = 2131886317;

  public static final int hasnt_fingerprints_alert = 2131886340;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886341;

  public static final int icon_content_description = 2131886345;

  public static final int item_view_role_description = 2131886353;

  public static final int lookup_code_text = 2131886373;

  public static final int lookup_code_title = 2131886374;

  public static final int material_slider_range_end = 2131886388;

  public static final int material_slider_range_start = 2131886389;

  public static final int month = 2131886397;

  /**
   * The mtrl_ entries form one contiguous run of names, and the mtrl_picker_ values rise without
   * gaps.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886399;

  public static final int mtrl_chip_close_icon_content_description = 2131886400;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131886401;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886402;

  public static final int mtrl_picker_a11y_next_month = 2131886403;

  public static final int mtrl_picker_a11y_prev_month = 2131886404;

  public static final int mtrl_picker_announce_current_selection = 2131886405;

  public static final int mtrl_picker_cancel = 2131886406;

  public static final int mtrl_picker_confirm = 2131886407;

  public static final int mtrl_picker_date_header_selected = 2131886408;

  public static final int mtrl_picker_date_header_title = 2131886409;

  public static final int mtrl_picker_date_header_unselected = 2131886410;

  public static final int mtrl_picker_day_of_week_column_header = 2131886411;

  public static final int mtrl_picker_invalid_format = 2131886412;

  public static final int mtrl_picker_invalid_format_example = 2131886413;

  public static final int mtrl_picker_invalid_format_use = 2131886414;

  public static final int mtrl_picker_invalid_range = 2131886415;

  public static final int mtrl_picker_navigate_to_year_description = 2131886416;

  public static final int mtrl_picker_out_of_range = 2131886417;

  public static final int mtrl_picker_range_header_only_end_selected = 2131886418;

  public static final int mtrl_picker_range_header_only_start_selected = 2131886419;

  public static final int mtrl_picker_range_header_selected = 2131886420;

  public static final int mtrl_picker_range_header_title = 2131886421;

  public static final int mtrl_picker_range_header_unselected = 2131886422;

  public static final int mtrl_picker_save = 2131886423;

  public static final int mtrl_picker_text_input_date_hint = 2131886424;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886425;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886426;

  public static final int mtrl_picker_text_input_day_abbr = 2131886427;

  public static final int mtrl_picker_text_input_month_abbr = 2131886428;

  public static final int mtrl_picker_text_input_year_abbr = 2131886429;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886430;

  public static final int mtrl_picker_toggle_to_day_selection = 2131886431;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886432;

  public static final int mtrl_picker_toggle_to_year_selection = 2131886433;

  public static final int no = 2131886452;

  public static final int ok = 2131886464;

  public static final int password_toggle_content_description = 2131886482;

  public static final int path_password_eye = 2131886484;

  public static final int path_password_eye_mask_strike_through = 2131886485;

  public static final int path_password_eye_mask_visible = 2131886486;

  public static final int path_password_strike_through = 2131886487;

  public static final int phoneAsLoginPhone = 2131886507;

  public static final int phoneAsLoginText = 2131886508;

  public static final int phoneAsLoginTitle = 2131886509;

  public static final int registration_fingerprint = 2131886544;

  public static final int required = 2131886549;

  public static final int search_menu_title = 2131886564;

  public static final int signDocumentCertFingerprintDescription = 2131886581;

  public static final int signGeneralCertFingerprintDescription = 2131886582;

  public static final int sign_in = 2131886583;

  public static final int skypeTitle = 2131886584;

  /**
   * specialInputSymbols and validInputSymbols are far apart in the list because their position
   * follows the alphabetical ordering rather than any grouping by topic.
   */
  public static final int specialInputSymbols = 2131886586;

  public static final int status_bar_notification_info_overflow = 2131886590;

  public static final int stringLengthMastBeMost = 2131886593;

  public static final int stringLengthMastBeMost2 = 2131886594;

  public static final int telegramTitle = 2131886597;

  public static final int validInputSymbols = 2131886619;

  public static final int viberTitle = 2131886622;

  public static final int whatsAppTitle = 2131886625;

  public static final int year = 2131886630;

  public static final int yes = 2131886631;
}
