/*
 * Builds ProductsViewModel instances from seven dependencies: a banking-products interactor, a
 * SessionHandler, two RxJava Schedulers, Preferences, and two pre-approved-loan interactors, one
 * for loan info and one for a banner. One Provider is stored per dependency. get() reads each
 * provider once, in the order of the view model's constructor parameters, and passes the values to
 * newInstance, which calls that constructor. Each get() therefore creates a new view model, and
 * each dependency is shared or not according to its provider.
 */
package com.taltevio.erste.ui.products;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractor;
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractor;
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
    private final Provider<FetchBankingProductsInteractor> fetchProductsInteractorProvider;

    private final Provider<SessionHandler> sessionHandlerProvider;

    /**
     * Same type as callbackSchedulerProvider; only the argument position separates them, so
     * swapping them in create or the constructor still compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> callbackSchedulerProvider;

    private final Provider<Preferences> preferencesProvider;

    /**
     * Each of the two pre-approved-loan providers has its own type, so swapping them is caught at
     * compile time, unlike the two Scheduler providers.
     */
    private final Provider<FetchPreApprovedLoansInfoInteractor> fetchPreApprovedLoansInfoInteractorProvider;

    private final Provider<FetchPreApprovedLoanBannerInteractor> fetchPreApprovedLoanBannerInteractorProvider;

    public ProductsViewModel_Factory(
            Provider<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
            Provider<SessionHandler> sessionHandlerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider,
            Provider<Preferences> preferencesProvider,
            Provider<FetchPreApprovedLoansInfoInteractor> fetchPreApprovedLoansInfoInteractorProvider,
            Provider<FetchPreApprovedLoanBannerInteractor> fetchPreApprovedLoanBannerInteractorProvider) {
        this.fetchProductsInteractorProvider = fetchProductsInteractorProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.preferencesProvider = preferencesProvider;
        this.fetchPreApprovedLoansInfoInteractorProvider = fetchPreApprovedLoansInfoInteractorProvider;
        this.fetchPreApprovedLoanBannerInteractorProvider = fetchPreApprovedLoanBannerInteractorProvider;
    }

    @Override
    public ProductsViewModel get() {
        // Providers are read left to right in this order; an exception from one stops the rest and
        // no view model is created.
        return newInstance(fetchProductsInteractorProvider.get(), sessionHandlerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), preferencesProvider.get(), fetchPreApprovedLoansInfoInteractorProvider.get(), fetchPreApprovedLoanBannerInteractorProvider.get());
    }

    /**
     * Takes the same seven providers in the same order as the constructor and only forwards them.
     */
    public static ProductsViewModel_Factory create(
            Provider<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
            Provider<SessionHandler> sessionHandlerProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider,
            Provider<Preferences> preferencesProvider,
            Provider<FetchPreApprovedLoansInfoInteractor> fetchPreApprovedLoansInfoInteractorProvider,
            Provider<FetchPreApprovedLoanBannerInteractor> fetchPreApprovedLoanBannerInteractorProvider) {
        return new ProductsViewModel_Factory(fetchProductsInteractorProvider, sessionHandlerProvider, ioSchedulerProvider, callbackSchedulerProvider, preferencesProvider, fetchPreApprovedLoansInfoInteractorProvider, fetchPreApprovedLoanBannerInteractorProvider);
    }

    public static ProductsViewModel newInstance(
            FetchBankingProductsInteractor fetchProductsInteractor, SessionHandler sessionHandler,
            Scheduler ioScheduler, Scheduler callbackScheduler, Preferences preferences,
            FetchPreApprovedLoansInfoInteractor fetchPreApprovedLoansInfoInteractor,
            FetchPreApprovedLoanBannerInteractor fetchPreApprovedLoanBannerInteractor) {
        // Values are forwarded unchecked, so a null from any provider reaches the
        // ProductsViewModel constructor as null.
        return new ProductsViewModel(fetchProductsInteractor, sessionHandler, ioScheduler, callbackScheduler, preferences, fetchPreApprovedLoansInfoInteractor, fetchPreApprovedLoanBannerInteractor);
    }
}
