/*
 * Checks that the test2 flag in RootDetector's data turns true once the package manager lists the
 * package named in the test, which Robolectric's shadow installs.
 */
package device.probe

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.flow.ServiceContainer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootDetectorTest {

    @Test
    fun reportsAnInstalledRootManager() {
        val application = RuntimeEnvironment.getApplication()
        val detector = RootDetector(ServiceContainer(application, false))
        // The flag is expected to be false before the install, so the later true comes from the
        // added package and not from the test environment.
        assertFalse((detector.getData() as RootDetectorData).test2)

        val rootManager = "com.topjohnwu.magisk"
        shadowOf(application.packageManager).installPackage(
            PackageInfo().apply { packageName = rootManager; applicationInfo = ApplicationInfo().apply { packageName = rootManager } }
        )
        assertTrue((detector.getData() as RootDetectorData).test2)
    }
}
