package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.data.interactors.corporate.CreateCorporatePaymentInteractor;
import com.taltevio.erste.data.interactors.corporate.CreateCorporatePaymentInteractorImpl;

public abstract class CreateCorporatePaymentInteractorModule {

    /**
     * Abstract binding, so requests for the interface are served by the Impl.
     */
    abstract CreateCorporatePaymentInteractor interactor(CreateCorporatePaymentInteractorImpl interactor);

}
