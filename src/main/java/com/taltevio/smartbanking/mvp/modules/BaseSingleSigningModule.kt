/*
 * Supplies the Dagger bindings shared by signing screens: an error listener wrapped around the
 * signing view, and the signing presenter mapped to its implementation.
 */
package com.taltevio.smartbanking.mvp.modules

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter
import com.taltevio.smartbanking.mvp.presenters.impl.SigningPresenterImpl
import com.taltevio.smartbanking.mvp.views.SigningView
import dagger.Module
import dagger.Provides

/**
 * Common signing module.
 *
 * MVP components for signing are provided here
 */
@Module
open class BaseSingleSigningModule {

    /**
     * Unscoped, so Dagger builds a new ErrorHandlerDelegate for every injection of the error
     * listener.
     */
    @Provides
    fun errorListener(
        view: SigningView
    ): BaseMvp.ErrorListener = ErrorHandlerDelegate(view)

    @Provides
    fun presenter(
        presenter: SigningPresenterImpl
    ): SigningPresenter = presenter
}
