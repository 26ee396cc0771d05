/*
 * Dagger module whose one abstract binding resolves CreateInternalPaymentInteractor to
 * CreateInternalPaymentInteractorImpl, which must itself be injectable.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.CreateInternalPaymentInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreateInternalPaymentInteractorModule {

    @Binds
    abstract CreateInternalPaymentInteractor interactor(CreateInternalPaymentInteractorImpl interactor);
}
