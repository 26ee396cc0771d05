/*
 * Checks an IBAN with iban4j's IbanUtil under the given IbanFormat and turns the outcome into a
 * ValidationResult. A pass returns Success. Each caught failure returns an Error holding exactly
 * one IbanValidationException, chosen by the exception type and, for format errors, by the
 * reported violation.
 */
package com.taltevio.erste.ui.shared.views.cells.iban.validation

import org.iban4j.IbanFormat
import org.iban4j.InvalidCheckDigitException
import org.iban4j.IbanUtil
import org.iban4j.IbanFormatException
import org.iban4j.UnsupportedCountryException

class StandardIbanValidator(private val ibanFormat: IbanFormat = IbanFormat.Default) :
    IbanValidator {

    /**
     * The try is the expression body, so validate returns the value of whichever branch completes.
     */
    override fun validate(iban: CharSequence): ValidationResult = try {
        IbanUtil.validate(iban.toString(), ibanFormat)
        ValidationResult.Success
    } catch (e: IbanFormatException) {
        // Only four violations get their own error; every other format violation falls back to
        // FormatException.
        val exception = when (e.formatViolation) {
            IbanFormatException.IbanFormatViolation.IBAN_NOT_EMPTY -> IbanValidationException.EmptyException
            IbanFormatException.IbanFormatViolation.COUNTRY_CODE_TWO_LETTERS -> IbanValidationException.CountryCodeException
            IbanFormatException.IbanFormatViolation.COUNTRY_CODE_EXISTS -> IbanValidationException.UnsupportedCountryException()
            IbanFormatException.IbanFormatViolation.BBAN_LENGTH -> IbanValidationException.LengthException
            else -> IbanValidationException.FormatException
        }
        ValidationResult.Error(listOf(exception))
    } catch (e: InvalidCheckDigitException) {
        // A InvalidCheckDigitException is reported as a wrong check digit.
        ValidationResult.Error(listOf(IbanValidationException.InvalidCheckDigitException))
    } catch (e: UnsupportedCountryException) {
        // A UnsupportedCountryException is reported as an unsupported country.
        ValidationResult.Error(listOf(IbanValidationException.UnsupportedCountryException()))
    } catch (e: IbanValidationException) {
        ValidationResult.Error(listOf(IbanValidationException.GeneralError))
    }
}
