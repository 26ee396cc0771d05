/*
 * Contract for payment adapters: build a wire request from a client and an order, then write the
 * wire reply back into the same order.
 */
package com.taltevio.erste.data.adapters;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.smartbanking.models.Client;

public interface PaymentOrderAdapter<Request, Response>{
    Request createPaymentOrderRequest(Client client, PaymentOrder paymentOrder);
    void processResponse(Response response, PaymentOrder paymentOrder);
}
