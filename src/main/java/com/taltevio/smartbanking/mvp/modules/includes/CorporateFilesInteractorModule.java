/*
 * Dagger module that supplies CorporateFilesInteractorImpl wherever a CorporateFilesInteractor is
 * injected.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.CorporateFilesInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CorporateFilesInteractorModule {

    /**
     * Swapping the implementation only needs a different parameter type here, provided Dagger can
     * construct the new class.
     */
    @Binds
    abstract CorporateFilesInteractor interactor(CorporateFilesInteractorImpl interactor);

}
