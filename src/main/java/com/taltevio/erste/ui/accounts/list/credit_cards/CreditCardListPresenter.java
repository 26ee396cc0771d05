/*
 * Drives the credit card list screen: init checks the session, loads the card accounts on the IO
 * scheduler and delivers them on the callback scheduler. It then turns the accounts into
 * AccountModel rows for the view and, when a primary card exists, fetches unpaid invoices to
 * decide how the invoice option is shown. The loaded cards and invoices are kept in two fields so
 * later selection and navigation calls can hand the matching resources to the view. All
 * subscriptions share one CompositeDisposable, which cancel disposes.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards;

import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardAccountsInteractor;
import com.taltevio.erste.data.interactors.credit_cards.FetchUnpaidCreditCardInvoicesInteractor;
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractor;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.utils.CollectionUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.accounts.list.AccountModel;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class CreditCardListPresenter implements CreditCardListMvp.Presenter {

    private final BaseMvp.ErrorListener errorListener;
    private final Scheduler ioScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;
    private final CreditCardListMvp.View view;
    private final FetchCreditCardAccountsInteractor fetchCreditCardAccountsInteractor;
    private final SessionHandler sessionHandler;
    private final FetchUnpaidCreditCardInvoicesInteractor fetchUnpaidCreditCardInvoicesInteractor;
    private final FetchBankingProductsInteractor fetchProductsInteractor;

    /**
     * Set inside processCreditCards when a load succeeds and read by onAccountSelected to map a
     * selected row back to its resource; it stays null until the first load succeeds.
     */
    private List<CreditCardAccountResource> creditCardList;
    /**
     * Holds the result of the last successful unpaid-invoice fetch; onNavigateToUnpaidInvoices
     * hands it to the view unchanged.
     */
    private List<CreditCardInvoiceResource> unpaidInvoiceList;

    @Inject
    CreditCardListPresenter(CreditCardListMvp.View view, BaseMvp.ErrorListener errorListener, SessionHandler sessionHandler,
                            FetchCreditCardAccountsInteractor fetchCreditCardAccountsInteractor,
                            FetchUnpaidCreditCardInvoicesInteractor fetchUnpaidCreditCardInvoicesInteractor,
                            FetchBankingProductsInteractor fetchProductsInteractor,
                            @IO Scheduler ioScheduler,
                            @Callback Scheduler callbackScheduler,
                            CompositeDisposable compositeDisposable) {
        this.view = view;
        this.errorListener = errorListener;
        this.sessionHandler = sessionHandler;
        this.fetchCreditCardAccountsInteractor = fetchCreditCardAccountsInteractor;
        this.fetchUnpaidCreditCardInvoicesInteractor = fetchUnpaidCreditCardInvoicesInteractor;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.fetchProductsInteractor = fetchProductsInteractor;
    }

    @Override
    public void cancel() {
        // Disposes everything held by compositeDisposable; RxJava disposes anything added to a
        // disposed CompositeDisposable at once, so work registered with it after this call does
        // not run on.
        compositeDisposable.dispose();
    }

    @Override
    public void init() {
        // Without an active session no fetch starts and the loader is never shown.
        if (!sessionHandler.isSessionInProgress()) {
            view.showSessionExpired();
        } else {
            view.showLoader();

            // The fetch runs on ioScheduler and its result is delivered on callbackScheduler, so
            // every view call in the observer below runs on the callback thread.
            fetchCreditCardAccountsInteractor
            .execute(null)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(new ErrorHandlingSingleObserver<List<CreditCardAccountResource>>(errorListener,
                    compositeDisposable) {
                // A forbidden response hides the loader and shows the forbidden message in place
                // of the list.
                @Override
                public void onForbidden(final MessageResponse message) {
                    view.hideLoader();
                    view.showForbiddenError();
                }

                // A server error hides the loader and shows the cards-unavailable state in place
                // of the list.
                @Override
                public void onInternalServerError(final MessageResponse message) {
                    view.hideLoader();
                    view.showCreditCardsUnavailable();
                }

                @Override
                public void onSuccess(final List<CreditCardAccountResource> creditCardList) {
                    view.hideLoader();

                    // processCreditCards must run first because it stores the list that
                    // onAccountSelected searches; the invoice check then starts a second fetch,
                    // whose callbacks hide the loader again.
                    processCreditCards(creditCardList);
                    checkUnpaidInvoices(creditCardList);
                }
            });
        }
    }

    @Override
    public void onAccountSelected(final AccountModel account) {
        // Finds the first loaded card whose partyId equals the selected row id; the search is
        // synchronous because fromIterable over an in-memory list involves no scheduler.
        final CreditCardAccountResource accountResource = Observable.fromIterable(creditCardList)
        .filter(creditCardAccountResource -> creditCardAccountResource.getPartyId() == account.getId())
        .firstElement()
        .blockingGet();

        view.navigateToAccountDetails(accountResource);
    }

    @Override
    public void onNavigateToUnpaidInvoices() {
        view.navigateToUnpaidInvoices(unpaidInvoiceList);
    }

    /**
     * Reruns the whole of init, including the session check and the loader, to reload the list.
     */
    @Override
    public void onReturnFromConsentSettings() {
        init();
    }

    /**
     * Converts the fetched accounts into view rows synchronously on the calling thread;
     * blockingGet returns at once because every step works on an in-memory list. For example,
     * three accounts yield three AccountModel rows in the same order.
     */
    private void processCreditCards(final List<CreditCardAccountResource> creditCardList) {
        final List<AccountModel> viewCreditCardList = Observable.fromIterable(creditCardList)
        .toList()
        .flatMapObservable(creditCardAccountResources -> {
            // Caches the collected list in the field as a side effect, before mapping, so
            // onAccountSelected can later map a row back to its resource.
            this.creditCardList = creditCardAccountResources;

            return Observable.fromIterable(this.creditCardList);
        })
        .map(AccountModel::fromCreditCardAccountResource)
        .toList()
        .blockingGet();

        view.showCreditCards(viewCreditCardList);
    }

    /**
     * Starts the invoice fetch only when the list has a primary card; firstElement makes several
     * primary cards trigger just one fetch, and the card value itself is ignored.
     */
    private void checkUnpaidInvoices(final List<CreditCardAccountResource> creditCardList) {
        Observable.fromIterable(creditCardList)
        .filter(CreditCardAccountResource::isPrimary)
        .firstElement()
        .flatMapSingle(unused -> fetchUnpaidCreditCardInvoicesInteractor.execute(null))
        .subscribeOn(ioScheduler)
        .observeOn(callbackScheduler)
        .subscribe(new ErrorHandlingSingleObserver<List<CreditCardInvoiceResource>>(errorListener, compositeDisposable) {
            // Does not call the superclass onError: any failure, including the no-primary-card
            // case, only hides the loader and shows no invoice option.
            @Override
            public void onError(final Throwable throwable) {
                view.hideLoader();
            }

            @Override
            public void onSuccess(final List<CreditCardInvoiceResource> invoices) {
                unpaidInvoiceList = invoices;
                view.hideLoader();

                // An empty invoice list shows the plain option; one or more unpaid invoices show
                // it with a badge.
                if (CollectionUtils.isEmpty(invoices)) {
                    view.showUnpaidInvoicesOption();
                } else {
                    view.showUnpaidInvoicesOptionWithBadge();
                }
            }
        });
    }
}
