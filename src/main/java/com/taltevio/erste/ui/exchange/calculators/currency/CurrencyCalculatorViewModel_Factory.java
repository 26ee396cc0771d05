package com.taltevio.erste.ui.exchange.calculators.currency;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.currencylist.CurrencyListInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new CurrencyCalculatorViewModel on every get(). The interactor and both Scheduler values are
 * drawn from their providers on each call.
 */
public final class CurrencyCalculatorViewModel_Factory implements Factory<CurrencyCalculatorViewModel> {
    private final Provider<CurrencyListInteractor> currencyListInteractorProvider;

    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> callbackSchedulerProvider;

    public CurrencyCalculatorViewModel_Factory(Provider<CurrencyListInteractor> currencyListInteractorProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider) {
        this.currencyListInteractorProvider = currencyListInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
    }

    @Override
    public CurrencyCalculatorViewModel get() {
        // ioScheduler and callbackScheduler share the type Scheduler, so swapping them here or in
        // newInstance would still compile. The argument order must match the constructor's
        // parameter order.
        return newInstance(currencyListInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
    }

    public static CurrencyCalculatorViewModel_Factory create(
            Provider<CurrencyListInteractor> currencyListInteractorProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> callbackSchedulerProvider) {
        return new CurrencyCalculatorViewModel_Factory(
                currencyListInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
    }

    /**
     * Proxies {@link CurrencyCalculatorViewModel#CurrencyCalculatorViewModel(CurrencyListInteractor, Scheduler, Scheduler)}.
     */
    public static CurrencyCalculatorViewModel newInstance(CurrencyListInteractor currencyListInteractor, Scheduler ioScheduler, Scheduler callbackScheduler) {
        // Any change to the constructor's parameters must be mirrored in this method, the fields
        // and create.
        return new CurrencyCalculatorViewModel(currencyListInteractor, ioScheduler, callbackScheduler);
    }
}
