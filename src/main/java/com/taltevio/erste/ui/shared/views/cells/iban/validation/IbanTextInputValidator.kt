package com.taltevio.erste.ui.shared.views.cells.iban.validation

import com.taltevio.erste.ui.shared.views.cells.textinput.TextInputValidator
import org.iban4j.CountryCode

/**
 * Class responsible for the IBAN TextInput Validation logic.
 *
 * This class provides methods for validating IBAN (International Bank Account Number) using the standard
 * validator and optional additional validators.
 */
class IbanTextInputValidator {

    private var validationListener: (ValidationResult) -> Unit = { _ -> }

    private val standardIbanValidator = StandardIbanValidator()
    private val additionalValidators = mutableSetOf<IbanValidator>()

    private var iban: CharSequence = ""

    private var validationResult: ValidationResult = ValidationResult.Success

    /**
     * Reports the result stored by the last sequenceValidator run rather than validating again.
     */
    private val textInputOnValidated: (Boolean) -> Unit = {
        validationListener(validationResult)
    }

    /**
     * Handed to each Validator when it is built, so reassigning this var later would not reach
     * existing validators. It stores the result for textInputOnValidated before returning.
     */
    private var sequenceValidator: (CharSequence) -> Boolean = { input ->
        validationResult = validate(input)
        validationResult is ValidationResult.Success
    }

    inner class Validator constructor() : TextInputValidator(sequenceValidator, textInputOnValidated)

    /**
     * Adding to the set keeps insertion order, so additional validators run before the standard
     * one and their errors come first.
     */
    private fun getResults(): List<ValidationResult> = (additionalValidators + standardIbanValidator)
        .map { it.validate(iban) }

    private fun isValid(): Boolean = getResults().all { it is ValidationResult.Success }

    /**
     * The field is set first because getResults reads it instead of taking a parameter. On failure
     * every validator runs twice.
     */
    private fun validate(iban: CharSequence): ValidationResult {
        this.iban = iban
        if (isValid()) {
            return ValidationResult.Success
        }
        val requiredExceptions = mutableListOf<Throwable>()
        // Errors from all validators are concatenated, and duplicates are kept.
        getResults().filterIsInstance<ValidationResult.Error>().forEach {
            requiredExceptions += it.errors
        }
        return ValidationResult.Error(requiredExceptions)
    }

    /**
     * Returns instance of [TextInputValidator] to be used in TextInput delegates as input validators.
     *
     * @return [Validator].
     */
    fun getTextInputValidator(): Validator = Validator()

    /**
     * Checks whether there exists a validator for the country of the payment.
     *
     * @return `true` if there is a [CountryIbanValidator] in the set of [additionalValidators], `false` otherwise.
     */
    fun isCountryValidationActive(): Boolean = additionalValidators.any { it is CountryIbanValidator }

    /**
     * Sets or updates the [CountryIbanValidator] in the [additionalValidators] for the specified country code.
     * Removes any existing [CountryIbanValidator] before adding the new one to ensure only one is active.
     *
     * @param countryCode The [CountryCode] representing the country code to be used for validation.
     * @param customErrorMessage An optional custom error message resource ID to be used in case of validation failure.
     */
    fun setCountryValidation(countryCode: CountryCode, customErrorMessage: Int? = null) {
        // CountryIbanValidator uses identity equality, so the set alone would keep several.
        // Removing first leaves at most one.
        additionalValidators.removeAll { it is CountryIbanValidator }
        additionalValidators.add(CountryIbanValidator(countryCode, customErrorMessage))
    }

    fun setValidationListener(listener: (ValidationResult) -> Unit) {
        validationListener = listener
    }
}
