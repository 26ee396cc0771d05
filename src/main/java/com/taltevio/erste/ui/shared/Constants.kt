/*
 * Gathers shared constants in one stateless object: contact text, regex patterns, input length
 * limits, network timeouts, IBAN and reference-code values, date and format patterns, PDF layout
 * factors, and the keys and values passed over the marketplace mobile bridge. Several values are
 * repeated under different names, so changing one name leaves its twin unchanged.
 */
package com.taltevio.erste.ui.shared

object Constants {

    const val BANK_NAME = "Example Financial Group"
    const val BANK_ADDRESS = "Example Square 1"
    const val BANK_ZIP = "00000 Example City"
    const val BANK_NUMBER = "0800 0000"
    const val BANK_EMAIL = "info@bank.example"
    const val BANK_WEBSITE = "www.bank.example"

    //Regex

    const val REGEX_DIGITS = "[0-9]+"
    /**
     * As a regex, \D+ matches each run of non-digit characters, so replacing all matches with an
     * empty string turns "12-34 5" into "12345".
     */
    const val REGEX_NON_DIGITS = "\\D+"

    //Separators
    const val SEPARATOR = " "
    //Limits
    const val ACCOUNT_NUMBER_LENGTH = 10
    const val ZIP_CODE_HR_LIMIT = 10
    const val ZIP_CODE_NON_HR_LIMIT = 10
    const val CHALLENGE_MARK_LENGTH = 4 // duljina izazova Token kod ladice
    const val CHALLENGE_MARK_LENGTH_GROUPED_TRANSACTIONS = 3
    const val AMOUNT_MARK_LENGTH = 4
    /**
     * Written as a product: 10 * 1000 is 10000, and the short variant below is 3 * 1000 = 3000.
     */
    const val CONNECTION_TIMEOUT = 10 * 1000
    const val SHORT_CONNECTION_TIMEOUT = 3 * 1000
    /**
     * The socket timeout is 60 * 1000 = 60000, far longer than its short variant of 8000.
     */
    const val SOCKET_TIMEOUT = 60 * 1000
    const val SHORT_SOCKET_TIMEOUT = 8 * 1000
    const val MAX_PIN_SIZE = 4
    const val PAGING_SIZE = 50

    /**
     * SERVER_ERROR is a String while STATUS_CODE_401 is an Int, so each only equals a value of its
     * own type; "500" never equals the number 500.
     */
    const val SERVER_ERROR = "500"
    const val STATUS_CODE_401 = 401
    const val ADDITIONAL_HOUSE_NUMBER_LIMIT = 3
    const val HOUSE_NUMBER_LIMIT = 3
    const val FIXED_PHONE_AREA_CODE_LIMIT = 4
    const val FIXED_PHONE_NUMBER_LIMIT = 10
    const val MOBILE_AREA_CODE_LIMIT = 3
    const val MOBILE_NUMBER_LIMIT = 10
    const val FAX_NUMBER_LIMIT = 10
    const val FAX_AREA_CODE_LIMIT = 4
    const val CITY_LIMIT = 40
    const val COUNTRY_LIMIT = 100
    const val AMOUNT_LIMIT = 11
    const val EXCHANGE_AMOUNT_LIMIT = 17
    /**
     * At 9 this is below AMOUNT_LIMIT of 11, so an amount that fits the general limit can still be
     * too long here.
     */
    const val AMOUNT_LIMIT_GENERATE_2D_BARCODE = 9
    const val CONTACT_ADDRESS_LIMIT = 160
    const val RECIPIENT_NAME_LENGTH = 70
    const val SEPA_NAME_NUMBER_LENGTH = 70
    const val SEPA_ADDRESS_CITY_NUMBER_LENGTH = 35
    const val LEI_NUMBER_LENGTH = 20 // prema standardu treba biti 20 znamenki
    const val INTERNAL_PAYMENT_DESCRIPTION_LENGTH = 40
    const val REFERENCE_NUMBER_LENGTH = 32


    //Valuta i iznos
    const val DECIMAL_PART = 3
    const val PRECISION = 100

    /**
     * Uses a comma as decimal separator and the amount, space, currency order that
     * AMOUNT_WITH_CURRENCY_FORMAT produces.
     */
    const val LIMIT_AMOUNT_ZERO = "0,00 EUR"
    const val CURRENCY_LENGTH = 4
    /**
     * Joins two arguments with one space, so formatting "12,50" and "EUR" gives "12,50 EUR".
     */
    const val AMOUNT_WITH_CURRENCY_FORMAT = "%s %s"

    //Bank
    const val IBAN_BANK_NUMBER = "2402006"
    const val IBAN_MAX_LENGTH = 31
    const val NATIONAL_IBAN_MAX_DIGITS_WITHOUT_PREFIX = 19
    /**
     * Equals the two-character prefix plus NATIONAL_IBAN_MAX_DIGITS_WITHOUT_PREFIX: 2 + 19 = 21.
     */
    const val NATIONAL_IBAN_LENGTH_WITH_PREFIX = 21
    /**
     * A 21-character value split into chunks of IBAN_CHUNK_LENGTH gives five full chunks and one
     * single character, so five separators are added: 21 + 5 = 26.
     */
    const val NATIONAL_IBAN_LENGTH_CHUNKED = 26
    const val CHAR_THRESHOLD = 12
    /**
     * One chunk of IBAN_CHUNK_LENGTH (4) plus the one-character SEPARATOR.
     */
    const val IBAN_CHUNK_INCLUDING_SPACE_LENGTH = 5
    const val IBAN_CHUNK_LENGTH = 4
    const val NATIONAL_PAYMENT_PREFIX = "HR"

    const val ACC_NR_11 = "11"
    const val ACC_NR_13 = "13"
    const val ACC_NR_14 = "14"
    const val ACC_NR_15 = "15"
    const val ACC_NR_18 = "18"
    const val ACC_NR_19 = "19"

    const val IBAN_VOP_START_NUMBER_INDEX = 4
    const val IBAN_VOP_END_NUMBER_INDEX = 11
    const val IBAN_VOP_NUMBER = '3'

    //Države
    const val CROATIA_HR = "Republika Hrvatska"
    /**
     * Matches the length of the two-letter prefixes NATIONAL_PAYMENT_PREFIX and
     * DEFAULT_REFERENCE_CODE_PREFIX.
     */
    const val COUNTRY_CODE_LENGTH = 2
    /**
     * Stored as digits only, with no plus sign or leading zeros.
     */
    const val DIALING_CODE_CROATIA = "385"

    //Pozivi broj
    const val REFERENCE_CODE_99 = "99"
    const val DEFAULT_REFERENCE_CODE_PREFIX = "HR"
    /**
     * Same value as REFERENCE_CODE_99 but a separate constant, so editing one leaves the other at
     * "99".
     */
    const val DEFAULT_REFERENCE_CODE = "99"
    /**
     * Made of hyphens, so REGEX_DIGITS does not match it, unlike the numeric codes above.
     */
    const val REFERENCE_CODE_SEPA_DEFAULT = "--"
    //Pozivi broj autocomplete
    const val REFERENCE_CODE_00 = "00"

    const val SERVIS_PSD2 = 8
    //Datum
    const val DATE_FORMAT_OUTPUT = "yyyy-MM-dd"
    /**
     * The quoted T is a literal separator and Z stands for a numeric zone offset such as +0100,
     * unlike DATE_FORMAT_OUTPUT, which holds the date only.
     */
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    //Fileovi
    const val FILE_TYPE = "application/pdf"

    //Placeholders
    const val EMPTY_PDF_FIELD_PLACEHOLDER = "---"

    //Social
    const val MAILTO_SCHEME = "mailto:"
    /**
     * Each scheme keeps its trailing colon, so an address or number is appended directly with no
     * extra separator.
     */
    const val PHONE_SCHEME = "tel:"
    const val SMS_SCHEME = "sms:"

    //Tags
    const val TAG_DATE_FROM = "TAG_DATE_FROM"
    const val TAG_DATE_UNTIL = "TAG_DATE_UNTIL"

    //Crypto
    const val SHA_ALGORITHM = "SHA-256"

    //Biometrics
    const val DSI_FOLDER = "myfolder"
    //Tipovi banera
    const val TYPE_SHOW_BANNER = 1

    //Tipovi servisa
    const val CITIZENS = 0
    /**
     * The service type values skip 2 and 4, so they cannot be used as consecutive indexes or
     * ordinals.
     */
    const val COMPANY = 1
    const val CRAFTS = 3
    const val FOREIGNERS = 5

    //XML otkazivanje naloga
    const val RECALL_FUNDS_TRANSACTION_NUMBER_FORMAT = "%s%s"

    //PDF Placeholders
    const val RECEIVED_TOKEN_HASH_QUERY_PARAM = "mt"
    const val TRANSACTION_ID_QUERY_PARAM = "id"

    //XML PDF
    const val TRANSACTION_NUMBER_FORMAT = "W%s%s"
    const val TRANSACTION_NUMBER_HEIGHT_SCALE_FACTOR = 0.04f

    //PDF Setup

    const val A4_WIDTH_HEIGHT_RATIO = 0.7072136f
    const val FONT_DECREASE_FACTOR = 1.5f
    /**
     * Together with MIN_FONT_SIZE this bounds font sizes to the range 7 to 10.
     */
    const val MAX_FONT_SIZE = 10.0f
    const val MIN_FONT_SIZE = 7.0f

    const val LOGO_WIDTH_SCALE_FACTOR = 0.135f
    const val BANK_ADDRESS_HEIGHT_SCALE_FACTOR = 0.045f
    const val TITLE_HEIGHT_SCALE_FACTOR = 0.045f
    const val CONTENT_TITLE_HEIGHT_SCALE_FACTOR = 0.03f
    const val CONTENT_ROW_BOTTOM_PADDING_SCALE_FACTOR = 0.01f
    const val CONTENT_ROW_BOTTOM_PADDING_SCALE_FACTOR_CHAPTER_BREAK = 0.03f
    const val CONTENT_ROW_BOTTOM_PADDING_SCALE_FACTOR_SECTION_BREAK = 0.015f

    const val DOCUMENT_TITLE_TEXT_SCALE = 0.032f
    const val CONTENT_TEXT_SCALE = 0.04f
    const val CONTENT_TITLE_TEXT_SCALE = 0.025f
    const val NATIONAL_PAYMENT_DOCUMENT_TITLE_TEXT_SCALE = 0.033f
    const val NATIONAL_PAYMENT_CONTENT_TITLE_TEXT_SCALE = 0.026f
    const val SEPA_CONTENT_TEXT_SCALE = 0.035f
    const val SEPA_PAYMENT_CONTENT_TITLE_TEXT_SCALE = 0.022f
    const val INFO_TEXT_SCALE = 0.013f

    /**
     * START and END guideline fractions share 0.065, while TOP and BOTTOM differ, 0.075 against
     * 0.04.
     */
    const val TOP_GUIDELINE_FRACTION = 0.075f
    const val BOTTOM_GUIDELINE_FRACTION = 0.04f
    const val TITLE_GUIDELINE_FRACTION = 0.17f
    const val START_GUIDELINE_FRACTION = 0.065f
    const val END_GUIDELINE_FRACTION = 0.065f
    const val INFO_GUIDELINE_FRACTION = 0.31f

    //IPS payment
    const val NOTE_CHAR_MAX_NUMBER = 140

    //IPS Barcode
    const val BARCODE_WIDTH =  300
    const val BARCODE_HEIGHT = 300

    //Wallet
    const val MINUS_PREFIX = "-"
    /**
     * At -1 it lies outside any zero-based index range.
     */
    const val INVALID_VALUE = -1

    //Marketplace
    const val MARKETPLACE_WIDGET_DISPLAY_ACTION_REALIZE = 0
    const val MARKETPLACE_WIDGET_DISPLAY_ACTION_REQUEST = 1

    const val MOBILE_BRIDGE_EVENT = "mobileBridge"
    const val MOBILE_BRIDGE_EVENT_ACTION_KEY = "action"
    const val MOBILE_BRIDGE_EVENT_FILE_SEND_ACTION = "FILE_SEND"
    const val MOBILE_BRIDGE_EVENT_OPEN_MODAL_ACTION = "OPEN_NATIVE_MODAL"
    const val MOBILE_BRIDGE_EVENT_CLOSE_MODAL_NO_ACTION = "CLOSE_NATIVE_MODAL_NO"
    const val MOBILE_BRIDGE_EVENT_CLOSE_MODAL_YES_ACTION = "CLOSE_NATIVE_MODAL_YES"
    const val MOBILE_BRIDGE_EVENT_CLOSE_MODAL_ACTION = "CLOSE_NATIVE_MODAL"

    const val MOBILE_BRIDGE_EVENT_JWT_TOKEN_REFRESH_ACTION_KEY = "JWT_TOKEN_REFRESH"
    const val MOBILE_BRIDGE_EVENT_JWT_TOKEN_REFRESH_ACTION_VALUE = "jwt"
    const val TOKEN_REFRESHED_EVENT = "native:token-refreshed"

    const val MARKETPLACE_PAYLOAD = "payload"
    const val MARKETPLACE_PAYLOAD_MIME_TYPE = "mimeType"
    const val MARKETPLACE_PAYLOAD_BASE64 = "base64"
    const val MARKETPLACE_PAYLOAD_FILE_NAME = "fileName"

    const val MARKETPLACE_PDF_MENU_VISIBLE = "share"
    const val MARKETPLACE_PDF_URI = "marketplace_pdf_uri"
    const val MARKETPLACE_PDF_TITLE = "marketplace_pdf_title"

    /**
     * The two values paired with the MARKETPLACE_PDF_MENU_VISIBLE key; they are upper-case words,
     * not booleans.
     */
    const val MARKETPLACE_PDF_MENU_VISIBLE_YES = "YES"
    const val MARKETPLACE_PDF_MENU_VISIBLE_NO = "NO"

    //IPS Mobile Bridge
    const val MARKETPLACE_PRODUCT_URL = "url"
    const val MARKETPLACE_PRODUCT_TITLE = "title"

    //Pre approved loan
    const val PRE_APPROVED_LOAN_AMOUNT_PLACEHOLDER = "{{iznos}}"

    //App version
    const val APP_KEY = "mbanking"
    const val APP_VERSION = "1"

    //Marketplace
    const val MARKETPLACE_URL_PPR = "https://mbanking-ppr.bank.example:3121/app/marketplace?caller="
    /**
     * Each marketplace address ends with an empty caller= parameter, so a caller value has to be
     * appended after it.
     */
    const val MARKETPLACE_URL_PROD = "https://netbanking.bank.example/app/marketplace?caller="
    const val MARKETPLACE_URL_UAT = "https://netbankinguat.bank.example:2426/app/marketplace?caller="
    const val MARKETPLACE_DEBUGGER_URL = "https://local.bank.example/test/mobileBridge.html"

    //Marketplace restart (session expired)
    const val PING_SERVER_FOR_LIVE_MARKETPLACE_SESSION = 1000L * 60

    //Scroll logic
    const val SCROLL_DELAY_MILLIS = 100L

    //Marketplace header values
    const val URL_HEADERS_VALUE_MOB_UAT = "mbanking-android-5.0.0"
    const val URL_HEADERS_VALUE_MOB_PROD = "mbanking-android-5.1.0"
    const val URL_HEADERS_VALUE_WEB_UAT = "mbankingweb-android-5.0.0"
    const val URL_HEADERS_VALUE_WEB_PROD = "mbankingweb-android-5.1.0"
    /**
     * The language suffixes start with a hyphen, so they attach straight onto one of the header
     * values above.
     */
    const val URL_HEADERS_VALUE_HR = "-hr"
    const val URL_HEADERS_VALUE_EN = "-en"
    const val MAX_SIGNING_PAYMENTS = 50

}
