package account

import validation.validate

@JvmInline
value class SessionId(val value: String) : AccountModel2 {
    override fun validate() {
        // Unlike a payment id, a session id must hold at least one character.
        validate(minLength = 1, maxLength = 128, value, "sessionId")
    }
}
