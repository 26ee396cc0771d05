/*
 * Outcome of a validation: Success, or an Error listing the failures as throwables.
 */
package com.taltevio.erste.ui.shared.views.cells.iban.validation

sealed class ValidationResult{

    object Success: ValidationResult()

    data class Error(val errors: List<Throwable>): ValidationResult()
}
