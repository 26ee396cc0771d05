/*
 * Maps error code strings to enum entries, and from there to a localized message for the user.
 * fromKey does an exact, case-sensitive match against errorCode. errorCodeMessage runs that lookup
 * and then picks a string resource through a when over every entry. Each errorCode equals its
 * entry's name, so the incoming text and the constant are spelled the same. Most codes get the
 * generic unexpected-error string; only the certificate-state, wrong-password and
 * locked-certificate codes, plain and PKI_-prefixed, get their own text.
 */
package com.taltevio.erste.ui.dsi

import android.content.Context
import com.taltevio.erste.R

/**
 * errorCode is the exact text compared in fromKey, so changing it changes which incoming strings
 * resolve to this entry.
 */
enum class DsiErrorCodes(val errorCode: String) {
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    NOT_FOUND("NOT_FOUND"),
    FORMAT_ERROR("FORMAT_ERROR"),
    INTERNAL_ERROR("INTERNAL_ERROR"),
    INVALID_CERTIFICATE_STATE("INVALID_CERTIFICATE_STATE"),
    UNKNOWN_USER("UNKNOWN_USER"),
    INVALID_CONTRACT_STATE("INVALID_CONTRACT_STATE"),
    WHITELIST_CHECK_FAILED("WHITELIST_CHECK_FAILED"),
    TELLEZA_ERROR("TELLEZA_ERROR"),
    FINA_ERROR("FINA_ERROR"),
    /**
     * Trailing-underscore codes are separate keys. "TELLEZA_ERROR_" does not match TELLEZA_ERROR, so
     * each spelling needs its own entry.
     */
    TELLEZA_ERROR_("TELLEZA_ERROR_"),
    FINA_ERROR_("FINA_ERROR_"),
    DB_ERROR_("DB_ERROR_"),
    DATA_CHANGE_DETECTED("DATA_CHANGE_DETECTED"),
    INVALID_DATA("INVALID_DATA"),
    INVALID_PASSWORD("INVALID_PASSWORD"),
    INVALID_PASSWORD_CERTIFICATE_LOCKED("INVALID_PASSWORD_CERTIFICATE_LOCKED"),
    INVALID_SIGNATURE_VISUALIZATION_PAGE("INVALID_SIGNATURE_VISUALIZATION_PAGE"),
    OBSOLETE_CERTIFICATE_TYPE("OBSOLETE_CERTIFICATE_TYPE"),

    /**
     * This block repeats the codes above with a PKI_ prefix, and errorCodeMessage gives each one
     * the same string resource as its unprefixed twin; for example PKI_INVALID_PASSWORD and
     * INVALID_PASSWORD both yield pki_wrong_password_alert_title.
     */
    PKI_UNKNOWN_ERROR("PKI_UNKNOWN_ERROR"),
    PKI_NOT_FOUND("PKI_NOT_FOUND"),
    PKI_FORMAT_ERROR("PKI_FORMAT_ERROR"),
    PKI_INTERNAL_ERROR("PKI_INTERNAL_ERROR"),
    PKI_INVALID_CERTIFICATE_STATE("PKI_INVALID_CERTIFICATE_STATE"),
    PKI_UNKNOWN_USER("PKI_UNKNOWN_USER"),
    PKI_INVALID_CONTRACT_STATE("PKI_INVALID_CONTRACT_STATE"),
    PKI_WHITELIST_CHECK_FAILED("PKI_WHITELIST_CHECK_FAILED"),
    PKI_TELLEZA_ERROR("PKI_TELLEZA_ERROR"),
    PKI_FINA_ERROR("PKI_FINA_ERROR"),
    PKI_TELLEZA_ERROR_("PKI_TELLEZA_ERROR_"),
    PKI_FINA_ERROR_("PKI_FINA_ERROR_"),
    PKI_DB_ERROR_("PKI_DB_ERROR_"),
    PKI_DATA_CHANGE_DETECTED("PKI_DATA_CHANGE_DETECTED"),
    PKI_INVALID_DATA("PKI_INVALID_DATA"),
    PKI_INVALID_PASSWORD("PKI_INVALID_PASSWORD"),
    PKI_INVALID_PASSWORD_CERTIFICATE_LOCKED("PKI_INVALID_PASSWORD_CERTIFICATE_LOCKED"),
    PKI_INVALID_SIGNATURE_VISUALIZATION_PAGE("PKI_INVALID_SIGNATURE_VISUALIZATION_PAGE"),
    PKI_OBSOLETE_CERTIFICATE_TYPE("PKI_OBSOLETE_CERTIFICATE_TYPE"),

    /**
     * The codes below have no prefixed or unprefixed twin, and all of them map to the generic
     * unexpected-error message; UNKNOWN_PKI_ERROR and PKI_UNKNOWN_ERROR are separate keys.
     */
    INVALID_API_KEY("INVALID_API_KEY"),
    INVALID_SIGNING_PROCESS("INVALID_SIGNING_PROCESS"),
    INVALID_INPUT("INVALID_INPUT"),
    PKI_CONTRACT_SIGN_ERROR("PKI_CONTRACT_SIGN_ERROR"),
    UNKNOWN_PKI_ERROR("UNKNOWN_PKI_ERROR"),
    INVALID_SIGNING_STATE("INVALID_SIGNING_STATE");

    companion object {
        @JvmStatic
        fun fromKey(errorCode: String) = entries.first { it.errorCode == errorCode }
        /**
         * Resolves the code and returns its message, and an unmatched code throws from fromKey
         * before any resource is read. For example, "PKI_INVALID_PASSWORD_CERTIFICATE_LOCKED"
         * resolves to that entry and returns pki_to_many_wrong_password_input.
         */
        fun errorCodeMessage(context: Context, errorCode: String): String {
            // The when has no else branch, so the compiler requires a branch for every entry, and
            // adding a constant without a matching line here stops the build.
            return when (fromKey(errorCode)) {
                UNKNOWN_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                NOT_FOUND -> context.getString(R.string.pki_unexpected_error_message)
                FORMAT_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                INTERNAL_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                // Certificate-state failures get a dedicated certificate status message instead of
                // the generic one.
                INVALID_CERTIFICATE_STATE -> context.getString(R.string.pki_certificate_status_unexpected_error)
                UNKNOWN_USER -> context.getString(R.string.pki_unexpected_error_message)
                INVALID_CONTRACT_STATE -> context.getString(R.string.pki_unexpected_error_message)
                WHITELIST_CHECK_FAILED -> context.getString(R.string.pki_unexpected_error_message)
                TELLEZA_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                FINA_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                TELLEZA_ERROR_ -> context.getString(R.string.pki_unexpected_error_message)
                FINA_ERROR_ -> context.getString(R.string.pki_unexpected_error_message)
                DB_ERROR_ -> context.getString(R.string.pki_unexpected_error_message)
                DATA_CHANGE_DETECTED -> context.getString(R.string.pki_unexpected_error_message)
                INVALID_DATA -> context.getString(R.string.pki_unexpected_error_message)
                // Password errors split in two: a plain wrong password shows the wrong-password
                // title, while the locked variant on the next line shows the too-many-attempts
                // text.
                INVALID_PASSWORD -> context.getString(R.string.pki_wrong_password_alert_title)
                INVALID_PASSWORD_CERTIFICATE_LOCKED -> context.getString(R.string.pki_to_many_wrong_password_input)
                INVALID_SIGNATURE_VISUALIZATION_PAGE -> context.getString(R.string.pki_unexpected_error_message)
                OBSOLETE_CERTIFICATE_TYPE -> context.getString(R.string.pki_unexpected_error_message)
                PKI_UNKNOWN_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                PKI_NOT_FOUND -> context.getString(R.string.pki_unexpected_error_message)
                PKI_FORMAT_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                PKI_INTERNAL_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                PKI_INVALID_CERTIFICATE_STATE -> context.getString(R.string.pki_certificate_status_unexpected_error)
                PKI_UNKNOWN_USER -> context.getString(R.string.pki_unexpected_error_message)
                PKI_INVALID_CONTRACT_STATE -> context.getString(R.string.pki_unexpected_error_message)
                PKI_WHITELIST_CHECK_FAILED -> context.getString(R.string.pki_unexpected_error_message)
                PKI_TELLEZA_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                PKI_FINA_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                PKI_TELLEZA_ERROR_ -> context.getString(R.string.pki_unexpected_error_message)
                PKI_FINA_ERROR_ -> context.getString(R.string.pki_unexpected_error_message)
                PKI_DB_ERROR_ -> context.getString(R.string.pki_unexpected_error_message)
                PKI_DATA_CHANGE_DETECTED -> context.getString(R.string.pki_unexpected_error_message)
                PKI_INVALID_DATA -> context.getString(R.string.pki_unexpected_error_message)
                PKI_INVALID_PASSWORD -> context.getString(R.string.pki_wrong_password_alert_title)
                PKI_INVALID_PASSWORD_CERTIFICATE_LOCKED -> context.getString(R.string.pki_to_many_wrong_password_input)
                PKI_INVALID_SIGNATURE_VISUALIZATION_PAGE -> context.getString(R.string.pki_unexpected_error_message)
                PKI_OBSOLETE_CERTIFICATE_TYPE -> context.getString(R.string.pki_unexpected_error_message)
                INVALID_API_KEY -> context.getString(R.string.pki_unexpected_error_message)
                INVALID_SIGNING_PROCESS -> context.getString(R.string.pki_unexpected_error_message)
                INVALID_INPUT -> context.getString(R.string.pki_unexpected_error_message)
                PKI_CONTRACT_SIGN_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                UNKNOWN_PKI_ERROR -> context.getString(R.string.pki_unexpected_error_message)
                INVALID_SIGNING_STATE -> context.getString(R.string.pki_unexpected_error_message)
            }
        }
    }
}
