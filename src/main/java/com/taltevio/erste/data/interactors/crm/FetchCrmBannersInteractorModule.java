/*
 * Dagger module binding FetchCrmBannersInteractor to the injected FetchCrmBannersInteractorImpl.
 */
package com.taltevio.erste.data.interactors.crm;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchCrmBannersInteractorModule {

    @Binds
    abstract FetchCrmBannersInteractor interactor(FetchCrmBannersInteractorImpl interactor);

}
