/*
 * Unchecked exception for account-details failures, built from a message alone.
 */
package account

class AccountDetailsException(message: String) : AccountException(message)
