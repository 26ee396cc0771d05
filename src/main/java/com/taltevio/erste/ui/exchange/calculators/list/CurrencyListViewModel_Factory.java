package com.taltevio.erste.ui.exchange.calculators.list;

import ca.c_2;

import com.taltevio.erste.data.interactors.currencylist.CurrencyListInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new CurrencyListViewModel on every get(). The interactor and both u_2 values are taken
 * fresh from their providers each time.
 */
public final class CurrencyListViewModel_Factory implements c_2<CurrencyListViewModel> {
    private final a_2<CurrencyListInteractor> currencyListInteractorProvider;

    private final a_2<u_2> ioSchedulerProvider;

    private final a_2<u_2> callbackSchedulerProvider;

    public CurrencyListViewModel_Factory(a_2<CurrencyListInteractor> currencyListInteractorProvider,
            a_2<u_2> ioSchedulerProvider,
            a_2<u_2> callbackSchedulerProvider) {
        this.currencyListInteractorProvider = currencyListInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
    }

    @Override
    public CurrencyListViewModel get() {
        // ioScheduler and callbackScheduler are both u_2, so swapping them compiles without
        // complaint. The argument order must match the constructor's parameter order.
        return newInstance(currencyListInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
    }

    public static CurrencyListViewModel_Factory create(
            a_2<CurrencyListInteractor> currencyListInteractorProvider,
            a_2<u_2> ioSchedulerProvider,
            a_2<u_2> callbackSchedulerProvider) {
        return new CurrencyListViewModel_Factory(
                currencyListInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider);
    }

    /**
     * Proxies {@link CurrencyListViewModel#CurrencyListViewModel(CurrencyListInteractor, u_2, u_2)}.
     */
    public static CurrencyListViewModel newInstance(CurrencyListInteractor currencyListInteractor, u_2 ioScheduler, u_2 callbackScheduler) {
        // Any change to the constructor's parameters must be mirrored in this method, the fields
        // and create.
        return new CurrencyListViewModel(currencyListInteractor, ioScheduler, callbackScheduler);
    }
}
