/*
 * One-shot events that close the consent screen after an accept or a decline.
 */
package com.taltevio.erste.ui.settings.analytics

sealed class AnalyticsConsentEvent {

    object AcceptAndFinish : AnalyticsConsentEvent()

    object DeclineAndFinish : AnalyticsConsentEvent()
}
