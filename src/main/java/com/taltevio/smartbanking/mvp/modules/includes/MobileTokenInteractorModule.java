/*
 * Dagger module that resolves MobileTokenInteractor dependencies to MobileTokenInteractorImpl.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.smartbanking.mvp.interactors.MobileTokenInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.MobileTokenInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MobileTokenInteractorModule {

    /**
     * Declared abstract because Dagger only inspects the signature and calls no code here.
     */
    @Binds
    abstract MobileTokenInteractor interactor(MobileTokenInteractorImpl interactor);

}
