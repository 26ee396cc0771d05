/*
 * Dagger module that aliases AccountsInteractor to AccountsInteractorImpl, so presenters can
 * depend on the interface alone.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.smartbanking.mvp.interactors.AccountsInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.AccountsInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountsInteractorModule {

    @Binds
    abstract AccountsInteractor provideAccountsInteractor(AccountsInteractorImpl accountsInteractorImpl);

}
