package com.taltevio.erste.ui.payments.corporate.create

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class CreatePaymentInjectModule
