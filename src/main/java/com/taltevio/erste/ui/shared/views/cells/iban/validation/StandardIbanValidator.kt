package com.taltevio.erste.ui.shared.views.cells.iban.validation

import config.ConfigMode
import config.DetailedException
import config.IbanChecker
import config.IbanParseException
import config.NamedException

class StandardIbanValidator(private val ibanFormat: ConfigMode = ConfigMode.Default) :
    IbanValidator {

    /**
     * Each failure becomes an Error with one exception. Exception types not caught below propagate
     * to the caller.
     */
    override fun validate(iban: CharSequence): ValidationResult = try {
        IbanChecker.check(iban.toString(), ibanFormat)
        ValidationResult.Success
    } catch (e: IbanParseException) {
        // Parse error codes not listed here are all reported as FormatException.
        val exception = when (e.errorCode()) {
            IbanParseException.IbanErrorCode.IBAN_NOT_EMPTY -> IbanValidationException.EmptyException
            IbanParseException.IbanErrorCode.COUNTRY_CODE_TWO_LETTERS -> IbanValidationException.CountryCodeException
            IbanParseException.IbanErrorCode.COUNTRY_CODE_EXISTS -> IbanValidationException.UnsupportedCountryException()
            IbanParseException.IbanErrorCode.BBAN_LENGTH -> IbanValidationException.LengthException
            else -> IbanValidationException.FormatException
        }
        ValidationResult.Error(listOf(exception))
    } catch (e: DetailedException) {
        // A DetailedException is reported as a wrong check digit.
        ValidationResult.Error(listOf(IbanValidationException.InvalidCheckDigitException))
    } catch (e: NamedException) {
        // A NamedException is reported as an unsupported country.
        ValidationResult.Error(listOf(IbanValidationException.UnsupportedCountryException()))
    } catch (e: IbanValidationException) {
        ValidationResult.Error(listOf(IbanValidationException.GeneralError))
    }
}
