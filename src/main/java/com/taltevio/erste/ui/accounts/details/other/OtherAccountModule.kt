/*
 * Dagger module that lets OtherAccountDetailsActivity serve as the activity Context and as the
 * view. It also wraps the activity in an ErrorHandlerDelegate as the error listener and binds the
 * injected presenter to its interface.
 */
package com.taltevio.erste.ui.accounts.details.other

import android.content.Context

import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

import dagger.Module
import dagger.Provides

@Module
class OtherAccountModule {

    @Provides
    @ActivityContext
    fun context(
        activity: OtherAccountDetailsActivity
    ): Context = activity

    @Provides
    fun view(
        activity: OtherAccountDetailsActivity
    ): OtherAccountDetailsMvp.View = activity

    @Provides
    fun errorListener(
        activity: OtherAccountDetailsActivity
    ): BaseMvp.ErrorListener = ErrorHandlerDelegate(activity)

    /**
     * Binds the interface to the constructor-injected class, so the presenter's dependencies come
     * from this graph.
     */
    @Provides
    fun presenter(
        presenter: OtherAccountDetailsPresenter
    ): OtherAccountDetailsMvp.Presenter = presenter
}
