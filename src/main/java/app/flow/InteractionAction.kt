package app.flow

import android.util.Log
import android.view.InputEvent
import clock.Clock
import net.ixsalor.ErrorReporter

internal class InteractionAction(
    val tracker: SdkController,
    private val event: InputEvent,
) : Function1<SdkInstance, Unit> {
    override fun invoke(instance: SdkInstance) {
        val block = InputEventTracker(instance, event)
        // Any failure while tracking is reported and swallowed, so the debug log line still runs.
        try {
            block.invoke()
        } catch (e: Throwable) {
            ErrorReporter.report("ConsumingError", e)
        }
        if (tracker.isLoggingEnabled()) {
            Log.d("pltm", "(" + Clock.timestamp() + ") " + "interaction($event)")
        }
    }
}
