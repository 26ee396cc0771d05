/*
 * Unchecked base class for the account exceptions; its constructors match the four common
 * RuntimeException constructors.
 */
package account

open class AccountException : RuntimeException {

    constructor() : super()

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

    constructor(cause: Throwable) : super(cause)
}
