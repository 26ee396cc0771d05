/*
 * Dagger module that supplies TransactionInteractorImpl wherever a TransactionInteractor is
 * injected.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.smartbanking.mvp.interactors.TransactionInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.TransactionInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TransactionInteractorModule {

    /**
     * This is a signature-only binding, so the implementation class must be constructible by the
     * graph.
     */
    @Binds
    abstract TransactionInteractor interactor(TransactionInteractorImpl interactor);

}
