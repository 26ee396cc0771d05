/*
 * Dagger module binding FetchCrmMessagesInteractor to the injected FetchCrmMessagesInteractorImpl.
 */
package com.taltevio.erste.data.interactors.crm;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchCrmMessagesInteractorModule {

    @Binds
    abstract FetchCrmMessagesInteractor interactor(FetchCrmMessagesInteractorImpl interactor);

}
