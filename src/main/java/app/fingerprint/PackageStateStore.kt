/*
 * String-set store backed by its own preferences file, with no logging.
 */
package app.fingerprint

import app.flow.DeviceServices

class PackageStateStore(contextRepository: DeviceServices) :
    PreferencesStringSetStore(contextRepository, preferencesFileKey = "n83d39c2023e7cs2")
