/*
 * Dagger module that makes every AccountInteractor request in its component resolve to
 * AccountInteractorImpl, without any factory code.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.smartbanking.mvp.interactors.AccountInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.AccountInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountDetailsInteractorModule {

    /**
     * Dagger never calls this abstract method and only reads its types, so AccountInteractorImpl
     * must be buildable by the graph itself.
     */
    @Binds
    abstract AccountInteractor interactor(AccountInteractorImpl interactor);

}
