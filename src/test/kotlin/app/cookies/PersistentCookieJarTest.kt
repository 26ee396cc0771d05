package app.cookies

import app.flow.ServiceContainer
import app.math.sha256Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersistentCookieJarTest {

    @Test
    fun loadsStoredCookiesOfTheirOwnServerOnly() {
        val jar = ServiceContainer(RuntimeEnvironment.getApplication(), false).cookieManager
        val url = "https://tm.localhost/"
        // Stored as CookieSyncAction stores them: url signature, device tag name, then the cookies.
        jar.cookieStore.preferences.value.edit()
            .putString("==i2T7afnelRBilNXdHJWR==", ("uDK3oj2Ez6" + url + "WoV65JDXGK").encodeToByteArray().sha256Hex())
            .putString("==TrHRZEwPYba68UA90UvM==", "device")
            .putString("device", "tag-1").putString("visit", "").putString("TS01", "balancer")
            .commit()

        val cookies = jar.loadCookies(url)
        assertEquals(setOf("device", "visit"), cookies.values.keys)
        assertEquals("tag-1", cookies.values["device"])
        assertEquals(32, cookies.values.getValue("visit").length)
        assertSame(cookies, jar.loadCookies(url))

        assertTrue(jar.loadCookies("https://other.localhost/").values.isEmpty())
    }
}
