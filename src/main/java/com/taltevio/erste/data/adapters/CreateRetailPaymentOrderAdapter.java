/*
 * Builds a retail national-payment request from a client and a PaymentOrder, and writes the server
 * reply back into that same order. Requests split the amount into a debit and a demand side, the
 * same way the internal adapter does. The recipient is always addressed by IBAN, and bank code and
 * account are always sent empty. processResponse overwrites payer and recipient data, amounts,
 * reference data, the fee and the signing state. It marks the order as non-internal.
 */
package com.taltevio.erste.data.adapters;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.PaymentOrderAction;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.requests.RetailHub1Request;
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response;
import javax.inject.Inject;

public class CreateRetailPaymentOrderAdapter implements PaymentOrderAdapter<RetailHub1Request, RetailHub1Response>{

    @Inject
    public CreateRetailPaymentOrderAdapter() {
    }

    @Override
    public RetailHub1Request createPaymentOrderRequest(Client client, PaymentOrder paymentOrder) {
        RetailHub1Request retailCreateOrderRequest = new RetailHub1Request();

        retailCreateOrderRequest.setClientType(client.getClientType());
        retailCreateOrderRequest.setClientMatNumber(client.getMatNumberClient());

        retailCreateOrderRequest.setDebitAccount(paymentOrder.getPayerAccountNumber());
        retailCreateOrderRequest.setDebitCurrency(paymentOrder.getPayerCurrencyNumber());

        // If the picked currency matches the payer currency, the payer amount is sent as the debit
        // and the demand is zero. Otherwise the debit is zero and the demand is the recipient
        // amount, or the payer amount when the recipient amount is null or zero cents.
        if(StringUtils.isNotEmpty(paymentOrder.getSelectedCurrencyNumber()) && paymentOrder.getSelectedCurrencyNumber().equals(paymentOrder.getPayerCurrencyNumber())){
            retailCreateOrderRequest.setDebitAmount(paymentOrder.getPayerAmount());
            retailCreateOrderRequest.setDemandAmount(new Money(0L));
        } else {
            retailCreateOrderRequest.setDebitAmount(new Money(0L));
            if (paymentOrder.getRecipientAmount() != null && paymentOrder.getRecipientAmount().getCents() != 0) {
                retailCreateOrderRequest.setDemandAmount(paymentOrder.getRecipientAmount());
            } else{
                retailCreateOrderRequest.setDemandAmount(paymentOrder.getPayerAmount());
            }
        }

        // The bank code and plain account are always blank, so the recipient reaches the request
        // only through the IBAN set below.
        retailCreateOrderRequest.setRecipientBankVbdi("");
        retailCreateOrderRequest.setRecipientAccount("");

        retailCreateOrderRequest.setDemandIban(paymentOrder.getRecipientAccountNumber());
        retailCreateOrderRequest.setPaymentModel(paymentOrder.getRecipientReferenceCode());

        retailCreateOrderRequest.setReferenceNumber(paymentOrder.getRecipientReferenceNumber());

        retailCreateOrderRequest.setPaymentDescription(paymentOrder.getDescription());
        retailCreateOrderRequest.setPayerName(paymentOrder.getPayerName());
        retailCreateOrderRequest.setRecipientName(paymentOrder.getRecipientName());
        retailCreateOrderRequest.setRecipientAddress(paymentOrder.getRecipientAddress());
        retailCreateOrderRequest.setCurrencyDate(paymentOrder.getDate());
        retailCreateOrderRequest.setPurposeCode(paymentOrder.getPurposeCode());
        retailCreateOrderRequest.setAction(paymentOrder.isEdit() ? PaymentOrderAction.EDIT : PaymentOrderAction.NEW);
        // A null template id becomes an empty string.
        retailCreateOrderRequest.setTemplateIdentifier(paymentOrder.getTemplateId() != null ? paymentOrder.getTemplateId() : "");
        retailCreateOrderRequest.setSendEmailConfirmation(paymentOrder.isSendEmail() ? Bool.YES : Bool.NO);
        retailCreateOrderRequest.setLanguage(paymentOrder.getLanguageId());
        retailCreateOrderRequest.setTransactionDate(paymentOrder.getTransactionDate());
        retailCreateOrderRequest.setTransactionTime(paymentOrder.getTransactionTime());

        // The flag is only turned on when requested and is never explicitly cleared.
        if(paymentOrder.shouldAddToWhitelist()){
            retailCreateOrderRequest.setAddToWhitelistFlag();
        }

        // The challenge answer is sent only once the order holds a signature.
        if(paymentOrder.getSignature() != null){
            retailCreateOrderRequest.setChallengeAnswer(paymentOrder.getSignature());
        }

        return retailCreateOrderRequest;
    }

    @Override
    public void processResponse(RetailHub1Response response, PaymentOrder paymentOrder) {
        if(StringUtils.isNotEmpty(response.getDemandPartyName())) {
            paymentOrder.setRealCreditor(response.getDemandPartyName());
        }

        paymentOrder.setPayerAccountNumber(response.getDebitAccount());
        paymentOrder.setPayerCurrencyNumber(response.getDebitCurrency());
        paymentOrder.setPayerName(response.getPayerName());
        paymentOrder.setPayerConversionRate(response.getConversionRate());
        // The HRK debit amount is used when the debit currency equals the default currency's
        // number, and the foreign amount otherwise. Unlike the internal adapter, no currency
        // symbol is attached here.
        if (response.getDebitCurrency().equals(CurrencyUtils.getDefaultCurrency().getCurrencyNumber()))
            paymentOrder.setPayerAmount(response.getDebitAmountHRK());
        else {
            paymentOrder.setPayerAmount(response.getDebitAmountForeign());
        }


        // The IBAN wins whenever it is non-empty. Only then does the plain demand account take its
        // place.
        if(StringUtils.isNotEmpty(response.getDemandPartyIban())) {
            paymentOrder.setRecipientAccountNumber(response.getDemandPartyIban());
        } else {
            paymentOrder.setRecipientAccountNumber(response.getDemandAccount());
        }

        paymentOrder.setRealCreditor(response.getDemandPartyName());
        paymentOrder.setRecipientAddress(response.getRecipientAddress());
        paymentOrder.setRecipientReferenceCode(response.getPaymentModel());
        paymentOrder.setRecipientReferenceNumber(response.getReferenceNumber());
        // The recipient amount is rebuilt as a new Money from the HRK demand cents, labelled with
        // the default currency's symbol. This happens only when that amount exists, while the
        // recipient currency is set to the default currency on every call.
        if (response.getDemandAmountHRK() != null)
            paymentOrder.setRecipientAmount(new Money(response.getDemandAmountHRK().getCents(), CurrencyUtils.getDefaultCurrency().getCurrencySymbol()));
        paymentOrder.setRecipientCurrencyNumber(CurrencyUtils.getDefaultCurrency().getCurrencyNumber());
        paymentOrder.setDate(response.getCurrencyDate());
        paymentOrder.setDescription(response.getPaymentDescription());
        paymentOrder.setPurposeCode(response.getPurposeCode());
        // The charge must be non-null, since its currency label is set directly to EUR on the
        // object taken from the reply, before it is stored as the fee.
        Money money = response.getChargeHRK();
        money.setCurrency("EUR");
        paymentOrder.setTransactionFee(money);
        paymentOrder.setInternal(false);
        paymentOrder.setSign(response.shouldSign() == Bool.YES);
        paymentOrder.setChallenge(response.getChallenge());
        // The order shows the amount from the recipient side when the reply's debit amount is null
        // or has zero cents.
        paymentOrder.setShowAmountFromRecipient(response.getDebitAmount() == null || response.getDebitAmount().getCents() == 0);
        paymentOrder.setCanAddToWhitelist(response.canAddToWhitelist());

        // The signing amount takes the debit amount if above zero, else the HRK demand amount if
        // above zero, else the foreign debit amount as it is.
        if(response.getDebitAmount() != null && response.getDebitAmount().getCents() > 0) {
            paymentOrder.setSigningAmount(response.getDebitAmount());
        } else if (response.getDemandAmountHRK() != null && response.getDemandAmountHRK().getCents() > 0) {
            paymentOrder.setSigningAmount(response.getDemandAmountHRK());
        } else {
            paymentOrder.setSigningAmount(response.getDebitAmountForeign());
        }
    }
}
