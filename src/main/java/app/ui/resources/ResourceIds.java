/*
 * Defines 639 named int constants in one final class. Other code reads them as ResourceIds.NAME
 * wherever it needs one of these fixed numbers. The class has no methods, no instance fields and
 * no mutable state, so nothing has to be set up and no call order matters. Names are listed in
 * character-code order: digits sort before capital letters, capital letters before the underscore,
 * and the underscore before lowercase letters. Values rise strictly down the list, which makes
 * every value distinct. They span 2131361793 to 2131362473, a run of 681 numbers, of which 42 are
 * used by no constant here.
 */
package app.ui.resources;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. An instance holds nothing, because every member is static and is read
 * through the class name.
 */
public final class ResourceIds {
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * It can therefore serve as a case label in a switch. Its value is copied into each class that
     * reads it when that class is compiled, so a changed number here reaches a reader only after
     * that reader is recompiled. BOTTOM_END holds the smallest value in the class.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The values jump from 2131361794 to 2131361800 here, so the five numbers 2131361795 to
     * 2131361799 have no name in this class. A name added between BOTTOM_START and TOP_END would
     * need one of those free numbers to keep the values rising with the names.
     */
    public static final int TOP_END = 2131361800;
    public static final int TOP_START = 2131361801;
    /**
     * The uppercase names come first because capital letters have lower character codes than
     * lowercase ones. The lowercase run starts here at 2131361802, one above TOP_START at
     * 2131361801, with no gap between the two groups.
     */
    public static final int accessibility_action_clickable_span = 2131361802;
    /**
     * The 32 names accessibility_custom_action_0 to _31 take the consecutive values 2131361803 to
     * 2131361834, but they are ordered as text, not as numbers. So the suffix is not an offset
     * from _0. _1 is 2131361804, then _10 to _19 take 2131361805 to 2131361814, and _2 lands at
     * 2131361815, which is 2131361803 + 12 rather than + 2. Finding one by its suffix needs the
     * name itself, not a base value plus an index.
     */
    public static final int accessibility_custom_action_0 = 2131361803;
    public static final int accessibility_custom_action_1 = 2131361804;
    public static final int accessibility_custom_action_10 = 2131361805;
    public static final int accessibility_custom_action_11 = 2131361806;
    public static final int accessibility_custom_action_12 = 2131361807;
    public static final int accessibility_custom_action_13 = 2131361808;
    public static final int accessibility_custom_action_14 = 2131361809;
    public static final int accessibility_custom_action_15 = 2131361810;
    public static final int accessibility_custom_action_16 = 2131361811;
    public static final int accessibility_custom_action_17 = 2131361812;
    public static final int accessibility_custom_action_18 = 2131361813;
    public static final int accessibility_custom_action_19 = 2131361814;
    /**
     * Text order holds across the family: _20 to _29 follow at 2131361816 to 2131361825, and _3
     * comes next at 2131361826. A loop adding n to the _0 value would therefore reach the right
     * constant only for n equal to 0 or 1. For n = 2 it gives 2131361805, which is _10.
     */
    public static final int accessibility_custom_action_2 = 2131361815;
    public static final int accessibility_custom_action_20 = 2131361816;
    public static final int accessibility_custom_action_21 = 2131361817;
    public static final int accessibility_custom_action_22 = 2131361818;
    public static final int accessibility_custom_action_23 = 2131361819;
    public static final int accessibility_custom_action_24 = 2131361820;
    public static final int accessibility_custom_action_25 = 2131361821;
    public static final int accessibility_custom_action_26 = 2131361822;
    public static final int accessibility_custom_action_27 = 2131361823;
    public static final int accessibility_custom_action_28 = 2131361824;
    public static final int accessibility_custom_action_29 = 2131361825;
    public static final int accessibility_custom_action_3 = 2131361826;
    /**
     * _30 and _31 sort between _3 and _4 and take 2131361827 and 2131361828. After them, _4 to _9
     * run from 2131361829 to 2131361834, so _9 holds the last value of the family.
     */
    public static final int accessibility_custom_action_30 = 2131361827;
    public static final int accessibility_custom_action_31 = 2131361828;
    public static final int accessibility_custom_action_4 = 2131361829;
    public static final int accessibility_custom_action_5 = 2131361830;
    public static final int accessibility_custom_action_6 = 2131361831;
    public static final int accessibility_custom_action_7 = 2131361832;
    public static final int accessibility_custom_action_8 = 2131361833;
    public static final int accessibility_custom_action_9 = 2131361834;
    /**
     * action0 sorts ahead of action_bar because the digit 0 has a lower character code than the
     * underscore. The same rule puts any name that continues with a digit before its siblings that
     * continue with an underscore.
     */
    public static final int action0 = 2131361835;
    public static final int action_bar = 2131361836;
    public static final int action_bar_activity_content = 2131361837;
    public static final int action_bar_container = 2131361838;
    public static final int action_bar_root = 2131361839;
    public static final int action_bar_spinner = 2131361840;
    public static final int action_bar_subtitle = 2131361841;
    public static final int action_bar_title = 2131361842;
    public static final int action_container = 2131361843;
    public static final int action_context_bar = 2131361844;
    public static final int action_divider = 2131361845;
    public static final int action_image = 2131361846;
    public static final int action_menu_divider = 2131361847;
    public static final int action_menu_presenter = 2131361848;
    public static final int action_mode_bar = 2131361849;
    public static final int action_mode_bar_stub = 2131361850;
    public static final int action_mode_close_button = 2131361851;
    public static final int action_text = 2131361852;
    public static final int actions = 2131361853;
    public static final int activity_chooser_view_content = 2131361854;
    public static final int add = 2131361855;
    /**
     * A name that is a prefix of another comes first, so add is 2131361855 and addAttachment
     * follows at 2131361856. Capital letters then sort ahead of lowercase ones, which is why
     * addCertPanel at 2131361857 precedes additionalButton at 2131361858.
     */
    public static final int addAttachment = 2131361856;
    public static final int addCertPanel = 2131361857;
    public static final int additionalButton = 2131361858;
    public static final int adjust_height = 2131361859;
    public static final int adjust_width = 2131361860;
    public static final int alertTitle = 2131361861;
    public static final int alignBounds = 2131361862;
    public static final int alignMargins = 2131361863;
    /**
     * The values skip from 2131361863 to 2131361866 here, so 2131361864 and 2131361865 belong to
     * no name in this class.
     */
    public static final int amountCopEditText = 2131361866;
    public static final int amountCopToEditText = 2131361867;
    public static final int amountDialog = 2131361868;
    public static final int amountEditText = 2131361869;
    public static final int amountTextView = 2131361870;
    public static final int amountToEditText = 2131361871;
    public static final int amountToLayout = 2131361872;
    /**
     * An underscore sorts after every capital letter but before every lowercase one. So
     * amount_label follows amountToLayout and sits at 2131361873, one above it.
     */
    public static final int amount_label = 2131361873;
    public static final int async = 2131361874;
    public static final int atm = 2131361875;
    public static final int atmosfera = 2131361876;
    public static final int atmosferaContainer = 2131361877;
    public static final int atmosferaInfo = 2131361878;
    public static final int attachmentContainer = 2131361879;
    public static final int attachment_name = 2131361880;
    public static final int auto = 2131361881;
    public static final int autoCompleteItem = 2131361882;
    public static final int back3DSecureButton = 2131361883;
    public static final int backButton = 2131361884;
    public static final int bankIdAcceptSwitch = 2131361885;
    public static final int barcode_scanner = 2131361886;
    /**
     * The values jump from 2131361886 to 2131361889 here, leaving 2131361887 and 2131361888
     * unnamed.
     */
    public static final int blocking = 2131361889;
    public static final int bottom = 2131361890;
    public static final int bottomDivider = 2131361891;
    public static final int branches = 2131361892;
    public static final int btnAddExternalCert = 2131361893;
    public static final int btnCancel = 2131361894;
    public static final int btnChoose = 2131361895;
    public static final int btnConfirm = 2131361896;
    public static final int btnDisconnect = 2131361897;
    public static final int btnDownload = 2131361898;
    public static final int btnGenerateKey = 2131361899;
    public static final int btnKeyImport = 2131361900;
    public static final int btnKeyTransfer = 2131361901;
    public static final int bubble_description = 2131361902;
    public static final int bubble_image = 2131361903;
    public static final int bubble_subdescription = 2131361904;
    public static final int bubble_title = 2131361905;
    public static final int buttonAgain = 2131361906;
    public static final int buttonCancel = 2131361907;
    public static final int buttonContainer = 2131361908;
    public static final int buttonFilter = 2131361909;
    public static final int buttonHome = 2131361910;
    public static final int buttonList = 2131361911;
    public static final int buttonOK = 2131361912;
    public static final int buttonPanel = 2131361913;
    public static final int buttonPanelHeader = 2131361914;
    public static final int buttonSearchCity = 2131361915;
    public static final int buttonSearchDep = 2131361916;
    public static final int calendarWrapper = 2131361917;
    /**
     * calendar_gridview follows calendarWrapper, 2131361918 after 2131361917, because the capital
     * W sorts before the underscore.
     */
    public static final int calendar_gridview = 2131361918;
    public static final int calendar_left_arrow = 2131361919;
    public static final int calendar_month_year_textview = 2131361920;
    public static final int calendar_right_arrow = 2131361921;
    public static final int calendar_title_view = 2131361922;
    public static final int calendar_tv = 2131361923;
    public static final int cancel_action = 2131361924;
    public static final int cancel_button = 2131361925;
    public static final int cardDateM = 2131361926;
    public static final int cardDateY = 2131361927;
    public static final int cardImageView = 2131361928;
    public static final int cardImageViewCard = 2131361929;
    /**
     * cardNoPart0 to cardNoPart3 hold the four consecutive values 2131361930 to 2131361933. Their
     * single-digit suffixes sort in numeric order, so in this run the value equals the cardNoPart0
     * value plus the suffix. For example, 2131361930 + 2 = 2131361932 for cardNoPart2.
     */
    public static final int cardNoPart0 = 2131361930;
    public static final int cardNoPart1 = 2131361931;
    public static final int cardNoPart2 = 2131361932;
    public static final int cardNoPart3 = 2131361933;
    public static final int cash_in = 2131361934;
    public static final int cash_in_container = 2131361935;
    public static final int center = 2131361936;
    public static final int centerCrop = 2131361937;
    /**
     * The values skip from 2131361937 to 2131361940 here, so 2131361938 and 2131361939 have no
     * name. Another single free number, 2131361944, follows shortly after certificationCenter.
     */
    public static final int certInfoPanel = 2131361940;
    public static final int certState = 2131361941;
    public static final int certStateTitle = 2131361942;
    /**
     * certificationCenter comes after certStateTitle because the capital S in certState sorts
     * before the lowercase i.
     */
    public static final int certificationCenter = 2131361943;
    public static final int change = 2131361945;
    public static final int changePasswordDialogNewPassLimitInfo = 2131361946;
    public static final int changePasswordDialogRepeatPassLimitInfo = 2131361947;
    public static final int changePasswordDialogText = 2131361948;
    public static final int checkImage = 2131361949;
    public static final int checkbox = 2131361950;
    public static final int checked = 2131361951;
    public static final int chip = 2131361952;
    /**
     * chip is 2131361952, and chip1 to chip3 follow at 2131361953 to 2131361955. Here a suffix n
     * gives the chip value plus n, for example 2131361952 + 3 = 2131361955 for chip3.
     */
    public static final int chip1 = 2131361953;
    public static final int chip2 = 2131361954;
    public static final int chip3 = 2131361955;
    public static final int chip_group = 2131361956;
    public static final int chronometer = 2131361957;
    public static final int city24 = 2131361958;
    public static final int city24Container = 2131361959;
    public static final int city24Info = 2131361960;
    public static final int citySearch = 2131361961;
    public static final int clear_text = 2131361962;
    /**
     * confirmButton and confirm_button are separate constants with the neighbouring values
     * 2131361966 and 2131361967, so a test against one does not match the other. Just above, the
     * values skip from 2131361962 to 2131361966, leaving 2131361963 to 2131361965 unnamed.
     */
    public static final int confirmButton = 2131361966;
    public static final int confirm_button = 2131361967;
    public static final int confirmationInfoText = 2131361968;
    public static final int connectedCertificateContainer = 2131361969;
    public static final int connectionTextError = 2131361970;
    public static final int contactImageView = 2131361971;
    public static final int container = 2131361972;
    public static final int content = 2131361973;
    public static final int contentPanel = 2131361974;
    public static final int content_container = 2131361975;
    public static final int coordinator = 2131361976;
    public static final int createMessageText = 2131361977;
    public static final int createMessageTitle = 2131361978;
    public static final int credit_image = 2131361979;
    public static final int credit_tv = 2131361980;
    public static final int currentLocation = 2131361981;
    public static final int currentPassword = 2131361982;
    public static final int currentPath = 2131361983;
    /**
     * current_password at 2131361984 is a different constant from currentPassword at 2131361982.
     * currentPath sits between them because the capital P sorts before the underscore.
     */
    public static final int current_password = 2131361984;
    public static final int current_password_container = 2131361985;
    public static final int current_password_input_visibility_switcher = 2131361986;
    public static final int custom = 2131361987;
    public static final int customPanel = 2131361988;
    public static final int custom_cell = 2131361989;
    public static final int cut = 2131361990;
    public static final int dark = 2131361991;
    public static final int dataBinding = 2131361992;
    public static final int dateDialogCancel = 2131361993;
    public static final int date_picker_actions = 2131361994;
    public static final int debit_image = 2131361995;
    public static final int debit_tv = 2131361996;
    public static final int decor_content_parent = 2131361997;
    public static final int default_activity_button = 2131361998;
    public static final int deleteButton = 2131361999;
    public static final int design_bottom_sheet = 2131362000;
    public static final int design_menu_item_action_area = 2131362001;
    public static final int design_menu_item_action_area_stub = 2131362002;
    public static final int design_menu_item_text = 2131362003;
    public static final int design_navigation_view = 2131362004;
    public static final int dialogAvailableSum = 2131362005;
    public static final int dialogButtonContainer = 2131362006;
    public static final int dialogCallTheBank = 2131362007;
    public static final int dialogCancel = 2131362008;
    public static final int dialogCancelContainer = 2131362009;
    public static final int dialogClear = 2131362010;
    public static final int dialogContainer = 2131362011;
    public static final int dialogGoToWebsite = 2131362012;
    public static final int dialogOk = 2131362013;
    public static final int dialogRequestCallBack = 2131362014;
    public static final int dialogText = 2131362015;
    public static final int dialogTitle = 2131362016;
    public static final int dialog_button = 2131362017;
    public static final int dialog_button_panel_root = 2131362018;
    /**
     * The values jump from 2131362018 to 2131362022 here, so 2131362019 to 2131362021 belong to no
     * name.
     */
    public static final int discard = 2131362022;
    public static final int dontShowAgain = 2131362023;
    public static final int drawerWrapper = 2131362024;
    public static final int drawer_layout = 2131362025;
    public static final int dropdown_menu = 2131362026;
    public static final int ecaName = 2131362027;
    public static final int editDeparture = 2131362028;
    public static final int edit_host = 2131362029;
    public static final int edit_port = 2131362030;
    public static final int edit_query = 2131362031;
    public static final int emptyList = 2131362032;
    public static final int end = 2131362033;
    public static final int end_padder = 2131362034;
    /**
     * The values skip from 2131362034 to 2131362037 here, leaving 2131362035 and 2131362036
     * unnamed.
     */
    public static final int equalRadio = 2131362037;
    public static final int equals_passwords_indicator = 2131362038;
    public static final int equals_passwords_text = 2131362039;
    public static final int errorName = 2131362040;
    public static final int evening_cashbox = 2131362041;
    public static final int evening_cashbox_container = 2131362042;
    public static final int exitMenu = 2131362043;
    public static final int expandIndicator = 2131362045;
    public static final int expand_activities_button = 2131362046;
    public static final int expanded_menu = 2131362047;
    public static final int expiryDate = 2131362048;
    public static final int fade = 2131362049;
    public static final int fileChooserListView = 2131362050;
    public static final int fill = 2131362051;
    public static final int filled = 2131362054;
    public static final int fingerprintContainer = 2131362055;
    /**
     * fingerprint_container at 2131362056 and fingerprintContainer at 2131362055 are distinct
     * constants, one apart. The camel-case name sorts first because a capital letter precedes the
     * underscore.
     */
    public static final int fingerprint_container = 2131362056;
    public static final int fingerprint_description = 2131362057;
    public static final int fingerprint_icon = 2131362058;
    public static final int fingerprint_status = 2131362059;
    public static final int fitCenter = 2131362060;
    public static final int fitXY = 2131362062;
    public static final int fixed = 2131362063;
    public static final int floating = 2131362064;
    public static final int floatingButtonContainer = 2131362065;
    public static final int footerPanel = 2131362066;
    public static final int forever = 2131362067;
    public static final int gallery_recycler_view = 2131362068;
    public static final int generateButton = 2131362069;
    public static final int ghost_view = 2131362070;
    public static final int ghost_view_holder = 2131362071;
    public static final int gone = 2131362072;
    public static final int group_divider = 2131362073;
    /**
     * A single number, 2131362074, goes unnamed just before headerBackButton. The same happens to
     * 2131362078 before home and to 2131362080 before horizontal.
     */
    public static final int headerBackButton = 2131362075;
    public static final int headerLabel = 2131362076;
    public static final int headerRefreshButton = 2131362077;
    public static final int home = 2131362079;
    public static final int horizontal = 2131362081;
    public static final int hostName = 2131362082;
    public static final int hybrid = 2131362083;
    public static final int icon = 2131362084;
    public static final int iconPass = 2131362085;
    public static final int icon_frame = 2131362086;
    public static final int icon_group = 2131362087;
    public static final int icon_only = 2131362088;
    /**
     * image takes 2131362090, and 2131362089 just above it belongs to no name. imageView,
     * imageView1 and imageView2 then follow consecutively up to 2131362093.
     */
    public static final int image = 2131362090;
    public static final int imageView = 2131362091;
    public static final int imageView1 = 2131362092;
    public static final int imageView2 = 2131362093;
    public static final int info = 2131362094;
    public static final int infoIcon = 2131362095;
    public static final int inputCert = 2131362096;
    public static final int inputDialogContainer = 2131362097;
    public static final int inputDialogMessage = 2131362098;
    public static final int inputDialogText = 2131362099;
    public static final int inputEca = 2131362100;
    public static final int inputKey = 2131362101;
    public static final int inputPass = 2131362102;
    public static final int inputSearch = 2131362103;
    public static final int input_card_no = 2131362104;
    public static final int invisible = 2131362105;
    public static final int italic = 2131362106;
    public static final int itemData = 2131362107;
    public static final int itemText = 2131362108;
    public static final int item_touch_helper_previous_elevation = 2131362109;
    public static final int keyImportContainer = 2131362110;
    public static final int keySelector = 2131362111;
    public static final int keyTransferContainer = 2131362112;
    public static final int key_password = 2131362113;
    public static final int label = 2131362114;
    public static final int labeled = 2131362115;
    public static final int largeLabel = 2131362116;
    public static final int later = 2131362117;
    public static final int lay_down = 2131362118;
    public static final int left = 2131362119;
    public static final int length_from_indicator = 2131362120;
    public static final int length_from_text = 2131362121;
    public static final int lessRadio = 2131362122;
    public static final int lessWellRadio = 2131362123;
    public static final int light = 2131362124;
    public static final int line1 = 2131362125;
    /**
     * line1 and line3 take the consecutive values 2131362125 and 2131362126, so the suffix says
     * nothing about the distance between the two values.
     */
    public static final int line3 = 2131362126;
    public static final int linearLayout = 2131362127;
    public static final int listMode = 2131362128;
    public static final int list_item = 2131362129;
    public static final int lock_screen = 2131362130;
    public static final int login = 2131362131;
    public static final int logoImageView = 2131362132;
    public static final int lottie_layer_name = 2131362133;
    public static final int low_letters_container = 2131362134;
    public static final int low_letters_indicator = 2131362135;
    public static final int mainLayout = 2131362136;
    public static final int map = 2131362137;
    public static final int mapLayer = 2131362138;
    public static final int masked = 2131362139;
    public static final int media_actions = 2131362140;
    public static final int menuHeaderContainer = 2131362141;
    public static final int menuItem1 = 2131362142;
    public static final int menuItem2 = 2131362143;
    public static final int menuItemCallCenter = 2131362144;
    public static final int menuItemExit = 2131362145;
    public static final int menuItemHome = 2131362146;
    public static final int menuItemImage = 2131362147;
    public static final int menuItemImageContainer = 2131362148;
    public static final int menuItemMap = 2131362149;
    public static final int menuItemName = 2131362150;
    public static final int menuItemNavigation = 2131362151;
    public static final int menuItemSettings = 2131362152;
    public static final int menuPanel = 2131362153;
    public static final int menu_list = 2131362154;
    public static final int message = 2131362155;
    /**
     * The values skip from 2131362155 to 2131362157 here, so 2131362156 is unnamed.
     */
    public static final int mini = 2131362157;
    public static final int month_grid = 2131362158;
    public static final int month_navigation_bar = 2131362159;
    public static final int month_navigation_fragment_toggle = 2131362160;
    public static final int month_navigation_next = 2131362161;
    public static final int month_navigation_previous = 2131362162;
    public static final int month_title = 2131362163;
    public static final int months_infinite_pager = 2131362164;
    public static final int moreEqualRadio = 2131362165;
    public static final int moreRadio = 2131362166;
    public static final int mtrl_calendar_day_selector_frame = 2131362167;
    public static final int mtrl_calendar_days_of_week = 2131362168;
    public static final int mtrl_calendar_frame = 2131362169;
    public static final int mtrl_calendar_main_pane = 2131362170;
    public static final int mtrl_calendar_months = 2131362171;
    public static final int mtrl_calendar_selection_frame = 2131362172;
    public static final int mtrl_calendar_text_input_frame = 2131362173;
    public static final int mtrl_calendar_year_selector_frame = 2131362174;
    public static final int mtrl_card_checked_layer_id = 2131362175;
    public static final int mtrl_child_content_container = 2131362176;
    public static final int mtrl_internal_children_alpha_tag = 2131362177;
    public static final int mtrl_motion_snapshot_view = 2131362178;
    public static final int mtrl_picker_fullscreen = 2131362179;
    public static final int mtrl_picker_header = 2131362180;
    public static final int mtrl_picker_header_selection_text = 2131362181;
    public static final int mtrl_picker_header_title_and_selection = 2131362182;
    public static final int mtrl_picker_header_toggle = 2131362183;
    public static final int mtrl_picker_text_input_date = 2131362184;
    public static final int mtrl_picker_text_input_range_end = 2131362185;
    public static final int mtrl_picker_text_input_range_start = 2131362186;
    public static final int mtrl_picker_title_text = 2131362187;
    public static final int multiply = 2131362188;
    public static final int navigationMenu = 2131362189;
    public static final int navigation_header_container = 2131362190;
    /**
     * newPassword at 2131362192 and new_password at 2131362195 are different constants.
     * 2131362191, just above newPassword, is unnamed.
     */
    public static final int newPassword = 2131362192;
    public static final int new_login = 2131362193;
    public static final int new_login_confirm = 2131362194;
    public static final int new_password = 2131362195;
    public static final int nextButton = 2131362196;
    public static final int noDataView = 2131362197;
    /**
     * 2131362198 is unnamed; none follows noDataView with that one number between them.
     */
    public static final int none = 2131362199;
    public static final int normal = 2131362200;
    public static final int notificationRoot = 2131362201;
    public static final int notification_background = 2131362202;
    public static final int notification_main_column = 2131362203;
    public static final int notification_main_column_container = 2131362204;
    public static final int numbers_container = 2131362205;
    public static final int numbers_indicator = 2131362206;
    public static final int off = 2131362207;
    public static final int on = 2131362208;
    public static final int onAttachStateChangeListener = 2131362209;
    public static final int onDateChanged = 2131362210;
    public static final int openNative = 2131362211;
    public static final int option_btn_cancel = 2131362212;
    public static final int option_bts_list = 2131362213;
    public static final int option_dialog_container = 2131362214;
    public static final int option_root = 2131362215;
    public static final int option_tv_header = 2131362216;
    public static final int otpCodeInput = 2131362217;
    public static final int otp_code = 2131362218;
    public static final int otp_code_container = 2131362219;
    public static final int outline = 2131362220;
    public static final int ownerName = 2131362221;
    public static final int packed = 2131362222;
    public static final int pair_code = 2131362223;
    public static final int parallax = 2131362224;
    public static final int parent = 2131362225;
    public static final int parentPanel = 2131362226;
    public static final int parent_matrix = 2131362227;
    public static final int partners = 2131362228;
    public static final int partnersContainer = 2131362229;
    public static final int passwordInput = 2131362230;
    public static final int passwordInputSwitcher = 2131362231;
    public static final int password_confirm_input_visibility_switcher = 2131362232;
    public static final int password_input_visibility_switcher = 2131362233;
    public static final int password_toggle = 2131362234;
    public static final int paymentConfirmation = 2131362235;
    /**
     * percent takes 2131362237, one past the unnamed 2131362236.
     */
    public static final int percent = 2131362237;
    public static final int pin = 2131362238;
    public static final int poiAddress = 2131362239;
    public static final int poiDesc = 2131362240;
    public static final int poiDetailList = 2131362241;
    public static final int poiDetails = 2131362242;
    public static final int poiName = 2131362243;
    public static final int poiPhone = 2131362244;
    public static final int poiTime = 2131362245;
    public static final int poi_kind = 2131362246;
    public static final int poi_label = 2131362247;
    public static final int poi_title_descrioption = 2131362248;
    public static final int poi_titles = 2131362249;
    public static final int poi_value = 2131362250;
    public static final int popupButtonWrapper = 2131362251;
    public static final int portName = 2131362252;
    public static final int previousButton = 2131362253;
    public static final int private_banking = 2131362254;
    public static final int private_banking_container = 2131362255;
    public static final int progress = 2131362256;
    public static final int progressBar = 2131362257;
    public static final int progressContainer = 2131362258;
    public static final int progress_circular = 2131362259;
    public static final int progress_horizontal = 2131362260;
    public static final int pull_out = 2131362261;
    public static final int radio = 2131362262;
    public static final int rangeRadio = 2131362263;
    public static final int recyclerView = 2131362264;
    /**
     * recycler_view at 2131362265 and recyclerView at 2131362264 are separate constants, so code
     * matching one does not match the other.
     */
    public static final int recycler_view = 2131362265;
    public static final int refuse_password_button_ok = 2131362266;
    public static final int refuse_password_checkbox = 2131362267;
    public static final int refuse_password_message = 2131362268;
    public static final int repeatPassword = 2131362269;
    /**
     * repeatPassword, repeat_password and repeatePasswordInput are three distinct names with the
     * consecutive values 2131362269 to 2131362271.
     */
    public static final int repeat_password = 2131362270;
    public static final int repeatePasswordInput = 2131362271;
    public static final int repeatePasswordInputSwitcher = 2131362272;
    public static final int requirements_title = 2131362273;
    public static final int resendCodeButton = 2131362274;
    public static final int resendSmsCodeButton = 2131362275;
    public static final int restart = 2131362276;
    public static final int reverse = 2131362277;
    public static final int right = 2131362278;
    public static final int rightPanel = 2131362279;
    public static final int right_icon = 2131362280;
    public static final int right_side = 2131362281;
    public static final int root = 2131362282;
    public static final int rounded = 2131362283;
    public static final int row_index_key = 2131362284;
    public static final int satellite = 2131362285;
    public static final int savePasswordButton = 2131362286;
    public static final int save_key = 2131362287;
    public static final int save_key_progress = 2131362288;
    public static final int save_non_transition_alpha = 2131362289;
    public static final int save_overlay_view = 2131362290;
    public static final int scale = 2131362291;
    public static final int screen = 2131362292;
    public static final int scroll = 2131362293;
    public static final int scrollIndicatorDown = 2131362294;
    public static final int scrollIndicatorUp = 2131362295;
    public static final int scrollView = 2131362296;
    public static final int scrollable = 2131362297;
    public static final int search = 2131362298;
    public static final int search_badge = 2131362299;
    public static final int search_bar = 2131362300;
    public static final int search_button = 2131362301;
    public static final int search_close_btn = 2131362302;
    public static final int search_edit_frame = 2131362303;
    public static final int search_go_btn = 2131362304;
    public static final int search_mag_icon = 2131362305;
    public static final int search_panel = 2131362306;
    public static final int search_plate = 2131362307;
    public static final int search_src_text = 2131362308;
    public static final int search_voice_btn = 2131362309;
    public static final int seekbar = 2131362310;
    public static final int seekbar_value = 2131362311;
    public static final int selectCertificateLayout = 2131362312;
    public static final int selectKeyContainer = 2131362313;
    public static final int select_dialog_listview = 2131362314;
    /**
     * selected follows select_dialog_listview because the underscore sorts before the lowercase e,
     * so the shorter stem with an underscore comes first.
     */
    public static final int selected = 2131362315;
    public static final int serialNumber = 2131362316;
    public static final int settingsHost = 2131362317;
    public static final int settingsLanguage = 2131362318;
    public static final int shortcut = 2131362319;
    /**
     * The values jump from 2131362319 to 2131362323 here, leaving 2131362320 to 2131362322
     * unnamed. Two more gaps follow close by: 2131362325 before slide, and 2131362330 and
     * 2131362331 before spacer.
     */
    public static final int signButton = 2131362323;
    public static final int signButtonContainer = 2131362324;
    public static final int slide = 2131362326;
    public static final int smallLabel = 2131362327;
    public static final int snackbar_action = 2131362328;
    public static final int snackbar_text = 2131362329;
    public static final int spacer = 2131362332;
    public static final int special_container = 2131362333;
    public static final int special_indicator = 2131362334;
    public static final int spinner = 2131362335;
    public static final int split_action_bar = 2131362336;
    public static final int spread = 2131362337;
    public static final int spread_inside = 2131362338;
    public static final int src_atop = 2131362339;
    public static final int src_in = 2131362340;
    public static final int src_over = 2131362341;
    public static final int standard = 2131362342;
    public static final int start = 2131362343;
    public static final int status_bar_latest_event_content = 2131362344;
    public static final int step1 = 2131362345;
    public static final int step1HeaderBackButton = 2131362346;
    public static final int step1HeaderNextButton = 2131362347;
    public static final int step1NextButton = 2131362348;
    public static final int step2 = 2131362349;
    public static final int step2HeaderBackButton = 2131362350;
    public static final int step2HeaderNextButton = 2131362351;
    public static final int step2Image = 2131362352;
    public static final int step2ImageContainer = 2131362353;
    public static final int step2Progress = 2131362354;
    /**
     * step2_waiter at 2131362355 follows step2Progress at 2131362354 because a capital letter
     * sorts before the underscore.
     */
    public static final int step2_waiter = 2131362355;
    public static final int step3HeaderBackButton = 2131362356;
    public static final int step3HeaderNextButton = 2131362357;
    public static final int step4HeaderBackButton = 2131362358;
    public static final int step4HeaderHomeButton = 2131362359;
    public static final int step4Progress = 2131362360;
    public static final int step5HeaderOkButton = 2131362361;
    public static final int step5OpenCertificate = 2131362362;
    public static final int step5OpenPrintForm = 2131362363;
    public static final int step5Title = 2131362364;
    public static final int step5UploadCertificate = 2131362365;
    /**
     * step_1_container comes after step5UploadCertificate because every digit sorts before the
     * underscore. step_1_container to step_5_container take the consecutive values 2131362366 to
     * 2131362370, so each equals 2131362365 plus its step number.
     */
    public static final int step_1_container = 2131362366;
    public static final int step_2_container = 2131362367;
    public static final int step_3_container = 2131362368;
    public static final int step_4_container = 2131362369;
    public static final int step_5_container = 2131362370;
    public static final int stretch = 2131362371;
    public static final int submenuarrow = 2131362372;
    public static final int submit_area = 2131362373;
    public static final int swipe = 2131362374;
    public static final int switchFingerprint = 2131362375;
    public static final int switchWidget = 2131362376;
    public static final int tabMode = 2131362377;
    public static final int tag_accessibility_actions = 2131362378;
    public static final int tag_accessibility_clickable_spans = 2131362379;
    public static final int tag_accessibility_heading = 2131362380;
    public static final int tag_accessibility_pane_title = 2131362381;
    public static final int tag_screen_reader_focusable = 2131362382;
    public static final int tag_transition_group = 2131362383;
    public static final int tag_unhandled_key_event_manager = 2131362384;
    public static final int tag_unhandled_key_listeners = 2131362385;
    public static final int terrain = 2131362386;
    public static final int test_checkbox_android_button_tint = 2131362387;
    public static final int test_checkbox_app_button_tint = 2131362388;
    public static final int test_radiobutton_android_button_tint = 2131362389;
    public static final int test_radiobutton_app_button_tint = 2131362390;
    public static final int text = 2131362391;
    public static final int text2 = 2131362392;
    public static final int textCert = 2131362393;
    public static final int textEca = 2131362394;
    /**
     * textKey takes 2131362396, and 2131362395 just above it belongs to no name.
     */
    public static final int textKey = 2131362396;
    public static final int textSpacerNoButtons = 2131362397;
    public static final int textSpacerNoTitle = 2131362398;
    /**
     * textView, textView1, textView2, textView4, textView6 and textView7 take the consecutive
     * values 2131362400 to 2131362405, even though the suffixes skip 3 and 5. So textView6 is
     * 2131362404, the textView value plus 4, not plus 6. 2131362399, just above, is unnamed.
     */
    public static final int textView = 2131362400;
    public static final int textView1 = 2131362401;
    public static final int textView2 = 2131362402;
    public static final int textView4 = 2131362403;
    public static final int textView6 = 2131362404;
    public static final int textView7 = 2131362405;
    public static final int textWatcher = 2131362406;
    public static final int text_input_end_icon = 2131362407;
    public static final int text_input_start_icon = 2131362408;
    public static final int textinput_counter = 2131362409;
    public static final int textinput_error = 2131362410;
    public static final int textinput_helper_text = 2131362411;
    public static final int textinput_placeholder = 2131362412;
    public static final int textinput_prefix_text = 2131362413;
    public static final int textinput_suffix_text = 2131362414;
    public static final int thumbImage = 2131362415;
    public static final int tilCurrentPassword = 2131362416;
    public static final int tilNewPassword = 2131362417;
    public static final int tilOtpCode = 2131362418;
    public static final int tilRepeatPassword = 2131362419;
    public static final int time = 2131362420;
    public static final int title = 2131362421;
    public static final int titleDividerNoCustom = 2131362422;
    public static final int title_template = 2131362423;
    public static final int toastLayout = 2131362424;
    public static final int top = 2131362425;
    public static final int topDivider = 2131362426;
    public static final int topPanel = 2131362427;
    public static final int touch_outside = 2131362428;
    public static final int transition_current_scene = 2131362429;
    public static final int transition_layout_save = 2131362430;
    public static final int transition_position = 2131362431;
    public static final int transition_scene_layoutid_cache = 2131362432;
    public static final int transition_transform = 2131362433;
    public static final int tv1 = 2131362434;
    public static final int unchecked = 2131362435;
    public static final int uniform = 2131362436;
    public static final int unlabeled = 2131362437;
    public static final int up = 2131362438;
    public static final int up_letters_container = 2131362439;
    public static final int up_letters_indicator = 2131362440;
    /**
     * The values skip from 2131362440 to 2131362442 here, so 2131362441 belongs to no name.
     */
    public static final int userContainer = 2131362442;
    public static final int userLabel = 2131362443;
    public static final int userName = 2131362444;
    public static final int verifyButton = 2131362445;
    public static final int vertical = 2131362446;
    public static final int view_offset_helper = 2131362447;
    public static final int visible = 2131362448;
    public static final int waitText = 2131362449;
    public static final int waiter_mask = 2131362450;
    public static final int web3dSecureContainer = 2131362451;
    public static final int webViewLayout = 2131362452;
    public static final int weekday_gridview = 2131362453;
    public static final int wide = 2131362454;
    /**
     * withinBounds takes 2131362456, one past the unnamed 2131362455. This is the last gap in the
     * class, and the values run unbroken from here to the end.
     */
    public static final int withinBounds = 2131362456;
    public static final int work_weekend = 2131362457;
    public static final int work_weekend_container = 2131362458;
    public static final int wrap = 2131362459;
    public static final int wrap_content = 2131362460;
    public static final int zero_corner_chip = 2131362461;
    public static final int zxing_back_button = 2131362462;
    /**
     * zxing_barcode_scanner at 2131362463 is a different constant from barcode_scanner at
     * 2131361886, so the two names cannot be used in place of each other.
     */
    public static final int zxing_barcode_scanner = 2131362463;
    public static final int zxing_barcode_surface = 2131362464;
    public static final int zxing_camera_error = 2131362465;
    public static final int zxing_decode = 2131362466;
    public static final int zxing_decode_failed = 2131362467;
    public static final int zxing_decode_succeeded = 2131362468;
    public static final int zxing_possible_result_points = 2131362469;
    public static final int zxing_preview_failed = 2131362470;
    public static final int zxing_prewiew_size_ready = 2131362471;
    public static final int zxing_status_view = 2131362472;
    /**
     * This name holds the largest value in the class. The difference between any two constants
     * here is at most 2131362473 - 2131361793 = 680, so subtracting one from another cannot
     * overflow an int. The largest value also sits 16121174 below the int maximum of 2147483647.
     */
    public static final int zxing_viewfinder_view = 2131362473;
}
