package com.taltevio.erste.ui.home.update

import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.retrofit.model.RemoteConfig
import com.taltevio.smartbanking.retrofit.model.Update
import javax.inject.Inject

class UpdateViewModel @Inject constructor() : BaseViewModel<UpdateState, UpdateEvent>() {

    /**
     * Stays false until checkMandatoryUpdate runs. Events emitted before then carry false.
     */
    private var mandatoryUpdate: Boolean = false

    /**
     * Checks if the given update configuration is mandatory and updates the view state accordingly.
     *
     * @param updateConfig The [Update] configuration containing the level of the update.
     */
    fun checkMandatoryUpdate(updateConfig: Update) {
        // Any level other than MANDATORY's value, including unknown ones, counts as optional.
        mandatoryUpdate = updateConfig.level == RemoteConfig.LevelStates.MANDATORY.value
        viewState = UpdateState(mandatoryUpdate)
    }

    /**
     * Displays an update error dialog to the user.
     *
     * This method triggers the emission of a [UpdateEvent.ShowUpdateErrorDialog] event
     * containing the current state of whether the update is mandatory or not.
     */
    fun showDialogError() {
        emitEvent(UpdateEvent.ShowUpdateErrorDialog(mandatoryUpdate))
    }

    /**
     * Emits a [UpdateEvent.NavigateToPrevious] event with the current mandatory flag.
     */
    fun navigateBack() {
        emitEvent(UpdateEvent.NavigateToPrevious(mandatoryUpdate))
    }

    /**
     * Triggers the update event to notify the UI layer.
     *
     * Emits an [UpdateEvent.Update] event with the current state indicating
     * whether the update is mandatory or not.
     */
    fun update() {
        emitEvent(UpdateEvent.Update(mandatoryUpdate))
    }
}
