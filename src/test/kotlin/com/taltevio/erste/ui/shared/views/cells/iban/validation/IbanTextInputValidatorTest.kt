package com.taltevio.erste.ui.shared.views.cells.iban.validation

import com.taltevio.erste.R
import org.iban4j.CountryCode
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The IBAN cell's check as it runs while the user types: the text watcher validates the whole text
 * (grouped by four, as the cell masks it) and hands the result to the listener, the payment's
 * country check first.
 */
class IbanTextInputValidatorTest {

    private fun type(validator: IbanTextInputValidator, text: String): ValidationResult {
        var result: ValidationResult? = null
        validator.setValidationListener { result = it }
        validator.getTextInputValidator().onTextChanged(text, 0, 0, text.length)
        return result!!
    }

    @Test
    fun typedIbanIsCheckedAgainstThePaymentsCountryAndItsCheckDigits() {
        val validator = IbanTextInputValidator().apply {
            setCountryValidation(CountryCode.HR, R.string.ebc_sepa_country_code_error)
        }

        assertEquals(ValidationResult.Success, type(validator, "HR12 1001 0051 8630 0016 0"))
        assertEquals(
            listOf(IbanValidationException.UnsupportedCountryException(R.string.ebc_sepa_country_code_error)),
            (type(validator, "AT61 1904 3002 3457 3201") as ValidationResult.Error).errors
        )
        assertEquals(
            listOf(IbanValidationException.InvalidCheckDigitException),
            (type(validator, "HR13 1001 0051 8630 0016 0") as ValidationResult.Error).errors
        )
    }

    @Test
    fun formatFaultsGetTheirOwnMessages() {
        val validator = StandardIbanValidator()
        fun errorOf(iban: String) = (validator.validate(iban) as ValidationResult.Error).errors.single()

        assertEquals(IbanValidationException.EmptyException, errorOf(""))
        assertEquals(IbanValidationException.CountryCodeException, errorOf("H"))
        assertEquals(IbanValidationException.UnsupportedCountryException(), errorOf("XX12 3456"))
        assertEquals(IbanValidationException.LengthException, errorOf("HR12 1001 0051 8630 001"))
        // Right digits without the cell's grouping
        assertEquals(IbanValidationException.FormatException, errorOf("HR1210010051863000160"))
    }
}
