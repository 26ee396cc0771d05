package app.flow

import android.util.Log
import account.BssidPermissionSupplier
import net.ixsalor.ErrorLogger
import clock.Clock

class StopSdkAction(private val manager: SdkController) : () -> Unit {
    override fun invoke() {
        val b = manager
        val instance = b.instance
        // started is cleared even on this path; fail cannot return, since instance is used as
        // non-null below.
        if (!b.started.getAndSet(false) || instance == null) {
            ErrorLogger.logAndRethrow(BssidPermissionSupplier())
        }
        b.instance = null
        // The stop stage runs at most once per instance, and its errors do not prevent shutdown.
        if (instance.started.getAndSet(false)) {
            try {
                StopStageAction(b, instance)()
            } catch (t: Throwable) {
                ErrorLogger.logError("ConsumingError", t)
            }
        }
        instance.signalStop()
        val i1 = ShutdownAction(b)
        try {
            i1()
        } catch (t: Throwable) {
            ErrorLogger.logError("ConsumingError", t)
        }
        if (b.isActive()) Log.d("pltm", "(${Clock.timestamp()}) stop()")
    }
}
