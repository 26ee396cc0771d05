/*
 * Basic-auth credentials kept in private fields and read through accessor functions.
 */
package account

data class HttpBasicAuthCredentials(private val username: String = "", private val password: String = "") {

    /**
     * Blank counts as empty, and both values must be non-blank, so a default-built instance
     * returns false.
     */
    fun isNotEmpty() = !username.isBlank() && !password.isBlank()

    fun username() = username

    fun password() = password
}
