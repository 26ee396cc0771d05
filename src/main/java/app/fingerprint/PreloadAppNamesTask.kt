package app.fingerprint

import app.math.BlockTimer

/**
 * Runs LoadAppNamesAction for the owner inside a block timed as preloadAppNames().
 */
class PreloadAppNamesTask(
    val owner: AppInfoCache
) : () -> Unit {
    override fun invoke() {
        BlockTimer.logTimed(owner, "preloadAppNames()", LoadAppNamesAction(owner))
    }
}
