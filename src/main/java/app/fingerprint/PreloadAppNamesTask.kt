/*
 * Runs LoadAppNamesAction for an AppInfoCache, timed under the label preloadAppNames().
 */
package app.fingerprint

import app.math.logTimed

class PreloadAppNamesTask(
    val owner: AppInfoCache
) : () -> Unit {
    override fun invoke() {
        owner.logTimed("preloadAppNames()", LoadAppNamesAction(owner))
    }
}
