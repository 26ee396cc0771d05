/*
 * One-shot events for the personal data screen; the only one shows a retry-later error.
 */
package com.taltevio.erste.ui.pki.steps.personaldata

sealed class PkiPersonalDataEvent {
    object ShowTryAgainLaterError : PkiPersonalDataEvent()
}
