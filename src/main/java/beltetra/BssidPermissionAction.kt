package beltetra

import com.taltevio.erste.ui.ApplicationStateCallback
import javax.inject.Inject
import javax.inject.Provider

/**
 * Injected into EbcApplication, which registers what get() returns for every activity. The callback
 * (and the fraud-detection SDK wrapper it reports to) is only built on get(), so injecting the
 * application does not build them before the application instance is set.
 */
class BssidPermissionAction @Inject constructor(
    callback: Provider<ApplicationStateCallback>
) : Provider<ApplicationStateCallback> by callback
