/*
 * Empty state type, since the activity renders only from events.
 */
package com.taltevio.erste.ui.georgego

class GeorgeOnboardingState
