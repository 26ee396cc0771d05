/*
 * Dagger module that binds LoginInteractor to LoginInteractorImpl for whichever component includes
 * it.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.smartbanking.mvp.interactors.LoginInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.LoginInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginInteractorModule {

    @Binds
    abstract LoginInteractor interactor(LoginInteractorImpl interactor);

}
