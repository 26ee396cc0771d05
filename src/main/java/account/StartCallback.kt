package account

/**
 * Told the cookies the server handed out once the SDK has started.
 */
interface StartCallback {
    fun onCookiesResult(cookies: Map<String, String>)
}
