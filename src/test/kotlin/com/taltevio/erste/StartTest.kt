package com.taltevio.erste

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltevio.erste.databinding.ActivityHomeBinding
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start, as Android does it: the manifest's application (EbcApplication), then the launcher
 * SplashActivity, which goes to HomeActivity after its splash time. The stand-in bank is started
 * first (StandIn), so Home shows its alert and banners. Each screen reached is written to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun startsFromSplashAndReachesHome() {
        // The host's part: a device has an ANDROID_ID (the app's device id).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f1c0a9e3b7d2468")
        val bank = StandIn.start()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        // Not made visible: the splash screen's keep-on-screen condition holds every frame back, which
        // Robolectric's looper would re-run without end.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).create().start().resume().get()
        screenshot(splash, "splash")

        // SplashActivity redirects from its own timer thread.
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(splash).nextStartedActivity
        }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val banners = ActivityHomeBinding.bind((home.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)).banner
        val alert = "Radovi na sustavu u nedjelju od 2 do 4 sata."
        val until = System.currentTimeMillis() + 10_000
        while ((banners.childCount < 2 || ShadowDialog.getLatestDialog() == null) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, banners.childCount)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(alert))
        assertTrue(bank.received.any { it.path == "/api/CRM/v1/alerts" })
        screenshot(home, "home")
        bank.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        view.measure(exactly(1080), exactly(2400))
        view.layout(0, 0, 1080, 2400)
        val bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
