/*
 * Sealed root type for the events LimitsActivity receives in handleEvent; no subtypes are
 * declared.
 */
package com.taltevio.erste.ui.limits

sealed class LimitsEvents
