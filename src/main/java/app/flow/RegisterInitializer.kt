package app.flow

import android.app.Application
import app.accessibility.AccessibilityHelper

/**
 * Keeps accessibility services from reading or acting on the app's screens.
 */
class RegisterInitializer(private val manager: SdkController) : () -> Unit {
    override fun invoke() {
        manager.withInstance { instance ->
            (instance.context.applicationContext as? Application)?.let { AccessibilityHelper.enable(it) }
        }
    }
}
