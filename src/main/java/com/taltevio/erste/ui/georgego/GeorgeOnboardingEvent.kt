/*
 * Lists the one-shot commands the onboarding view model sends to its activity; each subtype is
 * handled by its own branch of the activity's handleEvent.
 */
package com.taltevio.erste.ui.georgego

import com.taltevio.smartbanking.mtoken.TokenInfo

sealed class GeorgeOnboardingEvent {
    data class ShowStep(
        val step: GeorgeOnboardingStep
    ) : GeorgeOnboardingEvent()
    object CancelFlow : GeorgeOnboardingEvent()
    data class NavigateToLoginWithToken(
        val token: TokenInfo
    ) : GeorgeOnboardingEvent()
    data class ShowWrongPin(
        val message: String
    ) : GeorgeOnboardingEvent()
    data class NavigateToGeorgeActivation(
        val uri: String
    ) : GeorgeOnboardingEvent()
    object ShowTryAgainAndLogout : GeorgeOnboardingEvent()
}
