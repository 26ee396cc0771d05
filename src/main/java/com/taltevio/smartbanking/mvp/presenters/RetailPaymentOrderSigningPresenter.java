/*
 * Signing presenter contract that is first given the client and the PaymentOrder it will sign.
 */
package com.taltevio.smartbanking.mvp.presenters;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.smartbanking.models.Client;

public interface RetailPaymentOrderSigningPresenter extends BaseSigningPresenter {

    void init(Client client, PaymentOrder paymentOrder);
}
