/*
 * Unchecked exception for account-identifier failures, built from a message alone.
 */
package account

class AccountIdException(message: String) : AccountException(message)
