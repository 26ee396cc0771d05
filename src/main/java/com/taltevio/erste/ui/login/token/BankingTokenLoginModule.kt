/*
 * A Dagger module that exposes the token-login activity under each role its graph needs: the MVP
 * view, BaseActivity and an ActivityContext Context. It binds the presenter interface to its
 * concrete class, and it adds the fingerprint manager bindings through the included module.
 */
package com.taltevio.erste.ui.login.token

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Provides
import dagger.Module

@Module(includes = [ErsteFingerprintManagerModule::class])
class BankingTokenLoginModule {

    @Provides
    fun view(activity: BankingTokenLoginActivity): BankingTokenLoginMvp.View = activity

    @Provides
    fun presenter(presenter: BankingTokenLoginPresenter): BankingTokenLoginMvp.Presenter = presenter

    @Provides
    fun errorListener(activity: BankingTokenLoginActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)

    @Provides
    fun activity(activity: BankingTokenLoginActivity): BaseActivity = activity

    /**
     * The qualifier keeps this activity Context apart from any unqualified or application Context
     * in the graph.
     */
    @ActivityContext
    @Provides
    fun context(activity: BankingTokenLoginActivity): Context = activity
}
