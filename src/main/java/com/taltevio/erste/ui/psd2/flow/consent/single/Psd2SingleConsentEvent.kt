/*
 * Empty event type for the single-consent screen, whose fragment ignores every event.
 */
package com.taltevio.erste.ui.psd2.flow.consent.single

class Psd2SingleConsentEvent
