/*
 * String-set preferences store whose file holds the saved APK hash list.
 */
package app.fingerprint

import app.flow.DeviceServices

class HashesPreferences(
    contextRepository: DeviceServices
) : PreferencesStringSetStore(contextRepository, 
    "com.beltetra.mobile.android.HASHES_PREFERENCES")
