/*
 * Records touch, key and gesture input into one shared sample list while collection is enabled,
 * and turns that list into an InteractionData snapshot. Each motion event is labelled and stored
 * first, then fed to a GestureDetector whose callbacks append their own GestureEvent entries to
 * the same list. collect() and onStop() flip the enabled flag, stamp the start and end times, and
 * attach or detach the double-tap listener. Every append and the snapshot in getData take the same
 * instance lock. getData splits the mixed list by type into parallel lists for keys, gestures and
 * motions.
 */
package app.input.events

import app.math.orDefault
import android.os.Handler
import android.provider.Settings
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import app.fingerprint.KeyCodeNames
import app.flow.ServiceContainer
import app.math.FloatSanitizer
import app.sensor.GatedCollector

class TouchInputRecorder(bridge: ServiceContainer) : GatedCollector(bridge),
    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * The detector's handler runs on the main looper, so timed callbacks such as show press, long
     * press and single tap confirmed arrive later on the main thread rather than inside
     * onTouchEvent.
     */
    private val detector = GestureDetector(
        bridge.contextRepository.appContext,
        this,
        Handler(bridge.contextRepository.appContext.mainLooper)
    )

    override fun onMotionEvent(event: MotionEvent) = runIfEnabled {
        val rawAction = event.action
        // This first branch matches the whole action value, so it only hits actions that carry no
        // pointer index bits; pointer actions with an index fall through to the else branch.
        val title = when (rawAction) {
            MotionEvent.ACTION_DOWN -> "down"
            MotionEvent.ACTION_UP -> "up"
            MotionEvent.ACTION_MOVE -> "move"
            MotionEvent.ACTION_CANCEL -> "cancel"
            MotionEvent.ACTION_OUTSIDE -> "outside"

            MotionEvent.ACTION_SCROLL -> "scroll"
            MotionEvent.ACTION_HOVER_MOVE -> "hover_move"
            MotionEvent.ACTION_HOVER_ENTER -> "hover_enter"
            MotionEvent.ACTION_HOVER_EXIT -> "hover_exit"

            else -> {
                // For example, a second finger going down gives 0x0105. Masking with 0xff00 and
                // shifting by 8 yields index 1, and the low byte 5 is ACTION_POINTER_DOWN, so the
                // label is pointer_down(1).
                val pointerIndex = (rawAction and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                when (rawAction and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_POINTER_DOWN -> "pointer_down($pointerIndex)"
                    MotionEvent.ACTION_POINTER_UP -> "pointer_up($pointerIndex)"
                    else -> rawAction.toString()
                }
            }
        }
        val x = FloatSanitizer.finiteOrDefault(event.x)
        val y = FloatSanitizer.finiteOrDefault(event.y)
        // Only the first pointer's tool type is recorded, even for multi-touch events.
        val toolType = when (event.getToolType(0)) {
            MotionEvent.TOOL_TYPE_UNKNOWN -> "unknown"
            MotionEvent.TOOL_TYPE_FINGER -> "finger"
            MotionEvent.TOOL_TYPE_STYLUS -> "stylus"
            MotionEvent.TOOL_TYPE_MOUSE -> "mouse"
            MotionEvent.TOOL_TYPE_ERASER -> "eraser"
            else -> event.getToolType(0).toString()
        }
        val pressure = FloatSanitizer.finiteOrDefault(event.pressure)
        val downTime = event.downTime

        addEvent(MotionEvent2(title, x, y, toolType, pressure, downTime))

        // Feeding the detector after the append places any gesture it reports synchronously, such
        // as down or scroll, after this motion event in the sample list.
        detector.onTouchEvent(event)
    }

    override fun onKeyEvent(event: KeyEvent) = runIfEnabled {
        val title = when (event.action) {
            KeyEvent.ACTION_DOWN -> "down"
            KeyEvent.ACTION_UP -> "up"
            KeyEvent.ACTION_MULTIPLE -> "multiple"
            else -> event.action.toString()
        }
        // Key codes that KeyCodeNames cannot name are all stored under one shared fallback label.
        val code = KeyCodeNames.nameOf(event.keyCode) ?: "unknown_key_code"
        addEvent(KeyEvent2(event.downTime, title, code))
    }

    override fun getData(): Any? {
        synchronized(this) {
            val events = samples
            // The system default input method setting is read at snapshot time and falls back
            // through orDefault to unknown.
            val androidKeyboard = (android.provider.Settings.Secure.getString(
                    bridge.contextRepository.appContext.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
                )) orDefault "unknown"

            // Each group keeps the recording order, and every list built from one group is
            // index-aligned with its siblings; samples of any other type are left out.
            val keys = events.filterIsInstance<KeyEvent2>()
            val keysData = KeysData(
                ArrayList(keys.map { it.action }),
                ArrayList(keys.map { it.code }),
                ArrayList(keys.map { it.downTime }),
                ArrayList(keys.map { it.eventTime })
            )

            val gesture = events.filterIsInstance<GestureEvent>()
            val gesturesData = GesturesData(
                ArrayList(gesture.map { it.action }),
                ArrayList(gesture.map { it.eventTime })
            )

            val motionEvents = events.filterIsInstance<MotionEvent2>()
            val motionData = MotionsData(
                ArrayList(motionEvents.map { it.action }),
                ArrayList(motionEvents.map { it.x }),
                ArrayList(motionEvents.map { it.y }),
                ArrayList(motionEvents.map { it.toolType }),
                ArrayList(motionEvents.map { it.pressure }),
                ArrayList(motionEvents.map { it.downTime }),
                ArrayList(motionEvents.map { it.eventTime })
            )

            return InteractionData(androidKeyboard, keysData, gesturesData, motionData)
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        runIfEnabled {
            if (e == null) return@runIfEnabled
            addEvent(GestureEvent("double_tap"))
        }
        // Returning true tells the detector that the event was handled.
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        runIfEnabled {
            if (e == null) return@runIfEnabled
            addEvent(GestureEvent("double_tap_event"))
        }
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        runIfEnabled {
            if (e == null) return@runIfEnabled
            addEvent(GestureEvent("down"))
        }
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        runIfEnabled {
            if (e2 == null) return@runIfEnabled
            addEvent(GestureEvent("fling"))
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) = runIfEnabled {
        if (e == null) return@runIfEnabled
        addEvent(GestureEvent("long_press"))
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        runIfEnabled {
            if (e2 == null) return@runIfEnabled
            addEvent(GestureEvent("scroll"))
        }
        return true
    }

    override fun onShowPress(e: MotionEvent) = runIfEnabled {
        if (e == null) return@runIfEnabled
        addEvent(GestureEvent("show_press"))
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        runIfEnabled {
            if (e == null) return@runIfEnabled
            addEvent(GestureEvent("single_tap_confirmed"))
        }
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        runIfEnabled {
            if (e == null) return@runIfEnabled
            addEvent(GestureEvent("single_tap_up"))
        }
        return true
    }

    override fun onStop() {
        enabled = false
        endTime = System.currentTimeMillis()
        // Detaching the double-tap listener stops the double-tap and single-tap-confirmed
        // callbacks until collect() attaches it again.
        detector.setOnDoubleTapListener(null)
    }

    override fun collect() {
        enabled = true
        startTime = System.currentTimeMillis()
        detector.setOnDoubleTapListener(this)
    }

    private fun addEvent(event: Any?){
        // This uses the same monitor as getData, so a snapshot is never built while an event is
        // being appended.
        synchronized(this){
            samples.add(event)
        }
    }

}
