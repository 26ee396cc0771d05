/*
 * Starts the fraud-detection SDK when the preference allows it and collects the cookies it returns
 * through its start callback. The initialized flag is set before the start and cleared again when
 * the start throws, when the callback delivers no cookies, or when stop runs, so initialize and
 * retryInitialize can try again. The cookies are cached as a single Cookie header map for
 * getBeltetraCookies and are also added to the banking client's cookie jar when that jar is an
 * ErsteCookieJar. retryInitialize allows at most one attempt per ten seconds. The other methods
 * forward input events, screen names and accessibility protection to the static API, and log SDK
 * exceptions rather than throw them.
 */
package com.taltevio.erste.data.security.beltetra

import android.content.Context
import android.view.InputEvent
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.network.cookies.ErsteCookieJar
import com.taltevio.erste.data.storage.Preferences
import com.beltetra.mobile.android.api.BeltetraApi
import account.AccountException
import account.AlreadyStartedException
import account.BssidPermissionSupplier
import account.StartCallback
import account.StartParameters
import timber.log.Timber
import java.security.KeyStore
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import javax.inject.Inject

/**
 * Wraps the static BeltetraApi. Every entry point checks the preference flag first, except stop
 * and trackActiveScreen.
 */
class BeltetraSdk @Inject constructor(
    private val preferences: Preferences
) : Beltetra {

    /**
     * True from the moment a start is requested until a failure path or stop clears it; repeated
     * initialize calls do nothing while it is set.
     */
    private val initialized = AtomicBoolean(false)

    private var cookieJar: ErsteCookieJar? = null
    /**
     * Holds at most one entry, the Cookie header built from the SDK cookies; null until the
     * callback stores cookies, and null again after a clear.
     */
    private var cookieMap: Map<String, String>? = null
    /**
     * Epoch milliseconds of the last retry; the starting value 0 lets the first retryInitialize
     * call pass the delay check at once.
     */
    private var lastInitialisationAttemptTime: Long = 0

    private fun clearBelteTraCookies() {
        cookieMap = null
        cookieJar?.clear()
    }

    // Trust manager backed by the platform's default key store.
    private fun validSslTrustManager(): X509TrustManager {
        val trustManagerFactory: TrustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trust anchors.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
        return trustManagers.firstOrNull() as X509TrustManager
    }

    override fun dispatchInputEvent(event: InputEvent) {
        if (isBeltetraEnabled()) {
            BeltetraApi.interaction(event)
        }
    }

    override fun enableProtectionAgainstAccessibility() {
        if (isBeltetraEnabled()) {
            try {
                BeltetraApi.protectAgainstAccessibility()
            } catch (e: AccountException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Returns the cached map as it stands; null before the first successful callback and after
     * stop.
     */
    override fun getBeltetraCookies(): Map<String, String>? = cookieMap

    override fun initialize(context: Context) {
        if (isBeltetraEnabled() && !initialized.get()) {
            // Set before the SDK starts, so a second call made while the start callback is still
            // pending does nothing.
            initialized.set(true)
            // Drops cookies from an earlier start so a stale header is not served while the new
            // start runs.
            clearBelteTraCookies()
            val parameters: StartParameters = StartParameters.from(
                context = context.applicationContext,
                url = url,
                keyFilename = "tmSdkKeyProduction.pem",
                trustManager = validSslTrustManager(),
                callback = object : StartCallback {
                    override fun onCookiesResult(cookies: Map<String, String>) {
                        // An empty map counts as a failed start, so the flag is reset and the SDK
                        // stopped, which lets retryInitialize try again.
                        if (cookies.isNotEmpty()) {
                            cookies as MutableMap<String, String>
                            // This one cookie is removed before the header is built and before the
                            // map goes to the cookie jar.
                            if (cookies.containsKey("TS01ccd886")) cookies.remove("TS01ccd886")
                            // Example: {a=1, b=2} becomes "Cookie" to "a=1; b=2; os=Android", so
                            // the OS value always comes last.
                            val cookie =
                                COOKIE_HEADER to cookies.entries.map { (key, value) -> "$key=$value" }
                                    .joinToString(COOKIE_SEPARATOR) + "$COOKIE_SEPARATOR$COOKIE_VALUE_OS"
                            cookieMap = mapOf(cookie)
                            (EbcApplication.instance.appComponent.bankingClient().cookieJar as? ErsteCookieJar)
                                ?.apply {
                                    // Runs only when the client's jar is an ErsteCookieJar; any
                                    // other jar type skips this step.
                                    addCookies(cookies, "mobile.bank.example")
                                }

                            Timber.d("BelteTra initialized, received cookies ${cookies.keys}")
                        } else {
                            initialized.set(false)
                            BeltetraApi.stop()
                            Timber.w("BelteTra failed to initialize, did not receive required cookies")
                        }
                    }
                }
            )
            try {
                BeltetraApi.start(parameters)
            } catch (e: AccountException) {
                // AlreadyStartedException leaves the flag set because the SDK is running; any
                // other AccountException clears it so a later retry can start.
                if (e is AlreadyStartedException) Timber.w("BelteTra already active - ${e.message}")
                else {
                    initialized.set(false)
                    Timber.e(e, "BelteTra error on startup")
                }
            }
        }
    }

    override fun isBeltetraEnabled(): Boolean = preferences.isBeltetraEnabled()

    override fun retryInitialize(context: Context) {
        // Example: with the last attempt at 1,000 ms, a call at 11,000 ms is refused because a gap
        // of 10,000 is not greater than the delay, while a call at 11,001 ms goes ahead.
        if (isBeltetraEnabled() && !initialized.get() && System.currentTimeMillis() - lastInitialisationAttemptTime > INITIALISATION_RETRY_DELAY) {
            // The time is recorded before initialize runs, so a failed start still counts toward
            // the delay.
            lastInitialisationAttemptTime = System.currentTimeMillis()
            initialize(context)
        }
    }

    override fun stop() {
        try {
            // getAndSet lets only one caller see true, so just that caller stops the SDK; when
            // nothing was started, the call does nothing.
            if (initialized.getAndSet(false)) {
                BeltetraApi.stop()
                clearBelteTraCookies()
                Timber.d("BelteTra stopped")
            }
        } catch (e: BssidPermissionSupplier) {
            Timber.w(e)
        } catch (e: AccountException) {
            Timber.e(e)
        }
    }

    override fun trackActiveScreen(screenName: String) {
        try {
            Timber.d("Currently active screen '$screenName'")
            BeltetraApi.screen(screenName)
        } catch (e: AccountException) {
            // A BssidPermissionSupplier is logged as a warning and any other AccountException as
            // an error; neither is rethrown.
            if (e is BssidPermissionSupplier) Timber.w("BelteTraSDK not started yet - ${e.message}")
            else Timber.e(e, "BelteTra Exception while tracking active screen")
        }
    }

    companion object {
        /** The fraud-detection server's address; a setting, read when the SDK starts. */
        @JvmField
        var url = "https://mobile.bank.example/mb/android"

        private const val COOKIE_HEADER = "Cookie"
        private const val COOKIE_SEPARATOR = "; "
        private const val COOKIE_VALUE_OS = "os=Android"
        /**
         * Milliseconds, so ten seconds must pass between retryInitialize attempts.
         */
        private const val INITIALISATION_RETRY_DELAY = 10000L
    }
}
