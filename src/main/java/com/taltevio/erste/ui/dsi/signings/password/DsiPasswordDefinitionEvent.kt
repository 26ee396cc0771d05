/*
 * One-off signals that the password definition view model sends to the screen: messages to show,
 * or the newly issued certificate to continue with.
 */
package com.taltevio.erste.ui.dsi.signings.password

sealed class DsiPasswordDefinitionEvent {

    object ShowTryAgainLaterError: DsiPasswordDefinitionEvent()

    object ShowPasswordRules: DsiPasswordDefinitionEvent()

    object ShowPasswordsAreNotTheSame: DsiPasswordDefinitionEvent()

    object ShowPasswordNotSecure: DsiPasswordDefinitionEvent()

    data class ContinueToSigningDocument(val newCertificate: DsiNewCertificateUI): DsiPasswordDefinitionEvent()
}
