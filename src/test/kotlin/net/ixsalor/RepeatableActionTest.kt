/*
 * Checks RepeatableAction and the default retry delays. connection builds a ConnectionStateHolder
 * whose connected flag is set by hand, so each case chooses whether a connection is present.
 */
package net.ixsalor

import app.flow.DeviceServices
import app.network.DelayDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepeatableActionTest {

    private fun connection(connected: Boolean): ConnectionStateHolder {
        val services = DeviceServices(RuntimeEnvironment.getApplication())
        return ConnectionStateHolder(PermissionChecker(services, false), services).also { it.connected.set(connected) }
    }

    @Test
    fun repeatsUntilTheResultIsAcceptedThenReturnsIt() {
        val results = ArrayDeque(listOf(false, true))
        var repeats = 0
        // A result that satisfies resultCondition is repeated. The first result, false, satisfies
        // it, so the repeat action runs once and the second result, true, is returned.
        val result = RepeatableAction(
            connection(true), { results.removeFirst() }, { repeats++ },
            cancelCondition = { false }, resultCondition = { it == false },
        ).execute()

        assertEquals(true, result)
        assertEquals(1, repeats)
    }

    @Test
    fun cancelledRunReturnsNullAndSkipsCallsWithoutConnection() {
        var calls = 0
        // With cancelCondition always true, the connected run calls the action once and returns
        // null, and the disconnected run returns null without calling it, so calls ends at 1.
        assertNull(RepeatableAction(connection(true), { calls++; "done" }, cancelCondition = { true }, resultCondition = { false }).execute())
        assertNull(RepeatableAction(connection(false), { calls++; "done" }, cancelCondition = { true }, resultCondition = { false }).execute())
        assertEquals(1, calls)
    }

    @Test
    fun retryDelaysDoubleUpToTheCap() {
        assertEquals(
            listOf(5_000L, 10_000L, 20_000L, 40_000L, 80_000L, 160_000L, 160_000L),
            DelayDefaults.delayProvider.delays.take(7).toList(),
        )
    }
}
