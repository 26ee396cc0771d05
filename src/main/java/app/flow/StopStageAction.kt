package app.flow

import android.app.Application

/**
 * Detaches a stopping instance from the app: the connectivity receiver and the activity callbacks.
 */
class StopStageAction(private val manager: SdkController, private val instance: SdkInstance) : () -> Unit {
    override fun invoke() {
        UnregisterReceiverAction(instance.receiver)(instance.context)
        (instance.context.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(manager.lifecycle)
    }
}
