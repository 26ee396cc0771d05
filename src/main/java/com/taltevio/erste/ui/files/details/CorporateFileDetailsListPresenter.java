/*
 * Operations the list fragment asks of its presenter: first-page and next-page loads keyed by
 * file, list type and client; details for a clicked order; group signing of domestic or
 * international items; and cancelling pending callbacks when the view is destroyed.
 */
package com.taltevio.erste.ui.files.details;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.CorporateFile;
import com.taltevio.smartbanking.retrofit.model.InternationalPaymentItem;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;

import java.util.List;

public interface CorporateFileDetailsListPresenter {
    void getItems(CorporateFile file, CorporateFileDetailsListFragment.Type type, Client client);
    void getNextSet(CorporateFile file, CorporateFileDetailsListFragment.Type type, Client client);
    void getCorporateFileOrderDetails(Client client, PaymentItem clickedListItem);
    void signPaymentItems(Client client, List<PaymentItem> items);
    void signInternationalPaymentItems(Client client, List<InternationalPaymentItem> items);
    void cancelCallbacks();
}
