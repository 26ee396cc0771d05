/*
 * Defines the closed set of events of the password-definition step, so a when over them can be
 * exhaustive without an else branch.
 */
package com.taltevio.erste.ui.pki.steps.password

sealed class PkiPasswordDefinitionEvent {
    object ShowPasswordRules : PkiPasswordDefinitionEvent()
    object ShowPasswordsAreNotTheSame : PkiPasswordDefinitionEvent()
    object ShowPasswordNotSecure : PkiPasswordDefinitionEvent()
    /**
     * This is the only event that carries data: a list of strings, an email, a URL and a corporate
     * flag; the other four are stateless singletons.
     */
    data class ShowCertificateDetails(
        val list: List<String>,
        val email: String,
        val url: String,
        val isCorporate: Boolean
    ) : PkiPasswordDefinitionEvent()

    object ShowTryAgainLaterError : PkiPasswordDefinitionEvent()
}
