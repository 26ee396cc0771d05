/*
 * Builds CreditCardListPresenter instances for dependency injection. It keeps one Provider per
 * constructor argument, and get() asks each provider for a value and passes the values, in
 * constructor order, to newInstance, which calls the package-private constructor. Every get() call
 * creates a new presenter; whether the presenters share dependencies depends on what each provider
 * returns. The static create and newInstance methods let callers build the factory or a presenter
 * without going through the instance methods.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardAccountsInteractor;
import com.taltevio.erste.data.interactors.credit_cards.FetchUnpaidCreditCardInvoicesInteractor;
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractor;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CreditCardListPresenter_Factory implements Factory<CreditCardListPresenter> {

    private final Provider<CreditCardListMvp.View> viewProvider;
    private final Provider<BaseMvp.ErrorListener> errorListenerProvider;
    private final Provider<SessionHandler> sessionHandlerProvider;
    private final Provider<FetchCreditCardAccountsInteractor> fetchCreditCardAccountsInteractorProvider;
    private final Provider<FetchUnpaidCreditCardInvoicesInteractor> fetchUnpaidCreditCardInvoicesInteractorProvider;
    private final Provider<FetchBankingProductsInteractor> fetchProductsInteractorProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> callbackSchedulerProvider;
    /**
     * The CompositeDisposable this returns is disposed when that presenter's cancel runs.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Only stores the providers; no dependency is requested until get() runs, so building the
     * factory creates no presenter.
     */
    public CreditCardListPresenter_Factory(
    Provider<CreditCardListMvp.View> viewProvider,
    Provider<BaseMvp.ErrorListener> errorListenerProvider,
    Provider<SessionHandler> sessionHandlerProvider,
    Provider<FetchCreditCardAccountsInteractor> fetchCreditCardAccountsInteractorProvider,
    Provider<FetchUnpaidCreditCardInvoicesInteractor> fetchUnpaidCreditCardInvoicesInteractorProvider,
    Provider<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
    Provider<Scheduler> ioSchedulerProvider,
    Provider<Scheduler> callbackSchedulerProvider,
    Provider<CompositeDisposable> compositeDisposableProvider) {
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
     * Equivalent to calling the constructor with the same providers in the same order.
     */
    public static CreditCardListPresenter_Factory create(
    Provider<CreditCardListMvp.View> viewProvider,
    Provider<BaseMvp.ErrorListener> errorListenerProvider,
    Provider<SessionHandler> sessionHandlerProvider,
    Provider<FetchCreditCardAccountsInteractor> fetchCreditCardAccountsInteractorProvider,
    Provider<FetchUnpaidCreditCardInvoicesInteractor> fetchUnpaidCreditCardInvoicesInteractorProvider,
    Provider<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
    Provider<Scheduler> ioSchedulerProvider,
    Provider<Scheduler> callbackSchedulerProvider,
    Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CreditCardListPresenter_Factory(viewProvider, errorListenerProvider, sessionHandlerProvider, fetchCreditCardAccountsInteractorProvider, fetchUnpaidCreditCardInvoicesInteractorProvider, fetchProductsInteractorProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
    }

    /**
     * The argument order must match the presenter constructor exactly. ioScheduler and
     * callbackScheduler share the type Scheduler, so swapping them would still compile.
     */
    public static CreditCardListPresenter newInstance(
    CreditCardListMvp.View view,
    BaseMvp.ErrorListener errorListener,
    SessionHandler sessionHandler,
    FetchCreditCardAccountsInteractor fetchCreditCardAccountsInteractor,
    FetchUnpaidCreditCardInvoicesInteractor fetchUnpaidCreditCardInvoicesInteractor,
    FetchBankingProductsInteractor fetchProductsInteractor,
    Scheduler ioScheduler,
    Scheduler callbackScheduler,
    CompositeDisposable compositeDisposable) {
        // Reaches the package-private constructor because this class shares its package.
        return new CreditCardListPresenter(view, errorListener, sessionHandler, fetchCreditCardAccountsInteractor, fetchUnpaidCreditCardInvoicesInteractor, fetchProductsInteractor, ioScheduler, callbackScheduler, compositeDisposable);
    }

    @Override
    public CreditCardListPresenter get() {
        // Calls each provider once per get(), in parameter order, so a provider that builds new
        // objects yields fresh dependencies for each presenter.
        return newInstance(viewProvider.get(), errorListenerProvider.get(), sessionHandlerProvider.get(), fetchCreditCardAccountsInteractorProvider.get(), fetchUnpaidCreditCardInvoicesInteractorProvider.get(), fetchProductsInteractorProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), compositeDisposableProvider.get());
    }
}
