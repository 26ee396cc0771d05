package com.taltevio.erste.ui.georgego.enrolment

/**
 * Placeholder event type; handleEvent ignores every instance.
 */
internal class GeorgeEnrolmentEvent
// No events
