package app.sensor

import android.view.KeyEvent
import android.view.MotionEvent
import app.flow.ServiceContainer
import app.pool.AbstractRequestHandler

/**
 * A collector of the user's input that records only between collect() and onStop().
 */
abstract class GatedCollector(bridge: ServiceContainer) : AbstractRequestHandler(bridge) {
    var enabled = false
    var startTime = 0L
    var endTime = 0L
    val samples = ArrayList<Any?>()

    fun runIfEnabled(block: () -> Unit) {
        if (enabled) block()
    }

    abstract fun onMotionEvent(event: MotionEvent)

    abstract fun onKeyEvent(event: KeyEvent)

    abstract fun collect()

    abstract fun onStop()
}
