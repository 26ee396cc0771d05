/*
 * Binds a string-set preferences store to a fixed device ID preferences file name.
 */
package app.fingerprint

import app.flow.DeviceServices

class DeviceIdPreferences(
    contextRepository: DeviceServices
) : PreferencesStringSetStore(contextRepository, 
    "com.beltetra.mobile.android.DEVICE_ID_PREFERENCES")
