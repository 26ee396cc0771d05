package com.taltevio.erste.ui.shared.views.cells.iban.validation

/**
 * Interface representing the structure of an IBAN validator.
 */
interface IbanValidator {

    /**
     * Validates the input IBAN or IBAN fragment.
     *
     * @param iban The IBAN or IBAN fragment to validate.
     * @return [ValidationResult] representing the result of the validation process.
     */
    fun validate(iban: CharSequence): ValidationResult
}
