/*
 * Maps action strings to abstract show methods for an Android activity. A caller passes a string
 * to performAction, a switch matches it exactly against the constants declared here, and at most
 * one matching show method runs. Concrete subclasses implement every show method, so the switch
 * stays fixed while each subclass decides what an action opens. The activity given to the
 * constructor goes straight to ActionHandler, and this class stores nothing of its own. A string
 * with no matching label ends in a RuntimeException.
 */
package com.taltevio.smartbanking.generated;

import android.app.Activity;

import hr.taltevio.data.core.ActionHandler;

/**
 * Being abstract, this class cannot be instantiated, and the compiler rejects any concrete
 * subclass that leaves even one abstract show method below unimplemented.
 */
public abstract class BaseActionHandler extends ActionHandler {
    /**
     * performAction compares the value of each constant, not its name. Renaming a constant is
     * harmless, but changing its value changes which incoming string triggers the action. The
     * values can serve as case labels only because they are compile-time constant Strings, and two
     * labels with the same value would fail to compile as duplicate cases.
     */
    public static final String ABAFON = "abafon";
    public static final String ACCOUNTS = "accounts";
    public static final String ACTIVATE_CHANGE_SERVICE = "activate_change_service";
    public static final String ACTIVATE_SMS_SERVICE = "activate_sms_service";
    public static final String ACTIVE_SAVINGS_WITH_A_PREMIUM = "active_savings_with_a_premium";
    public static final String ANNUITY_SAVINGS = "annuity_savings";
    public static final String ATMS = "atms";
    public static final String BANKING = "banking";
    public static final String BLOG = "blog";
    public static final String BRANCHES = "branches";
    public static final String CONTACT = "contact";
    public static final String CONTACT_EMAIL = "contact_email";
    public static final String CONTACT_RECEPTION = "contact_reception";
    public static final String CONTACT_TECHNICAL_HELP = "contact_technical_help";
    public static final String CREDIT_CARDS = "credit_cards";
    public static final String CURRENCY_LIST_AND_CALCULATORS = "currency_list_and_calculators";
    public static final String CURRENCY_LIST_DUAL = "currency_list_dual";
    public static final String CUSTOMER_PHONE = "customer_phone";
    public static final String DEACTIVATE_SMART_TOKEN = "deactivate_smart_token";
    public static final String DEMO = "demo";
    public static final String DEPOSITS = "deposits";
    public static final String EBS_CALCULATOR_ACTIVE = "ebs_calculator_active";
    public static final String EBS_CALCULATOR_ANNUITY = "ebs_calculator_annuity";
    public static final String EBS_CALCULATOR_CHILDREN = "ebs_calculator_children";
    /**
     * Matching uses String equality, so it is case-sensitive. This mixed-case value accepts only
     * "ebs_calculator_interestInAdvance", and "ebs_calculator_interestinadvance" falls through to
     * the default branch and throws. The releasing-part-of-deposit value on the next line behaves
     * the same way.
     */
    public static final String EBS_CALCULATOR_INTERESTINADVANCE = "ebs_calculator_interestInAdvance";
    public static final String EBS_CALCULATOR_RELEASINGPARTOFDEPOSIT = "ebs_calculator_releasingPartOfDeposit";
    public static final String EBS_CALCULATOR_STANDARD = "ebs_calculator_standard";
    public static final String EXCHANGE_OFFICE = "exchange_office";
    public static final String FACEBOOK = "facebook";
    public static final String FACEBOOK_ABANKA = "facebook_abanka";
    public static final String FACEBOOK_AKES = "facebook_akes";
    public static final String FOURSQUARE = "foursquare";
    public static final String FUNDS = "funds";
    public static final String GENERAL_INFORMATION = "general_information";
    public static final String GOOGLE_PLUS = "google_plus";
    /**
     * Matching is on the whole string, so "home" matches only itself. A longer string that starts
     * with it matches nothing and reaches the default branch.
     */
    public static final String HOME = "home";
    public static final String INFO = "info";
    public static final String INFO_DISPLAY_LOGIN = "info_display_login";
    public static final String INFO_PHONE = "info_phone";
    public static final String INSTAGRAM = "instagram";
    public static final String KUSUR_SERVICE = "kusur_service";
    public static final String LINKEDIN = "linkedin";
    public static final String LOANS = "loans";
    public static final String MTOKEN = "mtoken";
    public static final String NEWS = "news";
    /**
     * Values that share a prefix are separate cases. Sending "new_account_transfer_template" calls
     * showNewAccountTransferTemplate and never showNewAccountTransfer.
     */
    public static final String NEW_ACCOUNT_TRANSFER = "new_account_transfer";
    public static final String NEW_ACCOUNT_TRANSFER_TEMPLATE = "new_account_transfer_template";
    public static final String NEW_CURRENCY_CALCULATOR = "new_currency_calculator";
    public static final String NEW_EXCHANGE_OFFICE = "new_exchange_office";
    public static final String NEW_INTERNAL_PAYMENT = "new_internal_payment";
    public static final String NEW_INTERNAL_TEMPLATE = "new_internal_template";
    public static final String NEW_PAYMENT = "new_payment";
    public static final String NEW_PAYMENT_CORPORATE = "new_payment_corporate";
    public static final String NEW_PAYMENT_PICKER = "new_payment_picker";
    public static final String NEW_TEMPLATE = "new_template";
    public static final String NEW_TEMPLATE_CORPORATE = "new_template_corporate";
    public static final String PAYMENT_ORDERS = "payment_orders";
    public static final String PAYMENT_TEMPLATES = "payment_templates";
    /**
     * The value is "performs_invoices", which differs from the constant's name. Callers must send
     * that exact string, and its case calls showPerformsInvoices, which is named after the value.
     */
    public static final String PERFORMANCE_INVOICES = "performs_invoices";
    public static final String PHOTO_PAY = "photo_pay";
    public static final String QR_TRANSACTION = "qr_transaction";
    public static final String RATE_THIS_APP = "rate_this_app";
    public static final String REPORT_ABUSE = "report_abuse";
    public static final String REPORT_MISSING_CARD_SINGLE_NUMBER = "report_missing_card_single_number";
    public static final String REPORT_MISSING_CREDIT_CARD = "report_missing_credit_card";
    public static final String REPORT_MISSING_DEBIT_CARD = "report_missing_debit_card";
    public static final String SAVED_AMOUNT_CALCULATOR = "saved_amount_calculator";
    public static final String SAVINGS = "savings";
    public static final String SAVING_MONTHLY_AMOUNT_CALCULATOR = "saving_monthly_amount_calculator";
    public static final String SAVING_PERIOD_CALCULATOR = "saving_period_calculator";
    public static final String SEND_MESSAGE = "send_message";
    public static final String SERVICES = "services";
    public static final String SETTINGS = "settings";
    public static final String SETTINGS_RESORT_MENU = "settings_resort_menu";
    public static final String SKYPE = "skype";
    public static final String SLIDESHARE = "slideshare";
    public static final String SMARTBANKING_DEMO = "smartbanking_demo";
    public static final String SMART_TOKEN = "smart_token";
    public static final String SMS_SERVICE = "sms_service";
    public static final String STANDING_ORDERS = "standing_orders";
    public static final String TELL_A_FRIEND = "tell_a_friend";
    public static final String TERM_DEPOSIT = "term_deposit";
    public static final String TOKEN_CHALLENGE_RESPONSE = "token_challenge_response";
    public static final String TOKEN_DIGITAL_SIGNATURE = "token_digital_signature";
    public static final String TOKEN_ONE_TIME_PASSWORD = "token_one_time_password";
    public static final String TOKEN_PIN_CHANGE = "token_pin_change";
    public static final String TWITTER = "twitter";
    public static final String VIEW_FILES = "view_files";
    public static final String YOUTUBE = "youtube";

    /**
     * Hands the activity to ActionHandler unchanged; this class adds no instance fields.
     */
    public BaseActionHandler(Activity activity) {
        super(activity);
    }

    /**
     * Because this overrides the ActionHandler entry point, code that holds only an ActionHandler
     * reference still reaches this dispatch.
     */
    @Override
    public void performAction(String action) {
        // A String switch calls action.hashCode() before matching, so a null action throws
        // NullPointerException before any case or the default is reached. The cases are not in the
        // same order as the constants, and order has no effect here because every label is
        // distinct and matched by equality.
        switch (action) {
            // Each case calls one show method and then breaks, so no case falls through into the
            // next and a single performAction call runs at most one show method.
            case TOKEN_CHALLENGE_RESPONSE:
                showTokenChallengeResponse();
                break;
            case GENERAL_INFORMATION:
                showGeneralInformation();
                break;
            case NEW_ACCOUNT_TRANSFER:
                showNewAccountTransfer();
                break;
            case TOKEN_DIGITAL_SIGNATURE:
                showTokenDigitalSignature();
                break;
            case FOURSQUARE:
                showFoursquare();
                break;
            // Example: performAction("performs_invoices") matches here and calls
            // showPerformsInvoices. performAction("performance_invoices") matches no label and
            // reaches the default branch.
            case PERFORMANCE_INVOICES:
                showPerformsInvoices();
                break;
            case NEW_INTERNAL_PAYMENT:
                showNewInternalPayment();
                break;
            case SAVINGS:
                showSavings();
                break;
            case TOKEN_ONE_TIME_PASSWORD:
                showTokenOneTimePassword();
                break;
            case PAYMENT_TEMPLATES:
                showPaymentTemplates();
                break;
            case REPORT_MISSING_CREDIT_CARD:
                showReportMissingCreditCard();
                break;
            case EBS_CALCULATOR_RELEASINGPARTOFDEPOSIT:
                showEbsCalculatorReleasingPartOfDeposit();
                break;
            case FACEBOOK_AKES:
                showFacebookAkes();
                break;
            case SETTINGS:
                showSettings();
                break;
            case SMARTBANKING_DEMO:
                showSmartbankingDemo();
                break;
            case SERVICES:
                showServices();
                break;
            case NEW_TEMPLATE:
                showNewTemplate();
                break;
            case CURRENCY_LIST_AND_CALCULATORS:
                showCurrencyListAndCalculators();
                break;
            case EBS_CALCULATOR_ANNUITY:
                showEbsCalculatorAnnuity();
                break;
            case ACTIVATE_SMS_SERVICE:
                showActivateSmsService();
                break;
            case RATE_THIS_APP:
                showRateThisApp();
                break;
            case LINKEDIN:
                showLinkedin();
                break;
            case NEW_PAYMENT_PICKER:
                showNewPaymentPicker();
                break;
            case NEW_TEMPLATE_CORPORATE:
                showNewTemplateCorporate();
                break;
            case QR_TRANSACTION:
                showQrTransaction();
                break;
            case DEACTIVATE_SMART_TOKEN:
                showDeactivateSmartToken();
                break;
            case SLIDESHARE:
                showSlideshare();
                break;
            case NEW_EXCHANGE_OFFICE:
                showNewExchangeOffice();
                break;
            case CONTACT:
                showContact();
                break;
            case CONTACT_EMAIL:
                showContactEmail();
                break;
            case DEPOSITS:
                showDeposits();
                break;
            case REPORT_ABUSE:
                showReportAbuse();
                break;
            case FACEBOOK:
                showFacebook();
                break;
            case EXCHANGE_OFFICE:
                showExchangeOffice();
                break;
            case EBS_CALCULATOR_ACTIVE:
                showEbsCalculatorActive();
                break;
            case REPORT_MISSING_DEBIT_CARD:
                showReportMissingDebitCard();
                break;
            case CONTACT_TECHNICAL_HELP:
                showContactTechnicalHelp();
                break;
            case REPORT_MISSING_CARD_SINGLE_NUMBER:
                showReportMissingCardSingleNumber();
                break;
            case SAVING_PERIOD_CALCULATOR:
                showSavingPeriodCalculator();
                break;
            case TERM_DEPOSIT:
                showTermDeposit();
                break;
            case SKYPE:
                showSkype();
                break;
            case LOANS:
                showLoans();
                break;
            case FUNDS:
                showFunds();
                break;
            case INSTAGRAM:
                showInstagram();
                break;
            case NEWS:
                showNews();
                break;
            case INFO:
                showInfo();
                break;
            case HOME:
                showHome();
                break;
            // "demo" and "smartbanking_demo" are distinct values that call different methods, and
            // neither string matches the other's case.
            case DEMO:
                showDemo();
                break;
            case BLOG:
                showBlog();
                break;
            case ATMS:
                showAtms();
                break;
            case BRANCHES:
                showBranches();
                break;
            case NEW_PAYMENT_CORPORATE:
                showNewPaymentCorporate();
                break;
            case SMART_TOKEN:
                showSmartToken();
                break;
            case ACTIVATE_CHANGE_SERVICE:
                showActivateChangeService();
                break;
            case EBS_CALCULATOR_INTERESTINADVANCE:
                showEbsCalculatorInterestInAdvance();
                break;
            case GOOGLE_PLUS:
                showGooglePlus();
                break;
            case BANKING:
                showBanking();
                break;
            case NEW_INTERNAL_TEMPLATE:
                showNewInternalTemplate();
                break;
            case INFO_PHONE:
                showInfoPhone();
                break;
            case TOKEN_PIN_CHANGE:
                showTokenPinChange();
                break;
            case NEW_CURRENCY_CALCULATOR:
                showNewCurrencyCalculator();
                break;
            case SEND_MESSAGE:
                showSendMessage();
                break;
            case CREDIT_CARDS:
                showCreditCards();
                break;
            // The photo_pay action calls showAltaLin rather than a method named after the action,
            // so a subclass implements its photo_pay behaviour in showAltaLin.
            case PHOTO_PAY:
                showAltaLin();
                break;
            case PAYMENT_ORDERS:
                break;
            case TWITTER:
                showTwitter();
                break;
            case KUSUR_SERVICE:
                showKusurService();
                break;
            case YOUTUBE:
                showYoutube();
                break;
            case MTOKEN:
                showMtoken();
                break;
            case SAVING_MONTHLY_AMOUNT_CALCULATOR:
                showSavingMonthlyAmountCalculator();
                break;
            case TELL_A_FRIEND:
                showTellAFriend();
                break;
            case ABAFON:
                showAbafon();
                break;
            case CURRENCY_LIST_DUAL:
                showCurrencyListDual();
                break;
            case NEW_PAYMENT:
                showNewPayment();
                break;
            case VIEW_FILES:
                showViewFiles();
                break;
            case EBS_CALCULATOR_CHILDREN:
                showEbsCalculatorChildren();
                break;
            case NEW_ACCOUNT_TRANSFER_TEMPLATE:
                showNewAccountTransferTemplate();
                break;
            case INFO_DISPLAY_LOGIN:
                showInfoDisplayLogin();
                break;
            case CONTACT_RECEPTION:
                showContactReception();
                break;
            case FACEBOOK_ABANKA:
                showFacebookAbanka();
                break;
            case EBS_CALCULATOR_STANDARD:
                showEbsCalculatorStandard();
                break;
            case SAVED_AMOUNT_CALCULATOR:
                showSavedAmountCalculator();
                break;
            case SMS_SERVICE:
                showSmsService();
                break;
            case CUSTOMER_PHONE:
                showCustomerPhone();
                break;
            case ACCOUNTS:
                showAccounts();
                break;
            case SETTINGS_RESORT_MENU:
                showSettingsResortMenu();
                break;
            // Every string without a matching label ends here, including a known action in a
            // different letter case such as "HOME". RuntimeException is unchecked, so callers are
            // not forced to catch it, and an uncaught one propagates out of performAction.
            default:
                throw new RuntimeException("Action " + action + " is not supported.");
        }
    }

    /**
     * Each show method is the hook a subclass implements for one action. They take no arguments
     * and return nothing, so anything a screen needs must come from the subclass itself.
     */
    public abstract void showTokenChallengeResponse();
    public abstract void showGeneralInformation();
    public abstract void showNewAccountTransfer();
    public abstract void showTokenDigitalSignature();
    public abstract void showFoursquare();
    public abstract void showPerformsInvoices();
    public abstract void showNewInternalPayment();
    public abstract void showSavings();
    public abstract void showTokenOneTimePassword();
    public abstract void showPaymentTemplates();
    public abstract void showReportMissingCreditCard();
    public abstract void showEbsCalculatorReleasingPartOfDeposit();
    public abstract void showFacebookAkes();
    public abstract void showSettings();
    public abstract void showSmartbankingDemo();
    public abstract void showServices();
    public abstract void showNewTemplate();
    public abstract void showCurrencyListAndCalculators();
    public abstract void showEbsCalculatorAnnuity();
    public abstract void showActivateSmsService();
    public abstract void showRateThisApp();
    public abstract void showLinkedin();
    public abstract void showNewPaymentPicker();
    public abstract void showNewTemplateCorporate();
    public abstract void showQrTransaction();
    public abstract void showDeactivateSmartToken();
    public abstract void showSlideshare();
    public abstract void showNewExchangeOffice();
    public abstract void showContact();
    public abstract void showContactEmail();
    public abstract void showDeposits();
    public abstract void showReportAbuse();
    public abstract void showFacebook();
    public abstract void showExchangeOffice();
    public abstract void showEbsCalculatorActive();
    public abstract void showReportMissingDebitCard();
    public abstract void showContactTechnicalHelp();
    public abstract void showReportMissingCardSingleNumber();
    public abstract void showSavingPeriodCalculator();
    public abstract void showTermDeposit();
    public abstract void showSkype();
    public abstract void showLoans();
    public abstract void showFunds();
    public abstract void showInstagram();
    public abstract void showNews();
    public abstract void showInfo();
    public abstract void showHome();
    public abstract void showDemo();
    public abstract void showBlog();
    public abstract void showAtms();
    public abstract void showBranches();
    public abstract void showNewPaymentCorporate();
    public abstract void showSmartToken();
    public abstract void showActivateChangeService();
    public abstract void showEbsCalculatorInterestInAdvance();
    public abstract void showGooglePlus();
    public abstract void showBanking();
    public abstract void showNewInternalTemplate();
    public abstract void showInfoPhone();
    public abstract void showTokenPinChange();
    public abstract void showNewCurrencyCalculator();
    public abstract void showSendMessage();
    public abstract void showCreditCards();
    /**
     * This method is invoked for the photo_pay action. Look here, not for a method named after
     * photo_pay, when changing how that action is handled.
     */
    public abstract void showAltaLin();
    public abstract void showTwitter();
    public abstract void showKusurService();
    public abstract void showYoutube();
    public abstract void showMtoken();
    public abstract void showSavingMonthlyAmountCalculator();
    public abstract void showTellAFriend();
    public abstract void showAbafon();
    public abstract void showCurrencyListDual();
    public abstract void showNewPayment();
    public abstract void showViewFiles();
    public abstract void showEbsCalculatorChildren();
    public abstract void showNewAccountTransferTemplate();
    public abstract void showInfoDisplayLogin();
    public abstract void showContactReception();
    public abstract void showFacebookAbanka();
    public abstract void showEbsCalculatorStandard();
    public abstract void showSavedAmountCalculator();
    public abstract void showSmsService();
    public abstract void showCustomerPhone();
    public abstract void showAccounts();
    /**
     * Adding an action takes three matching edits: a constant, a case in performAction and an
     * abstract method here. Every existing concrete subclass must then implement the new method
     * before it compiles again.
     */
    public abstract void showSettingsResortMenu();
}
