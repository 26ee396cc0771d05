package app.cookies

import android.util.Base64
import java.net.HttpCookie
import java.security.MessageDigest

object CookieParser {

    @JvmStatic
    fun buildCookies(requestUrl: String, deviceTagHash: String?, cookieHeaders: List<String>?): Cookies {
        // parse cookie headers and combine them into a map
        val cookies = cookieHeaders?.flatMap { cookieHeader ->
            HttpCookie.parse(cookieHeader)
        }.orEmpty()

        // When several cookies share a name, the later one's value wins.
        val cookieValues = cookies
            .associate { cookie -> cookie.name to cookie.value }


        // Null when no hash is given or no cookie name hashes (SHA-512, unwrapped Base64) to it.
        val deviceTagName = if (deviceTagHash != null) {
            // find a cookie that satisfies the hash condition
            cookieValues.keys
                .find { cookieName ->
                    // the cookie name is hashed, not its value
                    val verifiedHash = MessageDigest.getInstance("SHA512")
                        .digest(cookieName.toByteArray())
                        .let { bytes ->
                            Base64.encodeToString(bytes, Base64.NO_WRAP).trim()
                        }

                    verifiedHash == deviceTagHash
                }
        } else null

        // HttpCookie uses -1 for no Max-Age. Seconds become milliseconds, e.g. 3600 gives 3600000.
        // Null when nothing qualifies.
        val maxAge = cookies
            // cookie with the shortest age
            .filter { cookie -> cookie.name != deviceTagName && cookie.maxAge != -1L }
            .minOfOrNull { cookie -> cookie.maxAge * 1000L }

        return Cookies(requestUrl, cookieValues, deviceTagName, maxAge)
    }
}
