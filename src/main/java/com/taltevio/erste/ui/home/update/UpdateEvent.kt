package com.taltevio.erste.ui.home.update

/**
 * Represents events related to the application update flow. [UpdateActivity]
 *
 */
sealed interface UpdateEvent {
    /**
     * [UpdateEvent] handles update action
     *
     * @property mandatoryUpdate boolean representing the update level state
     */
    data class Update(
        val mandatoryUpdate: Boolean
    ) : UpdateEvent

    /**
     * [UpdateEvent] handles showing update error
     *
     * @property mandatoryUpdate boolean representing the update level state
     */
    data class ShowUpdateErrorDialog(
        val mandatoryUpdate: Boolean
    ) : UpdateEvent

    /**
     * [UpdateEvent] handles navigating to the previous activity
     *
     * @property mandatoryUpdate boolean representing the update level state
     */
    data class NavigateToPrevious(
        val mandatoryUpdate: Boolean
    ) : UpdateEvent
}
