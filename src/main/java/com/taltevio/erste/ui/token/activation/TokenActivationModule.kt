/*
 * Dagger bindings for the token activation screen: the activity serves as the activity-qualified
 * context and as the login view, errors go to a delegate wrapping it, and the shared login
 * presenter fills the presenter role. Fingerprint manager bindings come from the included module.
 */
package com.taltevio.erste.ui.token.activation

import android.content.Context
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.login.BaseLoginMvp
import com.taltevio.erste.ui.login.BaseLoginPresenter
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Provides
import dagger.Module

@Module(includes = [ErsteFingerprintManagerModule::class])
class TokenActivationModule {

    @ActivityContext
    @Provides
    fun context(activity: TokenActivationActivity): Context = activity

    @Provides
    fun errorListener(activity: TokenActivationActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(activity)

    @Provides
    fun view(activity: TokenActivationActivity): BaseLoginMvp.View = activity

    @Provides
    fun presenter(presenter: BaseLoginPresenter): BaseLoginMvp.Presenter = presenter
}
