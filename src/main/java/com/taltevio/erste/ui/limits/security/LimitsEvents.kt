/*
 * Base type for events sent to the limits screen's handleEvent.
 */
package com.taltevio.erste.ui.limits.security

sealed class LimitsEvents
