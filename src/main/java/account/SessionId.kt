/*
 * Wraps a session id string; validate requires 1 to 128 characters.
 */
package account

import validation.LengthValidator

@JvmInline
value class SessionId(val value: String) : AccountModel2 {
    override fun validate() {
        LengthValidator.validateLength(1, 128, value, "sessionId")
    }
}
