package com.taltevio.erste.ui.token.login

import android.content.Context
import com.taltevio.erste.di.qualifiers.ActivityContext
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

/**
 * Provides the dependencies of [TokenLoginActivity]
 */
class TokenLoginModule {

    @ActivityContext
    fun context(activity: TokenLoginActivity): Context = activity

    /**
     * The same activity is also exposed as BaseActivity for dependencies that need the base type,
     * not the view.
     */
    fun activity(activity: TokenLoginActivity): BaseActivity = activity

    fun view(activity: TokenLoginActivity): TokenLoginMvp.View = activity

    /**
     * Errors go through a delegate wrapping this activity.
     */
    fun errorListener(activity: TokenLoginActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(activity)

    fun presenter(presenter: TokenLoginPresenter): TokenLoginMvp.Presenter = presenter
}
