/*
 * Flow progress shown by the dots indicator: total number of steps and the current step.
 */
package com.taltevio.erste.ui.funds.trade

data class TradeInvestmentFundState(val numberOfSteps: Int, val currentStep: Int)
