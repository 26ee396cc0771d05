/*
 * Dagger module that exposes SigningTokenRecoverActivity as the activity-context Context, the
 * BaseActivity and the recovery View. It wraps the activity in an ErrorHandlerDelegate for error
 * reporting and binds the injected SigningTokenRecoveryPresenter to the Presenter interface. It
 * also pulls in the fingerprint manager module's bindings.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module(includes = [ErsteFingerprintManagerModule::class])
class SigningTokenRecoverModule {

    @Provides
    @ActivityContext
    fun context(activity: SigningTokenRecoverActivity): Context = activity

    @Provides
    fun activity(activity: SigningTokenRecoverActivity): BaseActivity = activity

    @Provides
    fun view(activity: SigningTokenRecoverActivity): SigningTokenRecoveryMvp.View = activity

    /**
     * This provider is unscoped, so each injection point gets a new ErrorHandlerDelegate.
     */
    @Provides
    fun errorListener(activity: SigningTokenRecoverActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(activity)

    @Provides
    fun presenter(presenter: SigningTokenRecoveryPresenter): SigningTokenRecoveryMvp.Presenter =
        presenter
}
