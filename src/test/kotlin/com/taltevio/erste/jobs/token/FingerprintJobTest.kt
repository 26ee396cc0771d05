/*
 * Walks one fingerprint lifecycle in a single Robolectric test. The device gets a sensor with one
 * enrolled finger and a keystore provider, and the mToken login then leads to
 * FingerprintActivationActivity. There the warnings must be scrolled to their end before Accept
 * enables, and a scan plus the PIN make the bank activate fingerprint. The test then dismisses the
 * dashboard's signing offer, goes back to Home, logs in again by a scan, and turns fingerprint off
 * in banking settings. DeviceKeyGenerator fills the companion's keys map and DeviceKeyStore reads
 * it, both reached through the provider added at the start and removed in stop().
 */
package com.taltevio.erste.jobs.token

import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.fingerprint.FingerprintManager
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.finishLogin
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.services.dialogShowing
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.jobs.token.TokenJobs.calls
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import com.taltevio.erste.ui.fingerprint.activation.FingerprintActivationActivity
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity
import com.taltevio.erste.ui.shared.views.cells.SwitchCell
import com.taltevio.smartbanking.handlers.login.LoginMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import standin.bank.objects
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Fingerprint turned on after the mToken login (intro, warnings, a scan, the PIN; the bank activates it), offered
 * for signing on the dashboard, used at the next login (the mToken login's sensor prompt), and off again with banking settings' switch
 * (the bank deactivates it).
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintJobTest {
    private val bank = StandIn.start()

    @After
    fun stop() {
        bank.stop()
        // Security's provider list is process-wide. Removing the provider by name keeps later
        // tests in the same JVM from finding AndroidKeyStore.
        Security.removeProvider(DEVICE_KEYSTORE.name)
    }

    @Test
    fun fingerprintTurnedOnAtLoginLogsInAndOffInSettings() {
        // The device: a fingerprint sensor with one finger enrolled, and its keystore.
        Security.addProvider(DEVICE_KEYSTORE)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        // Shadow.extract gives the Robolectric shadow of the real service. Through it the test
        // sets detection and enrolment, and later calls authenticationSucceeds().
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)

        TokenDouble.instance.addToken("tk-3456789", "9999993456789", "Stari mobitel", "2580")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        EbcApplication.preferences().setPreferredLoginMethod(LoginMethod.MOBILE_TOKEN)
        click(home.findViewById(R.id.bankingLoginButton))
        val login = next(home, BankingTokenLoginActivity::class.java)
        login.findViewById<PinView>(R.id.pinView).editText.setText("2580")

        // This intent is used twice: once to build the activation activity by hand, and later with
        // receiveResult to hand that activity's result back to login.
        val asked = nextIntent(login, FingerprintActivationActivity::class.java)
        val activation = Robolectric.buildActivity(FingerprintActivationActivity::class.java, asked).setup().get()
        click(activation.findViewById(R.id.actionButton))
        // Accept stays off until the warnings are scrolled to their end.
        val warnings = dialog(activation, "FingerprintWarningsDialog")
        val accept = warnings.findViewById<View>(R.id.accept)
        val scroll = warnings.findViewById<NestedScrollView>(R.id.scrollView)
        idleUntil { scroll.isLaidOut }
        // The text shows and runs past its viewport: the user swipes it up, from the viewport's bottom to its top.
        assertTrue(scroll.isShown && scroll.height in 1 until scroll.getChildAt(0).height)
        assertFalse(accept.isEnabled)
        val down = SystemClock.uptimeMillis()
        // Eleven events, 20 ms apart: DOWN at step 0, MOVE at steps 1 to 9, UP at step 10. y goes
        // from the full height to 0; for a height of 400, step 5 is at y 200, so the finger moves
        // upward.
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            scroll.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20L, action, scroll.width / 2f, scroll.height * (1 - step / 10f), 0))
        }
        // Without this, the window's scroll listeners are never told about the scroll, and Accept
        // stays disabled.
        drawFrame(scroll)
        assertTrue(accept.isEnabled)
        click(accept)
        // The sensor prompt shows its activation texts, the sensor's image and tip, and a Cancel with a word, in its window.
        val prompt = dialog(activation, "FingerprintAuthenticationDialog")
        idleUntil { prompt.isLaidOut }
        val words = listOf(R.id.title, R.id.message, R.id.cancel).map { prompt.findViewById<TextView>(it).text.toString() }
        // The title and message must be exactly these strings, while Cancel only has to have some
        // non-blank text.
        assertEquals(listOf(activation.getString(R.string.activation), activation.getString(R.string.fingerprint_confirm_activation)), words.take(2))
        assertTrue(words[2].isNotBlank())
        for (id in listOf(R.id.title, R.id.message, R.id.helpImage, R.id.helpTip, R.id.cancel)) {
            // The resource entry name is used as the assertion message, so a failure names the
            // view that is not shown within the prompt.
            assertTrue(prompt.resources.getResourceEntryName(id), shownWithin(prompt as ViewGroup, prompt.findViewById(id)))
        }
        sensor.authenticationSucceeds()
        // After the scan succeeds, the PIN keyboard is waited for before the PIN is typed.
        idleUntil { activation.findViewById<View>(R.id.containerPinKeyboard).visibility == View.VISIBLE }
        activation.findViewById<PinView>(R.id.pinView).editText.setText("2580")
        idleUntil { activation.getString(R.string.touch_id_activated) in texts(activation.window.decorView) }
        // single requires exactly one activation call. Its JSON must carry serial 3456789 and
        // TokenDouble's one-time password, and the bank's stored token must then have fingerprint
        // set.
        val activated = calls(bank, "/api/biometrics/activation/fingerprint").single().json()
        assertEquals("3456789", activated.getString("mTokenId"))
        assertEquals(TokenDouble.instance.otp, activated.getString("userOtp"))
        assertTrue(token().getBoolean("fingerprint"))

        click(activation.findViewById(R.id.actionButton))
        // The activation activity was built outside login, so its result code and intent are
        // delivered to login explicitly, along with the intent that asked for them.
        shadowOf(login).receiveResult(asked, shadowOf(activation).resultCode, shadowOf(activation).resultIntent)
        // The dashboard offers fingerprint signing once its tutorial is tapped away; its OK closes the offer.
        val dashboard = finishLogin(login)
        val tutorial = dashboard.findViewById<View>(R.id.requestPaymentTutorialOverlay)
        idleUntil { tutorial.isShown }
        click(tutorial)
        dialogShowing(dashboard.getString(R.string.fingerprint_touch_sensor))
        answerDialog()
        // Answering must close the offer, and the app must record that the offer was seen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(EbcApplication.preferences().isFingerprintSigningPopupSeen)

        // Banking login by fingerprint: the next login offers the sensor with the login prompt's texts and a Cancel; a scan logs in.
        dashboard.onBackPressed()
        answerDialog()
        // A fresh Home is built from the intent the dashboard started after back was pressed and
        // the dialog answered.
        val loggedOut = Robolectric.buildActivity(HomeActivity::class.java, nextIntent(dashboard, HomeActivity::class.java)).setup().get()
        click(loggedOut.findViewById(R.id.bankingLoginButton))
        val again = next(loggedOut, BankingTokenLoginActivity::class.java)
        val loginPrompt = dialog(again, "FingerprintAuthenticationDialog")
        val shown = listOf(R.id.title, R.id.message, R.id.cancel).map { loginPrompt.findViewById<TextView>(it) }
        // All three views must be laid out within the prompt before their texts are compared.
        idleUntil { shown.all { shownWithin(loginPrompt as ViewGroup, it) } }
        assertEquals(listOf(R.string.ebc_touch_id_title, R.string.touch_id_login, R.string.cancel).map(again::getString), shown.map { it.text.toString() })
        sensor.authenticationSucceeds()
        val settings = openMenuItem(finishLogin(again), R.string.application_settings, BankingSettingsActivity::class.java)
        val switch = settings.findViewById<SwitchCell>(R.id.fingerprintStatus)
        val value = switch.findViewById<CompoundButton>(R.id.value)
        // The switch is only used once it is visible and already checked, which reflects the
        // activation done earlier.
        idleUntil { switch.visibility == View.VISIBLE && value.isChecked }
        click(switch)
        // The app does not wait for the bank's answer: the bank's deactivation, not the request's arrival, is waited for.
        idleUntil { !token().getBoolean("fingerprint") }
        // last takes the newest call on this path, which follows the earlier activation. It must
        // be a DELETE with the serial as its mTokenId query value.
        val deactivated = calls(bank, "/api/biometrics/activation/fingerprint").last()
        assertEquals("DELETE" to "3456789", deactivated.method to deactivated.query["mTokenId"])
        assertFalse(value.isChecked)
    }

    /** The dialog fragment [name] once [screen] shows it: its view. */
    private fun dialog(screen: FragmentActivity, name: String): View {
        // The fragment is found by its simple class name. requireView then throws if that fragment
        // has no view.
        idleUntil { screen.supportFragmentManager.fragments.any { it.javaClass.simpleName == name } }
        return screen.supportFragmentManager.fragments.first { it.javaClass.simpleName == name }.requireView()
    }

    /** Whether [view] is shown with a height and ends within [root]'s height. */
    private fun shownWithin(root: ViewGroup, view: View): Boolean {
        // The view's own rectangle is mapped into root's coordinates. For example, a view 40 high
        // whose top is 380 below root's top has a bottom of 420, so it fails inside a root 400
        // high.
        val bounds = Rect(0, 0, view.width, view.height).also { root.offsetDescendantRectToMyCoords(view, it) }
        return view.isShown && view.height > 0 && bounds.bottom <= root.height
    }

    /**
     * The host's part: as Android draws a window's frame, it tells the window's scroll listeners once a view in it has
     * scrolled (Robolectric draws no frames).
     */
    private fun drawFrame(view: View) {
        // Reads View's private attach info, which holds the window's flag for a pending scroll
        // change.
        val window = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(view)
        val scrolled = window.javaClass.getDeclaredField("mViewScrollChanged").apply { isAccessible = true }
        // Nothing is dispatched when no scroll happened, matching what a drawn frame would do.
        if (!scrolled.getBoolean(window)) return
        // The flag is cleared before dispatch, so a second call does nothing until the view
        // scrolls again.
        scrolled.setBoolean(window, false)
        // Calls ViewTreeObserver's non-public dispatchOnScrollChanged so that the registered
        // scroll listeners run.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(view.viewTreeObserver)
    }

    /**
     * The bank's stored record for serial 3456789 is read afresh on each call, so polling sees the
     * bank's latest state. first throws if the record is missing.
     */
    private fun token() = bank.data.getJSONObject("token").getJSONArray("tokens").objects().first { it.getString("serial") == "3456789" }

    /** The device's part: Android's keystore, which keeps the keys its generator makes (the JVM has none). */
    class DeviceKeyStore : KeyStoreSpi() {
        /**
         * Keys come only from the shared keys map. The key-entry and certificate setters do
         * nothing, so keys and certificates passed to them are not kept.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?) = Date()
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
        /**
         * Deleting an alias removes the key that DeviceKeyGenerator filed under it.
         */
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        /**
         * The stream is ignored, so the content is only what the generator put into keys.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    /**
     * Makes 32 random bytes into an AES key and files it in keys under the alias taken from its
     * KeyGenParameterSpec. This is how DeviceKeyStore later finds the key.
     */
    class DeviceKeyGenerator : KeyGeneratorSpi() {
        /**
         * Only the parameter form of engineInit sets this; the other two forms leave it unchanged.
         */
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        /**
         * The cast throws ClassCastException for any spec that is not a KeyGenParameterSpec.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }

    companion object {
        /**
         * The provider creates the keystore and generator from class names, so they share keys
         * through this companion map. stop() does not clear it, so keys stay from one test to the
         * next in the same JVM.
         */
        private val keys = mutableMapOf<String, SecretKey>()
        /**
         * The name lets lookups that ask for the AndroidKeyStore provider find these classes. It
         * exists only between addProvider at the test's start and removeProvider in stop().
         */
        private val DEVICE_KEYSTORE = object : Provider("AndroidKeyStore", "1.0", "The device's keystore") {}.apply {
            // Provider maps each type to an implementation class name and builds it by reflection,
            // so both classes need a public no-argument constructor.
            put("KeyStore.AndroidKeyStore", DeviceKeyStore::class.java.name)
            put("KeyGenerator.AES", DeviceKeyGenerator::class.java.name)
        }
    }
}
