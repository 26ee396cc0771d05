package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing

import dagger.Module

/**
 * Subcomponent module of [DisplayCardGroupSignTransactionActivity]: the screen injects nothing bound to itself, so it binds nothing.
 */
@Module
class DisplayCardGroupSignTransactionModule
