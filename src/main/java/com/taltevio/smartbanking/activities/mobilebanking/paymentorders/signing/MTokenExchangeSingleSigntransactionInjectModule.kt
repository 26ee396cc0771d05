package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing

import com.taltevio.erste.ui.BaseMvp
import dagger.Binds
import dagger.Module

/**
 * Lets the activity serve as the BaseMvp.View that its TokenSigningHandler reports to.
 */
@Module
abstract class MTokenExchangeSingleSigntransactionInjectModule {

    @Binds
    abstract fun baseView(activity: MTokenExchangeSingleSigntransactionActivity): BaseMvp.View
}
