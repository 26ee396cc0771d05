/*
 * Dagger bindings for the token login screen, where one activity instance fills the
 * activity-qualified context, base activity, view and error listener roles, and the token login
 * presenter is bound to its interface. The included module adds the fingerprint manager bindings.
 */
package com.taltevio.erste.ui.token.login

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Provides
import dagger.Module

/**
 * Provides the dependencies of [TokenLoginActivity]
 */
@Module(includes = [ErsteFingerprintManagerModule::class])
class TokenLoginModule {

    @ActivityContext
    @Provides
    fun context(activity: TokenLoginActivity): Context = activity

    @Provides
    fun activity(activity: TokenLoginActivity): BaseActivity = activity

    @Provides
    fun view(activity: TokenLoginActivity): TokenLoginMvp.View = activity

    /**
     * Unscoped, so each injection point gets a new delegate.
     */
    @Provides
    fun errorListener(activity: TokenLoginActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(activity)

    @Provides
    fun presenter(presenter: TokenLoginPresenter): TokenLoginMvp.Presenter = presenter
}
