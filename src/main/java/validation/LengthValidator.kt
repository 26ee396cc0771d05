package validation

import account.AccountDetailsException

/**
 * Checks the length of the text fields the app hands to the SDK; a missing (null) field passes.
 */
object LengthValidator {
    fun validateLength(minLength: Int, maxLength: Int, value: String?, name: String) {
        if (value != null && value.length !in minLength..maxLength) {
            throw AccountDetailsException(
                "Length of $name has to be between $minLength and $maxLength. Current length is ${value.length}"
            )
        }
    }
}
