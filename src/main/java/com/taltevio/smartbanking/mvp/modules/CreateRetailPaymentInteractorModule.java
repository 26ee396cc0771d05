/*
 * Dagger module whose one abstract binding resolves CreateRetailPaymentInteractor to
 * CreateRetailPaymentInteractorImpl, which must itself be injectable.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.CreateRetailPaymentInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreateRetailPaymentInteractorModule {

    @Binds
    abstract CreateRetailPaymentInteractor interactor(CreateRetailPaymentInteractorImpl interactor);
}
