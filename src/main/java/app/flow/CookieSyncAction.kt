/*
 * Sends one init request over HTTP, feeds the decoded response to the down-request processor, and
 * merges any returned cookies with the stored ones before persisting them. The request carries the
 * AES key from the encryption manager and is timestamped just before serialization. Merging and
 * saving run under a lock on the visit cookie store, so the in-memory cache and the preferences
 * change together. The caller gets two results: the shared BooleanRef is set only for HTTP 200,
 * and the return value is true only for HTTP 408.
 */
package app.flow

import app.math.sha256Hex
import android.util.Log
import app.cookies.Cookies
import api.MsgPackSerializer
import app.messaging.DownRequest
import app.network.HttpApi
import net.ixsalor.logTagOf
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

class CookieSyncAction(
    private val instance: SdkInstance,
    private val successFlag: Ref.BooleanRef
) : () -> Boolean {
    override fun invoke(): Boolean {
        val dependencies = instance.apiDependencies
        val httpApi = dependencies.httpApi
        val downRequestProcessor = dependencies.downRequestProcessor
        val encryptionManager = dependencies.encryptionManager
        val initRequestFactory = dependencies.initRequestFactory
        val visitCookiesStore = dependencies.visitCookiesStore

        val serializer = MsgPackSerializer()
        val request = initRequestFactory.createInitRequest(encryptionManager.encryptAesKey())
        request.refreshTimestamp()

        // The response splits into status code, optional body and optional cookies. A null body
        // skips all processing, but the status code is still evaluated at the end.
        val (code, body, cookies) = HttpApi.sendPost(httpApi, serializer.serialize(request))

        // Process response
        if (body != null) {
            downRequestProcessor.processMessages(serializer.deserialize(body) as DownRequest)
            if (cookies != null) {
                synchronized(visitCookiesStore) {
                    // The cached cookies are looked up by the URL the response came from.
                    val cached = visitCookiesStore.loadCookies(cookies.url)
                    // Last value wins
                    val values = (cached.values + cookies.values).let {
                        // The response's device tag name wins when present; otherwise the cached
                        // one is kept, and both null gives null.
                        val lastDeviceTag = listOfNotNull(cached.deviceTagName, cookies.deviceTagName)
                            .lastOrNull()
                        // The smaller max age is kept; e.g. 60000 and 30000 give 30000. A single
                        // non-null value is used as is, and two nulls give null.
                        val shortestMaxAge = listOfNotNull(
                            cached.visitCookieMaxAgeMs,
                            cookies.visitCookieMaxAgeMs
                        ).minOrNull()
                        Cookies(cookies.url, it, lastDeviceTag, shortestMaxAge)
                    }
                    if (DebugFlags.enabled) {
                        val tag = logTagOf(visitCookiesStore)
                        "Stored cookies: $values".chunked(4000).forEach { Log.d(tag, it) }
                    }
                    // Only the device tag cookie keeps its value
                    val cookiesToSave = values.copy(values = values.values.map { (key, value) ->
                        key to (if (key == values.deviceTagName) value else "")
                    }.toMap())
                    // Save cookies
                    val store = visitCookiesStore.cookieStore
                    // All edits go through one editor: clear first, then the writes, then a single
                    // commit. Because of the clear, cookies missing from the merged set are
                    // removed from storage.
                    val prefEditor = store.preferences.value.edit()
                    // Clear old cookies
                    prefEditor.clear()
                    // Save hash of the salted URL
                    val sig = "uDK3oj2Ez6" + cookiesToSave.url + "WoV65JDXGK"
                    // The digest is taken over the UTF-8 bytes of the wrapped URL.
                    prefEditor.putString(
                        "==i2T7afnelRBilNXdHJWR==",
                        sig.encodeToByteArray().sha256Hex()
                    )
                    // Save cookies
                    for ((k, v) in cookiesToSave.values) {
                        // Keys beginning with "TS" are not written to preferences, but they stay
                        // in the cached copy.
                        if (!k.startsWith("TS")) prefEditor.putString(k, v)
                    }
                    // Save device tag name if present
                    cookiesToSave.deviceTagName?.let {
                        prefEditor.putString("==TrHRZEwPYba68UA90UvM==", it)
                    }
                    // Save max age if present
                    cookiesToSave.visitCookieMaxAgeMs?.let {
                        prefEditor.putLong("==cC9T3OAkkNFI0oTFV3jD==", it)
                    }
                    // commit writes synchronously and runs while the store lock is still held.
                    prefEditor.commit()
                    // The cache receives the merged values with their real contents, not the
                    // blanked copy that was written to preferences.
                    visitCookiesStore.cachedCookies = values
                }
            }
        }

        // Success and timeout are independent; any other status, e.g. 500, leaves the flag false
        // and returns false.
        successFlag.element = code == HttpURLConnection.HTTP_OK
        // True when the request timed out
        return code == HttpURLConnection.HTTP_CLIENT_TIMEOUT
    }
}
