/*
 * Binds this activity instance as the activity-qualified Context, as BaseMvp.View and as
 * BaseActivity for its injected dependencies, and pulls in the fingerprint manager bindings
 * through the included module.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import dagger.Binds
import dagger.Module

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity

@Module(includes = [ErsteFingerprintManagerModule::class])
abstract class SepaGroupSigningTokenModule {

    @ActivityContext
    @Binds
    abstract fun context(activity: SepaGroupSigningTokenActivity): Context

    @Binds
    abstract fun baseView(activity: SepaGroupSigningTokenActivity): BaseMvp.View

    @Binds
    abstract fun baseActivity(activity: SepaGroupSigningTokenActivity): BaseActivity
}
