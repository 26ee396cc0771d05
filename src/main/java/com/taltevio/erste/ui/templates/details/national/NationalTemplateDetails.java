/*
 * Holds a national payment template's fields, inherited from BaseTemplateDetails, and converts
 * them to and from three request or network models. One constructor fills the fields from an
 * InternalTemplateDetails, and toInternalTemplateDetails maps them back. toInternalPaymentParams
 * builds a payment request from the template and a Client, and toTemplateDetailsParams builds
 * template request parameters. afterCreate attaches currency symbols to the two amounts, and the
 * Parcel constructor together with CREATOR lets instances travel in a Parcel.
 */
package com.taltevio.erste.ui.templates.details.national;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.models.network.InternalTemplateDetails;
import com.taltevio.erste.data.sources.TemplateDetailsParams;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.erste.ui.templates.model.BaseTemplateDetails;
import com.taltevio.erste.ui.templates.model.Template;
import com.taltevio.smartbanking.generated.params.InternalPaymentParams;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.models.Currency;

import hr.taltevio.data.data_types.Money;

import java.util.Calendar;

public class NationalTemplateDetails extends BaseTemplateDetails {

    /**
     * Runs the base step first, then rebuilds both amounts so each carries the symbol of its own
     * currency number. When the lookup finds no currency, the symbol becomes an empty string and
     * the value is kept. For example, a Dugval that CurrencyUtils does not recognise yields a
     * Dugizn with the same value and the symbol "". Both Dugizn and the recipient amount must
     * already be set, because their value is read without a null check.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
        Currency currency = CurrencyUtils.getCurrencyByNumber(getDugval());
        Currency recipientCurrency = CurrencyUtils.getCurrencyByNumber(getRecipientCurrencyNumber());
        setDugizn(new Money(getDugizn().value, currency != null ? currency.getCurrencySymbol() : ""));
        setRecipientAmount(new Money(getRecipientAmount().value, recipientCurrency != null ? recipientCurrency.getCurrencySymbol() : ""));
    }

    /**
     * Builds a payment request from three sources: the header comes from the client and the app
     * preferences, the amounts, accounts and currencies come from this template, and the date is
     * the moment of the call. Action is always empty and the channel is the string "0". The
     * email-receipt flag is the client's sendEmail choice, turned into a string by the type
     * caster.
     */
    public InternalPaymentParams toInternalPaymentParams(Client client, String templateId) {
        InternalPaymentParams internalPaymentParams = new InternalPaymentParams();

        internalPaymentParams.setClientType(client.getClientType());
        internalPaymentParams.setMatNumberClient(client.getMatNumberClient());
        internalPaymentParams.setAction("");
        internalPaymentParams.setChannel(String.valueOf(0));
        internalPaymentParams.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));
        internalPaymentParams.setSendEmailReceipt(getTypeCaster().booleanToString(client.sendEmail()));

        internalPaymentParams.setDescription(getDescription());
        internalPaymentParams.setPayerAccountNumber(getDugpar());
        internalPaymentParams.setPayerAmount(getDugizn());
        internalPaymentParams.setPayerCurrency(getDugval());
        internalPaymentParams.setDescription(getDescription());
        // Potibn wins when it has text, and only a null or empty Potibn falls back to the
        // recipient account number.
        internalPaymentParams.setRecipientAccountNumber(TextUtils.isEmpty(getPotibn()) ? getRecipientAccountNumber() : getPotibn());
        internalPaymentParams.setRecipientAmount(getRecipientAmount());
        internalPaymentParams.setRecipientCurrency(getRecipientCurrencyNumber());
        internalPaymentParams.setDate(Calendar.getInstance().getTime());
        internalPaymentParams.setTemplateId(templateId);


        return internalPaymentParams;
    }


    /**
     * Maps this template back to the network model. Each amount is copied as its plain value only,
     * so the currency symbol added by afterCreate does not travel with it. A null amount leaves
     * that field unset instead of creating a Money.
     */
    public InternalTemplateDetails toInternalTemplateDetails() {

        InternalTemplateDetails templateModel = new InternalTemplateDetails();
        templateModel.setName(getName());

        if (getRecipientAmount() != null) {
            templateModel.setRecipientAmount(new co.taltevio.presenters.model.Money(getRecipientAmount().getValue()));
        }

        templateModel.setDescription(getDescription());

        if (getDugizn() != null) {
            templateModel.setPayerAmount(new co.taltevio.presenters.model.Money(getDugizn().getValue()));
        }

        templateModel.setPayerName(getDugnaz());
        templateModel.setPayerAccount(getDugpar());
        templateModel.setPayerCurrency(getDugval());
        templateModel.setRecipientIban(getPotibn());
        templateModel.setRecipientName(getPotnaz());
        templateModel.setRecipientAccount(getRecipientAccountNumber());
        templateModel.setRecipientCurrency(getRecipientCurrencyNumber());
        templateModel.setTemplateId(getTemplateId());

        return templateModel;
    }


    /**
     * Builds the parameters for a template request from the client header and this template's
     * data. The template key is copied only when a Template model is given; with null it keeps
     * whatever default TemplateDetailsParams has.
     */
    public TemplateDetailsParams toTemplateDetailsParams(Context context, Client client, Template model) {

        TemplateDetailsParams params = new TemplateDetailsParams();

        //header
        params.setClientType(client.getClientType());
        params.setMatNumberClient(client.getMatNumberClient());
        params.setAction("");

        //data
        params.setDescription(getDescription());
        params.setDugizn(getDugizn());
        params.setDugpar(getDugpar());
        params.setDugval(getDugval());
        params.setName(getName());
        params.setRecipientAccountNumber(getRecipientAccountNumber());
        params.setRecipientAmount(getRecipientAmount());
        params.setRecipientCurrencyNumber(getRecipientCurrencyNumber());

        if (model != null) {
            params.setTemplateKey(model.getTemplateKey());
        }

        return params;

    }


    /**
     * Every field is read through the base class, so the read order is the one BaseTemplateDetails
     * defines. CREATOR relies on this constructor.
     */
    public NationalTemplateDetails(Parcel in) {
        super(in);
    }

    /**
     * Fills the fields from a network template. Each amount is rebuilt from its cents and gets a
     * symbol only when the matching currency number is non-empty and CurrencyUtils knows it;
     * otherwise no symbol is set here. A null amount leaves that field untouched, while every
     * other field is copied as it is, nulls included.
     */
    public NationalTemplateDetails(InternalTemplateDetails templateModel) {
        setName(templateModel.getName());

        if (templateModel.getRecipientAmount() != null) {
            setRecipientAmount(new Money(templateModel.getRecipientAmount().cents));

            if (StringUtils.isNotEmpty(templateModel.getRecipientCurrency())) {
                Currency currency = CurrencyUtils.getCurrencyByNumber(templateModel.getRecipientCurrency());
                if (currency != null) {
                    Money recipientAmount = getRecipientAmount();
                    recipientAmount.setCurrencySymbol(currency.getCurrencySymbol());
                    setRecipientAmount(recipientAmount);
                }
            }

        }

        setDescription(templateModel.getDescription());
        if (templateModel.getPayerAmount() != null) {
            setDugizn(new Money(templateModel.getPayerAmount().cents));

            if (StringUtils.isNotEmpty(templateModel.getPayerCurrency())) {
                Currency currency = CurrencyUtils.getCurrencyByNumber(templateModel.getPayerCurrency());
                if (currency != null) {
                    Money dugiznM = getDugizn();
                    dugiznM.setCurrencySymbol(currency.getCurrencySymbol());
                    setDugizn(dugiznM);
                }
            }

        }
        setDugnaz(templateModel.getPayerName());
        setDugpar(templateModel.getPayerAccount());
        setDugval(templateModel.getPayerCurrency());
        setPotibn(templateModel.getRecipientIban());
        setPotnaz(templateModel.getRecipientName());
        setRecipientAccountNumber(templateModel.getRecipientAccount());
        setRecipientCurrencyNumber(templateModel.getRecipientCurrency());
        setTemplateId(templateModel.getTemplateId());

    }

    public NationalTemplateDetails() {
        super();
    }

    /**
     * Parcelable hook: createFromParcel delegates to the Parcel constructor, and newArray returns
     * an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<NationalTemplateDetails> CREATOR = new Parcelable.Creator<NationalTemplateDetails>() {
        @Override
        public NationalTemplateDetails createFromParcel(Parcel in) {
            return new NationalTemplateDetails(in);
        }

        @Override
        public NationalTemplateDetails[] newArray(int size) {
            return new NationalTemplateDetails[size];
        }
    };

}
