/*
 * Dagger module that makes ExchangeOfficeInteractorImpl the object handed out for
 * ExchangeOfficeInteractor.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.ExchangeOfficeInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExchangeOfficeInteractorModule {

    @Binds
    abstract ExchangeOfficeInteractor interactor(ExchangeOfficeInteractorImpl interactor);

}
