package com.taltevio.erste.data.network.cookies

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

private const val SESSION_COOKIE_NAME = "ASP.NET_SessionId"

/** Cookies with the same name, domain and path are treated as the same cookie, so a newer one
 *  replaces an older one instead of accumulating duplicates. */
private fun sameKey(a: Cookie, b: Cookie) = a.name == b.name && a.domain == b.domain && a.path == b.path

/** Add [cookie] to [target], replacing any existing cookie with the same name/domain/path. */
private fun upsertInto(target: MutableList<Cookie>, cookie: Cookie) {
    val i = target.indexOfFirst { sameKey(it, cookie) }
    // Replaces in place, so the new cookie keeps the old one's position in the list.
    if (i >= 0) target[i] = cookie else target.add(cookie)
}

/**
 * In-memory [CookieJar].
 *
 * This jar:
 * - persists anything the server sets (`Set-Cookie`) for the host it came from,
 * - additionally applies cookies added through [addCookies] to every request they match,
 * - always attaches the most recent `ASP.NET_SessionId` cookie to matching requests.
 */
class ErsteCookieJar : CookieJar {

    /**
     * Keyed by URL host, so stored cookies are only looked up for that exact host, even when their
     * domain would match others.
     */
    private val cookieStore = ConcurrentHashMap<String, CopyOnWriteArrayList<Cookie>>()

    // Cookies added through addCookies; a later cookie with the same key replaces an older one.
    private val belteTraCookies = CopyOnWriteArraySet<Cookie>()

    // The most recent ASP.NET_SessionId, either added or received through Set-Cookie.
    // Attached last on every matching request, de-duped by name, domain and path.
    private val sessionCookie = AtomicReference<Cookie?>(null)

    /** Add secure cookies for [domain] with path `/`, applied to every request they match. */
    fun addCookies(cookies: Map<String, String>, domain: String) {
        cookies.forEach { (name, value) ->
            val cookie = Cookie.Builder()
                .domain(domain)
                .path("/")
                .name(name)
                .value(value)
                .secure()
                .build()
            // Same-named cookies on the same domain overwrite rather than accumulate.
            belteTraCookies.removeIf { sameKey(it, cookie) }
            belteTraCookies.add(cookie)
            if (name == SESSION_COOKIE_NAME) sessionCookie.set(cookie)
        }
    }

    /** Drop all stored and injected cookies. */
    fun clear() {
        cookieStore.clear()
        belteTraCookies.clear()
        sessionCookie.set(null)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Stored cookies first; added cookies then replace stored ones with the same key.
        val stored = cookieStore[url.host].orEmpty()
            .filter { it.expiresAt > now && it.matches(url) }
        val fromWebView = belteTraCookies.filter { it.matches(url) }
        val result = ArrayList<Cookie>(stored.size + belteTraCookies.size + 1)
        result.addAll(stored)
        fromWebView.forEach { upsertInto(result, it) }
        // The session cookie goes on last, replacing any other one with the same key.
        sessionCookie.get()
            ?.takeIf { it.expiresAt > now && it.matches(url) }
            ?.let { upsertInto(result, it) }
        return result
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Replace same-key cookies instead of appending, and drop expired entries.
        val existing = cookieStore.computeIfAbsent(url.host) { CopyOnWriteArrayList() }
        val now = System.currentTimeMillis()
        // Expired cookies are pruned only here, when the same host sets cookies again; loads just
        // skip them.
        var list = existing.filter { it.expiresAt > now }.toMutableList()
        for (c in cookies) {
            // This session id then wins over an older added copy with the same name, domain and
            // path, which stays in the added set.
            if (c.name == SESSION_COOKIE_NAME) sessionCookie.set(c)
            // Within one response, a later cookie with the same key wins.
            list = list.filterNot { sameKey(it, c) }.toMutableList().also { it.add(c) }
        }
        // The whole list is swapped in rather than edited, so a concurrent load sees either the
        // old or the new list, never a partial one.
        cookieStore[url.host] = CopyOnWriteArrayList(list)
    }
}
