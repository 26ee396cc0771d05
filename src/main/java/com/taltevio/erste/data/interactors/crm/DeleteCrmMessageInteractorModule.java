/*
 * Dagger module that binds DeleteCrmMessageInteractor to the injected
 * DeleteCrmMessageInteractorImpl.
 */
package com.taltevio.erste.data.interactors.crm;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeleteCrmMessageInteractorModule {

    @Binds
    abstract DeleteCrmMessageInteractor interactor(DeleteCrmMessageInteractorImpl interactor);

}
