/*
 * View model events; LoadUrlExternal makes the activity open screenUrl externally.
 */
package com.taltevio.erste.ui.financialhealth

sealed interface FinancialHealthEvent {
    class LoadUrlExternal(val screenUrl: String) : FinancialHealthEvent
}
