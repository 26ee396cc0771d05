/*
 * Holds the URL of a screen to show; empty by default.
 */
package com.taltevio.erste.ui.financialhealth

data class FinancialHealthState(val screenUrl: String = "")
