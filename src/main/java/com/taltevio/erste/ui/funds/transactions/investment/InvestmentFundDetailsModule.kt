package com.taltevio.erste.ui.funds.transactions.investment

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class InvestmentFundDetailsModule
