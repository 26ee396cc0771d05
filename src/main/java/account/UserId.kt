/*
 * Inline wrapper around a user identifier string, validated against bounds 0 to 128.
 */
package account

import validation.LengthValidator

@JvmInline
value class UserId(val value: String) : AccountModel2 {

    override fun validate() {
        LengthValidator.validateLength(0, 128, value, "userId")
    }
}
