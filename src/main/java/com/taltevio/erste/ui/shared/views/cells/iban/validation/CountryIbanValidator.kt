package com.taltevio.erste.ui.shared.views.cells.iban.validation

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.utils.getIsoCountryCode
import com.taltevio.erste.ui.shared.utils.isIbanCountryCodePresent
import com.taltevio.erste.ui.shared.utils.normalizeIban
import org.iban4j.CountryCode

/**
 * A class representing the validation of country IBANs. Validates IBAN's based on the [IbanValidator] interface.
 * Use the override function [validate] to check that the country code of the input IBAN matches [countryCodeValidation].
 *
 * @property countryCodeValidation The country code for validation.
 * @property customErrorMessage A custom error message (as string resource) for IBAN validation.
 *
 */
class CountryIbanValidator(
    private val countryCodeValidation: CountryCode,
    val customErrorMessage: Int? = null
) : IbanValidator {

    override fun validate(iban: CharSequence): ValidationResult {
        val normalizedIban: String = normalizeIban(iban)
        // Input with no country code yet passes, so a half-typed IBAN is not flagged. The code is
        // compared with the constant's name, so an IBAN starting with AT matches only a constant
        // named AT.
        if (isIbanCountryCodePresent(normalizedIban) && getIsoCountryCode(normalizedIban) != countryCodeValidation.name) {
            return ValidationResult.Error(
                listOf(
                    IbanValidationException.UnsupportedCountryException(
                        customErrorMessage ?: R.string.ebc_sepa_unsupported_country_error
                    )
                )
            )
        }
        return ValidationResult.Success
    }
}
