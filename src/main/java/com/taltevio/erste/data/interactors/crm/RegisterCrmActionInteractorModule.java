/*
 * Dagger module binding RegisterCrmActionInteractor to RegisterCrmActionInteractorImpl, so
 * injecting the interface yields the Impl.
 */
package com.taltevio.erste.data.interactors.crm;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterCrmActionInteractorModule {

    @Binds
    abstract RegisterCrmActionInteractor interactor(RegisterCrmActionInteractorImpl interactor);
}
