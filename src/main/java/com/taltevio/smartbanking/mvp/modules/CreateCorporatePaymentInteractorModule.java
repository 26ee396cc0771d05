/*
 * Dagger module whose one abstract binding resolves CreateCorporatePaymentInteractor to
 * CreateCorporatePaymentInteractorImpl, which must itself be injectable.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.data.interactors.corporate.CreateCorporatePaymentInteractor;
import com.taltevio.erste.data.interactors.corporate.CreateCorporatePaymentInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreateCorporatePaymentInteractorModule {

    @Binds
    abstract CreateCorporatePaymentInteractor interactor(CreateCorporatePaymentInteractorImpl interactor);

}
