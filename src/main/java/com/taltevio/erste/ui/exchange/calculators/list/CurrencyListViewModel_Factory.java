package com.taltevio.erste.ui.exchange.calculators.list;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.currencylist.CurrencyListInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new CurrencyListViewModel on every get(). The interactor and both Scheduler values are taken
 * fresh from their providers each time.
 */
public final class CurrencyListViewModel_Factory implements Factory<CurrencyListViewModel> {
    private final Provider<CurrencyListInteractor> currencyListInteractorProvider;

    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> callbackSchedulerProvider;

    public CurrencyListViewModel_Factory(Provider<CurrencyListInteractor> currencyListInteractorProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider) {
        this.currencyListInteractorProvider = currencyListInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
    }

    @Override
    public CurrencyListViewModel get() {
        // ioScheduler and callbackScheduler are both Scheduler, so swapping them compiles without
        // complaint. The argument order must match the constructor's parameter order.
        return newInstance(currencyListInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
    }

    public static CurrencyListViewModel_Factory create(
            Provider<CurrencyListInteractor> currencyListInteractorProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider) {
        return new CurrencyListViewModel_Factory(
                currencyListInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
    }

    /**
     * Proxies {@link CurrencyListViewModel#CurrencyListViewModel(CurrencyListInteractor, Scheduler, Scheduler)}.
     */
    public static CurrencyListViewModel newInstance(CurrencyListInteractor currencyListInteractor, Scheduler ioScheduler, Scheduler callbackScheduler) {
        // Any change to the constructor's parameters must be mirrored in this method, the fields
        // and create.
        return new CurrencyListViewModel(currencyListInteractor, ioScheduler, callbackScheduler);
    }
}
