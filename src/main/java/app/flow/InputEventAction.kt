/*
 * Forwards an input event to the running instance by passing an InteractionAction to the
 * controller's withInstance guard.
 */
package app.flow

import android.view.InputEvent

class InputEventAction(
    private val manager: SdkController,
    private val event: InputEvent
) : () -> Unit {
    override fun invoke() {
        manager.withInstance(InteractionAction(manager, event))
    }
}
