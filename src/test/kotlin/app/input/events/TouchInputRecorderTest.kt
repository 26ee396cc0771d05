package app.input.events

import android.view.KeyEvent
import android.view.MotionEvent
import app.flow.ServiceContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TouchInputRecorderTest {

    @Test
    fun recordsTouchesAndKeysOnlyWhileCollecting() {
        val recorder = TouchInputRecorder(ServiceContainer(RuntimeEnvironment.getApplication(), false))
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 2f, 0)
        recorder.onMotionEvent(down)

        recorder.collect()
        recorder.onMotionEvent(down)
        val secondPointer = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        recorder.onMotionEvent(MotionEvent.obtain(0L, 0L, secondPointer, 1f, 2f, 0))
        recorder.onKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))

        val data = recorder.getData() as InteractionData
        assertEquals(listOf("down", "pointer_down(1)"), data.motions.actions)
        assertEquals(listOf(1f, 1f), data.motions.xs)
        assertEquals(listOf("up"), data.keys.actions)
    }
}
