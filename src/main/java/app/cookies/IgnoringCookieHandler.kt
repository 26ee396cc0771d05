/*
 * Wraps another CookieHandler and passes each get and put on to it, except for the one ignored
 * URI, which gets no cookies and stores none.
 */
package app.cookies

import java.net.CookieHandler
import java.net.URI

class IgnoringCookieHandler(
    val ignoredUri: URI,
    val wrappedCookieHandler: CookieHandler,
) : CookieHandler() {
    override fun get(uri: URI?, requestHeaders: MutableMap<String, MutableList<String>>?): Map<String, List<String>> {
        if (uri == ignoredUri) {
            // An empty header map means no Cookie header is added for this URI.
            return mutableMapOf()
        }
        return wrappedCookieHandler.get(uri, requestHeaders)
    }

    override fun put(uri: URI?, responseHeaders: MutableMap<String, MutableList<String>>?) {
        if (uri == ignoredUri) {
            return
        }
        wrappedCookieHandler.put(uri, responseHeaders)
    }
}
