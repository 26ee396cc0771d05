/*
 * Presents one credit card invoice and its transactions. `init` stores the invoice, card details
 * and party id, and sets which options the view shows. It then starts the transaction fetch. The
 * fetch runs on the IO scheduler and reports back on the callback scheduler, and the invoice's
 * state picks one of three detail layouts for the result. The payment and email actions read the
 * state that `init` stored, so `init` must run before them. `cancel` disposes the composite that
 * the observers here are given.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardTransactionsInteractor;
import com.taltevio.erste.data.interactors.credit_cards.SendCreditCardInvoiceInteractor;
import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.models.SuccessResponse;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionResource;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsRequest;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsResponse;
import com.taltevio.erste.data.models.credit_cards.SendCreditCardInvoiceRequest;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsModel;
import com.taltevio.erste.ui.shared.utils.Formatter;
import com.taltevio.smartbanking.handlers.SessionHandler;

import io.reactivex.Scheduler;
import io.reactivex.Observable;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Predicate;
import javax.inject.Inject;

public class CreditCardInvoiceDetailsPresenter implements CreditCardInvoiceDetailsMvp.Presenter {

    private final CreditCardInvoiceDetailsMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final SessionHandler sessionHandler;
    private final FetchCreditCardTransactionsInteractor fetchCreditCardTransactionsInteractor;
    private final SendCreditCardInvoiceInteractor sendCreditCardInvoiceInteractor;
    private final Scheduler ioScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;

    /**
     * These three fields are set only in `init` and stay null until then. `fetchTransactions`,
     * `showTransactions`, `onInvoicePayment` and `sendToEmail` all read them.
     */
    private Long partyID;
    private CreditCardInvoiceResource invoice;
    private CreditCardDetailsModel creditCardDetails;

    @Inject
    CreditCardInvoiceDetailsPresenter(final CreditCardInvoiceDetailsMvp.View view,
                                      final BaseMvp.ErrorListener errorListener,
                                      final SessionHandler sessionHandler,
                                      final FetchCreditCardTransactionsInteractor fetchCreditCardTransactionsInteractor,
                                      final SendCreditCardInvoiceInteractor sendCreditCardInvoiceInteractor,
                                      @IO final Scheduler ioScheduler,
                                      @Callback final Scheduler callbackScheduler,
                                      final CompositeDisposable compositeDisposable) {
        this.view = view;
        this.errorListener = errorListener;
        this.sessionHandler = sessionHandler;
        this.fetchCreditCardTransactionsInteractor = fetchCreditCardTransactionsInteractor;
        this.sendCreditCardInvoiceInteractor = sendCreditCardInvoiceInteractor;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Shows the loader and requests this invoice's transactions for the stored party. On success
     * it hides the loader and passes the list to `showTransactions`; errors go to
     * `ErrorHandlingSingleObserver`, built with `errorListener`.
     */
    private void fetchTransactions() {
        view.showLoader();

        fetchCreditCardTransactionsInteractor
                .execute(CreditCardTransactionsRequest.createForInvoice(partyID, invoice.getId()))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<CreditCardTransactionsResponse>(
                        errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(CreditCardTransactionsResponse response) {
                        view.hideLoader();
                        showTransactions(response.getTransactionList());
                    }
                });
    }

    /**
     * Keeps every transaction, since the predicate always returns true. Unlike the open and
     * revolving builders, both amounts are formatted with the invoice's own original currency
     * rather than the default one.
     */
    private CreditCardChargeInvoiceDetailsModel prepareChargeDetails(List<CreditCardTransactionResource> transactionList) {
        return new CreditCardChargeInvoiceDetailsModel(
                prepareTransactions(transactionList, resource -> true),
                Formatter.amountWithCurrency(invoice.getMandatoryAmountToPay(), invoice.getCurrencyOriginal()),
                Formatter.amountWithCurrency(invoice.getNewExpenses(), invoice.getCurrencyOriginal())
        );
    }

    /**
     * Keeps every transaction and formats only the new expenses, using the default currency.
     */
    private CreditCardOpenInvoiceDetailsModel prepareOpenInvoiceDetails(List<CreditCardTransactionResource> transactionList) {
        return new CreditCardOpenInvoiceDetailsModel(
                prepareTransactions(transactionList, resource -> true),
                Formatter.amountWithDefaultCurrency(invoice.getNewExpenses())
        );
    }

    /**
     * Splits the list with two complementary predicates, so each transaction lands in exactly one
     * list. For example, three transactions of which two are revolving give lists of 2 and 1. Six
     * invoice amounts are formatted with the default currency.
     */
    private CreditCardRevolvingInvoiceDetailsModel prepareRevolvingDetails(List<CreditCardTransactionResource> transactionList) {
        List<CreditCardInvoiceTransactionModel> revolvingTransactions = prepareTransactions(transactionList, (CreditCardTransactionResource::isRevolving));
        List<CreditCardInvoiceTransactionModel> nonRevolvingTransactions = prepareTransactions(transactionList, (resource -> !resource.isRevolving()));
        return new CreditCardRevolvingInvoiceDetailsModel(
                revolvingTransactions,
                nonRevolvingTransactions,
                Formatter.amountWithDefaultCurrency(invoice.getTotalRevolvingExpenses()),
                Formatter.amountWithDefaultCurrency(invoice.getRevolvingExpenses()),
                Formatter.amountWithDefaultCurrency(invoice.getMinimalPaymentAmount()),
                Formatter.amountWithDefaultCurrency(invoice.getNonRevolvingExpenses()),
                Formatter.amountWithDefaultCurrency(invoice.getMandatoryAmountToPay()),
                Formatter.amountWithDefaultCurrency(invoice.getAvailableRevolvingLimit())
        );
    }

    /**
     * Filters with the given predicate, maps each match through `fromResource` and collects the
     * results in input order. `blockingGet` returns at once, because `fromIterable` with no
     * scheduler runs on the calling thread. An empty input gives an empty list.
     */
    private List<CreditCardInvoiceTransactionModel> prepareTransactions(List<CreditCardTransactionResource> transactionList,
                                                                        Predicate<CreditCardTransactionResource> onlyRevolving) {
        return Observable.fromIterable(transactionList)
                .filter(onlyRevolving)
                .map(CreditCardInvoiceTransactionModel::fromResource)
                .toList()
                .blockingGet();
    }

    /**
     * An invoice that is not yet invoiced gets the open layout. An invoiced one gets the revolving
     * layout only when card details are present and revolving. In every other case, including null
     * card details, it gets the charge layout.
     */
    private void showTransactions(List<CreditCardTransactionResource> transactionList) {
        if (!invoice.isInvoiced()) {
            view.showOpenInvoiceDetails(prepareOpenInvoiceDetails(transactionList));
        } else {
            if (creditCardDetails != null && creditCardDetails.isRevolving()) {
                view.showRevolvingDetails(prepareRevolvingDetails(transactionList));
            } else {
                view.showChargeDetails(prepareChargeDetails(transactionList));
            }
        }
    }

    @Override
    public void cancel() {
        // Disposes the composite that both observers in this class were built with, so results
        // from requests still in flight stop reaching the view.
        compositeDisposable.dispose();
    }

    @Override
    public void init(CreditCardInvoiceResource invoice, CreditCardDetailsModel creditCardDetails, Long partyId, boolean areOtherAccountExists) {
        this.partyID = partyId;
        this.invoice = invoice;
        this.creditCardDetails = creditCardDetails;
        view.showTitle(invoice.getPeriod());
        // The email option appears only for invoiced invoices. The payment option appears only if
        // the invoice is invoiced and other accounts exist.
        if (invoice.isInvoiced()) {
            view.showSendToEmailOption();
            if (areOtherAccountExists) {
                view.showPaymentOption();
            }
        }
        // This runs after the show calls, so a mandatory amount whose text contains "-" (such as
        // "-150,00") removes the payment option even when it was just shown. A null amount skips
        // the check.
        if (invoice.getMandatoryAmountToPay() != null
                && invoice.getMandatoryAmountToPay().contains("-")) {
            view.removePaymentOption();
        }
        // The fetch comes last because it reads `partyID` and `invoice`, which are assigned above.
        fetchTransactions();
    }

    @Override
    public void onInvoicePayment() {
        // When no session is in progress, it shows the expired message and returns before building
        // any payment order.
        if (!sessionHandler.isSessionInProgress()) {
            view.showSessionExpired();
            return;
        }
        PaymentOrder paymentOrder = PaymentOrder.fromCreditCardInvoiceResource(invoice);

        // The same payment order is routed to the corporate or retail payment screen according to
        // the session's client info.
        if (sessionHandler.getClientInfo().isCorporate()) {
            view.navigateToCorporateInvoicePayment(paymentOrder);
        } else {
            view.navigateToRetailInvoicePayment(paymentOrder);
        }
    }

    /**
     * Shows the loader and asks for the stored invoice to be emailed for the stored party.
     */
    @Override
    public void sendToEmail() {
        view.showLoader();
        sendCreditCardInvoiceInteractor
                .execute(new SendCreditCardInvoiceRequest(invoice.getId(), partyID))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<SuccessResponse>(
                        errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(SuccessResponse response) {
                        view.hideLoader();
                        // A response with the success flag false is shown as a missing invoice,
                        // not as a failure.
                        if (response.getSuccess()) {
                            view.showInvoiceSentToEmailMessage();
                        } else {
                            view.showInvoiceDoesNotExistMessage();
                        }
                    }

                    // This override does not call `super.onError`, so the base observer's error
                    // handling does not run for this request. The user sees only the loader being
                    // hidden and the sending-failed message.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoader();
                        view.showInvoiceSendingFailedMessage();
                    }
                });
    }
}
