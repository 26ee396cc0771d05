/*
 * Sealed base for the bank account forms, so a when over its subclasses can be exhaustive.
 */
package account

sealed class BankAccount : AccountModel2 {
    abstract val accountId: AccountId
    abstract val details: AccountDetails?
    abstract override fun validate()
}
