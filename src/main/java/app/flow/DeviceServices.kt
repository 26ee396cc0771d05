/*
 * Wraps an application context and exposes system services and a display-bound context for code
 * that needs device details. SdkInstance hands one to InitRequestFactory when it builds its API
 * dependencies.
 */
package app.flow

import android.app.ActivityManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.Display
import android.view.WindowManager

class DeviceServices(val appContext: Context) : AppContext {

    val coroutineHolder = DeviceHelpers()

    // Window context on the default display where available, otherwise the given context
    val displayContext: Context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11 (API 30) and later use a window context of the overlay type on the default
        // display.
        val displayManager = appContext.getSystemService(DisplayManager::class.java)
        displayManager?.getDisplay(Display.DEFAULT_DISPLAY)?.let {
            appContext.createDisplayContext(it)?.createWindowContext(
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                null,
            )
        } ?: appContext
    } else {
        appContext
    }

    /**
     * These getters look the service up again on every access, and the cast throws if the lookup
     * returns null.
     */
    val activityManager: ActivityManager
        get() = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    val connectivityManager: ConnectivityManager
        get() = appContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val telephonyManager: TelephonyManager
        get() = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}
