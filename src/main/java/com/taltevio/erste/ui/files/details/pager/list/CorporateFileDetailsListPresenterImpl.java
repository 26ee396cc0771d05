/*
 * Shows the detail rows of a corporate payment file. It picks the national or international fetch
 * path from corporateFile.isInternationalFile(), and picks the ALL or INCORRECT server filter from
 * the list type. getItems loads the first page, and its listeners keep the last response so that
 * getNextSet can send that response's first and last transaction date and time as a paging cursor.
 * Signing checks the chosen rows locally before the transaction interactor verifies them, and an
 * order-details request remembers the tapped item for its callback. Every request result reaches
 * the one shared view only through the anonymous listener fields at the end of the class.
 */
package com.taltevio.erste.ui.files.details.pager.list;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.interactors.payments.PaymentOrderInteractor;
import com.taltevio.erste.ui.payments.signing.group.national.NationalGroupTransaction;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.CorporateFilesInteractor;
import com.taltevio.smartbanking.mvp.interactors.TransactionInteractor;
import com.taltevio.smartbanking.mvp.listeners.CorporatePaymentListener;
import com.taltevio.smartbanking.mvp.listeners.GroupTransactionListener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsListView;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.GroupKunaTransactionSignRequest;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.UnsignedTransactionRowRequest;
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.GroupKunaTransactionSignResponse;
import com.taltevio.smartbanking.retrofit.model.response.InternationalFileResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import hr.taltevio.data.errors.Error;

public class CorporateFileDetailsListPresenterImpl implements CorporateFileDetailsListPresenter {

    private CorporateFileDetailsListView mCorporateFileDetailsListView;
    private CorporateFilesInteractor mCorporateFilesInteractor;
    private PaymentOrderInteractor paymentOrderInteractor;
    private TransactionInteractor transactionInteractor;
    /**
     * Last national page received, whether a first page or a next page; getNextSet reads its first
     * and last transaction date and time, so a national getItems call must succeed before paging a
     * national file.
     */
    private CorporateFileDetailsResponse mLastResponse;
    /**
     * Plays the same role for international files and is set only by the two international
     * listeners, so national and international paging never share a cursor.
     */
    private InternationalFileResponse mLastInternationalResponse;
    /**
     * Item from the latest getCorporateFileOrderDetails call, handed back with the fetched details
     * in corporatePaymentListener; each call overwrites it, so a reply is paired with whichever
     * item was requested last.
     */
    private PaymentItem selectedItem;

    @Inject
    public CorporateFileDetailsListPresenterImpl(CorporateFileDetailsListView mCorporateFileDetailsListView, PaymentOrderInteractor paymentOrderInteractor,
                                                 CorporateFilesInteractor corporateFilesInteractor, TransactionInteractor transactionInteractor) {
        this.mCorporateFileDetailsListView = mCorporateFileDetailsListView;
        this.mCorporateFilesInteractor = corporateFilesInteractor;
        this.paymentOrderInteractor = paymentOrderInteractor;
        this.transactionInteractor = transactionInteractor;
    }

    /**
     * Asks the file and payment order interactors to cancel their pending callbacks.
     */
    @Override
    public void cancelCallbacks() {
        mCorporateFilesInteractor.cancelCallbacks();
        paymentOrderInteractor.cancelCallbacks();
    }

    @Override
    public void getCorporateFileOrderDetails(Client client, PaymentItem paymentItem) {
        // The loader shown here is hidden by corporatePaymentListener on both success and error.
        mCorporateFileDetailsListView.showLoader();
        selectedItem = paymentItem;
        paymentOrderInteractor.getCorporatePaymentOrderDetails(corporatePaymentListener, client, paymentItem);
    }

    @Override
    public void getItems(CorporateFile corporateFile, CorporateFileDetailsListFragment.Type type, Client client) {
        // Type.ALL maps to filter ALL and Type.FAULT to filter INCORRECT; any other Type value
        // starts no request and shows no loader.
        switch (type) {
            case ALL:
                // The loader is hidden by whichever first-page listener answers, national or
                // international.
                mCorporateFileDetailsListView.showLoader();
                if (corporateFile.isInternationalFile()) {
                    mCorporateFilesInteractor.getInternationalFileDetails(internationalFileDetailsResponseListener, corporateFile, CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL, client);
                } else {
                    mCorporateFilesInteractor.getFileDetails(mCorporateFileDetailsResponseListener, corporateFile, CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL, client);
                }
                break;
            case FAULT:
                mCorporateFileDetailsListView.showLoader();
                if (corporateFile.isInternationalFile()) {
                    mCorporateFilesInteractor.getInternationalFileDetails(internationalFileDetailsResponseListener, corporateFile, CorporateFileDetailsRequest.CorporateFileDetailsFilter.INCORRECT, client);
                } else {
                    mCorporateFilesInteractor.getFileDetails(mCorporateFileDetailsResponseListener, corporateFile, CorporateFileDetailsRequest.CorporateFileDetailsFilter.INCORRECT, client);
                }
                break;
        }
    }

    @Override
    public void getNextSet(CorporateFile corporateFile, CorporateFileDetailsListFragment.Type type, Client client) {
        // Paging shows no loader. The cursor comes from the last stored response of the matching
        // kind, so a successful first page of the same kind must come before this call.
        switch (type) {
            case ALL:
                if (corporateFile.isInternationalFile()) {
                    mCorporateFilesInteractor.getNextInternationalDetailsSet(mInternationalDetailsNextSetResponseListener, corporateFile, CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL,
                            mLastInternationalResponse.getFirstTransactionDate(), mLastInternationalResponse.getFirstTransactionTime(), mLastInternationalResponse.getLastTransactionDate(), mLastInternationalResponse.getLastTransactionTime(), client);
                } else {
                    mCorporateFilesInteractor.getNextDetailsSet(mCorporateFileDetailsNextSetResponseListener, corporateFile, CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL,
                            mLastResponse.getFirstTransactionDate(), mLastResponse.getFirstTransactionTime(), mLastResponse.getLastTransactionDate(), mLastResponse.getLastTransactionTime(), client);
                }
                break;
            case FAULT:
                if (corporateFile.isInternationalFile()) {
                    mCorporateFilesInteractor.getNextInternationalDetailsSet(mInternationalDetailsNextSetResponseListener, corporateFile, CorporateFileDetailsRequest.CorporateFileDetailsFilter.INCORRECT,
                            mLastInternationalResponse.getFirstTransactionDate(), mLastInternationalResponse.getFirstTransactionTime(), mLastInternationalResponse.getLastTransactionDate(), mLastInternationalResponse.getLastTransactionTime(), client);
                } else {
                    mCorporateFilesInteractor.getNextDetailsSet(mCorporateFileDetailsNextSetResponseListener, corporateFile, CorporateFileDetailsRequest.CorporateFileDetailsFilter.INCORRECT,
                            mLastResponse.getFirstTransactionDate(), mLastResponse.getFirstTransactionTime(), mLastResponse.getLastTransactionDate(), mLastResponse.getLastTransactionTime(), client);
                }
                break;
        }
    }

    @Override
    public void signInternationalPaymentItems(Client client, List<InternationalPaymentItem> data) {
        mCorporateFileDetailsListView.showLoader();
        // Checks run in this order: null or empty list, then any row not flagged OK, then more
        // than 50 rows. For example, 51 valid rows show the max-items message, while 51 rows with
        // one faulty row show the faulty-row error instead.
        if (data != null && data.size() > 0) {
            if (hasFaultyInternationalPaymentItems(data)) {
                mCorporateFileDetailsListView.hideLoader();
                mCorporateFileDetailsListView.showFaultyPaymentItemError();
            } else if (data.size() > 50) {
                mCorporateFileDetailsListView.hideLoader();
                mCorporateFileDetailsListView.showMaxNumberSigningItems();
            } else {
                // The loader stays up until groupTransactionListener answers.
                transactionInteractor.verifyInternationalGroupTransactions(groupTransactionListener, client, data);
            }
        } else {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.emptySignList();
        }
    }

    @Override
    public void signPaymentItems(Client client, List<PaymentItem> data) {
        mCorporateFileDetailsListView.showLoader();
        // Same three checks in the same order as the international variant, applied to national
        // rows and ending in verifyGroupTransactions; both paths share groupTransactionListener.
        if (data != null && data.size() > 0) {
            if (hasFaultyPaymentItems(data)) {
                mCorporateFileDetailsListView.hideLoader();
                mCorporateFileDetailsListView.showFaultyPaymentItemError();
            } else if (data.size() > 50) {
                mCorporateFileDetailsListView.hideLoader();
                mCorporateFileDetailsListView.showMaxNumberSigningItems();
            } else {
                transactionInteractor.verifyGroupTransactions(groupTransactionListener, client, data);
            }
        } else {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.emptySignList();
        }
    }

    /**
     * Returns true as soon as one row's order flag is anything other than OK; an empty list gives
     * false, but both callers reject empty lists before calling.
     */
    private boolean hasFaultyPaymentItems(List<PaymentItem> data) {
        for (PaymentItem paymentItem : data) {
            if (paymentItem.getOrderFlag() != PaymentItem.OrderFlag.OK) {
                return true;
            }
        }
        return false;
    }

    /**
     * International counterpart of hasFaultyPaymentItems, comparing against the same
     * PaymentItem.OrderFlag.OK value.
     */
    private boolean hasFaultyInternationalPaymentItems(List<InternationalPaymentItem> data) {
        for (InternationalPaymentItem paymentItem : data) {
            if (paymentItem.getOrderFlag() != PaymentItem.OrderFlag.OK) {
                return true;
            }
        }
        return false;
    }

    /**
     * National first-page listener: it stores the response as the paging cursor, then hands the
     * rows and the hasNext flag to the view.
     */
    private ResponseListener<CorporateFileDetailsResponse> mCorporateFileDetailsResponseListener = new ResponseListener<CorporateFileDetailsResponse>() {
        @Override
        public void fail(ArrayList<Error> error) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.showError(error);
        }

        @Override
        public void success(CorporateFileDetailsResponse response) {
            // Stored before the view is notified, so any paging request the view makes in reply
            // already uses this page's cursor.
            mLastResponse = response;
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.onItemsReceived(response.getPaymentItems(), response.hasNext());
        }
    };

    /**
     * Shared by both signing paths; on success the signing request, response, grouped
     * transactions, unsigned rows and totals are passed unchanged to the confirmation screen.
     */
    private GroupTransactionListener groupTransactionListener = new GroupTransactionListener() {
        @Override
        public void onError(ArrayList<Error> error) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.showError(error);
        }

        @Override
        public void onSuccess(GroupKunaTransactionSignRequest nblRequest, GroupKunaTransactionSignResponse response, List<NationalGroupTransaction> groupTransactionList, List<UnsignedTransactionRowRequest> unsignedTransactionList, List<Money> totals) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.openSigningConfirmationActivity(nblRequest, response, groupTransactionList, unsignedTransactionList, totals);
        }
    };

    /**
     * National next-page listener: paging showed no loader, so neither branch hides one. On
     * failure mLastResponse keeps the previous page's cursor, so a retry asks for the same page
     * again.
     */
    private ResponseListener<CorporateFileDetailsResponse> mCorporateFileDetailsNextSetResponseListener = new ResponseListener<CorporateFileDetailsResponse>() {
        @Override
        public void fail(ArrayList<Error> error) {
            mCorporateFileDetailsListView.showError(error);
        }

        @Override
        public void success(CorporateFileDetailsResponse response) {
            mLastResponse = response;
            mCorporateFileDetailsListView.onNextSetReceived(response.getPaymentItems(), response.hasNext());
        }
    };

    /**
     * Joins the fetched order details with selectedItem as it stands when the reply arrives.
     */
    private CorporatePaymentListener corporatePaymentListener = new CorporatePaymentListener() {
        @Override
        public void success(PaymentOrderDetailsRequest paymentOrderDetailsRequest, CorporatePaymentItem corporatePaymentItem) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.onCorporateOrderDetailsReceived(paymentOrderDetailsRequest, corporatePaymentItem, selectedItem);
        }

        @Override
        public void error(ArrayList<Error> error) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.showError(error);
        }
    };

    /**
     * International first-page listener; unlike the national one, it hides the loader before
     * storing the response.
     */
    private ResponseListener<InternationalFileResponse> internationalFileDetailsResponseListener = new ResponseListener<InternationalFileResponse>() {
        @Override
        public void fail(ArrayList<Error> error) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.showError(error);
        }

        @Override
        public void success(InternationalFileResponse response) {
            mCorporateFileDetailsListView.hideLoader();
            mLastInternationalResponse = response;
            mCorporateFileDetailsListView.onInternationalOrdersReceived(response.getPaymentItems(), response.hasNext());
        }
    };

    /**
     * International next-page listener, matching the national one: no loader handling, and a
     * failure leaves mLastInternationalResponse unchanged.
     */
    private ResponseListener<InternationalFileResponse> mInternationalDetailsNextSetResponseListener = new ResponseListener<InternationalFileResponse>() {
        @Override
        public void fail(ArrayList<Error> error) {
            mCorporateFileDetailsListView.showError(error);
        }

        @Override
        public void success(InternationalFileResponse response) {
            mLastInternationalResponse = response;
            mCorporateFileDetailsListView.onNextInternationalSetReceived(response.getPaymentItems(), response.hasNext());
        }
    };
}
