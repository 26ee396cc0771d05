package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.CreateInternalPaymentInteractorImpl;

public abstract class CreateInternalPaymentInteractorModule {

    /**
     * Abstract binding, so requests for the interface are served by the Impl.
     */
    abstract CreateInternalPaymentInteractor interactor(CreateInternalPaymentInteractorImpl interactor);
}
