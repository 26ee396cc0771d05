/*
 * Holds the cookie values for one URL and the device tag name; containsDeviceTag is false when
 * that name is null or is not a key.
 */
package app.cookies

data class Cookies(
    val url: String,
    val values: Map<String, String>,
    val deviceTagName: String?,
    val visitCookieMaxAgeMs: Long?,
) {
    fun containsDeviceTag(): Boolean {
        return values.entries
            .find { cookie ->
                cookie.key == deviceTagName
            } != null
    }
}
