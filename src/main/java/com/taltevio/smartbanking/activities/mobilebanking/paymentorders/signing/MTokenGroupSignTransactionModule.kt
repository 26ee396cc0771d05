package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import dagger.Binds
import dagger.Module

/**
 * Lets the activity serve as the BaseMvp.View of its TokenSigningHandler and the BaseActivity of its
 * FingerprintAuthenticationManager.
 */
@Module
abstract class MTokenGroupSignTransactionModule {

    @Binds
    abstract fun baseView(activity: MTokenGroupSignTransactionActivity): BaseMvp.View

    @Binds
    abstract fun baseActivity(activity: MTokenGroupSignTransactionActivity): BaseActivity
}
