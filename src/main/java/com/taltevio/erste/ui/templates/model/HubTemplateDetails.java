/*
 * Holds a payment template's details as a Parcelable model and converts between the server's
 * TemplateDetailsResponse and the request objects the app sends. The response constructor maps a
 * response into the inherited fields. afterCreate then fills in the currency symbols. The to...
 * methods copy the fields back out into HubTemplateDetailsParams, into NewPaymentParams for a
 * payment built from the template, or into a TemplateDetailsResponse again. The only state of its
 * own is message, which travels through the parcel after the base class's fields.
 */
package com.taltevio.erste.ui.templates.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.models.template.TemplateDetailsResponse;
import com.taltevio.erste.data.sources.HubTemplateDetailsParams;
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.params.NewPaymentParams;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.models.PaymentPurposeCode;

import hr.taltevio.data.core.Filter;

import java.util.Calendar;

public class HubTemplateDetails extends BaseHubTemplateDetails {

    /**
     * Free text carried with the details; it is parcelled, but none of the conversion methods here
     * read or write it.
     */
    private String message;

    /**
     * Sets nothing itself; callers fill the object through the setters.
     */
    @SuppressWarnings("unused")
    public HubTemplateDetails() {
    }


    /**
     * The base class reads its fields first, so the field order in the parcel is decided
     * there; message follows them.
     */
    public HubTemplateDetails(Parcel in) {
        super(in);
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel, mirroring the Parcel constructor, because Parcel
        // values come back strictly in write order; moving it would shift every read that follows.
        dest.writeString(message);
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example one carried in an Intent
     * or Bundle; it delegates to the Parcel constructor so the reading order lives in one place.
     */
    public static final Parcelable.Creator<HubTemplateDetails> CREATOR = new Parcelable.Creator<HubTemplateDetails>() {
        @Override
        public HubTemplateDetails createFromParcel(Parcel in) {
            return new HubTemplateDetails(in);
        }

        @Override
        public HubTemplateDetails[] newArray(int size) {
            return new HubTemplateDetails[size];
        }
    };

    /**
     * Copies each response field into its matching setter. Owner names cross over: the response's
     * payer account owner becomes recipient and its recipient account owner becomes payer.
     * toTemplateDetailsResponse crosses them back, so a round trip keeps both values where they
     * were.
     */
    public HubTemplateDetails(TemplateDetailsResponse response) {
        setBankVBDI(response.getRecipientBankVbdi());
        setCreditorAddress(response.getUltimateRecipientAddress());
        setDescription(response.getOrderDescription());
        setIban(response.getRecipientIban());
        setModeli(response.getReferenceCode());
        setName(response.getName());
        setPayerCustomizedName(response.getPayerName());
        setPayerAccountNumber(response.getPayerAccountNumber());
        // Each amount is rebuilt as the data-layer Money from its cents only when the response has
        // one, so a missing amount stays null instead of failing here.
        if (response.getPayerAmount() != null) {
            setPayerAmount(new hr.taltevio.data.data_types.Money(response.getPayerAmount().getCents()));
        }
        setPayerCurrencyNumber(response.getPayerCurrencyCode());
        setPaymentDescriptionCode(response.getDescriptionCode());
        setPurposeCode(response.getPurposeCode());
        setRealCreditor(response.getUltimateRecipientName());
        setRecipient(response.getPayerAccountOwner());
        setRecipientAccountNumber(response.getRecipientAccountNumber());
        if (response.getRecipientAmount() != null) {
            setRecipientAmount(new hr.taltevio.data.data_types.Money(response.getRecipientAmount().cents));
        }
        setReferenceNumber(response.getReferenceNumber());
        setPayer(response.getRecipientAccountOwner());
        setTemplateId(response.getTemplateId());
    }

    /**
     * Runs the base setup first. It then gives the payer amount the symbol of the currency found
     * by payer currency number, and the recipient amount the default currency's symbol. Both
     * amounts are dereferenced directly, so this relies on both being set by the time it runs.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
        getPayerAmount().setCurrencySymbol(CurrencyUtils.getCurrencyByNumber(getPayerCurrencyNumber()).getCurrencySymbol());
        getRecipientAmount().setCurrencySymbol(CurrencyUtils.getDefaultCurrency().getCurrencySymbol());
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Builds the request from the client's identity, the template fields and the current UI
     * language id from the application preferences. The recipient account number and bank VBDI are
     * sent as empty strings, while the IBAN is passed as stored.
     */
    public HubTemplateDetailsParams toHubTemplateDetailsParams(Context context, Client client) {
        HubTemplateDetailsParams params = new HubTemplateDetailsParams();

        params.setClientMatNumber(client.getMatNumberClient());
        params.setClientType(client.getClientType());
        params.setDescription(getDescription());
        params.setModel(getModeli());
        params.setName(getName());
        params.setPayerAccountNumber(getPayerAccountNumber());
        params.setPayerAmount(getPayerAmount());
        params.setPayerCurrencyNumber(getPayerCurrencyNumber());
        params.setPayerCustomizedName(getPayerCustomizedName());
        params.setPaymentDescriptionCode(getPaymentDescriptionCode());
        params.setRecipientAccountNumber("");
        params.setIban(getIban());
        params.setRecipientAmount(getRecipientAmount());
        params.setRecipientBankVBDI("");
        params.setReferenceNumber(getReferenceNumber());
        params.setPurposeCode(getPurposeCode());
        params.setLanguage(EbcApplication.preferences().getCurrentLanguage().getId());
        params.setRealCreditor(getRealCreditor());
        params.setCreditorAddress(getCreditorAddress());

        return params;
    }

    /**
     * Builds a payment request from the template for the given client. It is stamped with the
     * current time, the current language id as a string, channel "0", an empty action and the
     * template key as templateId. The client's sendEmail flag becomes "1" or "0".
     * UserNotLoggedInException propagates from the purpose-code lookup.
     */
    public NewPaymentParams toNewPaymentParams(Context context, Client client, String templateKey) throws UserNotLoggedInException {
        NewPaymentParams params = new NewPaymentParams();

        params.setPayerAccountNumber(getPayerAccountNumber());
        params.setPayerName(getPayerCustomizedName());
        params.setPayerAmount(getPayerAmount());
        params.setPayerCurrency(getPayerCurrencyNumber());
        params.setRecipientAmount(getRecipientAmount());
        params.setRecipientBankNumber(getBankVBDI());
        params.setRecipientAccountNumber(getRecipientAccountNumber());
        params.setReferenceNumber(getReferenceNumber());
        params.setModel(getModeli());
        params.setDescription(getDescription());
        params.setClientType(client.getClientType());
        params.setMatNumberClient(client.getMatNumberClient());
        params.setSendEmailReceipt(client.sendEmail() ? "1" : "0");
        params.setAction("");
        params.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));
        params.setDate(Calendar.getInstance().getTime());
        params.setChannel(String.valueOf(0));
        params.setPurposeCode(getPurposeCode());
        // The stored purpose code is treated as a title and looked up. The raw value set just
        // above is replaced with the matching code's value, or with an empty string when no title
        // matches.
        params.setPurposeCode(getPurposeCodeForTitle(context, getPurposeCode()));
        params.setRealCreditor(getRealCreditor());
        params.setCreditorAddress(getCreditorAddress());

        // Strips a leading uppercase "HR", so "HR1234567890" is sent as "1234567890". A null or
        // empty IBAN, or one with any other prefix including lowercase "hr", is passed through
        // unchanged.
        if (!TextUtils.isEmpty(getIban()) && getIban().startsWith("HR")) {
            params.setIban(getIban().substring(2));
        } else {
            params.setIban(getIban());
        }
        params.setTemplateId(templateKey);
        params.setIsFromNetpay("0");
        params.setNotUsedType("0");

        return params;
    }

    /**
     * Scans the purpose codes from BasePaymentUtils for an exact, case-sensitive title match. It
     * returns the first match's value, or an empty string when the filter yields no code.
     */
    private String getPurposeCodeForTitle(Context context, final String purposeTitle) throws UserNotLoggedInException {

        PaymentPurposeCode code = BasePaymentUtils.getPaymentPurposeCodes().filter(new Filter<PaymentPurposeCode>() {
            @Override
            public boolean filter(PaymentPurposeCode argument) {
                return argument.getTitle().equals(purposeTitle);
            }
        }).first();

        if (code != null) {
            return code.getValue();
        }

        return "";
    }

    /**
     * Reverses the response constructor field by field. Each presenter-layer Money is rebuilt from
     * an amount's value only when that amount is non-null, so an absent amount stays unset in the
     * response.
     */
    public TemplateDetailsResponse toTemplateDetailsResponse() {
        TemplateDetailsResponse response = new TemplateDetailsResponse();

        response.setRecipientBankVbdi(getBankVBDI());
        response.setUltimateRecipientAddress(getCreditorAddress());
        response.setOrderDescription(getDescription());
        response.setRecipientIban(getIban());
        response.setReferenceCode(getModeli());
        response.setName(getName());
        response.setPayerName(getPayerCustomizedName());
        response.setPayerAccountNumber(getPayerAccountNumber());
        if (getPayerAmount() != null) {
            response.setPayerAmount(new Money(getPayerAmount().getValue()));
        }
        response.setPayerCurrencyCode(getPayerCurrencyNumber());
        response.setDescriptionCode(getPaymentDescriptionCode());
        response.setPurposeCode(getPurposeCode());
        response.setUltimateRecipientName(getRealCreditor());
        response.setPayerAccountOwner(getRecipient());
        response.setRecipientAccountNumber(getRecipientAccountNumber());
        if (getRecipientAmount() != null) {
            response.setRecipientAmount(new Money(getRecipientAmount().getValue()));
        }
        response.setReferenceNumber(getReferenceNumber());
        response.setRecipientAccountOwner(getPayer());
        response.setTemplateId(getTemplateId());

        return response;
    }

}
