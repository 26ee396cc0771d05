/*
 * Presents the rows of one corporate payment file and drives their signing. getItems loads the
 * first page through CorporateFilesInteractor, picking the national or international call from the
 * file and the ALL or INCORRECT filter from the list type. getNextSet then pages on, using the
 * date and time bounds kept from the last response. Each request goes out with one of the
 * listeners held in fields; these hide the loader, store the latest response and pass items or
 * errors to the view. Signing checks the selection locally before TransactionInteractor verifies
 * the group, and row details go through PaymentOrderInteractor with the tapped row remembered.
 */
package com.taltevio.erste.ui.files.details;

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

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class CorporateFileDetailsListPresenterImpl
        implements CorporateFileDetailsListPresenter {

    /**
     * Latest national page, set by both the first-page and next-page listeners; its first and last
     * transaction date and time are the paging bounds read by getNextSet.
     */
    private CorporateFileDetailsResponse mLastResponse;
    private CorporateFileDetailsListView mCorporateFileDetailsListView;
    private CorporateFilesInteractor mCorporateFilesInteractor;
    private PaymentOrderInteractor paymentOrderInteractor;
    private TransactionInteractor transactionInteractor;
    /**
     * Same role as mLastResponse for international files; each field is updated only by its own
     * pair of listeners.
     */
    private InternationalFileResponse mLastInternationalResponse;
    /**
     * Row whose details were last requested, read back in corporatePaymentListener.success; if a
     * second request starts before the first answer arrives, that earlier answer is shown with the
     * later row.
     */
    private PaymentItem selectedItem;

    /**
     * Stores the view and the three interactors without calling any of them.
     */
    @Inject
    public CorporateFileDetailsListPresenterImpl(CorporateFileDetailsListView corporateFileDetailsListView,
                                                 PaymentOrderInteractor paymentOrderInteractor,
                                                 CorporateFilesInteractor mCorporateFilesInteractor,
                                                 TransactionInteractor transactionInteractor) {
        this.mCorporateFileDetailsListView = corporateFileDetailsListView;
        this.mCorporateFilesInteractor = mCorporateFilesInteractor;
        this.paymentOrderInteractor = paymentOrderInteractor;
        this.transactionInteractor = transactionInteractor;
    }

    /**
     * True as soon as one item's order flag is anything but OK, stopping at the first such item;
     * an empty list gives false.
     */
    private boolean hasFaultyInternationalPaymentItems(List<InternationalPaymentItem> items) {
        for (InternationalPaymentItem item : items) {
            if (item.getOrderFlag() != PaymentItem.OrderFlag.OK) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same check as for international items, applied to national PaymentItem lists.
     */
    private boolean hasFaultyPaymentItems(List<PaymentItem> items) {
        for (PaymentItem item : items) {
            if (item.getOrderFlag() != PaymentItem.OrderFlag.OK) {
                return true;
            }
        }

        return false;
    }

    /**
     * Asks the file and payment-order interactors to drop their pending callbacks.
     */
    @Override
    public void cancelCallbacks() {
        mCorporateFilesInteractor.cancelCallbacks();
        paymentOrderInteractor.cancelCallbacks();
    }

    @Override
    public void getCorporateFileOrderDetails(Client client, PaymentItem paymentItem) {
        // The loader shown here is hidden by either branch of corporatePaymentListener.
        mCorporateFileDetailsListView.showLoader();
        // Stored before the request so the success callback can pass the tapped row to the view
        // together with the fetched details.
        selectedItem = paymentItem;
        paymentOrderInteractor.getCorporatePaymentOrderDetails(corporatePaymentListener, client, paymentItem);
    }

    @Override
    public void getItems(CorporateFile item,
                         CorporateFileDetailsListFragment.Type type,
                         Client client) {
        // ALL maps to the ALL filter and FAULT to INCORRECT; any other type does nothing, not even
        // showing the loader.
        switch (type) {
            case ALL:
                mCorporateFileDetailsListView.showLoader();
                // International files use their own call and listener, whose responses land in
                // mLastInternationalResponse instead of mLastResponse.
                if (item.isInternationalFile()) {
                    mCorporateFilesInteractor.getInternationalFileDetails(internationalFileDetailsResponseListener,
                            item, CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL, client);
                } else {
                    mCorporateFilesInteractor.getFileDetails(mCorporateFileDetailsResponseListener, item,
                            CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL, client);
                }
                break;
            case FAULT:
                mCorporateFileDetailsListView.showLoader();
                if (item.isInternationalFile()) {
                    mCorporateFilesInteractor.getInternationalFileDetails(internationalFileDetailsResponseListener,
                            item, CorporateFileDetailsRequest.CorporateFileDetailsFilter.INCORRECT, client);
                } else {
                    mCorporateFilesInteractor.getFileDetails(mCorporateFileDetailsResponseListener, item,
                            CorporateFileDetailsRequest.CorporateFileDetailsFilter.INCORRECT, client);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getNextSet(CorporateFile item,
                           CorporateFileDetailsListFragment.Type type,
                           Client client) {
        // Unlike getItems this shows no loader, and the next-set listeners never hide one. The
        // bounds are read from the stored response of the matching file kind, so a successful
        // getItems of that kind must come first; otherwise that field is still null when it is
        // read.
        switch (type) {
            case ALL:
                if (item.isInternationalFile()) {
                    // The previous page's first and last transaction date and time are passed as
                    // four separate arguments, after the filter.
                    mCorporateFilesInteractor.getNextInternationalDetailsSet(mInternationalDetailsNextSetResponseListener, item,
                            CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL, mLastInternationalResponse.getFirstTransactionDate(),
                            mLastInternationalResponse.getFirstTransactionTime(), mLastInternationalResponse.getLastTransactionDate(),
                            mLastInternationalResponse.getLastTransactionTime(), client);
                } else {
                    mCorporateFilesInteractor.getNextDetailsSet(mCorporateFileDetailsNextSetResponseListener, item,
                            CorporateFileDetailsRequest.CorporateFileDetailsFilter.ALL, mLastResponse.getFirstTransactionDate(),
                            mLastResponse.getFirstTransactionTime(), mLastResponse.getLastTransactionDate(), mLastResponse.getLastTransactionTime(),
                            client);
                }
                break;
            case FAULT:
                if (item.isInternationalFile()) {
                    mCorporateFilesInteractor.getNextInternationalDetailsSet(mInternationalDetailsNextSetResponseListener, item,
                            CorporateFileDetailsRequest.CorporateFileDetailsFilter.INCORRECT, mLastInternationalResponse.getFirstTransactionDate(),
                            mLastInternationalResponse.getFirstTransactionTime(), mLastInternationalResponse.getLastTransactionDate(),
                            mLastInternationalResponse.getLastTransactionTime(), client);
                } else {
                    mCorporateFilesInteractor.getNextDetailsSet(mCorporateFileDetailsNextSetResponseListener, item,
                            CorporateFileDetailsRequest.CorporateFileDetailsFilter.INCORRECT, mLastResponse.getFirstTransactionDate(),
                            mLastResponse.getFirstTransactionTime(), mLastResponse.getLastTransactionDate(), mLastResponse.getLastTransactionTime(),
                            client);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void signInternationalPaymentItems(Client client, List<InternationalPaymentItem> items) {
        // The loader goes up first, so every early exit below has to hide it again.
        mCorporateFileDetailsListView.showLoader();
        // Checks run in order: null or empty selection, then any faulty item, then more than 50
        // items. For example, 51 valid items show the maximum-count message, while 51 items with
        // one faulty row show the faulty-item error instead.
        if (items != null && items.size() > 0) {
            if (hasFaultyInternationalPaymentItems(items)) {
                mCorporateFileDetailsListView.hideLoader();
                mCorporateFileDetailsListView.showFaultyPaymentItemError();
            } else if (items.size() > 50) {
                mCorporateFileDetailsListView.hideLoader();
                mCorporateFileDetailsListView.showMaxNumberSigningItems();
            } else {
                // Only a non-empty list of at most 50 items, all flagged OK, reaches verification;
                // the loader stays on until groupTransactionListener answers.
                transactionInteractor.verifyInternationalGroupTransactions(groupTransactionListener, client, items);
            }

        } else {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.emptySignList();
            // nothing selected
        }
    }

    @Override
    public void signPaymentItems(Client client, List<PaymentItem> items) {
        // Same checks, order and limit as signInternationalPaymentItems, but for national items
        // and verifyGroupTransactions; both paths share groupTransactionListener.
        mCorporateFileDetailsListView.showLoader();
        if (items != null && items.size() > 0) {
            if (hasFaultyPaymentItems(items)) {
                mCorporateFileDetailsListView.hideLoader();
                mCorporateFileDetailsListView.showFaultyPaymentItemError();
            } else if (items.size() > 50) {
                mCorporateFileDetailsListView.hideLoader();
                mCorporateFileDetailsListView.showMaxNumberSigningItems();
            } else {
                transactionInteractor.verifyGroupTransactions(groupTransactionListener, client, items);
            }

        } else {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.emptySignList();
            // nothing selected
        }
    }

    /**
     * First national page: stores the response as the paging bounds, hides the loader, and hands
     * the items and the hasNext flag to the view. On failure only the errors reach the view, and
     * the previous bounds are kept.
     */
    private ResponseListener<CorporateFileDetailsResponse> mCorporateFileDetailsResponseListener = new ResponseListener<CorporateFileDetailsResponse>() {
        @Override
        public void fail(ArrayList<Error> errors) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.showError(errors);
        }

        @Override
        public void success(CorporateFileDetailsResponse response) {
            mLastResponse = response;
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.onItemsReceived(response.getPaymentItems(), response.hasNext());
        }
    };

    /**
     * Shared by both signing paths; on success it passes all five verification results unchanged
     * to the confirmation screen.
     */
    private GroupTransactionListener groupTransactionListener = new GroupTransactionListener() {
        @Override
        public void onSuccess(GroupKunaTransactionSignRequest groupKunaTransactionSignRequest,
                              GroupKunaTransactionSignResponse response,
                              List<NationalGroupTransaction> transactions,
                              List<UnsignedTransactionRowRequest> unsignedTransactionRowRequests,
                              List<Money> additionalFees) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.openSigningConfirmationActivity(groupKunaTransactionSignRequest, response, transactions,
                    unsignedTransactionRowRequests, additionalFees);
        }

        @Override
        public void onError(ArrayList<Error> errors) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.showError(errors);
        }
    };

    /**
     * Next national page: replaces the stored bounds so the following call continues after this
     * page, then hands the items to onNextSetReceived. Neither branch touches the loader, matching
     * getNextSet, which never showed it.
     */
    private ResponseListener<CorporateFileDetailsResponse> mCorporateFileDetailsNextSetResponseListener = new ResponseListener<CorporateFileDetailsResponse>() {
        @Override
        public void fail(ArrayList<Error> errors) {
            mCorporateFileDetailsListView.showError(errors);
        }

        @Override
        public void success(CorporateFileDetailsResponse response) {
            mLastResponse = response;
            mCorporateFileDetailsListView.onNextSetReceived(response.getPaymentItems(), response.hasNext());
        }
    };

    /**
     * Answer to getCorporateFileOrderDetails, which pairs the request and the fetched item with
     * the row kept in selectedItem.
     */
    private CorporatePaymentListener corporatePaymentListener = new CorporatePaymentListener() {

        @Override
        public void error(ArrayList<Error> errors) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.showError(errors);
        }

        @Override
        public void success(PaymentOrderDetailsRequest paymentOrderDetailsRequest, CorporatePaymentItem response) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.onCorporateOrderDetailsReceived(paymentOrderDetailsRequest, response, selectedItem);
        }
    };

    /**
     * First international page; same flow as the national first-page listener, but it stores into
     * mLastInternationalResponse and reports through onInternationalOrdersReceived.
     */
    private ResponseListener<InternationalFileResponse> internationalFileDetailsResponseListener = new ResponseListener<InternationalFileResponse>() {
        @Override
        public void fail(ArrayList<Error> errors) {
            mCorporateFileDetailsListView.hideLoader();
            mCorporateFileDetailsListView.showError(errors);
        }

        @Override
        public void success(InternationalFileResponse response) {
            mCorporateFileDetailsListView.hideLoader();
            mLastInternationalResponse = response;
            mCorporateFileDetailsListView.onInternationalOrdersReceived(response.getPaymentItems(), response.hasNext());
        }
    };

    /**
     * Next international page, mirroring the national next-set listener without any loader calls.
     */
    private ResponseListener<InternationalFileResponse> mInternationalDetailsNextSetResponseListener = new ResponseListener<InternationalFileResponse>() {
        @Override
        public void fail(ArrayList<Error> errors) {
            mCorporateFileDetailsListView.showError(errors);
        }

        @Override
        public void success(InternationalFileResponse response) {
            mLastInternationalResponse = response;
            mCorporateFileDetailsListView.onNextInternationalSetReceived(response.getPaymentItems(), response.hasNext());
        }
    };

}
