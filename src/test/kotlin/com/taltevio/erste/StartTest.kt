package com.taltevio.erste

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, as Android does it: the manifest's application (EbcApplication), then the launcher
 * SplashActivity, which goes to HomeActivity after its splash time. Each screen reached is written
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun startsFromSplashAndReachesHome() {
        // The host's part: a device has an ANDROID_ID (the app's device id).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f1c0a9e3b7d2468")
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
        screenshot(home, "home")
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
