package device.probe

import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import app.flow.ServiceContainer
import java.io.File

/**
 * Tells the state of the device's screen and whether the device is an emulator (known emulator
 * hardware, or the sockets of a known emulator present).
 */
class EmulatorDetector(private val bridge: ServiceContainer) {
    fun getDisplayState(): Int {
        val displayManager = bridge.contextRepository.appContext.getSystemService(DisplayManager::class.java)
        return displayManager?.getDisplay(Display.DEFAULT_DISPLAY)?.state ?: Display.STATE_UNKNOWN
    }

    fun isEmulator(): Boolean =
        Build.HARDWARE in EmulatorHardwareNames() || GenydSocketPathsLambda().any { File(it).exists() }
}
