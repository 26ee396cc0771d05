package app.flow

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.ixsalor.ErrorLogger

/**
 * The coroutine context the SDK's background work runs in; a failure is logged and reported.
 */
class DeviceHelpers {
    val dispatcher = Dispatchers.IO
    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> ErrorLogger.logError("ConsumingError", throwable) }
    val job = SupervisorJob()
}
