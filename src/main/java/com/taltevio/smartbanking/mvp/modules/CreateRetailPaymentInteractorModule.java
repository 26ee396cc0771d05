package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.CreateRetailPaymentInteractorImpl;

public abstract class CreateRetailPaymentInteractorModule {

    /**
     * Requests for the retail interactor are served by its Impl.
     */
    abstract CreateRetailPaymentInteractor interactor(CreateRetailPaymentInteractorImpl interactor);
}
