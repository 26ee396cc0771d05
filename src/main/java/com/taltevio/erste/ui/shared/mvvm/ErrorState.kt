/*
 * Names each error case a screen can show; only the last three carry data.
 */
package com.taltevio.erste.ui.shared.mvvm

import hr.taltevio.data.errors.Error

sealed class ErrorState {
    object NoError : ErrorState()
    object UnknownError : ErrorState()
    object UnknownErrorAndFinish : ErrorState()
    object CommunicationError : ErrorState()
    object NetworkError : ErrorState()
    object SessionExpired : ErrorState()
    data class ErrorMessage(val message: String) : ErrorState()
    /**
     * Used when an unauthorized, forbidden, conflict or gone response carries a message.
     */
    data class ErrorMessageAndLogout(val message: String) : ErrorState()
    data class Errors(val errors: ArrayList<Error>) : ErrorState()
}
