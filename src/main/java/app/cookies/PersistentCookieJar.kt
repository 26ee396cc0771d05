/*
 * Loads the cookies for a request URL from the preferences behind PersistentCookieStore and caches
 * the last result for that URL. Stored values are read, and empty values are filled with random
 * 32-character alphanumeric strings. The device tag name comes from storage, or else from the
 * first non-empty cookie. If that tag is not among the values, an empty Cookies is returned
 * instead. loadCookies is synchronized, so concurrent calls run one at a time over the cache.
 */
package app.cookies

import app.math.sha256Hex
import android.util.Log
import app.flow.DebugFlags
import net.ixsalor.logTagOf
import net.ixsalor.Loggable

class PersistentCookieJar(
    val cookieStore: PersistentCookieStore
) : Loggable {

    override val logTag: String
        get() = logTagOf(this)
    override val isDebugEnabled: Boolean
        get() = DebugFlags.TraceCookies

    /**
     * Last result of loadCookies; it is reused only while the URL matches and is replaced on each
     * fresh load.
     */
    var cachedCookies: Cookies? = null

    @Synchronized
    fun loadCookies(requestUrl: String): Cookies {
        val cookies = cachedCookies?.takeIf { cachedCookies ->
            cachedCookies.url == requestUrl
        }

        if (cookies != null) {
            return cookies
        }

        val loadedCookies = cookieStore.run {
            // Stored digest of the URL from the last save; null means none was saved, so the URL
            // check is skipped.
            val prevUrlHash = preferences.value.getString("==i2T7afnelRBilNXdHJWR==", null)

            // On a mismatch, the empty Cookies built here fails the device tag check below, so the
            // call returns empty values.
            if (
                prevUrlHash != null && (("uDK3oj2Ez6" + requestUrl + "WoV65JDXGK").encodeToByteArray()).sha256Hex() != prevUrlHash
            ) {
                // clear saved cookies if the start URL changed since the last saving
                Cookies(requestUrl, emptyMap(), deviceTagName = null, visitCookieMaxAgeMs = null)
            } else {
                // These keys hold the URL digest, the device tag name and the max age rather than
                // cookie values, so they are left out.
                val preferenceKeys = setOf(
                    "==i2T7afnelRBilNXdHJWR==",
                    "==TrHRZEwPYba68UA90UvM==",
                    "==cC9T3OAkkNFI0oTFV3jD==",
                )

                // Every other entry becomes a cookie through toString, so non-string preference
                // values turn into their text form.
                val cookieValues = preferences.value.all.orEmpty()
                    // leave out the keys that are not cookies
                    .mapNotNull { (key, value) -> if (key !in preferenceKeys) key to value else null }
                    .associate { (key, value) -> key to value.toString() }
                    // cookies whose names start with TS are ignored
                    .filterKeys { key -> !key.startsWith("TS") }

                // A missing or negative stored max age becomes null.
                Cookies(
                    requestUrl,
                    cookieValues,
                    deviceTagName = preferences.value.getString("==TrHRZEwPYba68UA90UvM==", null),
                    visitCookieMaxAgeMs =
                        preferences.value.getLong("==cC9T3OAkkNFI0oTFV3jD==", -1L).takeIf { maxAge -> maxAge >= 0L },
                )
            }
        }

        val characters = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val values = loadedCookies.values
            .mapValues { (key, value) ->
                value.ifEmpty {
                    // Each empty value becomes 32 characters drawn from the 62 letters and digits
                    // with CookieRandom.random, so it differs on every fresh load.
                    val newValue = (1..32).map { characters.random(CookieRandom.random) }.joinToString("")
                    if (DebugFlags.TraceCookies) {
                        val tag = logTagOf(this)
                        // long messages are split into chunks of 4000 characters
                        "Generated a cookie $key with a new value $newValue".chunked(4000).forEach { chunk ->
                            Log.d(tag, chunk)
                        }
                    }
                    newValue
                }
            }

        // without a stored device tag name, take the first cookie that has a value
        val deviceTagName = loadedCookies.deviceTagName ?: loadedCookies.values.filterValues { value -> value.isNotEmpty() }.keys.firstOrNull()
        // The fallback tag name was picked from the values before filling, so a cookie that was
        // empty never becomes the tag.
        val filledCookies = loadedCookies.copy(
            values = values,
            deviceTagName = deviceTagName,
        )

        // reset everything when the device tag cookie is missing
        val checkedCookies = if (!filledCookies.containsDeviceTag()) {
            // For example, a stored tag name with no matching entry, or no stored cookies at all,
            // ends here with the request URL kept.
            Cookies(requestUrl, emptyMap(), deviceTagName = null, visitCookieMaxAgeMs = null)
        } else {
            filledCookies
        }

        // Even the reset result is cached, so later calls for the same URL return it without
        // reading storage again.
        cachedCookies = checkedCookies

        return checkedCookies
    }
}
