/*
 * Resolves every ValidateIbanInteractor request in this graph to ValidateIbanInteractorImpl.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.data.interactors.common.ValidateIbanInteractor;
import com.taltevio.erste.data.interactors.common.ValidateIbanInteractorImpl;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class ValidateIbanInteractorModule {

    @Binds
    abstract ValidateIbanInteractor interactor(ValidateIbanInteractorImpl interactor);

}
