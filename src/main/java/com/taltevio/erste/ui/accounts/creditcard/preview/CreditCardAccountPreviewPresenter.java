/*
 * Drives the credit card account preview screen: it checks the session, shows the basic account
 * figures, and then loads cards, transactions and, for primary accounts, invoices, pushing the
 * results to the view. init must run first, because it stores the account resource and builds the
 * transactions request that every later call reads. Network work is subscribed on the IO scheduler
 * and delivered on the callback scheduler, and every subscription is added to one
 * CompositeDisposable that cancel disposes. Transaction paging is shared state: currentPage is
 * bumped each time a request is built, and transactionList accumulates the rows of every page
 * loaded since the last reset. Card and authorization filters reuse the card list from the initial
 * load, with id -1 meaning "all cards".
 */
package com.taltevio.erste.ui.accounts.creditcard.preview;

import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardInvoicesInteractor;
import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardTransactionsInteractor;
import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardsInteractor;
import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationInteractor;
import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationsInteractor;
import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationRequest;
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationResponse;
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationsRequest;
import com.taltevio.erste.data.models.credit_cards.CreditCardResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsRequest;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsResponse;
import com.taltevio.erste.data.rx.ErrorHandlingDisposableObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsModel;
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.CreditCardInvoiceModel;
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.GroupedInvoiceLists;
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.list.InvoiceStatus;
import com.taltevio.erste.ui.accounts.transactions.TransactionModel;
import com.taltevio.erste.ui.accounts.transactions.filter.cards.CardFilterModel;
import com.taltevio.erste.ui.shared.utils.Formatter;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Predicate;

import timber.log.Timber;
import javax.inject.Inject;

public class CreditCardAccountPreviewPresenter implements CreditCardAccountPreviewMvp.Presenter {

    private final CreditCardAccountPreviewMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final FetchCreditCardTransactionsInteractor fetchCreditCardTransactionsInteractor;
    private final FetchCreditCardInvoicesInteractor fetchCreditCardInvoicesInteractor;
    private final FetchCreditCardPendingAuthorizationInteractor fetchPendingAuthorizationInteractor;
    private final FetchCreditCardPendingAuthorizationsInteractor fetchPendingAuthorizationsInteractor;
    private final Scheduler ioScheduler;
    private final Scheduler callbackScheduler;
    private final SessionHandler sessionHandler;
    private final CompositeDisposable compositeDisposable;
    private final FetchCreditCardsInteractor fetchCreditCardsInteractor;
    /**
     * Set by init and read by nearly every other method, so calls made before init find it null.
     */
    private CreditCardAccountResource creditCardAccountResource;
    /**
     * Built once the initial data arrives and reused when opening account details.
     */
    private CreditCardDetailsModel detailsModel;
    /**
     * Total page count from the latest transactions response, used to decide whether "load more"
     * is still offered.
     */
    private int totalPageCount;
    /**
     * Holds the rows of every page loaded since the last reset, and is cleared only when a load
     * starts at page 0.
     */
    private List<TransactionModel> transactionList = new ArrayList<>();
    /**
     * Stays null for non-primary accounts, because their initial load fetches no invoices.
     */
    private List<CreditCardInvoiceResource> invoiceList;
    /**
     * Card list from the initial load, the source for both filter selection lists.
     */
    private List<CreditCardResource> creditCardList;
    /**
     * Current transactions query, rebuilt on filter changes and copied with a new page number on
     * every fetch.
     */
    private CreditCardTransactionsRequest transactionsRequest;
    /**
     * Id of the selected transactions card filter; -1 means no card filter.
     */
    private long selectedFilterId = -1;
    /**
     * Id of the selected authorization card filter; -1 means all cards.
     */
    private long selectedAuthorizationFilterId = -1;
    /**
     * Page counter that every request build post-increments. From -1, init passes -1 to the base
     * request and then page 0 to the real fetch, leaving the counter at 1.
     */
    private int currentPage = -1;
    private Preferences preferences;

    /**
     * Constructor.
     *
     * @param view                  View reference
     * @param errorListener         Listener for errors
     * @param sessionHandler        Handler which checks is the session active
     * @param ioScheduler           Scheduler for the network tasks
     * @param callbackScheduler     Scheduler for the callback moving the work from io scheduler
     */
    @Inject
    CreditCardAccountPreviewPresenter(CreditCardAccountPreviewMvp.View view,
                                      BaseMvp.ErrorListener errorListener,
                                      FetchCreditCardTransactionsInteractor creditCardTransactionsInteractor,
                                      FetchCreditCardsInteractor fetchCreditCardsInteractor,
                                      FetchCreditCardInvoicesInteractor accountInvoicesInteractor,
                                      SessionHandler sessionHandler,
                                      FetchCreditCardPendingAuthorizationInteractor fetchPendingAuthorizationInteractor,
                                      FetchCreditCardPendingAuthorizationsInteractor fetchAllPendingAuthorizationsInteractor,
                                      @IO Scheduler ioScheduler,
                                      @Callback Scheduler callbackScheduler,
                                      CompositeDisposable compositeDisposable,
                                      Preferences preferences) {

        this.view = view;
        this.errorListener = errorListener;
        this.fetchCreditCardTransactionsInteractor = creditCardTransactionsInteractor;
        this.fetchCreditCardsInteractor = fetchCreditCardsInteractor;
        this.fetchCreditCardInvoicesInteractor = accountInvoicesInteractor;
        this.fetchPendingAuthorizationInteractor = fetchPendingAuthorizationInteractor;
        this.fetchPendingAuthorizationsInteractor = fetchAllPendingAuthorizationsInteractor;
        this.sessionHandler = sessionHandler;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.preferences = preferences;

    }

    @Override
    public void cancel() {
        // After disposal, the CompositeDisposable disposes any subscription added later straight
        // away, so the presenter cannot load again after cancel.
        compositeDisposable.dispose();
    }

    /**
     * Asks for the pending authorizations of the whole party. Only a non-empty result reveals the
     * section and triggers the total fetch.
     */
    private void checkPendingAuthorizations(String id) {
        CreditCardPendingAuthorizationsRequest request = new CreditCardPendingAuthorizationsRequest(id);
        view.showLoader();
        fetchPendingAuthorizationsInteractor.execute(request).subscribeOn(ioScheduler).observeOn(callbackScheduler).subscribe(new ErrorHandlingSingleObserver<CreditCardPendingAuthorizationResponse>(errorListener, compositeDisposable) {
            // Errors are only logged here, so a failure leaves the authorizations section as it
            // was.
            @Override
            public void onError(Throwable e) {
                Timber.e(e);
            }

            @Override
            public void onSuccess(CreditCardPendingAuthorizationResponse creditCardPendingAuthorizationResponse) {
                if (!creditCardPendingAuthorizationResponse.getPendingAuthorizations().isEmpty())
                {
                    view.showPendingAuthorizations(true);
                    // Reuses the account's party id, so the total shown matches the unfiltered
                    // selection id -1.
                    fetchAllPendingAuthorizations(creditCardAccountResource.getPartyId());
                }
                else
                {
                    view.showPendingAuthorizations(false);
                }
            }
        });
    }

    @Override
    public void filterAuthorizations() {
        // Reuses the list from getCardFilterModels, and the stored id lets the filter screen
        // preselect the current choice.
        List<CardFilterModel> filters = getCardFilterModels();
        view.navigateToAuthorizationsFilterSelection(filters, selectedAuthorizationFilterId);
    }

    @Override
    public void fetchAllPendingAuthorizations(Long partyId) {
        // Queries by party only, so the total covers all cards on the account.
        CreditCardPendingAuthorizationsRequest request = new CreditCardPendingAuthorizationsRequest(partyId.toString());
        view.showLoader();
        fetchPendingAuthorizationsInteractor.execute(request).subscribeOn(ioScheduler).observeOn(callbackScheduler).subscribe(new ErrorHandlingSingleObserver<CreditCardPendingAuthorizationResponse>(errorListener, compositeDisposable) {


            @Override
            public void onSuccess(CreditCardPendingAuthorizationResponse creditCardPendingAuthorizationResponse) {
                view.hideLoader();;
                // -1L tells the view that no card filter is applied.
                view.showAuthorizations(creditCardPendingAuthorizationResponse.getStrTotalAuthorizationValue(), -1L);
            }
        });
    }

    @Override
    public void filterTransactions() {
        // Same card list as the authorization filter, but it preselects the separate transactions
        // filter id.
        List<CardFilterModel> filters = getCardFilterModels();
        view.navigateToTransactionsFilterSelection(filters, selectedFilterId);
    }

    @Override
    public void init(CreditCardAccountResource model) {
        // Stops before storing the model, so an expired session shows only the expiry state and
        // starts no loading.
        if (!sessionHandler.isSessionInProgress()) {
            view.showSessionExpired();
            return;
        }

        this.creditCardAccountResource = model;
        // Must run before fetchInitialData, because transactionsObservable copies
        // transactionsRequest and would find it null otherwise.
        initTransactionsRequest();
        fetchInitialData();
        // Shows figures already held in the model, so they appear while the network calls are
        // still running.
        showBasicAccountData();
        checkPendingAuthorizations(String.valueOf(creditCardAccountResource.getPartyId()));

    }

    @Override
    public void loadMoreTransactions() {
        // The counter was left past 0 by the previous fetch, so this continues with the next page
        // and appends to transactionList.
        fetchTransactions();
    }

    @Override
    public void onAuthorizationsFilterSelected(CardFilterModel filterModel, Long partyId) {
        // Stored before the request, so reopening the filter preselects this card even if the
        // fetch fails.
        selectedAuthorizationFilterId = filterModel.getId();
        if (filterModel.getId() == -1) {
            fetchAllPendingAuthorizations(partyId);
        } else {
            // Sends both the party id and the selected card id, so the total is narrowed to that
            // card.
            CreditCardPendingAuthorizationRequest request = new CreditCardPendingAuthorizationRequest(partyId.toString(), String.valueOf(filterModel.getId()));
            view.showLoader();
            fetchPendingAuthorizationInteractor.execute(request).subscribeOn(ioScheduler).observeOn(callbackScheduler).subscribe(new ErrorHandlingSingleObserver<CreditCardPendingAuthorizationResponse>(errorListener, compositeDisposable) {


                @Override
                public void onSuccess(CreditCardPendingAuthorizationResponse creditCardPendingAuthorizationResponse) {
                    view.hideLoader();;
                    view.showAuthorizations(creditCardPendingAuthorizationResponse.getStrTotalAuthorizationValue(), filterModel.getId());
                }
            });
        }
    }

    @Override
    public void onFilterSelected(CardFilterModel filterModel, Long partyId) {
        // Resetting currentPage to -1 makes the request build below consume -1, so
        // fetchTransactions sees page 0 and treats the call as a fresh first load.
        selectedFilterId = filterModel.getId();
        currentPage = -1;
        if (filterModel.getId() == -1) {
            // Id -1 restores the account-wide query, which is party-based for primary accounts and
            // card-based otherwise.
            initTransactionsRequest();
        } else {
            // Filters by card id with party id 0. The -1 page stored here is replaced when
            // transactionsObservable copies the request with the counter, which is then 0.
            transactionsRequest = new CreditCardTransactionsRequest(partyId, filterModel.getId(), 0L, currentPage++);
        }
        fetchTransactions();
    }

    @Override
    public void onInvoiceSelected(CreditCardInvoiceModel currentInvoice, boolean primary) {
        // Looks the full resource up by id in the list kept from the initial load. If no invoice
        // matches, Maybe.blockingGet yields null and that null is passed on to the view.
        CreditCardInvoiceResource currentRes = Observable.fromIterable(invoiceList)
                .filter(invoice -> invoice.getId() == currentInvoice.getId())
                .firstElement()
                .blockingGet();
        view.navigateToInvoiceDetails(currentRes, CreditCardDetailsModel.fromCreditCardAccountResource(creditCardAccountResource), creditCardAccountResource.getPartyId(), primary);
    }

    @Override
    public void onStartDetailsSelected() {
        view.navigateToAccountDetails(detailsModel);
    }

    private void fetchInitialData() {
        view.showLoader();
        // Only primary accounts fetch invoices; the other branch combines just cards and
        // transactions.
        Observable<InitialDataWrapper> initialDataObservable = creditCardAccountResource.isPrimary() ? initialDataCombined()
                : initialDataWithoutInvoicesCombined();
        // No subscribeOn is needed here, because each combined source already subscribes on the IO
        // scheduler.
        initialDataObservable
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingDisposableObserver<InitialDataWrapper>(errorListener, compositeDisposable) {
                    @Override
                    public void onNext(InitialDataWrapper initialDataWrapper) {
                        onInitialDataReceived(initialDataWrapper);
                    }
                });
    }

    private void fetchTransactions() {
        // Captured before the request is built, because transactionsObservable increments
        // currentPage before the response arrives. Only a load starting at page 0 clears rows and
        // shows the loader.
        final boolean initialLoad = currentPage == 0;
        if (initialLoad) {
            transactionList.clear();
            view.showLoader();
        }
        transactionsObservable()
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<CreditCardTransactionsResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(CreditCardTransactionsResponse result) {
                        List<TransactionModel> transactions = prepareTransactions(result.getTransactionList());
                        totalPageCount = result.getTotalPageCount();
                        final boolean showLoadMore;
                        if (initialLoad) {
                            view.hideLoader();
                            // After a first load the counter is 1, so "more" exists only if there
                            // are at least two pages.
                            showLoadMore = totalPageCount > 1;
                        } else {
                            // The counter already points at the next page. With 3 pages, after
                            // page 1 it is 2 < 3 and "more" is shown; after page 2 it is 3 < 3 and
                            // it is hidden.
                            showLoadMore = currentPage < totalPageCount;
                        }
                        view.showTransactions(transactions, showLoadMore);
                    }
                });
    }

    /**
     * Keeps the invoices that match the predicate and converts each one to its UI model, in list
     * order and synchronously.
     */
    private List<CreditCardInvoiceModel> filterInvoices(List<CreditCardInvoiceResource> invoices, Predicate<CreditCardInvoiceResource> filter) {
        return Observable.fromIterable(invoices)
                .filter(filter)
                .map((rs) -> {
                    return CreditCardInvoiceModel.fromResource(rs);
                })
                .toList()
                .blockingGet();
    }

    /**
     * Builds one filter entry per card, with an empty entry added at index 0 as the first option.
     * The selection handlers treat id -1 as the unfiltered case.
     */
    private List<CardFilterModel> getCardFilterModels() {
        List<CardFilterModel> filters = Observable.fromIterable(creditCardList)
                .map(CardFilterModel::fromCreditCardResource)
                .toList()
                .blockingGet();
        filters.add(0, CardFilterModel.createEmpty());
        return filters;
    }

    private void initTransactionsRequest() {
        // A primary account queries by party id with card id 0, covering every card. Any other
        // account queries its own card id with party id 0. The post-increment moves the counter
        // from -1 to 0 on the first call.
        if (creditCardAccountResource.isPrimary()) {
            transactionsRequest = new CreditCardTransactionsRequest(creditCardAccountResource.getPartyId(), 0L, 0L, currentPage++);
        } else {
            transactionsRequest = new CreditCardTransactionsRequest(0L, creditCardAccountResource.getCardId(), 0L, currentPage++);
        }
    }

    /**
     * Builds all three requests at assembly time, so the transactions page counter is bumped here,
     * not when the stream is subscribed.
     */
    private Observable<InitialDataWrapper> initialDataCombined() {
        Observable<List<CreditCardResource>> creditCardsObservable = fetchCreditCardsInteractor.execute(creditCardAccountResource.getPartyId())
                .toObservable()
                .subscribeOn(ioScheduler);
        Observable<List<CreditCardInvoiceResource>> invoicesObservable = fetchCreditCardInvoicesInteractor.execute(creditCardAccountResource.getPartyId())
                .toObservable()
                .subscribeOn(ioScheduler);
        Observable<CreditCardTransactionsResponse> transactionsResponseObservable = transactionsObservable().toObservable().subscribeOn(ioScheduler);
        // combineLatest emits only once every source has emitted. Each source comes from a Single,
        // so at most one wrapper is delivered, and a failure in any source ends the combined
        // stream.
        return Observable
                .combineLatest(creditCardsObservable, invoicesObservable, transactionsResponseObservable, InitialDataWrapper::new);
    }

    private Observable<InitialDataWrapper> initialDataWithoutInvoicesCombined() {
        Observable<List<CreditCardResource>> creditCardsObservable = fetchCreditCardsInteractor.execute(creditCardAccountResource.getPartyId())
                .toObservable()
                .subscribeOn(ioScheduler);
        Observable<CreditCardTransactionsResponse> transactionsResponseObservable = transactionsObservable().toObservable().subscribeOn(ioScheduler);
        // The two-source form resolves InitialDataWrapper::new to the constructor without
        // invoices.
        return Observable
                .combineLatest(creditCardsObservable, transactionsResponseObservable, InitialDataWrapper::new);
    }

    private void onInitialDataReceived(InitialDataWrapper dataWrapper) {
        // Must come before the view callbacks, because it stores creditCardList for the filters
        // and shows or hides the filter controls.
        processCreditCards(dataWrapper.creditCards);
        totalPageCount = dataWrapper.creditCardTransactionsResponse.getTotalPageCount();
        invoiceList = dataWrapper.creditCardInvoices;
        detailsModel = CreditCardDetailsModel.fromCreditCardAccountResource(creditCardAccountResource);
        view.hideLoader();
        view.showInitialData(detailsModel,
                prepareInvoices(invoiceList),
                prepareTransactions(dataWrapper.creditCardTransactionsResponse.getTransactionList()),
                totalPageCount > 1);
    }

    private GroupedInvoiceLists prepareInvoices(List<CreditCardInvoiceResource> invoices) {
        // A non-primary account carries null invoices, so no grouped lists are produced.
        if (invoices == null)
            return null;

        // Open invoices form their own group. Unpaid, paid and due-paid invoices are merged into
        // the pending group, and invoices with any other status appear in neither.
        List<CreditCardInvoiceModel> invoicesList = filterInvoices(invoices, invoice -> Objects.equals(invoice.getStatus(), InvoiceStatus.OPEN.getKey()));
        List<CreditCardInvoiceModel> invoicesPaid = filterInvoices(invoices, invoice -> Objects.equals(invoice.getStatus(), InvoiceStatus.PAID.getKey()));
        List<CreditCardInvoiceModel> invoicesDuePaid = filterInvoices(invoices, invoice -> Objects.equals(invoice.getStatus(), InvoiceStatus.DUE_PAID.getKey()));
        List<CreditCardInvoiceModel> invoicesUnpaid = filterInvoices(invoices, invoice -> Objects.equals(invoice.getStatus(), InvoiceStatus.UNPAID.getKey()));

        List<CreditCardInvoiceModel> pendingInvoices = new ArrayList<>(invoicesUnpaid);
        pendingInvoices.addAll(invoicesPaid);
        pendingInvoices.addAll(invoicesDuePaid);

        // Strict parsing makes a day or month out of range a parse error instead of a rolled-over
        // date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        sdf.setLenient(false);

        // The comparator puts the later date first, so pending invoices run from newest to oldest.
        // If either date fails to parse, the pair compares as equal and stays in its merged order.
        Collections.sort(pendingInvoices, (CreditCardInvoiceModel invoiceModel1, CreditCardInvoiceModel invoiceModel2) ->
        {
            try {
                Date oldDate = sdf.parse(invoiceModel1.getDate().trim());
                Date closestDate = sdf.parse(invoiceModel2.getDate().trim());
                return closestDate.compareTo(oldDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        });


        return new GroupedInvoiceLists(invoicesList, pendingInvoices);
    }

    private List<TransactionModel> prepareTransactions(List<CreditCardTransactionResource> transactions) {
        if (transactions != null) {
            // Indices continue from the rows already held. For example, with 20 rows loaded and 10
            // new ones, the new rows get 20 to 29.
            int startIndex = transactionList.size(); // Prevents conflicting with rows previously added.
            final List<TransactionModel> transacionModels = new ArrayList<>();
            for (int i = 0; i < transactions.size(); i++) {
                transacionModels.add(TransactionModel.fromCreditCardTransactionResource(startIndex + i, transactions.get(i)));
            }
            this.transactionList.addAll(transacionModels);
        }
        // Returns the whole accumulated list, not just the new page, so the view always receives
        // every row loaded so far. A null page returns the existing list unchanged.
        return transactionList;
    }

    @Override
    public void setUserReadCreditCardTransactionsDialog(Boolean userFlag) {
        preferences.setUserReadCreditCardTransactionMessage(userFlag);
    }

    @Override
    public Boolean shouldShowCreditCardTransactionsDialog() {
        // Returns the stored flag for whether the user has read the credit card transactions
        // message.
        return preferences.didUserReadCreditCardTransactionMessage();
    }

    private void processCreditCards(List<CreditCardResource> creditCardList) {
        this.creditCardList = creditCardList;
        // A filter only helps with several cards, so a single card, or none, hides both filter
        // controls.
        if (creditCardList.size() > 1) {
            view.showTransactionsFilter();
            view.showAuthorizationsFilter();
        } else {
            view.hideTransactionsFilter();
            view.hideAuthorizationsFilter();
        }
    }

    private void showBasicAccountData() {
        view.showAccountName(creditCardAccountResource.getProductName());
        view.showAccountNumber(creditCardAccountResource.getPartyNumber());
        view.showBalance(Formatter.amountWithCurrency(creditCardAccountResource.getAmount(), creditCardAccountResource.getCurrencySymbol()));
        // With no available limit value, an information label is shown in place of a formatted
        // amount.
        if (StringUtils.isEmpty(creditCardAccountResource.getTotalAvailableLimit())) {
            view.showTotalLimitInformationLabel();
        } else {
            view.showTotalLimitAmount(Formatter.amountWithCurrency(creditCardAccountResource.getTotalAvailableLimit(), creditCardAccountResource.getCurrencySymbol()));
        }
    }

    private Single<CreditCardTransactionsResponse> transactionsObservable() {
        // Re-issues the current query with the counter as its page and advances the counter. Each
        // call therefore asks for the next page, and the order of calls decides which page is
        // fetched.
        transactionsRequest = transactionsRequest.copy(transactionsRequest.getPartyId(), transactionsRequest.getCardId(), transactionsRequest.getInvoiceId(), currentPage++);
        return fetchCreditCardTransactionsInteractor.execute(transactionsRequest);
    }

    /**
     * Groups the results of the parallel initial requests so that one callback can render them
     * together.
     */
    private static class InitialDataWrapper {
        final List<CreditCardResource> creditCards;
        final List<CreditCardInvoiceResource> creditCardInvoices;
        final CreditCardTransactionsResponse creditCardTransactionsResponse;

        /**
         * Matches the three-source combineLatest used for primary accounts.
         */
        InitialDataWrapper(List<CreditCardResource> creditCards,
                     List<CreditCardInvoiceResource> creditCardInvoices,
                     CreditCardTransactionsResponse creditCardTransactionsResponse) {
            this.creditCards = creditCards;
            this.creditCardInvoices = creditCardInvoices;
            this.creditCardTransactionsResponse = creditCardTransactionsResponse;
        }

        /**
         * Matches the two-source combineLatest. The invoices field stays null, and prepareInvoices
         * then returns null.
         */
        InitialDataWrapper(List<CreditCardResource> creditCards,
                           CreditCardTransactionsResponse creditCardTransactionsResponse) {
            this.creditCards = creditCards;
            this.creditCardInvoices = null;
            this.creditCardTransactionsResponse = creditCardTransactionsResponse;

        }
    }
}
