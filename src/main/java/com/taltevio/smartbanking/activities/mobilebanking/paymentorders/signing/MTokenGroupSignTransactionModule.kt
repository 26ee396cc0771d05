package com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import dagger.Binds
import dagger.Module

/**
 * Lets the activity serve as the BaseMvp.View of its TokenSigningHandler and the BaseActivity of its
 * FingerprintAuthenticationManager, and its context the activity context.
 */
@Module(includes = [ErsteFingerprintManagerModule::class])
abstract class MTokenGroupSignTransactionModule {

    @Binds
    abstract fun baseView(activity: MTokenGroupSignTransactionActivity): BaseMvp.View

    @Binds
    abstract fun baseActivity(activity: MTokenGroupSignTransactionActivity): BaseActivity

    @Binds
    @ActivityContext
    abstract fun context(activity: MTokenGroupSignTransactionActivity): Context
}
