/*
 * Holds whether the onboarding dialog is visible; it starts hidden.
 */
package com.taltevio.erste.ui.georgego.enrolment

data class GeorgeEnrolmentState(
    val isGeorgeOnboardingDialogShown: Boolean = false
)
