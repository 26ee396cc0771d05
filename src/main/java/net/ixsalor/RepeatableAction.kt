/*
 * Runs a network action repeatedly until its result is accepted or a cancel condition fires,
 * sleeping between attempts for delays from a shared sequence. A retry follows while the result is
 * null or resultCondition returns true for it. Attempts made without a connection yield null, so
 * they are always retried. Cancellation is checked after each sleep and after each attempt.
 */
package net.ixsalor

import android.util.Log
import app.network.DelayDefaults
import app.network.DelaySequence
import java.util.concurrent.atomic.AtomicBoolean

internal open class RepeatableAction(
        private val connectionStateHolder: ConnectionStateHolder,
        private val networkAction: () -> Any?,
        private val onRepeatAction: () -> Unit = EmptyRepeatAction,
        private val cancelCondition: () -> Boolean,
        private val resultCondition: (Any?) -> Boolean
) : Loggable {

    private val delays: DelaySequence = DelayDefaults.delayProvider
    private val cancelled = AtomicBoolean(false)
    /**
     * -1 marks the first pass, which skips the hook and the delay. After n attempts it equals n,
     * so the first retry waits for the delay at index 0.
     */
    private var repeatCount = -1

    open fun execute(): Any? {
        var result: Any? = null
        do {
            if (repeatCount > -1) {
                onRepeatAction.invoke()

                val delay = delays.delays.elementAt(repeatCount)
                if (isDebugEnabled) {
                    val tag = logTagOf(this)
                    "Invalid action result. Repeating action in $delay ms...".chunked(4000).forEach { Log.d(tag, it) }
                }
                Thread.sleep(delay)

                if (cancelCondition.invoke()) {
                    cancelled.set(true)
                }

                if (cancelled.get()) {
                    break
                }
            }

            result = when {
                connectionStateHolder.connected.get() -> networkAction.invoke()
                else -> {
                    if (isDebugEnabled) {
                        val tag = logTagOf(this)
                        "Skipping action execution as there is no available connection.".chunked(4000)
                            .forEach { Log.d(tag, it) }
                    }
                    null
                }
            }

            repeatCount += 1
            if (cancelCondition.invoke()) {
                cancelled.set(true)
            }
        } while (!cancelled.get() && result?.let { resultCondition.invoke(it) } ?: true)
        // A cancelled run returns null even if the last attempt produced a result.
        return if (cancelled.get()) null else result
    }
}
