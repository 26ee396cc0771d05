package com.taltevio.erste.ui.accounts.transactions.filter.data

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class SelectTransactionsFilterDataModule
