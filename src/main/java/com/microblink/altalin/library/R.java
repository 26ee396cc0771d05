package com.microblink.altalin.library;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int mb_hide_text = 2130772023;
        public static final int mb_show_text = 2130772024;
        public static final int mb_snackbar_in = 2130772025;
        public static final int mb_snackbar_out = 2130772026;

        private anim() {
        }
    }

    public static final class attr {
        public static final int mb_animateRotation = 2130969525;
        public static final int mb_animationDuration = 2130969526;
        public static final int mb_aspectRatio = 2130969527;
        public static final int mb_backSideInstructionsDrawable = 2130969528;
        public static final int mb_backSideSplashDrawable = 2130969529;
        public static final int mb_blinkcardEditConfirmButtonStyle = 2130969530;
        public static final int mb_blinkcardEditDividerColor = 2130969531;
        public static final int mb_blinkcardEditErrorColor = 2130969532;
        public static final int mb_blinkcardEditErrorTextAppearance = 2130969533;
        public static final int mb_blinkcardEditLabelTextAppearance = 2130969534;
        public static final int mb_blinkcardEditLabelTextColor = 2130969535;
        public static final int mb_blinkcardEditToolbarBackground = 2130969536;
        public static final int mb_blinkcardEditToolbarNavigationIcon = 2130969537;
        public static final int mb_blinkcardEditToolbarTheme = 2130969538;
        public static final int mb_blinkcardEditValueHintColor = 2130969539;
        public static final int mb_blinkcardEditValueTextAppearance = 2130969540;
        public static final int mb_blinkcardEditValueTextColor = 2130969541;
        public static final int mb_btnCornerRadius = 2130969542;
        public static final int mb_btnTimeoutColor = 2130969543;
        public static final int mb_btnTimeoutTextAppearance = 2130969544;
        public static final int mb_captureButtonDrawable = 2130969545;
        public static final int mb_cardBackDrawable = 2130969546;
        public static final int mb_cardFrontDrawable = 2130969547;
        public static final int mb_circleCheckFailedColor = 2130969548;
        public static final int mb_circleColor = 2130969549;
        public static final int mb_circleOuterColor = 2130969550;
        public static final int mb_circleProgressColor = 2130969551;
        public static final int mb_circleSuccessColor = 2130969552;
        public static final int mb_detectionRectangleColor = 2130969553;
        public static final int mb_errorIcon = 2130969554;
        public static final int mb_exitScanDrawable = 2130969555;
        public static final int mb_flashlightWarningBackgroundDrawable = 2130969556;
        public static final int mb_flashlightWarningTextAppearance = 2130969557;
        public static final int mb_frontSideInstructionsDrawable = 2130969558;
        public static final int mb_frontSideSplashDrawable = 2130969559;
        public static final int mb_glareWarningBackgroundDrawable = 2130969560;
        public static final int mb_glareWarningTextAppearance = 2130969561;
        public static final int mb_helpButtonBackgroundColor = 2130969562;
        public static final int mb_helpButtonDrawable = 2130969563;
        public static final int mb_helpButtonQuestionmarkColor = 2130969564;
        public static final int mb_helpTooltipBackground = 2130969565;
        public static final int mb_helpTooltipColor = 2130969566;
        public static final int mb_helpTooltipTextAppearance = 2130969567;
        public static final int mb_instructionsBackgroundColor = 2130969568;
        public static final int mb_instructionsBackgroundDrawable = 2130969569;
        public static final int mb_instructionsTextAppearance = 2130969570;
        public static final int mb_introductionBackgroundColor = 2130969571;
        public static final int mb_introductionButtonTextAppearance = 2130969572;
        public static final int mb_introductionImage = 2130969573;
        public static final int mb_introductionImageColor = 2130969574;
        public static final int mb_introductionMessageTextAppearance = 2130969575;
        public static final int mb_introductionTitleTextAppearance = 2130969576;
        public static final int mb_onboardingBackgroundColor = 2130969577;
        public static final int mb_onboardingButtonTextAppearance = 2130969578;
        public static final int mb_onboardingImageColor = 2130969579;
        public static final int mb_onboardingMessageTextAppearance = 2130969580;
        public static final int mb_onboardingPageIndicatorColor = 2130969581;
        public static final int mb_onboardingTitleTextAppearance = 2130969582;
        public static final int mb_passportBottomPageDrawable = 2130969583;
        public static final int mb_passportPageHighlightDrawable = 2130969584;
        public static final int mb_passportTopPageDrawable = 2130969585;
        public static final int mb_reticleColor = 2130969586;
        public static final int mb_reticleDefaultColor = 2130969587;
        public static final int mb_reticleDefaultDrawable = 2130969588;
        public static final int mb_reticleErrorColor = 2130969589;
        public static final int mb_reticleErrorDrawable = 2130969590;
        public static final int mb_reticleSuccessDrawable = 2130969591;
        public static final int mb_rotatable = 2130969592;
        public static final int mb_successFlashColor = 2130969593;
        public static final int mb_successIcon = 2130969594;
        public static final int mb_torchOffDrawable = 2130969595;
        public static final int mb_torchOnDrawable = 2130969596;

        private attr() {
        }
    }

    public static final class color {
        public static final int mb_background = 2131100525;
        public static final int mb_black = 2131100526;
        public static final int mb_blue = 2131100527;
        public static final int mb_blue_cobalt = 2131100528;
        public static final int mb_blue_cobalt_400 = 2131100529;
        public static final int mb_blue_cobalt_dark = 2131100530;
        public static final int mb_blue_dark = 2131100531;
        public static final int mb_blue_deep = 2131100532;
        public static final int mb_brand_dark_grey = 2131100533;
        public static final int mb_brand_white = 2131100534;
        public static final int mb_default_frame = 2131100535;
        public static final int mb_lime = 2131100536;
        public static final int mb_max_quality_ocr_color = 2131100537;
        public static final int mb_med_quality_ocr_color = 2131100538;
        public static final int mb_min_quality_ocr_color = 2131100539;
        public static final int mb_mrz_point_color = 2131100540;
        public static final int mb_overlay_background_blink_ocr = 2131100541;
        public static final int mb_overlay_camera_translucent = 2131100542;
        public static final int mb_recognized_frame = 2131100543;
        public static final int mb_result_background_blink_ocr = 2131100544;
        public static final int mb_reticle_default = 2131100545;
        public static final int mb_reticle_error = 2131100546;
        public static final int mb_reticle_status_background = 2131100547;
        public static final int mb_scrollbar_color = 2131100548;
        public static final int mb_snackbar_bg = 2131100549;
        public static final int mb_status_background = 2131100550;
        public static final int mb_status_foreground = 2131100551;
        public static final int mb_transparent = 2131100552;
        public static final int mb_white = 2131100553;

        private color() {
        }
    }

    public static final class dimen {
        public static final int mb_activity_horizontal_margin_blink_ocr = 2131165893;
        public static final int mb_activity_vertical_margin_blink_ocr = 2131165894;
        public static final int mb_button_radius = 2131165895;
        public static final int mb_padding_small = 2131165896;
        public static final int mb_padding_standard = 2131165897;
        public static final int mb_result_horizontal_margin_blink_ocr = 2131165898;
        public static final int mb_result_vertical_margin_blink_ocr = 2131165899;
        public static final int mb_snackbar_corner_radius = 2131165900;
        public static final int mb_snackbar_margin = 2131165901;
        public static final int mb_snackbar_padding = 2131165902;
        public static final int mb_snackbar_text_size = 2131165903;
        public static final int mb_text_size_filed_by_field_result = 2131165904;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int mb_camera_denied = 2131231375;
        public static final int mb_dot = 2131231376;
        public static final int mb_gradient_overlay = 2131231377;
        public static final int mb_help = 2131231378;
        public static final int mb_help_default = 2131231379;
        public static final int mb_help_pressed = 2131231380;
        public static final int mb_ic_exit = 2131231381;
        public static final int mb_ic_flash_off = 2131231382;
        public static final int mb_ic_flash_on = 2131231383;
        public static final int mb_icon_skip_blink_ocr = 2131231384;
        public static final int mb_icon_skip_selected_blink_ocr = 2131231385;
        public static final int mb_ok = 2131231386;
        public static final int mb_ok_default = 2131231387;
        public static final int mb_ok_pressed = 2131231388;
        public static final int mb_powered_by = 2131231389;
        public static final int mb_rounded_border = 2131231390;
        public static final int mb_scan_corner_ll = 2131231391;
        public static final int mb_scan_corner_lr = 2131231392;
        public static final int mb_scan_corner_ul = 2131231393;
        public static final int mb_scan_corner_ur = 2131231394;
        public static final int mb_skip = 2131231395;
        public static final int mb_snackbar_bg = 2131231396;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottomBoundary = 2131362015;
        public static final int bottom_space_holder = 2131362021;
        public static final int btnAccept = 2131362046;
        public static final int btnSkip = 2131362051;
        public static final int camera_ask_main = 2131362066;
        public static final int camera_ask_permission_button = 2131362067;
        public static final int defaultBackButton = 2131362275;
        public static final int defaultHelpButton = 2131362276;
        public static final int defaultStatusTextSwitcher = 2131362277;
        public static final int defaultTorchButton = 2131362278;
        public static final int default_altalin_viewfinder = 2131362280;
        public static final int horizontal_container = 2131362555;
        public static final int imgLL = 2131362582;
        public static final int imgLR = 2131362583;
        public static final int imgUL = 2131362584;
        public static final int imgUR = 2131362585;
        public static final int indicator = 2131362592;
        public static final int label_btn_skip = 2131362678;
        public static final int layResult = 2131362684;
        public static final int laySkip = 2131362685;
        public static final int left_space_holder = 2131362694;
        public static final int overlayContainer = 2131362987;
        public static final int recognizer_runner_view_container = 2131363168;
        public static final int right_space_holder = 2131363221;
        public static final int roi_overlay = 2131363223;
        public static final int roi_window = 2131363224;
        public static final int scanOcr = 2131363242;
        public static final int scan_message_holder = 2131363243;
        public static final int scan_message_left_space_holder = 2131363244;
        public static final int scan_message_right_space_holder = 2131363245;
        public static final int topBarFull = 2131363519;
        public static final int top_space_holder = 2131363524;
        public static final int tvSnackbarMessage = 2131363613;
        public static final int txtMessage = 2131363621;
        public static final int txtResult = 2131363622;
        public static final int viewfinder = 2131363668;
        public static final int viewfinder_bottom_space_holder = 2131363669;
        public static final int viewfinder_horizontal_container = 2131363670;
        public static final int viewfinder_left_space_holder = 2131363671;
        public static final int viewfinder_right_space_holder = 2131363672;
        public static final int viewfinder_top_space_holder = 2131363673;
        public static final int viewpager = 2131363674;

        private id() {
        }
    }

    public static final class integer {
        public static final int mb_snackbar_animation_duration = 2131427387;

        private integer() {
        }
    }

    public static final class layout {
        public static final int mb_altalin_activity_scan = 2131558803;
        public static final int mb_altalin_camera_permission_overlay = 2131558804;
        public static final int mb_altalin_camera_splash = 2131558805;
        public static final int mb_altalin_default_camera_overlay = 2131558806;
        public static final int mb_altalin_default_camera_overlay_with_status = 2131558807;
        public static final int mb_altalin_overlay_segment_scan = 2131558808;
        public static final int mb_altalin_overlay_segment_scan_below_roi = 2131558809;
        public static final int mb_altalin_overlay_segment_scan_content = 2131558810;
        public static final int mb_altalin_roi_overlay = 2131558811;
        public static final int mb_altalin_segment_scan_result = 2131558812;
        public static final int mb_altalin_snackbar_content = 2131558813;
        public static final int mb_altalin_top_button_bar = 2131558814;
        public static final int mb_altalin_viewfinder_filed_by_field = 2131558815;

        private layout() {
        }
    }

    public static final class string {
        public static final int mb_align = 2131953441;
        public static final int mb_autofocus_fail = 2131953442;
        public static final int mb_camera_at_angle = 2131953443;
        public static final int mb_camera_not_allowed = 2131953444;
        public static final int mb_camera_not_ready = 2131953445;
        public static final int mb_camera_permission_required = 2131953446;
        public static final int mb_camera_too_high = 2131953447;
        public static final int mb_camera_too_near = 2131953448;
        public static final int mb_custom_ui_forbidden = 2131953449;
        public static final int mb_dismiss_error_dialog = 2131953450;
        public static final int mb_enable_camera = 2131953451;
        public static final int mb_enable_permission_help = 2131953452;
        public static final int mb_enable_permission_help_instant_app = 2131953453;
        public static final int mb_error_camera_high = 2131953454;
        public static final int mb_error_camera_near = 2131953455;
        public static final int mb_error_initializing = 2131953456;
        public static final int mb_exit_scanning = 2131953457;
        public static final int mb_feature_unsupported_android_version = 2131953458;
        public static final int mb_feature_unsupported_autofocus = 2131953459;
        public static final int mb_feature_unsupported_device = 2131953460;
        public static final int mb_flashlight_off = 2131953461;
        public static final int mb_flashlight_on = 2131953462;
        public static final int mb_full_recognition = 2131953463;
        public static final int mb_invalid_license = 2131953464;
        public static final int mb_licence_check_device_offline = 2131953465;
        public static final int mb_licence_check_failed = 2131953466;
        public static final int mb_licence_locked = 2131953467;
        public static final int mb_next_page = 2131953468;
        public static final int mb_no_recognition = 2131953469;
        public static final int mb_partial_detected = 2131953470;
        public static final int mb_partial_recognition = 2131953471;
        public static final int mb_previous_page = 2131953472;
        public static final int mb_processing = 2131953473;
        public static final int mb_show_help_screens = 2131953474;
        public static final int mb_skip = 2131953475;
        public static final int mb_success_document_scanned = 2131953476;
        public static final int mb_success_first_side_scanned = 2131953477;
        public static final int mb_turn_flashlight_off = 2131953478;
        public static final int mb_turn_flashlight_on = 2131953479;
        public static final int mb_warning_title = 2131953480;

        private string() {
        }
    }

    public static final class style {
        public static final int MB_scan_status_text = 2132017604;
        public static final int MB_snackbar_text = 2132017605;
        public static final int MB_theme = 2132017606;
        public static final int MB_top_button = 2132017607;
        public static final int MB_top_button_bar = 2132017608;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AspectRatioFrameLayout_mb_aspectRatio = 0;
        public static final int BlinkCardEditScreen_mb_blinkcardEditConfirmButtonStyle = 0;
        public static final int BlinkCardEditScreen_mb_blinkcardEditDividerColor = 1;
        public static final int BlinkCardEditScreen_mb_blinkcardEditErrorColor = 2;
        public static final int BlinkCardEditScreen_mb_blinkcardEditErrorTextAppearance = 3;
        public static final int BlinkCardEditScreen_mb_blinkcardEditLabelTextAppearance = 4;
        public static final int BlinkCardEditScreen_mb_blinkcardEditLabelTextColor = 5;
        public static final int BlinkCardEditScreen_mb_blinkcardEditToolbarBackground = 6;
        public static final int BlinkCardEditScreen_mb_blinkcardEditToolbarNavigationIcon = 7;
        public static final int BlinkCardEditScreen_mb_blinkcardEditToolbarTheme = 8;
        public static final int BlinkCardEditScreen_mb_blinkcardEditValueHintColor = 9;
        public static final int BlinkCardEditScreen_mb_blinkcardEditValueTextAppearance = 10;
        public static final int BlinkCardEditScreen_mb_blinkcardEditValueTextColor = 11;
        public static final int BlinkCardReticleOverlay_mb_cardBackDrawable = 0;
        public static final int BlinkCardReticleOverlay_mb_cardFrontDrawable = 1;
        public static final int BlinkCardReticleOverlay_mb_exitScanDrawable = 2;
        public static final int BlinkCardReticleOverlay_mb_flashlightWarningBackgroundDrawable = 3;
        public static final int BlinkCardReticleOverlay_mb_flashlightWarningTextAppearance = 4;
        public static final int BlinkCardReticleOverlay_mb_glareWarningBackgroundDrawable = 5;
        public static final int BlinkCardReticleOverlay_mb_glareWarningTextAppearance = 6;
        public static final int BlinkCardReticleOverlay_mb_helpButtonBackgroundColor = 7;
        public static final int BlinkCardReticleOverlay_mb_helpButtonDrawable = 8;
        public static final int BlinkCardReticleOverlay_mb_helpButtonQuestionmarkColor = 9;
        public static final int BlinkCardReticleOverlay_mb_helpTooltipBackground = 10;
        public static final int BlinkCardReticleOverlay_mb_helpTooltipColor = 11;
        public static final int BlinkCardReticleOverlay_mb_helpTooltipTextAppearance = 12;
        public static final int BlinkCardReticleOverlay_mb_instructionsBackgroundDrawable = 13;
        public static final int BlinkCardReticleOverlay_mb_instructionsTextAppearance = 14;
        public static final int BlinkCardReticleOverlay_mb_introductionBackgroundColor = 15;
        public static final int BlinkCardReticleOverlay_mb_introductionButtonTextAppearance = 16;
        public static final int BlinkCardReticleOverlay_mb_introductionImage = 17;
        public static final int BlinkCardReticleOverlay_mb_introductionImageColor = 18;
        public static final int BlinkCardReticleOverlay_mb_introductionMessageTextAppearance = 19;
        public static final int BlinkCardReticleOverlay_mb_introductionTitleTextAppearance = 20;
        public static final int BlinkCardReticleOverlay_mb_onboardingBackgroundColor = 21;
        public static final int BlinkCardReticleOverlay_mb_onboardingButtonTextAppearance = 22;
        public static final int BlinkCardReticleOverlay_mb_onboardingImageColor = 23;
        public static final int BlinkCardReticleOverlay_mb_onboardingMessageTextAppearance = 24;
        public static final int BlinkCardReticleOverlay_mb_onboardingPageIndicatorColor = 25;
        public static final int BlinkCardReticleOverlay_mb_onboardingTitleTextAppearance = 26;
        public static final int BlinkCardReticleOverlay_mb_reticleColor = 27;
        public static final int BlinkCardReticleOverlay_mb_reticleDefaultDrawable = 28;
        public static final int BlinkCardReticleOverlay_mb_reticleErrorDrawable = 29;
        public static final int BlinkCardReticleOverlay_mb_reticleSuccessDrawable = 30;
        public static final int BlinkCardReticleOverlay_mb_successFlashColor = 31;
        public static final int BlinkCardReticleOverlay_mb_torchOffDrawable = 32;
        public static final int BlinkCardReticleOverlay_mb_torchOnDrawable = 33;
        public static final int BlinkIdReticleOverlay_mb_cardBackDrawable = 0;
        public static final int BlinkIdReticleOverlay_mb_cardFrontDrawable = 1;
        public static final int BlinkIdReticleOverlay_mb_exitScanDrawable = 2;
        public static final int BlinkIdReticleOverlay_mb_flashlightWarningBackgroundDrawable = 3;
        public static final int BlinkIdReticleOverlay_mb_flashlightWarningTextAppearance = 4;
        public static final int BlinkIdReticleOverlay_mb_helpButtonBackgroundColor = 5;
        public static final int BlinkIdReticleOverlay_mb_helpButtonDrawable = 6;
        public static final int BlinkIdReticleOverlay_mb_helpButtonQuestionmarkColor = 7;
        public static final int BlinkIdReticleOverlay_mb_helpTooltipBackground = 8;
        public static final int BlinkIdReticleOverlay_mb_helpTooltipColor = 9;
        public static final int BlinkIdReticleOverlay_mb_helpTooltipTextAppearance = 10;
        public static final int BlinkIdReticleOverlay_mb_instructionsBackgroundColor = 11;
        public static final int BlinkIdReticleOverlay_mb_instructionsBackgroundDrawable = 12;
        public static final int BlinkIdReticleOverlay_mb_instructionsTextAppearance = 13;
        public static final int BlinkIdReticleOverlay_mb_introductionBackgroundColor = 14;
        public static final int BlinkIdReticleOverlay_mb_introductionButtonTextAppearance = 15;
        public static final int BlinkIdReticleOverlay_mb_introductionMessageTextAppearance = 16;
        public static final int BlinkIdReticleOverlay_mb_introductionTitleTextAppearance = 17;
        public static final int BlinkIdReticleOverlay_mb_onboardingBackgroundColor = 18;
        public static final int BlinkIdReticleOverlay_mb_onboardingButtonTextAppearance = 19;
        public static final int BlinkIdReticleOverlay_mb_onboardingMessageTextAppearance = 20;
        public static final int BlinkIdReticleOverlay_mb_onboardingPageIndicatorColor = 21;
        public static final int BlinkIdReticleOverlay_mb_onboardingTitleTextAppearance = 22;
        public static final int BlinkIdReticleOverlay_mb_passportBottomPageDrawable = 23;
        public static final int BlinkIdReticleOverlay_mb_passportPageHighlightDrawable = 24;
        public static final int BlinkIdReticleOverlay_mb_passportTopPageDrawable = 25;
        public static final int BlinkIdReticleOverlay_mb_reticleColor = 26;
        public static final int BlinkIdReticleOverlay_mb_reticleDefaultColor = 27;
        public static final int BlinkIdReticleOverlay_mb_reticleDefaultDrawable = 28;
        public static final int BlinkIdReticleOverlay_mb_reticleErrorColor = 29;
        public static final int BlinkIdReticleOverlay_mb_reticleErrorDrawable = 30;
        public static final int BlinkIdReticleOverlay_mb_reticleSuccessDrawable = 31;
        public static final int BlinkIdReticleOverlay_mb_successFlashColor = 32;
        public static final int BlinkIdReticleOverlay_mb_torchOffDrawable = 33;
        public static final int BlinkIdReticleOverlay_mb_torchOnDrawable = 34;
        public static final int BlinkIdScanBoxOverlay_mb_backSideInstructionsDrawable = 0;
        public static final int BlinkIdScanBoxOverlay_mb_backSideSplashDrawable = 1;
        public static final int BlinkIdScanBoxOverlay_mb_exitScanDrawable = 2;
        public static final int BlinkIdScanBoxOverlay_mb_frontSideInstructionsDrawable = 3;
        public static final int BlinkIdScanBoxOverlay_mb_frontSideSplashDrawable = 4;
        public static final int BlinkIdScanBoxOverlay_mb_torchOffDrawable = 5;
        public static final int BlinkIdScanBoxOverlay_mb_torchOnDrawable = 6;
        public static final int BlinkIdSimpleBoxOverlay_mb_exitScanDrawable = 0;
        public static final int BlinkIdSimpleBoxOverlay_mb_torchOffDrawable = 1;
        public static final int BlinkIdSimpleBoxOverlay_mb_torchOnDrawable = 2;
        public static final int CameraViewGroup_LayoutParams_mb_rotatable = 0;
        public static final int CameraViewGroup_mb_animateRotation = 0;
        public static final int CameraViewGroup_mb_animationDuration = 1;
        public static final int DocumentCaptureDetectionOverlay_mb_captureButtonDrawable = 0;
        public static final int DocumentCaptureDetectionOverlay_mb_detectionRectangleColor = 1;
        public static final int DocumentCaptureDetectionOverlay_mb_exitScanDrawable = 2;
        public static final int DocumentCaptureDetectionOverlay_mb_instructionsBackgroundDrawable = 3;
        public static final int DocumentCaptureDetectionOverlay_mb_instructionsTextAppearance = 4;
        public static final int DocumentCaptureDetectionOverlay_mb_successFlashColor = 5;
        public static final int DocumentCaptureDetectionOverlay_mb_torchOffDrawable = 6;
        public static final int DocumentCaptureDetectionOverlay_mb_torchOnDrawable = 7;
        public static final int GlobalAttrs_mb_animateRotation = 0;
        public static final int GlobalAttrs_mb_animationDuration = 1;
        public static final int GlobalAttrs_mb_aspectRatio = 2;
        public static final int GlobalAttrs_mb_backSideInstructionsDrawable = 3;
        public static final int GlobalAttrs_mb_backSideSplashDrawable = 4;
        public static final int GlobalAttrs_mb_blinkcardEditConfirmButtonStyle = 5;
        public static final int GlobalAttrs_mb_blinkcardEditDividerColor = 6;
        public static final int GlobalAttrs_mb_blinkcardEditErrorColor = 7;
        public static final int GlobalAttrs_mb_blinkcardEditErrorTextAppearance = 8;
        public static final int GlobalAttrs_mb_blinkcardEditLabelTextAppearance = 9;
        public static final int GlobalAttrs_mb_blinkcardEditLabelTextColor = 10;
        public static final int GlobalAttrs_mb_blinkcardEditToolbarBackground = 11;
        public static final int GlobalAttrs_mb_blinkcardEditToolbarNavigationIcon = 12;
        public static final int GlobalAttrs_mb_blinkcardEditToolbarTheme = 13;
        public static final int GlobalAttrs_mb_blinkcardEditValueHintColor = 14;
        public static final int GlobalAttrs_mb_blinkcardEditValueTextAppearance = 15;
        public static final int GlobalAttrs_mb_blinkcardEditValueTextColor = 16;
        public static final int GlobalAttrs_mb_btnCornerRadius = 17;
        public static final int GlobalAttrs_mb_btnTimeoutColor = 18;
        public static final int GlobalAttrs_mb_btnTimeoutTextAppearance = 19;
        public static final int GlobalAttrs_mb_captureButtonDrawable = 20;
        public static final int GlobalAttrs_mb_cardBackDrawable = 21;
        public static final int GlobalAttrs_mb_cardFrontDrawable = 22;
        public static final int GlobalAttrs_mb_circleCheckFailedColor = 23;
        public static final int GlobalAttrs_mb_circleColor = 24;
        public static final int GlobalAttrs_mb_circleOuterColor = 25;
        public static final int GlobalAttrs_mb_circleProgressColor = 26;
        public static final int GlobalAttrs_mb_circleSuccessColor = 27;
        public static final int GlobalAttrs_mb_detectionRectangleColor = 28;
        public static final int GlobalAttrs_mb_errorIcon = 29;
        public static final int GlobalAttrs_mb_exitScanDrawable = 30;
        public static final int GlobalAttrs_mb_flashlightWarningBackgroundDrawable = 31;
        public static final int GlobalAttrs_mb_flashlightWarningTextAppearance = 32;
        public static final int GlobalAttrs_mb_frontSideInstructionsDrawable = 33;
        public static final int GlobalAttrs_mb_frontSideSplashDrawable = 34;
        public static final int GlobalAttrs_mb_glareWarningBackgroundDrawable = 35;
        public static final int GlobalAttrs_mb_glareWarningTextAppearance = 36;
        public static final int GlobalAttrs_mb_helpButtonBackgroundColor = 37;
        public static final int GlobalAttrs_mb_helpButtonDrawable = 38;
        public static final int GlobalAttrs_mb_helpButtonQuestionmarkColor = 39;
        public static final int GlobalAttrs_mb_helpTooltipBackground = 40;
        public static final int GlobalAttrs_mb_helpTooltipColor = 41;
        public static final int GlobalAttrs_mb_helpTooltipTextAppearance = 42;
        public static final int GlobalAttrs_mb_instructionsBackgroundColor = 43;
        public static final int GlobalAttrs_mb_instructionsBackgroundDrawable = 44;
        public static final int GlobalAttrs_mb_instructionsTextAppearance = 45;
        public static final int GlobalAttrs_mb_introductionBackgroundColor = 46;
        public static final int GlobalAttrs_mb_introductionButtonTextAppearance = 47;
        public static final int GlobalAttrs_mb_introductionImage = 48;
        public static final int GlobalAttrs_mb_introductionImageColor = 49;
        public static final int GlobalAttrs_mb_introductionMessageTextAppearance = 50;
        public static final int GlobalAttrs_mb_introductionTitleTextAppearance = 51;
        public static final int GlobalAttrs_mb_onboardingBackgroundColor = 52;
        public static final int GlobalAttrs_mb_onboardingButtonTextAppearance = 53;
        public static final int GlobalAttrs_mb_onboardingImageColor = 54;
        public static final int GlobalAttrs_mb_onboardingMessageTextAppearance = 55;
        public static final int GlobalAttrs_mb_onboardingPageIndicatorColor = 56;
        public static final int GlobalAttrs_mb_onboardingTitleTextAppearance = 57;
        public static final int GlobalAttrs_mb_passportBottomPageDrawable = 58;
        public static final int GlobalAttrs_mb_passportPageHighlightDrawable = 59;
        public static final int GlobalAttrs_mb_passportTopPageDrawable = 60;
        public static final int GlobalAttrs_mb_reticleColor = 61;
        public static final int GlobalAttrs_mb_reticleDefaultColor = 62;
        public static final int GlobalAttrs_mb_reticleDefaultDrawable = 63;
        public static final int GlobalAttrs_mb_reticleErrorColor = 64;
        public static final int GlobalAttrs_mb_reticleErrorDrawable = 65;
        public static final int GlobalAttrs_mb_reticleSuccessDrawable = 66;
        public static final int GlobalAttrs_mb_rotatable = 67;
        public static final int GlobalAttrs_mb_successFlashColor = 68;
        public static final int GlobalAttrs_mb_successIcon = 69;
        public static final int GlobalAttrs_mb_torchOffDrawable = 70;
        public static final int GlobalAttrs_mb_torchOnDrawable = 71;
        public static final int LivenessOverlay_mb_btnCornerRadius = 0;
        public static final int LivenessOverlay_mb_btnTimeoutColor = 1;
        public static final int LivenessOverlay_mb_btnTimeoutTextAppearance = 2;
        public static final int LivenessOverlay_mb_circleCheckFailedColor = 3;
        public static final int LivenessOverlay_mb_circleColor = 4;
        public static final int LivenessOverlay_mb_circleOuterColor = 5;
        public static final int LivenessOverlay_mb_circleProgressColor = 6;
        public static final int LivenessOverlay_mb_circleSuccessColor = 7;
        public static final int LivenessOverlay_mb_errorIcon = 8;
        public static final int LivenessOverlay_mb_exitScanDrawable = 9;
        public static final int LivenessOverlay_mb_instructionsTextAppearance = 10;
        public static final int LivenessOverlay_mb_successFlashColor = 11;
        public static final int LivenessOverlay_mb_successIcon = 12;
        public static final int LivenessOverlay_mb_torchOffDrawable = 13;
        public static final int LivenessOverlay_mb_torchOnDrawable = 14;
        public static final int[] AspectRatioFrameLayout = new int[]{R.attr.mb_aspectRatio};
        public static final int[] BlinkCardEditScreen = new int[]{R.attr.mb_blinkcardEditConfirmButtonStyle, R.attr.mb_blinkcardEditDividerColor, R.attr.mb_blinkcardEditErrorColor, R.attr.mb_blinkcardEditErrorTextAppearance, R.attr.mb_blinkcardEditLabelTextAppearance, R.attr.mb_blinkcardEditLabelTextColor, R.attr.mb_blinkcardEditToolbarBackground, R.attr.mb_blinkcardEditToolbarNavigationIcon, R.attr.mb_blinkcardEditToolbarTheme, R.attr.mb_blinkcardEditValueHintColor, R.attr.mb_blinkcardEditValueTextAppearance, R.attr.mb_blinkcardEditValueTextColor};
        public static final int[] BlinkCardReticleOverlay = new int[]{R.attr.mb_cardBackDrawable, R.attr.mb_cardFrontDrawable, R.attr.mb_exitScanDrawable, R.attr.mb_flashlightWarningBackgroundDrawable, R.attr.mb_flashlightWarningTextAppearance, R.attr.mb_glareWarningBackgroundDrawable, R.attr.mb_glareWarningTextAppearance, R.attr.mb_helpButtonBackgroundColor, R.attr.mb_helpButtonDrawable, R.attr.mb_helpButtonQuestionmarkColor, R.attr.mb_helpTooltipBackground, R.attr.mb_helpTooltipColor, R.attr.mb_helpTooltipTextAppearance, R.attr.mb_instructionsBackgroundDrawable, R.attr.mb_instructionsTextAppearance, R.attr.mb_introductionBackgroundColor, R.attr.mb_introductionButtonTextAppearance, R.attr.mb_introductionImage, R.attr.mb_introductionImageColor, R.attr.mb_introductionMessageTextAppearance, R.attr.mb_introductionTitleTextAppearance, R.attr.mb_onboardingBackgroundColor, R.attr.mb_onboardingButtonTextAppearance, R.attr.mb_onboardingImageColor, R.attr.mb_onboardingMessageTextAppearance, R.attr.mb_onboardingPageIndicatorColor, R.attr.mb_onboardingTitleTextAppearance, R.attr.mb_reticleColor, R.attr.mb_reticleDefaultDrawable, R.attr.mb_reticleErrorDrawable, R.attr.mb_reticleSuccessDrawable, R.attr.mb_successFlashColor, R.attr.mb_torchOffDrawable, R.attr.mb_torchOnDrawable};
        public static final int[] BlinkIdReticleOverlay = new int[]{R.attr.mb_cardBackDrawable, R.attr.mb_cardFrontDrawable, R.attr.mb_exitScanDrawable, R.attr.mb_flashlightWarningBackgroundDrawable, R.attr.mb_flashlightWarningTextAppearance, R.attr.mb_helpButtonBackgroundColor, R.attr.mb_helpButtonDrawable, R.attr.mb_helpButtonQuestionmarkColor, R.attr.mb_helpTooltipBackground, R.attr.mb_helpTooltipColor, R.attr.mb_helpTooltipTextAppearance, R.attr.mb_instructionsBackgroundColor, R.attr.mb_instructionsBackgroundDrawable, R.attr.mb_instructionsTextAppearance, R.attr.mb_introductionBackgroundColor, R.attr.mb_introductionButtonTextAppearance, R.attr.mb_introductionMessageTextAppearance, R.attr.mb_introductionTitleTextAppearance, R.attr.mb_onboardingBackgroundColor, R.attr.mb_onboardingButtonTextAppearance, R.attr.mb_onboardingMessageTextAppearance, R.attr.mb_onboardingPageIndicatorColor, R.attr.mb_onboardingTitleTextAppearance, R.attr.mb_passportBottomPageDrawable, R.attr.mb_passportPageHighlightDrawable, R.attr.mb_passportTopPageDrawable, R.attr.mb_reticleColor, R.attr.mb_reticleDefaultColor, R.attr.mb_reticleDefaultDrawable, R.attr.mb_reticleErrorColor, R.attr.mb_reticleErrorDrawable, R.attr.mb_reticleSuccessDrawable, R.attr.mb_successFlashColor, R.attr.mb_torchOffDrawable, R.attr.mb_torchOnDrawable};
        public static final int[] BlinkIdScanBoxOverlay = new int[]{R.attr.mb_backSideInstructionsDrawable, R.attr.mb_backSideSplashDrawable, R.attr.mb_exitScanDrawable, R.attr.mb_frontSideInstructionsDrawable, R.attr.mb_frontSideSplashDrawable, R.attr.mb_torchOffDrawable, R.attr.mb_torchOnDrawable};
        public static final int[] BlinkIdSimpleBoxOverlay = new int[]{R.attr.mb_exitScanDrawable, R.attr.mb_torchOffDrawable, R.attr.mb_torchOnDrawable};
        public static final int[] CameraViewGroup = new int[]{R.attr.mb_animateRotation, R.attr.mb_animationDuration};
        public static final int[] CameraViewGroup_LayoutParams = new int[]{R.attr.mb_rotatable};
        public static final int[] DocumentCaptureDetectionOverlay = new int[]{R.attr.mb_captureButtonDrawable, R.attr.mb_detectionRectangleColor, R.attr.mb_exitScanDrawable, R.attr.mb_instructionsBackgroundDrawable, R.attr.mb_instructionsTextAppearance, R.attr.mb_successFlashColor, R.attr.mb_torchOffDrawable, R.attr.mb_torchOnDrawable};
        public static final int[] GlobalAttrs = new int[]{R.attr.mb_animateRotation, R.attr.mb_animationDuration, R.attr.mb_aspectRatio, R.attr.mb_backSideInstructionsDrawable, R.attr.mb_backSideSplashDrawable, R.attr.mb_blinkcardEditConfirmButtonStyle, R.attr.mb_blinkcardEditDividerColor, R.attr.mb_blinkcardEditErrorColor, R.attr.mb_blinkcardEditErrorTextAppearance, R.attr.mb_blinkcardEditLabelTextAppearance, R.attr.mb_blinkcardEditLabelTextColor, R.attr.mb_blinkcardEditToolbarBackground, R.attr.mb_blinkcardEditToolbarNavigationIcon, R.attr.mb_blinkcardEditToolbarTheme, R.attr.mb_blinkcardEditValueHintColor, R.attr.mb_blinkcardEditValueTextAppearance, R.attr.mb_blinkcardEditValueTextColor, R.attr.mb_btnCornerRadius, R.attr.mb_btnTimeoutColor, R.attr.mb_btnTimeoutTextAppearance, R.attr.mb_captureButtonDrawable, R.attr.mb_cardBackDrawable, R.attr.mb_cardFrontDrawable, R.attr.mb_circleCheckFailedColor, R.attr.mb_circleColor, R.attr.mb_circleOuterColor, R.attr.mb_circleProgressColor, R.attr.mb_circleSuccessColor, R.attr.mb_detectionRectangleColor, R.attr.mb_errorIcon, R.attr.mb_exitScanDrawable, R.attr.mb_flashlightWarningBackgroundDrawable, R.attr.mb_flashlightWarningTextAppearance, R.attr.mb_frontSideInstructionsDrawable, R.attr.mb_frontSideSplashDrawable, R.attr.mb_glareWarningBackgroundDrawable, R.attr.mb_glareWarningTextAppearance, R.attr.mb_helpButtonBackgroundColor, R.attr.mb_helpButtonDrawable, R.attr.mb_helpButtonQuestionmarkColor, R.attr.mb_helpTooltipBackground, R.attr.mb_helpTooltipColor, R.attr.mb_helpTooltipTextAppearance, R.attr.mb_instructionsBackgroundColor, R.attr.mb_instructionsBackgroundDrawable, R.attr.mb_instructionsTextAppearance, R.attr.mb_introductionBackgroundColor, R.attr.mb_introductionButtonTextAppearance, R.attr.mb_introductionImage, R.attr.mb_introductionImageColor, R.attr.mb_introductionMessageTextAppearance, R.attr.mb_introductionTitleTextAppearance, R.attr.mb_onboardingBackgroundColor, R.attr.mb_onboardingButtonTextAppearance, R.attr.mb_onboardingImageColor, R.attr.mb_onboardingMessageTextAppearance, R.attr.mb_onboardingPageIndicatorColor, R.attr.mb_onboardingTitleTextAppearance, R.attr.mb_passportBottomPageDrawable, R.attr.mb_passportPageHighlightDrawable, R.attr.mb_passportTopPageDrawable, R.attr.mb_reticleColor, R.attr.mb_reticleDefaultColor, R.attr.mb_reticleDefaultDrawable, R.attr.mb_reticleErrorColor, R.attr.mb_reticleErrorDrawable, R.attr.mb_reticleSuccessDrawable, R.attr.mb_rotatable, R.attr.mb_successFlashColor, R.attr.mb_successIcon, R.attr.mb_torchOffDrawable, R.attr.mb_torchOnDrawable};
        public static final int[] LivenessOverlay = new int[]{R.attr.mb_btnCornerRadius, R.attr.mb_btnTimeoutColor, R.attr.mb_btnTimeoutTextAppearance, R.attr.mb_circleCheckFailedColor, R.attr.mb_circleColor, R.attr.mb_circleOuterColor, R.attr.mb_circleProgressColor, R.attr.mb_circleSuccessColor, R.attr.mb_errorIcon, R.attr.mb_exitScanDrawable, R.attr.mb_instructionsTextAppearance, R.attr.mb_successFlashColor, R.attr.mb_successIcon, R.attr.mb_torchOffDrawable, R.attr.mb_torchOnDrawable};

        private styleable() {
        }
    }
}
