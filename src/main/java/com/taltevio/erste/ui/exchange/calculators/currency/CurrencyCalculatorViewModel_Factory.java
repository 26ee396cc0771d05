package com.taltevio.erste.ui.exchange.calculators.currency;

import ca.c_2;

import com.taltevio.erste.data.interactors.currencylist.CurrencyListInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new CurrencyCalculatorViewModel on every get(). The interactor and both u_2 values are
 * drawn from their providers on each call.
 */
public final class CurrencyCalculatorViewModel_Factory implements c_2<CurrencyCalculatorViewModel> {
    private final a_2<CurrencyListInteractor> currencyListInteractorProvider;

    private final a_2<u_2> ioSchedulerProvider;

    private final a_2<u_2> callbackSchedulerProvider;

    public CurrencyCalculatorViewModel_Factory(a_2<CurrencyListInteractor> currencyListInteractorProvider,
            a_2<u_2> ioSchedulerProvider,
            a_2<u_2> callbackSchedulerProvider) {
        this.currencyListInteractorProvider = currencyListInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
    }

    @Override
    public CurrencyCalculatorViewModel get() {
        // ioScheduler and callbackScheduler share the type u_2, so swapping them here or in
        // newInstance would still compile. The argument order must match the constructor's
        // parameter order.
        return newInstance(currencyListInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
    }

    public static CurrencyCalculatorViewModel_Factory create(
            a_2<CurrencyListInteractor> currencyListInteractorProvider,
            a_2<u_2> ioSchedulerProvider,
            a_2<u_2> callbackSchedulerProvider) {
        return new CurrencyCalculatorViewModel_Factory(
                currencyListInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
    }

    /**
     * Proxies {@link CurrencyCalculatorViewModel#CurrencyCalculatorViewModel(CurrencyListInteractor, u_2, u_2)}.
     */
    public static CurrencyCalculatorViewModel newInstance(CurrencyListInteractor currencyListInteractor, u_2 ioScheduler, u_2 callbackScheduler) {
        // Any change to the constructor's parameters must be mirrored in this method, the fields
        // and create.
        return new CurrencyCalculatorViewModel(currencyListInteractor, ioScheduler, callbackScheduler);
    }
}
