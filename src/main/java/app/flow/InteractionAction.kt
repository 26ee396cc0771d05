/*
 * Runs an InputEventTracker for one input event on the instance. Any throwable it raises is sent
 * to ErrorLogger instead of escaping, and then a debug line is written when the tracker is active.
 */
package app.flow

import android.util.Log
import android.view.InputEvent
import clock.Clock
import net.ixsalor.ErrorLogger

internal class InteractionAction(
    val tracker: SdkController,
    private val event: InputEvent,
) : Function1<SdkInstance, Unit> {
    override fun invoke(instance: SdkInstance) {
        val block = InputEventTracker(instance, event)
        try {
            block.invoke()
        } catch (e: Throwable) {
            ErrorLogger.logError("ConsumingError", e)
        }
        if (tracker.isActive()) {
            Log.d("pltm", "(" + Clock.timestamp() + ") " + "interaction($event)")
        }
    }
}
