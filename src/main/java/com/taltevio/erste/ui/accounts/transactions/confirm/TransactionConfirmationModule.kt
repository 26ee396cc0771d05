package com.taltevio.erste.ui.accounts.transactions.confirm

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class TransactionConfirmationModule
