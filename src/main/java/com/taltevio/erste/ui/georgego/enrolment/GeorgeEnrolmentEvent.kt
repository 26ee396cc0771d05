package com.taltevio.erste.ui.georgego.enrolment

/**
 * Placeholder event type; handleEvent ignores every instance.
 */
class GeorgeEnrolmentEvent
// No events
