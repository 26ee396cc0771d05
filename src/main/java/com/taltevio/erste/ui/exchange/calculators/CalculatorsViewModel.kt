/*
 * Decides whether the calculators disclaimer must be shown. The first call marks it as seen in
 * preferences before emitting the event, so later calls emit nothing even if the dialog was never
 * displayed.
 */
package com.taltevio.erste.ui.exchange.calculators

import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import javax.inject.Inject

class CalculatorsViewModel @Inject constructor(
    private val preferences: Preferences
): BaseViewModel<CalculatorsState, CalculatorsEvent>() {

    fun checkIsCalculatorDisclaimerSeen() {
        if (!preferences.isCalculatorDisclaimerSeen()) {
            preferences.setCalculatorDisclaimerSeen()
            emitEvent(CalculatorsEvent.ShowCalculatorDisclaimer)
        }
    }
}
