/*
 * Declares an event type for the consents screen with no members.
 */
package com.taltevio.erste.ui.psd2.flow.consent

class Psd2ConsentsEvent
