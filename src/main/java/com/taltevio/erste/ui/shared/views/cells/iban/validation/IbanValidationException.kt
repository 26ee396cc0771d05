package com.taltevio.erste.ui.shared.views.cells.iban.validation

import com.taltevio.erste.R

/**
 * Sealed class representing exceptions that can occur during IBAN (International Bank Account Number) validation.
 *
 * @property messageStringId The string resource ID representing the error message for the exception.
 */
sealed class IbanValidationException @Suppress("kotlin:S1450") private constructor(
    val messageStringId: Int
) : Throwable() {

    /**
     * Custom error, message can be set from outside the class.
     *
     * @property customMessageStringId The custom string resource ID representing the error message for the exception.
     */
    data class CustomError(val customMessageStringId: Int) : IbanValidationException(
        messageStringId = customMessageStringId
    )

    /**
     * General error.
     */
    object GeneralError : IbanValidationException(
        messageStringId = R.string.error
    )

    /**
     * Object indicating that the IBAN format is invalid.
     */
    object FormatException : IbanValidationException(
        messageStringId = R.string.ebc_sepa_iban_format_error
    )

    /**
     * Object indicating that the IBAN length is invalid.
     */
    object LengthException : IbanValidationException(
        messageStringId = R.string.ebc_sepa_iban_length_error
    )

    /**
     * Object indicating that the check digits in the IBAN are invalid.
     */
    object InvalidCheckDigitException : IbanValidationException(
        messageStringId = R.string.ebc_sepa_iban_checksum_error
    )

    /**
     * Object indicating that the IBAN is empty.
     */
    object EmptyException : IbanValidationException(
        messageStringId = R.string.ebc_sepa_empty_iban_error
    )

    /**
     * Object indicating that the IBAN country code is invalid.
     */
    object CountryCodeException : IbanValidationException(
        messageStringId = R.string.ebc_sepa_country_code_error
    )

    /**
     * Exception indicating that the IBAN belongs to an unsupported country.
     *
     * @property customMessageStringId The custom string resource ID representing the error message.
     */
    data class UnsupportedCountryException(
        val customMessageStringId: Int = R.string.ebc_sepa_unsupported_country_error
    ) : IbanValidationException(
        messageStringId = customMessageStringId
    )
}
