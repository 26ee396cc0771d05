package hr.taltevio.data;

public final class R {

    public static final class attr {
        public static final int actionBarDivider = 2130968579;
        public static final int actionBarItemBackground = 2130968580;
        public static final int actionBarSize = 2130968582;
        public static final int actionBarSplitStyle = 2130968583;
        public static final int actionBarStyle = 2130968584;
        public static final int actionBarTabBarStyle = 2130968585;
        public static final int actionBarTabStyle = 2130968586;
        public static final int actionBarTabTextStyle = 2130968587;
        public static final int actionBarWidgetTheme = 2130968589;
        public static final int actionButtonStyle = 2130968590;
        public static final int actionDropDownStyle = 2130968592;
        public static final int actionMenuTextAppearance = 2130968595;
        public static final int actionMenuTextColor = 2130968596;
        public static final int actionModeBackground = 2130968597;
        public static final int actionModeCloseButtonStyle = 2130968598;
        public static final int actionModeCloseDrawable = 2130968600;
        public static final int actionModePopupWindowStyle = 2130968605;
        public static final int actionModeShareDrawable = 2130968607;
        public static final int actionModeSplitBackground = 2130968608;
        public static final int actionModeStyle = 2130968609;
        public static final int actionOverflowButtonStyle = 2130968612;
        public static final int activityChooserViewStyle = 2130968620;
        public static final int background = 2130968665;
        public static final int backgroundSplit = 2130968672;
        public static final int backgroundStacked = 2130968673;
        public static final int backgroundStyle = 2130968674;
        public static final int buttonStyleSmall = 2130968767;
        public static final int centered = 2130968793;
        public static final int clipPadding = 2130968847;
        public static final int customNavigationLayout = 2130968991;
        public static final int disabledLabelTextColor;
        public static final int disabledValueTextColor;
        public static final int displayOptions = 2130969028;
        public static final int divider = 2130969029;
        public static final int dividerVertical = 2130969036;
        public static final int dragndrop_background = 2130969042;
        public static final int dropDownListViewStyle = 2130969057;
        public static final int dropdownListPreferredItemHeight = 2130969058;
        public static final int errorLabelTextColor;
        public static final int expandActivityOverflowButtonDrawable = 2130969104;
        public static final int expanded_height = 2130969115;
        public static final int fadeDelay = 2130969133;
        public static final int fadeLength = 2130969134;
        public static final int fades = 2130969135;
        public static final int fillColor = 2130969141;
        public static final int footerColor = 2130969193;
        public static final int footerIndicatorHeight = 2130969194;
        public static final int footerIndicatorStyle = 2130969195;
        public static final int footerIndicatorUnderlinePadding = 2130969196;
        public static final int footerLineHeight = 2130969197;
        public static final int footerPadding = 2130969198;
        public static final int gapWidth = 2130969205;
        public static final int grabber = 2130969208;
        public static final int height = 2130969225;
        public static final int homeAsUpIndicator = 2130969242;
        public static final int homeLayout = 2130969243;
        public static final int icon = 2130969247;
        public static final int iconifiedByDefault = 2130969256;
        public static final int indeterminateProgressStyle = 2130969269;
        public static final int initialActivityCount = 2130969276;
        public static final int itemBackground = 2130969288;
        public static final int itemPadding = 2130969297;
        public static final int itemTextAppearance = 2130969311;
        public static final int labelTextStyle;
        public static final int linePosition = 2130969418;
        public static final int lineWidth = 2130969420;
        public static final int listPopupWindowStyle = 2130969429;
        public static final int listPreferredItemHeightSmall = 2130969432;
        public static final int listPreferredItemPaddingLeft = 2130969434;
        public static final int listPreferredItemPaddingRight = 2130969435;
        public static final int logo = 2130969437;
        public static final int navigationMode = 2130969684;
        public static final int normal_height = 2130969692;
        public static final int pageColor = 2130969717;
        public static final int pickerBtnStyle = 2130969737;
        public static final int popupMenuStyle = 2130969751;
        public static final int presenterGroupTitleStyle = 2130969769;
        public static final int preserveIconSpacing = 2130969770;
        public static final int progressBarPadding = 2130969773;
        public static final int progressBarStyle = 2130969774;
        public static final int queryHint = 2130969803;
        public static final int radius = 2130969806;
        public static final int remove_mode = 2130969822;
        public static final int selectableItemBackground = 2130969847;
        public static final int selectedBold = 2130969849;
        public static final int selectedColor = 2130969850;
        public static final int snap = 2130969924;
        public static final int spinnerDropDownItemStyle = 2130969927;
        public static final int strokeColor = 2130969968;
        public static final int strokeWidth = 2130969969;
        public static final int subtitle = 2130969976;
        public static final int subtitleTextStyle = 2130969980;
        public static final int textAppearanceLargePopupMenu = 2130970058;
        public static final int textAppearanceListItemSmall = 2130970062;
        public static final int textAppearanceSearchResultSubtitle = 2130970065;
        public static final int textAppearanceSearchResultTitle = 2130970066;
        public static final int textAppearanceSmallPopupMenu = 2130970067;
        public static final int textColorSearchUrl = 2130970081;
        public static final int title = 2130970133;
        public static final int titlePadding = 2130970144;
        public static final int titleTextStyle = 2130970149;
        public static final int topPadding = 2130970162;
        public static final int unselectedColor = 2130970191;
        public static final int valueTextStyle;
        public static final int vpiCirclePageIndicatorStyle = 2130970217;
        public static final int vpiIconPageIndicatorStyle = 2130970218;
        public static final int vpiLinePageIndicatorStyle = 2130970219;
        public static final int vpiTabPageIndicatorStyle = 2130970220;
        public static final int vpiTitlePageIndicatorStyle = 2130970221;
        public static final int vpiUnderlinePageIndicatorStyle = 2130970222;
        public static final int windowActionBar = 2130970231;
        public static final int windowActionBarOverlay = 2130970232;
        public static final int windowActionModeOverlay = 2130970233;
        public static final int windowMinWidthMajor = 2130970238;
        public static final int windowMinWidthMinor = 2130970239;
        public static final int windowNoTitle = 2130970240;

        static {
            disabledLabelTextColor = 2130969025;
            disabledValueTextColor = 2130969026;
            errorLabelTextColor = 2130969099;
            labelTextStyle = 2130969332;
            valueTextStyle = 2130970206;
        }

        private attr() {
        }
    }

    public static final class bool {
        public static final int default_circle_indicator_centered = 2131034117;
        public static final int default_circle_indicator_snap = 2131034118;
        public static final int default_line_indicator_centered = 2131034119;
        public static final int default_title_indicator_selected_bold = 2131034120;
        public static final int default_underline_indicator_fades = 2131034121;

        private bool() {
        }
    }

    public static final class color {
        public static final int actionbar_background_color = 2131099679;
        public static final int actionbar_background_end = 2131099680;
        public static final int actionbar_background_start = 2131099681;
        public static final int actionbar_separator = 2131099684;
        public static final int actionbar_title = 2131099685;
        public static final int black = 2131099702;
        public static final int dark_color = 2131099787;
        public static final int default_circle_indicator_fill_color = 2131099792;
        public static final int default_circle_indicator_page_color = 2131099793;
        public static final int default_circle_indicator_stroke_color = 2131099794;
        public static final int default_line_indicator_selected_color = 2131099796;
        public static final int default_line_indicator_unselected_color = 2131099797;
        public static final int default_title_indicator_footer_color = 2131099798;
        public static final int default_title_indicator_selected_color = 2131099799;
        public static final int default_title_indicator_text_color = 2131099800;
        public static final int default_underline_indicator_selected_color = 2131099801;
        public static final int graph_green_color = 2131099881;
        public static final int graph_red_color = 2131099882;
        public static final int graph_value_color = 2131099883;
        public static final int grey;
        public static final int light_color = 2131099912;
        public static final int light_color_face_lift = 2131099913;
        public static final int light_grey = 2131099914;
        public static final int light_grey_listitem_account = 2131099915;
        public static final int list_selector_center_color = 2131099921;
        public static final int list_selector_end_color = 2131099922;
        public static final int list_selector_start_color = 2131099923;
        public static final int listitem_background = 2131099924;
        public static final int page_control_active_white;
        public static final int page_control_inactive_white;
        public static final int presenter_item_color = 2131100694;
        public static final int presenter_label_validation_error;
        public static final int presenter_label_validation_ok;
        public static final int presenter_selector_center_color = 2131100697;
        public static final int presenter_selector_end_color = 2131100698;
        public static final int presenter_selector_start_color = 2131100699;
        public static final int presenter_view_bottom_line = 2131100700;
        public static final int semi_transparent_white = 2131100729;
        public static final int sliding_tab_text_color_active = 2131100735;
        public static final int sliding_tab_text_color_shadow = 2131100736;
        public static final int submit_button_check_end = 2131100743;
        public static final int submit_button_check_focused_end = 2131100744;
        public static final int submit_button_check_focused_start = 2131100745;
        public static final int submit_button_check_start = 2131100746;
        public static final int submit_button_confirm_end = 2131100747;
        public static final int submit_button_confirm_focused_end = 2131100748;
        public static final int submit_button_confirm_focused_start = 2131100749;
        public static final int submit_button_confirm_start = 2131100750;
        public static final int text_dark_color = 2131100766;
        public static final int text_light_color = 2131100769;
        public static final int text_white_color = 2131100772;
        public static final int vpi__background_holo_dark = 2131100790;
        public static final int vpi__background_holo_light = 2131100791;
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131100792;
        public static final int vpi__bright_foreground_disabled_holo_light = 2131100793;
        public static final int vpi__bright_foreground_holo_dark = 2131100794;
        public static final int vpi__bright_foreground_holo_light = 2131100795;
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131100796;
        public static final int vpi__bright_foreground_inverse_holo_light = 2131100797;
        public static final int vpi__dark_theme = 2131100798;
        public static final int vpi__light_theme = 2131100799;
        public static final int white = 2131100801;

        static {
            grey = 2131099889;
            page_control_active_white = 2131100667;
            page_control_inactive_white = 2131100668;
            presenter_label_validation_error = 2131100695;
            presenter_label_validation_ok = 2131100696;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int default_circle_indicator_radius = 2131165327;
        public static final int default_circle_indicator_stroke_width = 2131165328;
        public static final int default_line_indicator_gap_width = 2131165329;
        public static final int default_line_indicator_line_width = 2131165330;
        public static final int default_line_indicator_stroke_width = 2131165331;
        public static final int default_title_indicator_clip_padding = 2131165332;
        public static final int default_title_indicator_footer_indicator_height = 2131165333;
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131165334;
        public static final int default_title_indicator_footer_line_height = 2131165335;
        public static final int default_title_indicator_footer_padding = 2131165336;
        public static final int default_title_indicator_text_size = 2131165337;
        public static final int default_title_indicator_title_padding = 2131165338;
        public static final int default_title_indicator_top_padding = 2131165339;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int actionbar_home_icon = 2131230883;
        public static final int actionbar_home_logo;
        public static final int bg_tab_normal = 2131230929;
        public static final int bg_tab_pressed = 2131230930;
        public static final int button_bg_selector = 2131230954;
        public static final int grabber = 2131231049;
        public static final int gradient_light = 2131231052;
        public static final int icon_add_bank_active = 2131231324;
        public static final int icon_add_bank_pressed = 2131231325;
        public static final int list_selector = 2131231346;
        public static final int listicon_disclosure = 2131231347;
        public static final int listitem_account_background = 2131231348;
        public static final int picker_button_background = 2131231486;
        public static final int presenter_item_gradient = 2131231491;
        public static final int presenter_item_selector = 2131231492;
        public static final int submit_button_check;
        public static final int submit_button_confirm;
        public static final int tab_background = 2131231516;
        public static final int tab_background_normal = 2131231517;
        public static final int tab_background_pressed = 2131231518;
        public static final int textview_dark_white_focused = 2131231530;
        public static final int textview_light_white_focused = 2131231531;
        public static final int vpi__tab_indicator = 2131231546;
        public static final int vpi__tab_selected_focused_holo = 2131231547;
        public static final int vpi__tab_selected_holo = 2131231548;
        public static final int vpi__tab_selected_pressed_holo = 2131231549;
        public static final int vpi__tab_unselected_focused_holo = 2131231550;
        public static final int vpi__tab_unselected_holo = 2131231551;
        public static final int vpi__tab_unselected_pressed_holo = 2131231552;

        static {
            actionbar_home_logo = 2131230884;
            submit_button_check = 2131231513;
            submit_button_confirm = 2131231514;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom = 2131362013;
        public static final int caption;
        public static final int cell = 2131362081;
        public static final int content;
        public static final int content_placeholder;
        public static final int currencyTextView;
        public static final int disableHome = 2131362314;
        public static final int disclosure;
        public static final int edit_query = 2131362372;
        public static final int emptyLayout = 2131362386;
        public static final int enabledCheckbox;
        public static final int fling = 2131362465;
        public static final int grabberImageView = 2131362505;
        public static final int hintTextView;
        public static final int homeAsUp = 2131362552;
        public static final int icon = 2131362561;
        public static final int image;
        public static final int imageButton;
        public static final int inputFieldContent;
        public static final int label;
        public static final int labelLayout;
        public static final int list_item_content;
        public static final int listMode = 2131362717;
        public static final int none = 2131362935;
        public static final int normal = 2131362936;
        public static final int picker;
        public static final int placeholder = 2131363072;
        public static final int prefix;
        public static final int presenter_divider;
        public static final int progressBar1 = 2131363108;
        public static final int showCustom = 2131363315;
        public static final int showHome = 2131363316;
        public static final int showTitle = 2131363317;
        public static final int slide = 2131363345;
        public static final int slideLeft = 2131363346;
        public static final int slideRight = 2131363347;
        public static final int submit_button;
        public static final int tabMode = 2131363429;
        public static final int tabsLayout = 2131363436;
        public static final int tabsText;
        public static final int text;
        public static final int text1;
        public static final int text2;
        public static final int textView;
        public static final int title;
        public static final int top = 2131363518;
        public static final int triangle = 2131363610;
        public static final int underline = 2131363626;
        public static final int useLogo = 2131363638;
        public static final int valueCheckBox;
        public static final int valueEditText;
        public static final int valueTextView;
        public static final int webview;
        public static final int wrap_content = 2131363720;

        static {
            caption = 2131362075;
            content = 2131362192;
            content_placeholder = 2131362199;
            currencyTextView = 2131362236;
            disclosure = 2131362323;
            enabledCheckbox = 2131362394;
            hintTextView = 2131362550;
            image = 2131362579;
            imageButton = 2131362580;
            inputFieldContent = 2131362617;
            label = 2131362671;
            labelLayout = 2131362674;
            list_item_content = 2131362721;
            picker = 2131363064;
            prefix = 2131363083;
            presenter_divider = 2131363087;
            submit_button = 2131363414;
            tabsText = 2131363437;
            text = 2131363456;
            text1 = 2131363457;
            text2 = 2131363458;
            textView = 2131363475;
            title = 2131363495;
            valueCheckBox = 2131363644;
            valueEditText = 2131363645;
            valueTextView = 2131363647;
            webview = 2131363703;
        }

        private id() {
        }
    }

    public static final class integer {
        public static final int default_circle_indicator_orientation = 2131427336;
        public static final int default_title_indicator_footer_indicator_style = 2131427338;
        public static final int default_title_indicator_line_position = 2131427339;
        public static final int default_underline_indicator_fade_delay = 2131427340;
        public static final int default_underline_indicator_fade_length = 2131427341;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_content = 2131558448;
        public static final int activity_page = 2131558507;
        public static final int activity_presenter_collection;
        public static final int activity_single_presenter = 2131558538;
        public static final int activity_details;
        public static final int cwac_main = 2131558610;
        public static final int empty_layout;
        public static final int details_header_view;
        public static final int tabs_bg;
        public static final int list_menu_item;
        public static final int listitem_simple;
        public static final int loading_layout;
        public static final int menu_button_layout;
        public static final int menu_sort_item = 2131558842;
        public static final int presenter_group_v2;
        public static final int presenter_view;
        public static final int presenter_view_action;
        public static final int presenter_view_checkbox;
        public static final int presenter_view_edittext;
        public static final int presenter_view_edittext_v2;
        public static final int presenter_view_money_readonly_v2;
        public static final int presenter_view_money_v2;
        public static final int presenter_view_textview;
        public static final int presenter_view_textview_v2;
        public static final int presenter_view_v2;
        public static final int tab_menu_layout;
        public static final int list_menu_layout;
        public static final int template_sherlock_main;
        public static final int list_menu_section;

        static {
            activity_details = 2131558461;
            activity_presenter_collection = 2131558521;
            details_header_view = 2131558626;
            empty_layout = 2131558637;
            list_menu_item = 2131558773;
            list_menu_layout = 2131558774;
            list_menu_section = 2131558775;
            listitem_simple = 2131558780;
            loading_layout = 2131558782;
            menu_button_layout = 2131558841;
            presenter_group_v2 = 2131558912;
            presenter_view = 2131558918;
            presenter_view_action = 2131558919;
            presenter_view_checkbox = 2131558920;
            presenter_view_edittext = 2131558921;
            presenter_view_edittext_v2 = 2131558922;
            presenter_view_money_readonly_v2 = 2131558923;
            presenter_view_money_v2 = 2131558924;
            presenter_view_textview = 2131558926;
            presenter_view_textview_v2 = 2131558927;
            presenter_view_v2 = 2131558928;
            tab_menu_layout = 2131558937;
            tabs_bg = 2131558938;
            template_sherlock_main = 2131558939;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int alert_title = 2131951734;
        public static final int app_name = 2131951780;
        public static final int confirm_action = 2131952032;
        public static final int fill_in_required = 2131952895;
        public static final int hello = 2131953039;
        public static final int internet_connection_missing = 2131953125;
        public static final int loading = 2131953265;
        public static final int next = 2131953755;
        public static final int no_results = 2131953773;
        public static final int ok;
        public static final int please_choose = 2131954209;

        static {
            ok = 2131953811;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Sherlock = 2132018596;
        public static final int ListMenuItem = 2132017602;
        public static final int MenuLabelStyle = 2132017652;
        public static final int SettingsActivityHeaderTextView = 2132017749;
        public static final int SettingsActivityItem = 2132017750;
        public static final int SubmitButton = 2132017819;
        public static final int TabButton = 2132017820;
        public static final int TextAppearance_TabPageIndicator = 2132017945;
        public static final int Theme_PageIndicatorDefaults = 2132018058;
        public static final int Widget = 2132018196;
        public static final int Widget_IconPageIndicator = 2132018283;
        public static final int Widget_TabPageIndicator = 2132018595;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 3;
        public static final int CirclePageIndicator_pageColor = 4;
        public static final int CirclePageIndicator_radius = 5;
        public static final int CirclePageIndicator_snap = 6;
        public static final int CirclePageIndicator_strokeColor = 7;
        public static final int CirclePageIndicator_strokeWidth = 8;
        public static final int LinePageIndicator_android_background = 0;
        public static final int LinePageIndicator_centered = 1;
        public static final int LinePageIndicator_gapWidth = 2;
        public static final int LinePageIndicator_lineWidth = 3;
        public static final int LinePageIndicator_selectedColor = 4;
        public static final int LinePageIndicator_strokeWidth = 5;
        public static final int LinePageIndicator_unselectedColor = 6;
        public static final int PresenterView_backgroundStyle = 0;
        public static final int PresenterView_disabledLabelTextColor = 1;
        public static final int PresenterView_disabledValueTextColor = 2;
        public static final int PresenterView_errorLabelTextColor = 3;
        public static final int PresenterView_labelTextStyle = 4;
        public static final int PresenterView_pickerBtnStyle = 5;
        public static final int PresenterView_presenterGroupTitleStyle = 6;
        public static final int PresenterView_valueTextStyle = 7;
        public static final int TitlePageIndicator_android_background = 2;
        public static final int TitlePageIndicator_android_textColor = 1;
        public static final int TitlePageIndicator_android_textSize = 0;
        public static final int TitlePageIndicator_clipPadding = 3;
        public static final int TitlePageIndicator_footerColor = 4;
        public static final int TitlePageIndicator_footerIndicatorHeight = 5;
        public static final int TitlePageIndicator_footerIndicatorStyle = 6;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
        public static final int TitlePageIndicator_footerLineHeight = 8;
        public static final int TitlePageIndicator_footerPadding = 9;
        public static final int TitlePageIndicator_linePosition = 10;
        public static final int TitlePageIndicator_selectedBold = 11;
        public static final int TitlePageIndicator_selectedColor = 12;
        public static final int TitlePageIndicator_titlePadding = 13;
        public static final int TitlePageIndicator_topPadding = 14;
        public static final int TouchListView_dragndrop_background = 0;
        public static final int TouchListView_expanded_height = 1;
        public static final int TouchListView_grabber = 2;
        public static final int TouchListView_normal_height = 3;
        public static final int TouchListView_remove_mode = 4;
        public static final int UnderlinePageIndicator_android_background = 0;
        public static final int UnderlinePageIndicator_fadeDelay = 1;
        public static final int UnderlinePageIndicator_fadeLength = 2;
        public static final int UnderlinePageIndicator_fades = 3;
        public static final int UnderlinePageIndicator_selectedColor = 4;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int[] CirclePageIndicator = {16842948, 16842964, R.attr.centered, R.attr.fillColor, R.attr.pageColor, R.attr.radius, R.attr.snap, R.attr.strokeColor, R.attr.strokeWidth};
        public static final int[] LinePageIndicator = {16842964, R.attr.centered, R.attr.gapWidth, R.attr.lineWidth, R.attr.selectedColor, R.attr.strokeWidth, R.attr.unselectedColor};
        public static final int[] PresenterView = {R.attr.backgroundStyle, R.attr.disabledLabelTextColor, R.attr.disabledValueTextColor, R.attr.errorLabelTextColor, R.attr.labelTextStyle, R.attr.pickerBtnStyle, R.attr.presenterGroupTitleStyle, R.attr.valueTextStyle};
        public static final int[] TitlePageIndicator = {16842901, 16842904, 16842964, R.attr.clipPadding, R.attr.footerColor, R.attr.footerIndicatorHeight, R.attr.footerIndicatorStyle, R.attr.footerIndicatorUnderlinePadding, R.attr.footerLineHeight, R.attr.footerPadding, R.attr.linePosition, R.attr.selectedBold, R.attr.selectedColor, R.attr.titlePadding, R.attr.topPadding};
        public static final int[] TouchListView = {R.attr.dragndrop_background, R.attr.expanded_height, R.attr.grabber, R.attr.normal_height, R.attr.remove_mode};
        public static final int[] UnderlinePageIndicator = {16842964, R.attr.fadeDelay, R.attr.fadeLength, R.attr.fades, R.attr.selectedColor};
        public static final int[] ViewPagerIndicator = {R.attr.vpiCirclePageIndicatorStyle, R.attr.vpiIconPageIndicatorStyle, R.attr.vpiLinePageIndicatorStyle, R.attr.vpiTabPageIndicatorStyle, R.attr.vpiTitlePageIndicatorStyle, R.attr.vpiUnderlinePageIndicatorStyle};

        private styleable() {
        }
    }

    private R() {
    }
}
