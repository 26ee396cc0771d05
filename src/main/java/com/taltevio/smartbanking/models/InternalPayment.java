/*
 * Builds and reshapes an internal payment model on top of the generated base class. A static
 * factory copies an order response into it, and the afterCreate hook turns its raw amount strings
 * and conversion rates into display text with currency symbols. Outgoing converters then map the
 * same fields into request params, a payment order or template details. Client data and the app
 * language preference are read when params are built. The Parcel constructor and CREATOR let the
 * object travel through Android parcels.
 */
package com.taltevio.smartbanking.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.sources.TemplateDetailsParams;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.generated.models.BaseInternalPayment;
import com.taltevio.smartbanking.generated.params.InternalPaymentParams;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse;

import hr.taltevio.data.data_types.Money;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class InternalPayment extends BaseInternalPayment {

    public static final String FORMAT_CHECK = "401";
    public static final String FORMAT_PAY = "451";

    @SuppressWarnings("all")
    public static final Parcelable.Creator<InternalPayment> CREATOR  = new Parcelable.Creator<InternalPayment>() {

        @Override
        public InternalPayment createFromParcel(Parcel source) {
            return new InternalPayment(source);
        }

        @Override
        public InternalPayment[] newArray(int size) {
            return new InternalPayment[size];
        }
    };

    public InternalPayment() {

    }

    /**
     * The response's description and both party names must be non-null because each is trimmed,
     * and the status key must be a decimal integer string or parseInt throws
     * NumberFormatException.
     */
    public static InternalPayment fromRetailInternalOrderResponse(RetailInternalOrderResponse response) {
        InternalPayment internalPayment = new InternalPayment();
        internalPayment.setTransactionStatus(Integer.parseInt(response.getStatus().getKey()));
        internalPayment.setSignTransaction(response.shouldSign().getKey());
        internalPayment.setRecipientCurrency(response.getDemandCurrency());
        internalPayment.setChallengeResponse(response.getChallenge());
        internalPayment.setDate(response.getCurrencyDate().toDate());
        internalPayment.setDescription(response.getPaymentDescription().trim());
        internalPayment.setDocumentDate(response.getDocumentDate().toDate());
        // Raw amounts are stored as plain toString text here, and afterCreate later rewrites them
        // as formatted money strings.
        internalPayment.setDugdev(response.getDebitAmountForeign().toString());
        internalPayment.setDughrk(response.getDebitAmountHRK().toString());
        internalPayment.setDugnaz(response.getDebitPartyName().trim());
        internalPayment.setDugtec(response.getDebitConversionRate());
        internalPayment.setOrdinalNumber(response.getIbisOrdinalNumber());
        internalPayment.setPayerAccountNumber(response.getDebitAccount());
        // A missing debit amount becomes a zero Money instead of null, so later code that reads
        // the payer amount does not hit a null.
        if (response.getDebitAmount() != null) {
            internalPayment.setPayerAmount(new Money(response.getDebitAmount().getCents(), response.getDebitAmount().getCurrency()));
        } else {
            internalPayment.setPayerAmount(new Money(0L));
        }
        internalPayment.setPayerCurrency(response.getDebitCurrency());
        internalPayment.setPotdev(response.getDemandAmountForeign().toString());
        internalPayment.setPothrk(response.getDemandAmountHRK().toString());
        internalPayment.setPotnaz(response.getDemandPartyName().trim());
        internalPayment.setPottec(response.getDemandConversionRate());
        internalPayment.setRecipientAccountNumber(response.getDemandAccount());
        // Same zero fallback as the payer amount, applied to the demand side.
        if (response.getDemandAmount() != null) {
            internalPayment.setRecipientAmount(new Money(response.getDemandAmount().getCents(), response.getDemandAmount().getCurrency()));
        } else {
            internalPayment.setRecipientAmount(new Money(0L));
        }
        internalPayment.setRecipientIBAN(response.getDemandPartyIban());
        // A present process date is written as an eight-digit year-month-day string, and a missing
        // one stays null.
        internalPayment.setProcessingDate(response.getProcessDate() == null ? null : response.getProcessDate().toString("yyyyMMdd"));

        return internalPayment;
    }

    @Override
    public void afterCreate() {
        super.afterCreate();

        // Dughrk and Pothrk get the default currency symbol, Dugdev gets the payer currency's
        // symbol and Potdev gets the recipient currency's symbol; each is parsed into Money and
        // then written back as text by the type caster.
        Money hrkAmount = new Money(getDughrk());
        hrkAmount.setCurrencySymbol(CurrencyUtils.getDefaultCurrency().getCurrencySymbol());
        setDughrk(getTypeCaster().toString(hrkAmount));

        Money foreignDugAmount = new Money(getDugdev());
        foreignDugAmount.setCurrencySymbol(CurrencyUtils.getCurrencyByNumber(getPayerCurrency()).getCurrencySymbol());
        setDugdev(getTypeCaster().toString(foreignDugAmount));

        Money foreignPotAmount = new Money(getPotdev());
        foreignPotAmount.setCurrencySymbol(CurrencyUtils.getCurrencyByNumber(getRecipientCurrency()).getCurrencySymbol());
        setPotdev(getTypeCaster().toString(foreignPotAmount));

        Money hrkPotAmount = new Money(getPothrk());
        hrkPotAmount.setCurrencySymbol(CurrencyUtils.getDefaultCurrency().getCurrencySymbol());
        setPothrk(getTypeCaster().toString(hrkPotAmount));

        // German locale with exactly four fraction digits, so a rate of 7.5 becomes "7,5000" and
        // 1234.5 becomes "1.234,5000".
        NumberFormat formatter = NumberFormat.getInstance(Locale.GERMAN);
        formatter.setMinimumFractionDigits(4);
        formatter.setMaximumFractionDigits(4);
        setPottec(formatter.format(getTypeCaster().stringToDouble(getPottec())));
        setDugtec(formatter.format(getTypeCaster().stringToDouble(getDugtec())));

        // The Money amounts keep their values and only get the symbol that matches their currency
        // number.
        getRecipientAmount().setCurrencySymbol(CurrencyUtils.getCurrencyByNumber(getRecipientCurrency()).getCurrencySymbol());
        getPayerAmount().setCurrencySymbol(CurrencyUtils.getCurrencyByNumber(getPayerCurrency()).getCurrencySymbol());
    }

    public boolean isForeign() {
        // Requires a non-null payer currency; the result is true whenever it differs from the
        // default currency's number.
        return !getPayerCurrency().equals(CurrencyUtils.getDefaultCurrency().getCurrencyNumber());
    }

    public InternalPaymentParams toInternalPaymentParams(Context context, Client client) {
        // Passing a null order makes the three-argument overload use an empty action and the
        // current time as the date.
        return toInternalPaymentParams(context, null, client);
    }

    /**
     * Builds the presentation-layer PaymentOrder, which is a different type from the PaymentOrder
     * parameter used in toInternalPaymentParams.
     */
    public com.taltevio.erste.data.models.PaymentOrder toPaymentOrder(){
        com.taltevio.erste.data.models.PaymentOrder paymentOrder = new com.taltevio.erste.data.models.PaymentOrder();

        paymentOrder.setPayerAccountNumber(getPayerAccountNumber());
        paymentOrder.setPayerCurrencyNumber(getPayerCurrency());
        // Amounts are copied only when present, so a null amount leaves the target's amount unset.
        if (getPayerAmount() != null) {
            paymentOrder.setPayerAmount(new co.taltevio.presenters.model.Money(getPayerAmount().getValue(), getPayerAmount().getCurrencySymbol()));
        }
        // When an IBAN exists it is used as the recipient account; otherwise the plain recipient
        // account number is used.
        if (StringUtils.isNotEmpty(getRecipientIBAN())) {
            paymentOrder.setRecipientAccountNumber(getRecipientIBAN());
        } else {
            paymentOrder.setRecipientAccountNumber(getRecipientAccountNumber());
        }
        if (getRecipientAmount() != null) {
            paymentOrder.setRecipientAmount(new co.taltevio.presenters.model.Money(getRecipientAmount().getValue(), getRecipientAmount().getCurrencySymbol()));
        }
        paymentOrder.setRecipientCurrencyNumber(getRecipientCurrency());
        paymentOrder.setDescription(getDescription());
        paymentOrder.setDate(new DateTime(getDate()));

        return paymentOrder;
    }

    public TemplateDetailsParams toTemplateDetailsParams(Context context, Client client) {
        TemplateDetailsParams templateDetailsParams = new TemplateDetailsParams();

        // The action is a single space, and the name and template key are empty, so the result
        // carries only client, account, amount, currency and description data.
        templateDetailsParams.setAction(" ");
        templateDetailsParams.setClientType(client.getClientType());
        templateDetailsParams.setMatNumberClient(client.getMatNumberClient());
        templateDetailsParams.setDescription(getDescription());
        templateDetailsParams.setDugizn(getPayerAmount());
        templateDetailsParams.setDugpar(getPayerAccountNumber());
        templateDetailsParams.setDugval(getPayerCurrency());
        templateDetailsParams.setName("");
        templateDetailsParams.setRecipientAccountNumber(getRecipientAccountNumber());
        templateDetailsParams.setRecipientAmount(getRecipientAmount());
        templateDetailsParams.setRecipientCurrencyNumber(getRecipientCurrency());
        templateDetailsParams.setTemplateKey("");

        return templateDetailsParams;
    }

    /**
     * Rebuilds the object from a parcel, and the base class reads all fields.
     */
    public InternalPayment(Parcel source) {
        super(source);
    }

    /**
     * The channel is always "0", the email receipt flag is "1" or "0" from the client's setting,
     * and the language is the numeric id of the current app language.
     */
    public InternalPaymentParams toInternalPaymentParams(Context context, PaymentOrder paymentOrder, Client client) {
        InternalPaymentParams externalPaymentParams = new InternalPaymentParams();
        externalPaymentParams.setClientType(client.getClientType());
        externalPaymentParams.setMatNumberClient(client.getMatNumberClient());
        externalPaymentParams.setPayerAccountNumber(getPayerAccountNumber());
        externalPaymentParams.setPayerAmount(getPayerAmount());
        externalPaymentParams.setPayerCurrency(getPayerCurrency());
        externalPaymentParams.setRecipientAccountNumber(getRecipientAccountNumber());
        externalPaymentParams.setRecipientAmount(getRecipientAmount());
        externalPaymentParams.setRecipientCurrency(getRecipientCurrency());
        externalPaymentParams.setDescription(getDescription());
        externalPaymentParams.setChannel(String.valueOf(0));
        externalPaymentParams.setTemplateId("");
        externalPaymentParams.setNotUsedInitials("");
        externalPaymentParams.setSendEmailReceipt(client.sendEmail() ? "1" : "0");
        externalPaymentParams.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));
        // With an order present the action is "P" and the transaction date, time and value date
        // come from the order; without one the action is empty and the date is the moment of the
        // call.
        if (paymentOrder != null) {
            externalPaymentParams.setAction("P");
            externalPaymentParams.setTransactionDate(paymentOrder.getTransactionDateString());
            externalPaymentParams.setTransactionTime(paymentOrder.getTransactionTime());
            externalPaymentParams.setDate(paymentOrder.getValueDate());
        } else {
            externalPaymentParams.setAction("");
            externalPaymentParams.setDate(Calendar.getInstance().getTime());
        }

        return externalPaymentParams;
    }

    /**
     * Same mapping as the PaymentOrder overload, except the transaction data comes from a
     * PaymentItem whose currency date is converted to a Date.
     */
    public InternalPaymentParams toInternalPaymentParams(PaymentItem paymentItem, Client client, Context context) {
        InternalPaymentParams externalPaymentParams = new InternalPaymentParams();
        
        externalPaymentParams.setClientType(client.getClientType());
        externalPaymentParams.setMatNumberClient(client.getMatNumberClient());
        externalPaymentParams.setPayerAccountNumber(getPayerAccountNumber());
        externalPaymentParams.setPayerAmount(getPayerAmount());
        externalPaymentParams.setPayerCurrency(getPayerCurrency());
        externalPaymentParams.setRecipientAccountNumber(getRecipientAccountNumber());
        externalPaymentParams.setRecipientAmount(getRecipientAmount());
        externalPaymentParams.setRecipientCurrency(getRecipientCurrency());
        externalPaymentParams.setDescription(getDescription());
        externalPaymentParams.setChannel(String.valueOf(0));
        externalPaymentParams.setTemplateId("");
        externalPaymentParams.setNotUsedInitials("");
        externalPaymentParams.setSendEmailReceipt(client.sendEmail() ? "1" : "0");
        externalPaymentParams.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));
        // A null item falls back to an empty action and the current time, like the order overload.
        if (paymentItem != null) {
            externalPaymentParams.setAction("P");
            externalPaymentParams.setTransactionDate(paymentItem.getTransactionDate());
            externalPaymentParams.setTransactionTime(paymentItem.getTransactionTime());
            externalPaymentParams.setDate(paymentItem.getCurrencyDate().toDate());
        } else {
            externalPaymentParams.setAction("");
            externalPaymentParams.setDate(Calendar.getInstance().getTime());
        }

        return externalPaymentParams;
    }

}
