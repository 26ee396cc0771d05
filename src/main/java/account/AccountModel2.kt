package account

/**
 * A value the app hands to the SDK; validate throws when a field breaks its rules.
 */
interface AccountModel2 {
    fun validate()
}
