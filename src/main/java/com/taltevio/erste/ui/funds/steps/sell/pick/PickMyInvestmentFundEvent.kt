/*
 * Event type parameter shared by the fund-picking fragment and its view model.
 */
package com.taltevio.erste.ui.funds.steps.sell.pick

sealed class PickMyInvestmentFundEvent
