/*
 * Extends a generated payment order with display text, status checks and four request builders.
 * afterCreate attaches currency symbols to both amounts. The builders read the order's fields
 * together with a Client and the app's current language. All four take the part of the recipient
 * account number after a hyphen as the account number, and three of them take the part before it
 * as the IBAN or bank number.
 */
package com.taltevio.smartbanking.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.generated.models.BasePaymentOrder;
import com.taltevio.smartbanking.generated.params.InternalPaymentParams;
import com.taltevio.smartbanking.generated.params.NewPaymentParams;
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest;

import hr.taltevio.data.typecasting.TypeCaster;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentOrder extends BasePaymentOrder {
    /**
     * The title is the recipient; the subtitle is the value date formatted by the global type
     * caster.
     */
    @Override
    public String _getTitle() {
        return getRecipient();
    }

    @Override
    public String _getSubtitle() {
        return TypeCaster.getGlobal().dateToString(getValueDate());
    }

    /**
     * Shows the payer amount when its value is positive and otherwise the recipient amount, e.g. a
     * zero payer amount falls back to the recipient amount. The payer amount must not be null.
     */
    @Override
    public String _getSummary() {
        if (getPayerAmount().value > 0L) {
            return getTypeCaster().moneyToString(getPayerAmount());
        } else {
            return getTypeCaster().moneyToString(getRecipientAmount());
        }
    }

    @Override
    public boolean isPositive() {
        return false;
    }

    /**
     * Each amount gets its currency's symbol only when CurrencyUtils knows the currency number; an
     * unknown number leaves the symbol as the base set it.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();

        if (CurrencyUtils.getCurrencyByNumber(this.getPayerCurrencyNumber()) != null) {
            this.getPayerAmount()
                    .setCurrencySymbol(CurrencyUtils.getCurrencyByNumber(this.getPayerCurrencyNumber()).getCurrencySymbol());
        }

        if (CurrencyUtils.getCurrencyByNumber(this.getRecipientCurrencyNumber()) != null) {
            this.getRecipientAmount()
                    .setCurrencySymbol(CurrencyUtils.getCurrencyByNumber(this.getRecipientCurrencyNumber()).getCurrencySymbol());
        }
    }

    /**
     * Parses the stored transaction date string as a two-digit year, month and day. Returns null
     * when the string cannot be parsed, with the parse error only printed.
     */
    public Date getTransactionDate() {

        DateFormat format = new SimpleDateFormat("yyMMdd");
        Date date = null;
        try {
            date = format.parse(getTransactionDateString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public PaymentOrder() {
    }

    /**
     * Status "1" marks an order as announced and also deletable, "0" as unsigned, and "3" as
     * allowing an e-mail to be sent. A null status makes all four checks false.
     */
    public boolean isAnnounced () {
        return getStatus()!= null && getStatus().equals("1");
    }

    public boolean isUnsigned () {
        return getStatus()!= null && getStatus().equals("0");
    }

    public boolean hasDelete () {
        return getStatus()!= null && getStatus().equals("1");
    }

    public boolean hasSendEmail () {
        return getStatus()!= null && getStatus().equals("3");
    }


    /**
     * Builds the details request with the VIEW action. The recipient account must contain a
     * hyphen, e.g. "AAA-BBB" yields IBAN "AAA" and account "BBB"; without one, reading the second
     * part throws ArrayIndexOutOfBoundsException. The payer currency number must parse as an
     * integer.
     */
    public PaymentOrderDetailsRequest toCorporatePaymentDetailsRequest(Client client) {


        PaymentOrderDetailsRequest request = new PaymentOrderDetailsRequest("0409");
        request.setAmount(new Money(this.getPayerAmount().value, this.getPayerAmount().getCurrencySymbol()));
        request.setUserType(client.getUserType());
        request.setUserSocialNumber(client.getMatNumberUser());
        request.setClientType(client.getClientType());
        request.setClientSocialNumber(client.getMatNumberClient());
        request.setPayerAccountNumber(this.getPayerAccountNumber());
        String iban = this.getRecipientAccountNumber().split("-")[0];


        request.setIban(iban);

        request.setRecipientAccountNumber(this.getRecipientAccountNumber().split("-")[1]);
        // The debit model is a fixed value, and getReferenceNumber fills both the debit and the
        // demand reference number.
        request.setDebitModel("99");
        request.setDebitReferenceNumber(this.getReferenceNumber());
        request.setDemandModel(this.getModel());
        request.setDescription(this.getDescription());
        request.setAction(PaymentOrderDetailsRequest.ActionOrder.VIEW);
        request.setTransactionDate(this.getTransactionDateString());
        request.setTransactionTime(this.getTransactionTime());
        DateFormat format = new SimpleDateFormat("dd.MM.yyyy.");

        request.setDemandReferenceNumber(this.getReferenceNumber());
        request.setDemandBankVBDI(this.getRecipientBankNumber());
        request.setPayerCurrencyNumber(Integer.parseInt(this.getPayerCurrencyNumber()));

        return request;
    }

    /**
     * Same mapping with the ENTER action, except that no demand reference number or payer currency
     * number is set.
     */
    public PaymentOrderDetailsRequest toCorporatePaymentNewRequest(Context context, Client client) {


        PaymentOrderDetailsRequest request = new PaymentOrderDetailsRequest("0459");
        request.setAmount(new Money(this.getPayerAmount().value, this.getPayerAmount().getCurrencySymbol()));
        request.setUserType(client.getUserType());
        request.setUserSocialNumber(client.getMatNumberUser());
        request.setClientType(client.getClientType());
        request.setClientSocialNumber(client.getMatNumberClient());
        request.setPayerAccountNumber(this.getPayerAccountNumber());
        String iban = this.getRecipientAccountNumber().split("-")[0];


        request.setIban(iban);

        request.setRecipientAccountNumber(this.getRecipientAccountNumber().split("-")[1]);
        request.setDebitModel(("99"));
        request.setDebitReferenceNumber(this.getReferenceNumber());
        request.setDemandModel(this.getModel());
        request.setDescription(this.getDescription());
        request.setAction(PaymentOrderDetailsRequest.ActionOrder.ENTER);
        request.setTransactionDate(this.getTransactionDateString());
        request.setTransactionTime(this.getTransactionTime());
        DateFormat format = new SimpleDateFormat("dd.MM.yyyy.");


        request.setDemandBankVBDI(this.getRecipientBankNumber());

        return request;
    }

    /**
     * Builds internal-payment params: only the account part after the hyphen is sent, the value
     * date becomes the params date, the action is "F", and the e-mail receipt flag follows the
     * client.
     */
    public InternalPaymentParams toInternalPaymentParams(Context context, Client client) {
        InternalPaymentParams params = new InternalPaymentParams();
        params.setClientType(client.getClientType());
        params.setMatNumberClient(client.getMatNumberClient());
        params.setPayerAccountNumber(getPayerAccountNumber());
        params.setPayerAmount(getPayerAmount());
        params.setPayerCurrency(getPayerCurrencyNumber());
        params.setRecipientAccountNumber(getRecipientAccountNumber().split("-")[1]);
        params.setRecipientAmount(getRecipientAmount());
        params.setRecipientCurrency(getRecipientCurrencyNumber());
        params.setDate(getValueDate());
        params.setDescription(getDescription());
        params.setChannel(String.valueOf(0));
        params.setTemplateId("");
        params.setNotUsedInitials("");
        params.setTransactionDate(getTransactionDateString());
        params.setTransactionTime(getTransactionTime());
        params.setSendEmailReceipt(client.sendEmail() ? "1" : "0");
        params.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));
        params.setAction("F");

        return params;
    }

    /**
     * Like the internal params, but also takes the part before the hyphen as the recipient bank
     * number, and always uses the client's name as the payer name.
     */
    public NewPaymentParams toNewPaymentParams(Context context, Client client) {
        NewPaymentParams params = new NewPaymentParams();

        params.setClientType(client.getClientType());
        params.setMatNumberClient(client.getMatNumberClient());
        params.setPayerAccountNumber(getPayerAccountNumber());
        params.setPayerCurrency(getPayerCurrencyNumber());
        params.setPayerAmount(getPayerAmount());
        params.setRecipientBankNumber(getRecipientAccountNumber().split("-")[0]);
        params.setRecipientAccountNumber(getRecipientAccountNumber().split("-")[1]);
        params.setRecipientAmount(getRecipientAmount());
        params.setModel(getModel());
        params.setReferenceNumber(getReferenceNumber());
        params.setDescription(getDescription());
        params.setPayerName(client.getClientName());
        params.setDate(getValueDate());
        params.setIsFromNetpay("0");
        params.setChannel(String.valueOf(0));
        params.setNotUsedType("0");
        params.setNotUsedInitials("");
        params.setTransactionDate(getTransactionDateString());
        params.setTransactionTime(getTransactionTime());
        params.setAction("F");
        params.setTemplateId("");
        params.setSendEmailReceipt(client.sendEmail() ? "1" : "0");
        params.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));
        return params;
    }

    public static final Parcelable.Creator<PaymentOrder> CREATOR = new Parcelable.Creator<PaymentOrder>() {
        public PaymentOrder createFromParcel(Parcel in) {
            return new PaymentOrder(in);
        }

        public PaymentOrder[] newArray(int size) {
            return new PaymentOrder[size];
        }
    };

    public PaymentOrder(Parcel in) {
        super(in);
    }
}
