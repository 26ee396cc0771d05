/*
 * Stops the SDK. It clears the controller's started flag and instance, runs the stop stage if the
 * instance was started, signals the instance to stop, then runs shutdown. Errors from the stop
 * stage and from shutdown are logged rather than propagated.
 */
package app.flow

import android.util.Log
import account.BssidPermissionSupplier
import net.ixsalor.ErrorLogger
import clock.Clock

class StopSdkAction(private val manager: SdkController) : () -> Unit {
    override fun invoke() {
        val instance = manager.instance
        // getAndSet clears the flag before the instance check, and a second stop call finds it
        // already false and throws.
        if (!manager.started.getAndSet(false) || instance == null) {
            ErrorLogger.logAndRethrow(BssidPermissionSupplier())
        }
        manager.instance = null
        // getAndSet ensures the stop stage runs at most once per instance.
        if (instance.started.getAndSet(false)) {
            try {
                StopStageAction(manager, instance)()
            } catch (t: Throwable) {
                ErrorLogger.logError("ConsumingError", t)
            }
        }
        instance.signalStop()
        val shutdown = ShutdownAction(manager)
        try {
            shutdown()
        } catch (t: Throwable) {
            ErrorLogger.logError("ConsumingError", t)
        }
        if (manager.isActive()) Log.d("pltm", "(${Clock.timestamp()}) stop()")
    }
}
