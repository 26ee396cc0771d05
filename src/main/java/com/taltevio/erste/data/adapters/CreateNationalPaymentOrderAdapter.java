/*
 * Builds a corporate national-payment request from a client and a PaymentOrder, copying
 * identities, accounts, reference codes, the date and optional creditor data. processResponse has
 * an empty body, so the returned CorporatePaymentItem leaves the order unchanged. Unlike the
 * retail and internal adapters, the full amount is sent as one value, not split into debit and
 * demand sides.
 */
package com.taltevio.erste.data.adapters;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;

import org.joda.time.DateTime;
import javax.inject.Inject;

public class CreateNationalPaymentOrderAdapter implements PaymentOrderAdapter<PaymentOrderDetailsRequest, CorporatePaymentItem> {

    @Inject
    public CreateNationalPaymentOrderAdapter() {
    }

    @Override
    public PaymentOrderDetailsRequest createPaymentOrderRequest(Client client, PaymentOrder paymentOrder) {
        PaymentOrderDetailsRequest corporateCreateApplicationRequest = new PaymentOrderDetailsRequest("0409");

        // An edit maps to EDIT and anything else to ENTER.
        corporateCreateApplicationRequest.setAction(paymentOrder.isEdit() ? PaymentOrderDetailsRequest.ActionOrder.EDIT : PaymentOrderDetailsRequest.ActionOrder.ENTER);
        corporateCreateApplicationRequest.setAmount(paymentOrder.getPayerAmount());
        corporateCreateApplicationRequest.setUserType(client.getUserType());
        corporateCreateApplicationRequest.setUserSocialNumber(client.getMatNumberUser());
        corporateCreateApplicationRequest.setClientType(client.getClientType());
        corporateCreateApplicationRequest.setClientSocialNumber(client.getMatNumberClient());
        corporateCreateApplicationRequest.setPayerAccountNumber(paymentOrder.getPayerAccountNumber());
        // The recipient always travels in the IBAN field, whatever its length, while the plain
        // account number is always sent empty.
        corporateCreateApplicationRequest.setRecipientAccountNumber("");
        corporateCreateApplicationRequest.setIban(paymentOrder.getRecipientAccountNumber());
        corporateCreateApplicationRequest.setDebitModel(paymentOrder.getPayerReferenceCode());
        corporateCreateApplicationRequest.setDebitReferenceNumber(paymentOrder.getPayerReferenceNumber());
        corporateCreateApplicationRequest.setDemandModel(paymentOrder.getRecipientReferenceCode());
        corporateCreateApplicationRequest.setDemandReferenceNumber(paymentOrder.getRecipientReferenceNumber());
        corporateCreateApplicationRequest.setDescription(paymentOrder.getDescription());
        // The order date is wrapped in a Joda DateTime and formatted as eight digits, year then
        // month then day. In Joda, a null date yields the current instant.
        corporateCreateApplicationRequest.setCurrencyDate(new DateTime(paymentOrder.getDate()).toString("yyyyMMdd"));
        corporateCreateApplicationRequest.setSendMail(paymentOrder.isSendEmail() ? Bool.YES : Bool.NO);
        corporateCreateApplicationRequest.setTemplateId(paymentOrder.getTemplateId());
        // The payer currency number is sent as an int. A value that is null, empty or not a number
        // makes parseInt throw NumberFormatException.
        corporateCreateApplicationRequest.setPayerCurrencyNumber(Integer.parseInt(paymentOrder.getPayerCurrencyNumber()));

        // The recipient name, address, purpose code and recipient LEI are set only when present.
        // Otherwise those request fields keep their initial values.
        if(StringUtils.isNotEmpty(paymentOrder.getRecipientName())) {
            corporateCreateApplicationRequest.setRealCreditor(paymentOrder.getRecipientName());
        }

        if(StringUtils.isNotEmpty(paymentOrder.getRecipientAddress())){
            corporateCreateApplicationRequest.setCreditorAddress(paymentOrder.getRecipientAddress());
        }

        if(paymentOrder.getPurposeCode() != null) {
            corporateCreateApplicationRequest.setPurposeCode(paymentOrder.getPurposeCode());
        }


        // Transaction date and time are sent only for edits, so a new order leaves them unset.
        if(paymentOrder.isEdit()) {
            corporateCreateApplicationRequest.setTransactionDate(paymentOrder.getTransactionDate());
            corporateCreateApplicationRequest.setTransactionTime(paymentOrder.getTransactionTime());
        }

        if(paymentOrder.shouldAddToWhitelist()){
            corporateCreateApplicationRequest.setAddToWhitelistFlag();
        }
        if(StringUtils.isNotEmpty(paymentOrder.getLeiRecipientNumber())){
            corporateCreateApplicationRequest.setLeiRecipientNumber(paymentOrder.getLeiRecipientNumber());
        }
        // The payer LEI and the instant-payment type are copied as they are, including null
        // values.
        corporateCreateApplicationRequest.setLeiPayerNumber(paymentOrder.getLeiPayerNumber());
        corporateCreateApplicationRequest.setOrderTypeInstantPayments(paymentOrder.getOrderTypeInstantPayments());

        return corporateCreateApplicationRequest;
    }

    /**
     * Left empty: this adapter writes nothing back into the order from the reply.
     */
    @Override
    public void processResponse(CorporatePaymentItem response, PaymentOrder paymentOrder) {
    }
}
