/*
 * Dagger bindings for the account details screen: the activity is supplied both as BaseActivity
 * and as the MVP View, AccountDetailsPresenter as the Presenter, and an ErrorHandlerDelegate
 * around the activity as the error listener.
 */
package com.taltevio.erste.ui.accounts.details

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate

import dagger.Module
import dagger.Provides

@Module
class AccountDetailsModule {

    @Provides
    fun activity(activity: AccountDetailsActivity): BaseActivity = activity

    /**
     * Unscoped, so each injection point gets a new delegate.
     */
    @Provides
    fun errorListener(activity: AccountDetailsActivity): BaseMvp.ErrorListener =
        ErrorHandlerDelegate(activity)

    @Provides
    fun presenter(presenter: AccountDetailsPresenter): AccountDetailsMvp.Presenter = presenter

    @Provides
    fun view(activity: AccountDetailsActivity): AccountDetailsMvp.View = activity
}
