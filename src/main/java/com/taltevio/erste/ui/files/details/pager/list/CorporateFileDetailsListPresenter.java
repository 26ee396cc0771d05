/*
 * Defines the operations the list fragment asks of its presenter: loading the first and next
 * pages, fetching one order's details, and signing national or international items.
 * cancelCallbacks is called from onDestroyView.
 */
package com.taltevio.erste.ui.files.details.pager.list;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import java.util.List;

public interface CorporateFileDetailsListPresenter {
    void getItems(CorporateFile file, CorporateFileDetailsListFragment.Type mType, Client client);

    void getCorporateFileOrderDetails(Client client, PaymentItem paymentItem);

    /**
     * Requests the page after the last one loaded, for the same file, type and client used by
     * getItems.
     */
    void getNextSet(CorporateFile file, CorporateFileDetailsListFragment.Type mType, Client client);

    void signPaymentItems(Client client, List<PaymentItem> signItems);

    void signInternationalPaymentItems(Client client, List<InternationalPaymentItem> signItems);

    void cancelCallbacks();
}
