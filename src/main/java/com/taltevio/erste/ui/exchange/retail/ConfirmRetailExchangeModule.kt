/*
 * Dagger module for the retail exchange confirmation screen that binds
 * `NewExchangeOrderConfirmActivity` as an activity-qualified `Context`, as `BaseMvp.View` and as
 * `BaseActivity`. It also includes the fingerprint manager module's bindings.
 */
package com.taltevio.erste.ui.exchange.retail

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.NewExchangeOrderConfirmActivity
import dagger.Binds
import dagger.Module

@Module(includes = [ErsteFingerprintManagerModule::class])
abstract class ConfirmRetailExchangeModule {

    @Binds
    @ActivityContext
    abstract fun context(activity: NewExchangeOrderConfirmActivity): Context

    @Binds
    abstract fun baseView(activity: NewExchangeOrderConfirmActivity): BaseMvp.View

    @Binds
    abstract fun baseActivity(activity: NewExchangeOrderConfirmActivity): BaseActivity
}
