/*
 * Holds fixed string labels, mostly Croatian screen and feature names with a few English ones,
 * grouped roughly by app area. The areas are sign-in, account and payment views, savings and
 * funds, web views and the fingerprint login flow. Nothing here is computed: code that uses a
 * constant gets its exact text, so editing a value changes that text everywhere the constant is
 * used. Every value is distinct, so no two constants produce the same label.
 */
package com.taltevio.smartbanking.custom;

public class GAConstants {

    /**
     * Lower-case, unlike the capitalised labels that follow.
     */
    public static final String DEMO = "demo";

    /**
     * Labels for sign-in and PIN entry.
     */
    public static final String SIGN_IN = "Prijava";

    public final static String ENTER_PIN = "Unesite svoj mPIN";

    public final static String HOME = "Početni izbornik";

    public final static String ACCOUNTS = "Računi";

    public final static String PERFORMS_INVOICES = "Izvodi i fakture";

    public final static String CORPORATE_FILES = "Pregled datoteka";

    public final static String CORPORATE_FILE_DETAILS = "Detalji datoteke";

    public final static String EXCHANGE = "Kupoprodaja deviza";

    public final static String CREDIT_CARDS = "Kreditne kartice";

    /**
     * Both token labels keep the lower-case "m" prefix also seen in mPIN and the mBanking menu
     * labels.
     */
    public static final String TOKEN = "mToken";

    public static final String TOKEN_SELECTION = "mToken popis";

    public final static String LOANS = "Krediti";

    /**
     * Combined list-and-calculators label; CURRENCY_LIST and CURRENCY_CALCULATOR further down name
     * each part separately.
     */
    public final static String CURRENCY_CALCULATORS = "Tečajna lista i kalkulatori";

    public final static String CARD_DETAILS = "Kreditna kartica";

    public final static String ACCOUNT_STATEMENT = "Izvod prometa";

    public final static String ACCOUNT_DETAILS = "Detalji računa";

    public final static String INFO = "Info";

    public final static String CONTACT = "Kontakt";

    public final static String BRANCHES = "Poslovnice";

    public final static String ATMS = "Bankomati";

    public final static String PAYMENT_ORDER_DETAILS = "Detalji naloga";

    public final static String PAYMENT_ORDER_LIST = "Pregled plaćanja";

    public final static String STANDING_ORDER_DETAILS = "Detalji izravnog terećenja";

    public final static String MB_SETTINGS = "Postavke";

    public final static String TEMPLATES = "Predlošci";

    public final static String BLOCK = "Blokada";

    /**
     * ALTALIN, ALTALIN_MENU, ALTALIN_TUTORIAL and PARTIAL_SCAN all begin with the same "AltaLin"
     * text.
     */
    public final static String ALTALIN = "AltaLin";

    public final static String ACTIVATE_BANKING = "Aktiviraj Examplebank mBanking";
    /**
     * English label, unlike the Croatian activation label above it.
     */
    public final static String ACTIVATE_WITH_CARD = "Display card login";

    /**
     * The two new-payment labels differ only in their last word, and NEW_ORDER_MENU shares the
     * same first two words.
     */
    public final static String NEW_PAYMENT_SEPA = "Novi nalog sepa";

    public final static String NEW_PAYMENT_NATIONAL = "Novi nalog nacionalni";

    public final static String NEW_ORDER_MENU = "Novi nalog izbornik";

    public final static String CLIENT_SELECTION = "Odabir klijenta";

    public final static String ALTALIN_MENU = "AltaLin izbornik";

    public final static String MBANKING_CORPORATE_MENU = "mBanking corporate izbornik";

    public final static String MBANKING_MENU = "mBanking retail izbornik";

    public final static String ALTALIN_TUTORIAL = "AltaLin tutorial";

    /**
     * Labels for deposits, savings schemes, and pension and investment funds run from here down to
     * MEDO_STEDO, with the GSM labels in between.
     */
    public final static String DEPOSITS_AND_SAVINGS = "Depoziti i oročenja";

    public final static String NEW_DEPOSIT = "Novo oročenje";

    public final static String STANDARD_SAVINGS = "Standardna štednja";

    public final static String PENSION_FUND = "Mirovinski fondovi";

    public final static String PENSION_FUND_DETAILS = "Detalji mirovinskog fonda";

    public final static String GSM_CREDITS = "GSM bonovi";

    public final static String GSM_PURCHASED = "Kupnja GSM bona";

    public static final String YOUTH_SAVINGS = "Examplebank Club štednja za mlade";

    public final static String ANNUITY_SAVINGS = "Rentna štednja";

    public final static String INVESTMENT_FUND = "Investicijski fondovi";

    public final static String INVESTMENT_FUND_DETAILS = "Detalji investicijskog fonda";

    public static final String ACTIVE_SAVINGS_PREMIUM = "Aktivna štednja uz premiju";

    public static final String ACTIVE_SAVINGS_FIXED_FEE = "Aktivna štednja uz fiksnu kamatu";

    public static final String MEDO_STEDO = "Medo Štedo dječja štednja";

    public final static String MONTHLY_INVOICE = "Mjesečna faktura";

    public final static String INTERNAL_PAYMENT = "Prijenos između računa";

    public final static String GUARANTEES = "Garancije, akreditivi, mjenice";

    public final static String STANDING_ORDERS = "Trajni nalozi";

    public final static String CURRENCY_LIST = "Tečajna lista";

    public final static String CURRENCY_CALCULATOR = "Kalkulator valuta";

    public final static String PARTIAL_SCAN = "AltaLin parcijalni sken";

    /**
     * These two WebView labels and the online financing label below are in English.
     */
    public final static String FINANCIAL_HEALTH = "Financial Health WebView";

    public final static String PREDICTIVE_ANALYTICS = "Predictive Analytics WebView";

    public final static String PREDICTIVE_ANALYTICS_ONLINE_FINANCING = "Predictive Analytics Online Financing";

    /**
     * The fingerprint labels share one prefix per flow: one for the login dialog, and one for the
     * activation steps from warnings through to activated.
     */
    public final static String FINGERPRINT_LOGIN_DIALOG = "Prijava otiskom prsta - Dijalog";
    public final static String FINGERPRINT_ACTIVATION_WARNINGS = "Aktivacija prijave otiskom prsta - Upozorenja";
    public final static String FINGERPRINT_ACTIVATION_NO_FINGERPRINTS = "Aktivacija prijave otiskom prsta - Nema otisaka";
    public final static String FINGERPRINT_ACTIVATION_PIN_ENTRY = "Aktivacija prijave otiskom prsta - Unos pina";
    public final static String FINGERPRINT_ACTIVATION_DIALOG = "Aktivacija prijave otiskom prsta - Dijalog";
    public final static String FINGERPRINT_ACTIVATION_INTRO = "Aktivacija prijave otiskom prsta - Uvod";
    public final static String FINGERPRINT_ACTIVATION_ACTIVATED = "Aktivacija prijave otiskom prsta - Aktivirana";
}
