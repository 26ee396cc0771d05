/*
 * Tests the session manager's inactivity timeout and its stop. Each manager reads its timeout, in
 * seconds, from a stored remote config whose server fake throws on any call. A fraud-detection
 * proxy records each method called on it, and the timeout listener counts expirations. The
 * listener is posted to the main looper, so the first test runs that looper while it waits.
 */
package com.taltevio.erste.data.managers.session

import android.os.Looper
import com.google.gson.Gson
import com.taltevio.erste.data.interactors.config.FetchRemoteConfigInteractorImpl
import com.taltevio.erste.data.managers.config.RemoteConfigManagerImpl
import com.taltevio.erste.data.security.beltetra.Beltetra
import com.taltevio.smartbanking.retrofit.PublicApiService
import com.taltevio.smartbanking.retrofit.model.RemoteConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionManagerImplTest {

    /**
     * Names of the methods called on the fraud-detection fake, in order.
     */
    private val beltetraStops = mutableListOf<String>()
    /**
     * How many times the timeout listener ran.
     */
    private var expired = 0

    /**
     * A session manager whose stored remote config gives the mToken inactivity timeout; the fraud
     * SDK only records its stops.
     */
    private fun manager(timeoutSeconds: Int): SessionManagerImpl {
        val gson = Gson()
        // Any server call through this fake throws, so the timeout must come from the stored
        // config below.
        val remoteConfig = RemoteConfigManagerImpl(
            FetchRemoteConfigInteractorImpl(
                Proxy.newProxyInstance(PublicApiService::class.java.classLoader, arrayOf(PublicApiService::class.java)) { _, _, _ ->
                    error("no server call expected")
                } as PublicApiService
            ),
            RuntimeEnvironment.getApplication(),
            gson
        )
        // Stores the config directly, so mtoken_timeout_interval is timeoutSeconds without a
        // fetch.
        remoteConfig.setLatestUpdateConfig(
            gson.fromJson(
                """{"config":{"mtoken_timeout_interval":$timeoutSeconds},"update":{"latest_version":"5.1.0"}}""",
                RemoteConfig::class.java
            )
        )
        return SessionManagerImpl(RuntimeEnvironment.getApplication(), remoteConfig).apply {
            // Replaces the fraud-detection instance after construction; the proxy records each
            // method name and returns null.
            beltetra = Proxy.newProxyInstance(Beltetra::class.java.classLoader, arrayOf(Beltetra::class.java)) { _, method, _ ->
                beltetraStops += method.name
                null
            } as Beltetra
            setTimeoutListener { expired++ }
        }
    }

    @Test
    fun anIdleSessionExpiresOnceAndStopsFraudDetection() {
        // A one-second timeout lets the session lapse during the wait below.
        val manager = manager(timeoutSeconds = 1)
        manager.startSession()
        assertTrue(manager.isSessionValid)

        // The check ends the session, then posts the listener to the main thread: the listener is waited for.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds: each round sleeps 50 ms, then runs the queued main-looper
        // tasks, because the listener runs only when the looper is idled.
        while (expired == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertFalse(manager.isSessionValid)
        // The listener ran once, so no second expiry was reported after the session ended.
        assertEquals(1, expired)
        // Expiry stopped fraud detection once.
        assertEquals(listOf("stop"), beltetraStops)
    }

    @Test
    fun stoppingAnActiveSessionEndsItAndAStoppedOneStaysQuiet() {
        // A 300-second timeout cannot lapse during the test, so only stopSession ends the session.
        val manager = manager(timeoutSeconds = 300)
        manager.startSession()
        manager.stopSession()
        // A second stop on a session that has already ended.
        manager.stopSession()

        assertFalse(manager.isSessionInProgress)
        assertFalse(manager.isSessionValid)
        // Only the first stop reached fraud detection, and no timeout was reported.
        assertEquals(listOf("stop"), beltetraStops)
        assertEquals(0, expired)
    }
}
