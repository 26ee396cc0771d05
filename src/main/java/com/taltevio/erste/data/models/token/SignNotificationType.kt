/*
 * Maps string sign notification type codes to enum constants; codes are compared as strings, not
 * numbers.
 */
package com.taltevio.erste.data.models.token

enum class SignNotificationType(val key: String) {
    UNKNOWN(""),
    RETAIL_INTERNAL_PAYMENT(key = "451"),
    RETAIL_PAYMENT(key = "452"),
    INTERNATIONAL_PAYMENT(key = "457"),
    CORPORATE_PAYMENT(key = "459"),
    HSVP_PAYMENT(key = "860"),
    GSM_PAYMENT(key = "467"),
    GROUP_PAYMENT(key = "650"),
    STANDING_ORDER_CONTRACT(key = "854"),
    CARD_PAYMENT(key = "150"),
    GOOGLE_PAY(key = "151"),
    FILE_GROUP_PAYMENT(key = "661"),
    FILE_SEPA_DIRECT_DEBIT(key = "671"),
    RECIPIENT_WHITELIST_ENTRY(key = "864"),
    PIS_FLOW(key = "499"),
    AIS_FLOW(key = "131"),
    EXCHANGE_PSD2_FLOW(key = "465");


    companion object {

        @JvmStatic
        fun fromKey(key: String?): SignNotificationType {
            return values().firstOrNull { it.key == key } ?: UNKNOWN
        }
    }

}
