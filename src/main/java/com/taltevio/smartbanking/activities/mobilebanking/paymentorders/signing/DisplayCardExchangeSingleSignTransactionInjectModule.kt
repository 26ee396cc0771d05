package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing

import dagger.Module

/**
 * Subcomponent module of [DisplayCardExchangeSingleSignTransactionActivity]: the screen injects nothing bound to itself, so it binds nothing.
 */
@Module
class DisplayCardExchangeSingleSignTransactionInjectModule
