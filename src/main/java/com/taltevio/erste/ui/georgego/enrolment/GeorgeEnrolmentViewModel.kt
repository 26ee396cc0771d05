/*
 * Keeps one flag in view state for the onboarding dialog, starting hidden; the two methods set it
 * by copying the current state.
 */
package com.taltevio.erste.ui.georgego.enrolment

import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import javax.inject.Inject

class GeorgeEnrolmentViewModel @Inject constructor() : BaseViewModel<GeorgeEnrolmentState, GeorgeEnrolmentEvent>() {

    init {
        viewState = GeorgeEnrolmentState()
    }

    fun onDismissOnboardingDialog() {
        viewState = viewState?.copy(isGeorgeOnboardingDialogShown = false)
    }

    fun onShowOnboardingDialog() {
        viewState = viewState?.copy(isGeorgeOnboardingDialogShown = true)
    }
}
