/*
 * Holds a single DeviceIdPreferences created from the given device services.
 */
package app.fingerprint

import app.flow.DeviceServices

class DevicePreferencesHolder(
    contextRepository: DeviceServices
){
    val devicePreferences = DeviceIdPreferences(contextRepository)
}
