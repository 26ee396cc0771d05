/*
 * One-shot event CalculatorsViewModel sends so the activity shows the calculator disclaimer.
 */
package com.taltevio.erste.ui.exchange.calculators

sealed interface CalculatorsEvent {
    object ShowCalculatorDisclaimer : CalculatorsEvent
}
