/*
 * Turns a client and a PaymentOrder into an internal-transfer request, and then copies the
 * server's reply back into that same PaymentOrder. createPaymentOrderRequest only reads the order
 * and the client. processResponse writes into the order in place, replacing payer and recipient
 * data, amounts, dates, signing flags and the challenge. The PaymentOrder is the only state the
 * two methods share, and the adapter keeps no fields of its own. Amounts go out split into a debit
 * side and a demand side, chosen by which currency the user picked. They come back from the reply
 * the same way.
 */
package com.taltevio.erste.data.adapters;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.enums.Bool;
import com.taltevio.smartbanking.enums.PaymentOrderAction;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.retrofit.model.requests.RetailInternalOrderRequest;
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse;
import javax.inject.Inject;

public class CreateInternalPaymentOrderAdapter implements PaymentOrderAdapter<RetailInternalOrderRequest, RetailInternalOrderResponse>{

    /**
     * No dependencies and no state, so the Dagger factory can build it with a plain constructor
     * call.
     */
    @Inject
    public CreateInternalPaymentOrderAdapter() {
    }

    @Override
    public RetailInternalOrderRequest createPaymentOrderRequest(Client client, PaymentOrder paymentOrder) {
        RetailInternalOrderRequest retailCreateOrderRequest = new RetailInternalOrderRequest();

        retailCreateOrderRequest.setClientType(client.getClientType());
        retailCreateOrderRequest.setClientMatNumber(client.getMatNumberClient());

        retailCreateOrderRequest.setDebitAccount(paymentOrder.getPayerAccountNumber());
        retailCreateOrderRequest.setDebitCurrency(paymentOrder.getPayerCurrencyNumber());
        retailCreateOrderRequest.setRecipientCurrency(paymentOrder.getRecipientCurrencyNumber());

        // Only one side carries the amount. If the picked currency equals the payer's currency,
        // the payer amount goes out as the debit and the demand is zero. Otherwise the debit is
        // zero and the demand side is used. For example, payer currency A, picked A and 50.00
        // entered gives debit 50.00 and demand 0. Picked B gives debit 0 and demand 50.00. An
        // empty picked currency takes the else branch.
        if(StringUtils.isNotEmpty(paymentOrder.getSelectedCurrencyNumber()) && paymentOrder.getSelectedCurrencyNumber().equals(paymentOrder.getPayerCurrencyNumber())){
            retailCreateOrderRequest.setDebitAmount(paymentOrder.getPayerAmount());
            retailCreateOrderRequest.setDemandAmount(new Money(0L));
        } else {
            retailCreateOrderRequest.setDebitAmount(new Money(0L));
            // A null recipient amount or one of zero cents falls back to the payer amount, so the
            // demand side is never sent as a null taken from the recipient.
            if (paymentOrder.getRecipientAmount() != null && paymentOrder.getRecipientAmount().getCents() != 0) {
                retailCreateOrderRequest.setDemandAmount(paymentOrder.getRecipientAmount());
            } else{
                retailCreateOrderRequest.setDemandAmount(paymentOrder.getPayerAmount());
            }
        }

        // A recipient number exactly 26 characters long is sent in the IBAN field with an empty
        // account number. Any other length goes in the account field with an empty IBAN. The
        // number must be non-null here, because length() is called on it.
        if(paymentOrder.getRecipientAccountNumber().length() == 26) {
            retailCreateOrderRequest.setRecipientAccountNumber("");
            retailCreateOrderRequest.setRecipientAccountIban(paymentOrder.getRecipientAccountNumber());
        } else {
            retailCreateOrderRequest.setRecipientAccountNumber(paymentOrder.getRecipientAccountNumber());
            retailCreateOrderRequest.setRecipientAccountIban("");
        }

        String description = paymentOrder.getDescription();
        // Descriptions longer than 40 characters are cut to their first 40, so a 55-character text
        // sends characters 0 to 39. The description must be non-null, because length() is called
        // before any check.
        retailCreateOrderRequest.setPaymentDescription(paymentOrder.getDescription().length() > 40 ? paymentOrder.getDescription().substring(0, 40) : description);
        retailCreateOrderRequest.setCurrencyDate(paymentOrder.getDate());
        retailCreateOrderRequest.setAction(paymentOrder.isEdit() ? PaymentOrderAction.EDIT : PaymentOrderAction.NEW);
        // A missing template id is sent as an empty string rather than null.
        retailCreateOrderRequest.setTemplateIdentifier(paymentOrder.getTemplateId() != null ? paymentOrder.getTemplateId() : "");
        retailCreateOrderRequest.setSendEmailConfirmation(paymentOrder.isSendEmail() ? Bool.YES : Bool.NO);
        retailCreateOrderRequest.setLanguage(paymentOrder.getLanguageId());

        // Transaction date and time are copied on every call, whether or not the order is an edit.
        retailCreateOrderRequest.setTransactionDate(paymentOrder.getTransactionDate());
        retailCreateOrderRequest.setTransactionTime(paymentOrder.getTransactionTime());

        // The whitelist flag is only ever switched on. If the order does not ask for it, the
        // request field is left untouched.
        if(paymentOrder.shouldAddToWhitelist()){
            retailCreateOrderRequest.setAddToWhitelistFlag();
        }

        // The challenge answer is attached only when the order already holds a signature.
        // Otherwise the field stays unset.
        if(paymentOrder.getSignature() != null){
            retailCreateOrderRequest.setChallengeAnswer(paymentOrder.getSignature());
        }

        return retailCreateOrderRequest;
    }

    @Override
    public void processResponse(RetailInternalOrderResponse response, PaymentOrder paymentOrder) {
        // The real creditor is replaced only when the reply names the demand party, so an empty
        // reply name keeps the value already in the order.
        if(StringUtils.isNotEmpty(response.getDemandPartyName())) {
            paymentOrder.setRealCreditor(response.getDemandPartyName());
        }

        paymentOrder.setPayerName(response.getDebitPartyName());
        paymentOrder.setPayerAccountNumber(response.getDebitAccount());
        paymentOrder.setPayerConversionRate(response.getDebitConversionRate());
        paymentOrder.setRecipientConversionRate(response.getDemandConversionRate());

        Money defaultAmount;
        Currency defaultCurrency;
        // The payer amount is chosen by currency. If the debit currency equals the default
        // currency's number, the HRK amount is used with the default currency. Otherwise the
        // foreign amount is used with the currency looked up by number. That amount object must be
        // non-null, since setCurrency is called on it.
        if (response.getDebitCurrency().equals(CurrencyUtils.getDefaultCurrency().getCurrencyNumber())) {
            defaultAmount = response.getDebitAmountHRK();
            defaultCurrency = CurrencyUtils.getDefaultCurrency();
        } else {
            defaultAmount = response.getDebitAmountForeign();
            defaultCurrency = CurrencyUtils.getCurrencyByNumber(response.getDebitCurrency());
        }

        // If the lookup by number finds no currency, the amount keeps whatever currency label the
        // reply gave it.
        if(defaultCurrency != null) {
            defaultAmount.setCurrency(defaultCurrency.getCurrencySymbol());
        }

            paymentOrder.setPayerAmount(defaultAmount);
        paymentOrder.setPayerCurrencyNumber(response.getDebitCurrency());
        paymentOrder.setRecipientCurrencyNumber(response.getDemandCurrency());

        // The recipient amount is rebuilt only when the debit and demand currencies differ. The
        // same HRK-or-foreign rule then applies to the demand side, and the result overwrites
        // defaultAmount.
        if(!response.getDebitCurrency().equals(response.getDemandCurrency())) {
            if (response.getDemandCurrency().equals(CurrencyUtils.getDefaultCurrency().getCurrencyNumber())) {
                defaultAmount = response.getDemandAmountHRK();
                defaultCurrency = CurrencyUtils.getDefaultCurrency();
            } else {
                defaultAmount = response.getDemandAmountForeign();
                defaultCurrency = CurrencyUtils.getCurrencyByNumber(response.getDemandCurrency());
            }

            if(defaultCurrency != null) {
                defaultAmount.setCurrency(defaultCurrency.getCurrencySymbol());
            }

            paymentOrder.setRecipientAmount(defaultAmount);
        }
        // The demand party's IBAN is preferred. The plain demand account is used only when the
        // IBAN is empty.
        if(StringUtils.isNotEmpty(response.getDemandPartyIban())) {
            paymentOrder.setRecipientAccountNumber(response.getDemandPartyIban());
        } else {
            paymentOrder.setRecipientAccountNumber(response.getDemandAccount());
        }
        paymentOrder.setDate(response.getCurrencyDate());
        paymentOrder.setDescription(response.getPaymentDescription());
        // An internal transfer carries no fee here, so the fee is cleared and the order is marked
        // internal.
        paymentOrder.setTransactionFee(null);
        paymentOrder.setInternal(true);
        paymentOrder.setSign(response.shouldSign() == Bool.YES);
        paymentOrder.setChallenge(response.getChallenge());
        // The order shows its amount from the recipient side when the reply's debit amount is null
        // or zero. The recipient amount then becomes defaultAmount. That is the demand-side amount
        // when the currencies differed, and otherwise still the payer-side amount picked above.
        paymentOrder.setShowAmountFromRecipient(response.getDebitAmount() == null || response.getDebitAmount().getCents() == 0);
        if (paymentOrder.shouldShowAmountFromRecipient())
            paymentOrder.setRecipientAmount(defaultAmount);
        paymentOrder.setCanAddToWhitelist(response.canAddToWhitelist());

        // The signing amount falls back in order: debit amount if above zero, else demand amount
        // if above zero, else the foreign debit amount if above zero, else the HRK debit amount as
        // it is, which may be zero or null.
        if(response.getDebitAmount() != null && response.getDebitAmount().getCents() > 0) {
            paymentOrder.setSigningAmount(response.getDebitAmount());
        } else if (response.getDemandAmount() != null && response.getDemandAmount().getCents() > 0) {
            paymentOrder.setSigningAmount(response.getDemandAmount());
        } else if (response.getDebitAmountForeign() != null && response.getDebitAmountForeign().getCents() > 0){
            paymentOrder.setSigningAmount(response.getDebitAmountForeign());
        } else {
            paymentOrder.setSigningAmount(response.getDebitAmountHRK());
        }
    }
}
