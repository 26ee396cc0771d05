/*
 * Dagger module that binds the splash presenter and activity to their MVP interfaces and wraps the
 * activity in an ErrorHandlerDelegate as the error listener.
 */
package com.taltevio.erste.ui.splash

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import dagger.Module
import dagger.Provides

@Module
internal class SplashModule {

    @Provides
    fun presenter(presenter: SplashPresenter): SplashMvp.Presenter = presenter

    @Provides
    fun view(activity: SplashActivity): SplashMvp.View = activity

    @Provides
    fun errorListener(activity: SplashActivity): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)
}
