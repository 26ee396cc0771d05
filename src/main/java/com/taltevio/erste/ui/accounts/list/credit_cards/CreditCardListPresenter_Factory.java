package com.taltevio.erste.ui.accounts.list.credit_cards;

import ca.c_2;

import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardAccountsInteractor;
import com.taltevio.erste.data.interactors.credit_cards.FetchUnpaidCreditCardInvoicesInteractor;
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractor;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import ja.u_2;

import mb.a_2;

/**
 * Builds a CreditCardListPresenter from one provider for each constructor argument.
 */
public final class CreditCardListPresenter_Factory implements c_2<CreditCardListPresenter> {

    /**
     * These fields hold providers, not values. Every get reads all nine providers again.
     */
    private final a_2<CreditCardListMvp.View> viewProvider;
    private final a_2<BaseMvp.ErrorListener> errorListenerProvider;
    private final a_2<SessionHandler> sessionHandlerProvider;
    private final a_2<FetchCreditCardAccountsInteractor> fetchCreditCardAccountsInteractorProvider;
    private final a_2<FetchUnpaidCreditCardInvoicesInteractor> fetchUnpaidCreditCardInvoicesInteractorProvider;
    /**
     * This provider feeds the presenter's products interactor argument, the sixth in order.
     */
    private final a_2<FetchBankingProductsInteractor> fetchProductsInteractorProvider;
    private final a_2<u_2> ioSchedulerProvider;
    private final a_2<u_2> callbackSchedulerProvider;
    /**
     * The type is written as ma.a_2 because the simple name a_2 in this file refers to mb.a_2.
     */
    private final a_2<ma.a_2> compositeDisposableProvider;

    public CreditCardListPresenter_Factory(
    a_2<CreditCardListMvp.View> viewProvider,
    a_2<BaseMvp.ErrorListener> errorListenerProvider,
    a_2<SessionHandler> sessionHandlerProvider,
    a_2<FetchCreditCardAccountsInteractor> fetchCreditCardAccountsInteractorProvider,
    a_2<FetchUnpaidCreditCardInvoicesInteractor> fetchUnpaidCreditCardInvoicesInteractorProvider,
    a_2<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
    a_2<u_2> ioSchedulerProvider,
    a_2<u_2> callbackSchedulerProvider,
    a_2<ma.a_2> compositeDisposableProvider) {
        this.viewProvider = viewProvider;
        this.errorListenerProvider = errorListenerProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.fetchCreditCardAccountsInteractorProvider = fetchCreditCardAccountsInteractorProvider;
        this.fetchUnpaidCreditCardInvoicesInteractorProvider = fetchUnpaidCreditCardInvoicesInteractorProvider;
        this.fetchProductsInteractorProvider = fetchProductsInteractorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.callbackSchedulerProvider = callbackSchedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * create only wraps the providers. Nothing is built until get is called.
     */
    public static CreditCardListPresenter_Factory create(
    a_2<CreditCardListMvp.View> viewProvider,
    a_2<BaseMvp.ErrorListener> errorListenerProvider,
    a_2<SessionHandler> sessionHandlerProvider,
    a_2<FetchCreditCardAccountsInteractor> fetchCreditCardAccountsInteractorProvider,
    a_2<FetchUnpaidCreditCardInvoicesInteractor> fetchUnpaidCreditCardInvoicesInteractorProvider,
    a_2<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
    a_2<u_2> ioSchedulerProvider,
    a_2<u_2> callbackSchedulerProvider,
    a_2<ma.a_2> compositeDisposableProvider) {
        return new CreditCardListPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, fetchCreditCardAccountsInteractorProvider, fetchUnpaidCreditCardInvoicesInteractorProvider, fetchProductsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
    }

    /**
     * The argument order must match the presenter constructor exactly. ioScheduler and
     * callbackScheduler share the type u_2, so swapping them would still compile.
     */
    public static CreditCardListPresenter newInstance(
    CreditCardListMvp.View view,
    BaseMvp.ErrorListener errorListener,
    SessionHandler sessionHandler,
    FetchCreditCardAccountsInteractor fetchCreditCardAccountsInteractor,
    FetchUnpaidCreditCardInvoicesInteractor fetchUnpaidCreditCardInvoicesInteractor,
    FetchBankingProductsInteractor fetchProductsInteractor,
    u_2 ioScheduler,
    u_2 callbackScheduler,
    ma.a_2 compositeDisposable) {
        return new CreditCardListPresenter(view, errorListener, sessionHandler, fetchCreditCardAccountsInteractor, fetchUnpaidCreditCardInvoicesInteractor, fetchProductsInteractor, ioScheduler, callbackScheduler, compositeDisposable);
    }

    /**
     * Each call builds a new presenter with freshly read dependencies.
     */
    @Override
    public CreditCardListPresenter get() {
        return newInstance(viewProvider.get(), errorListenerProvider.get(), sessionHandlerProvider.get(), fetchCreditCardAccountsInteractorProvider.get(), fetchUnpaidCreditCardInvoicesInteractorProvider.get(), fetchProductsInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
    }
}
