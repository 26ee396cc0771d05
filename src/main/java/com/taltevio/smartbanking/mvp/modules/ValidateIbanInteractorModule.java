package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.data.interactors.common.ValidateIbanInteractor;
import com.taltevio.erste.data.interactors.common.ValidateIbanInteractorImpl;

/**
 * Single binding: ValidateIbanInteractorImpl stands for ValidateIbanInteractor.
 */
public abstract class ValidateIbanInteractorModule {

    abstract ValidateIbanInteractor interactor(ValidateIbanInteractorImpl interactor);

}
