package app.flow

import android.view.InputEvent
import android.view.KeyEvent
import android.view.MotionEvent

/**
 * Hands a touch or key event of the app to the instance's input recorder.
 */
class InputEventTracker(private val instance: SdkInstance, private val event: InputEvent) : () -> Unit {
    override fun invoke() {
        val recorder = instance.streamCollectorsProvider.touchInputRecorder
        when (event) {
            is MotionEvent -> recorder.onMotionEvent(event)
            is KeyEvent -> recorder.onKeyEvent(event)
        }
    }
}
