/*
 * Dagger module that binds the CreditCardInteractor interface to CreditCardInteractorImpl for
 * injection.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.smartbanking.mvp.interactors.CreditCardInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.CreditCardInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreditCardInteractorModule {

    /**
     * Dagger reads this abstract method only for its types, so CreditCardInteractorImpl must be
     * buildable by the graph.
     */
    @Binds
    abstract CreditCardInteractor interactor(CreditCardInteractorImpl interactor);

}
