package app.fingerprint

import app.flow.ContextRepository

/**
 * String-set store bound to a fixed preferences file key.
 */
class DeviceIdPreferences(
    contextRepository: ContextRepository
) : PreferencesStringSetStore(contextRepository, 
    "com.beltetra.mobile.android.DEVICE_ID_PREFERENCES")
