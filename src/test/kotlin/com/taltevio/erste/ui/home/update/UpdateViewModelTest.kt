/*
 * Tests UpdateViewModel by passing it an Update parsed from JSON with a given level, then calling
 * update and showDialogError. It returns the rendered mandatoryUpdate flag together with the
 * events, and each event carries that same flag.
 */
package com.taltevio.erste.ui.home.update

import com.google.gson.Gson
import com.taltevio.smartbanking.retrofit.model.Update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Only a mandatory update level from the remote config blocks the app; its events say so. */
@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {

    private fun run(level: Int): Pair<Boolean, List<UpdateEvent>> {
        val viewModel = UpdateViewModel()
        val events = mutableListOf<UpdateEvent>()
        viewModel.viewEventHandler().observeForever { events += it }
        viewModel.checkMandatoryUpdate(Gson().fromJson("""{"message":"m","level":$level}""", Update::class.java))
        viewModel.update()
        viewModel.showDialogError()
        return viewModel.viewStateRender().value!!.mandatoryUpdate to events
    }

    @Test
    fun mandatoryLevelBlocksAndRecommendedLevelDoesNot() {
        // Level 2 sets the flag to true in the state and in both events; level 1 leaves it false.
        assertEquals(true to listOf(UpdateEvent.Update(true), UpdateEvent.ShowUpdateErrorDialog(true)), run(2))
        assertEquals(false to listOf(UpdateEvent.Update(false), UpdateEvent.ShowUpdateErrorDialog(false)), run(1))
    }
}
