/*
 * Dagger module binding FetchCrmAlertsInteractor to the injected FetchCrmAlertsInteractorImpl.
 */
package com.taltevio.erste.data.interactors.crm;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class FetchCrmAlertsInteractorModule {

    @Binds
    abstract FetchCrmAlertsInteractor interactor(FetchCrmAlertsInteractorImpl interactor);

}
