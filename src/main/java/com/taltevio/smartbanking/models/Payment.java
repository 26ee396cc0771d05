/*
 * Wraps a generated payment record with conversions. fromRetailHub1Response builds a Payment from
 * a server response. afterCreate, an override of the base type's hook, rewrites stored strings and
 * money currency symbols. Three converters then turn a payment into HubTemplateDetailsParams,
 * NewPaymentParams or a data-layer PaymentOrder. The converters only read the payment's getters,
 * the passed Client and the app's current language preference, so they leave the payment unchanged
 * and can be called in any order. Both params builders drop the first two characters of an IBAN
 * longer than 19 characters and cut the purpose code to four characters.
 */
package com.taltevio.smartbanking.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.data.sources.HubTemplateDetailsParams;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.generated.models.BasePayment;
import com.taltevio.smartbanking.generated.params.NewPaymentParams;
import com.taltevio.smartbanking.retrofit.model.PaymentItem;
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response;

import hr.taltevio.data.data_types.Money;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class Payment extends BasePayment {

    public Payment(Parcel in) {
        super(in);
    }

    public Payment() {
    }

    /**
     * Runs the base hook first so the fields it fills exist, then rewrites them in place. Expects
     * getPayerCurrency to name a currency CurrencyUtils knows, because the payer amount's symbol
     * is taken directly from that lookup.
     */
    @Override
    public void afterCreate() {
        super.afterCreate();

        // The German locale uses a comma as the decimal mark and dots for grouping. Fixing both
        // the minimum and maximum at four digits pads or rounds pottec to exactly four decimals,
        // e.g. a parsed 7.5 becomes "7,5000" and 1234.56789 becomes "1.234,5679".
        NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

        format.setMinimumFractionDigits(4);
        format.setMaximumFractionDigits(4);

        setPottec(format.format(getTypeCaster().stringToDouble(getPottec())));


        // dugdev is reparsed as Money carrying the payer currency's symbol, then written back in
        // the type caster's money text form. This is skipped when no payer currency is set.
        if (getPayerCurrency() != null) {
            Money dugdev = getTypeCaster().stringToMoney(getDugdev(), CurrencyUtils.getCurrencyByNumber(getPayerCurrency()).getCurrencySymbol());
            setDugdev(getTypeCaster().moneyToString(dugdev));
        }

        // nakhrk and the recipient amount always carry the default currency symbol, while the
        // payer amount carries the symbol of the payer currency.
        getNakhrk().setCurrencySymbol(CurrencyUtils.getDefaultCurrency().getCurrencySymbol());
        getRecipientAmount().setCurrencySymbol(CurrencyUtils.getDefaultCurrency().getCurrencySymbol());
        getPayerAmount().setCurrencySymbol(CurrencyUtils.getCurrencyByNumber(getPayerCurrency()).getCurrencySymbol());
        // dughrk is wrapped as Money in the default currency and passed back through the type
        // caster, so it is stored as the caster's text form rather than the raw value.
        Money pothrk = new Money(getDughrk(), CurrencyUtils.getDefaultCurrency().getCurrencySymbol());

        setDughrk(getTypeCaster().toString(pothrk));


    }

    /**
     * True when the payer currency number differs from the default currency's number; with no
     * payer currency set, the equals call throws.
     */
    public boolean isForeign() {
        return !getPayerCurrency().equals(CurrencyUtils.getDefaultCurrency().getCurrencyNumber());
    }

    /**
     * Copies a RetailHub1Response field by field into a new Payment. Missing charges and amounts
     * become Money(0L), missing demand amounts become empty strings, and a missing payer name
     * becomes empty. The payment description, the description code and the status must be present,
     * because they are trimmed or parsed unchecked.
     */
    public static Payment fromRetailHub1Response(RetailHub1Response response) {
        Payment payment = new Payment();

        payment.setOrdinalNumber(response.getIbisOrdinalNumber());
        payment.setChallengeResponse(response.getChallenge());
        // Both dates are converted with toDate; the date field takes the currency date, not the
        // document date.
        payment.setDate(response.getCurrencyDate().toDate());
        payment.setDocumentDate(response.getDocumentDate().toDate());

        payment.setDescription(response.getPaymentDescription().trim());
        payment.setDugdev(response.getDebitAmountForeign().toString());
        payment.setDughrk(response.getDebitAmountHRK().toString());
        // Recipient currency and payer currency both take the response's debit currency.
        payment.setRecipientCurrency(response.getDebitCurrency());
        payment.setDugnaz(response.getDebitPartyName());
        // dugtec has no source in the response and is always cleared.
        payment.setDugtec("");
        payment.setChallengeResponse(response.getChallenge());
        payment.setIban(response.getDemandPartyIban());
        payment.setModeli(response.getPaymentModel());
        // A present charge is copied as new Money from its cents and currency; a missing one
        // becomes Money(0L).
        if (response.getChargeForeign() == null) {
            payment.setNakdev(new Money(0L));
        } else {

            payment.setNakdev(new Money(response.getChargeForeign().getCents(), response.getChargeForeign().getCurrency()));
        }
        if (response.getChargeHRK() == null) {
            payment.setNakhrk(new Money(0L));
        } else {

            payment.setNakhrk(new Money(response.getChargeHRK().getCents(), response.getChargeHRK().getCurrency()));
        }


        payment.setPayerAccountNumber(response.getDebitAccount());
        if (response.getDebitAmount() == null) {
            payment.setPayerAmount(new Money(0L));
        } else {
            payment.setPayerAmount(new Money(response.getDebitAmount().getCents(), response.getDebitAmount().getCurrency()));
        }
        payment.setPayerCurrency(response.getDebitCurrency());

        payment.setPlatio(response.getPayerName() != null ? response.getPayerName().trim() : "");


        if (response.getDemandAmountForeign() != null) {
            payment.setPotdev(response.getDemandAmountForeign().toString());
        } else {
            payment.setPotdev("");
        }
        if (response.getDemandAmountHRK() != null) {
            payment.setPothrk(response.getDemandAmountHRK().toString());
        } else {
            payment.setPothrk("");
        }
        payment.setPotins(response.getDemandBankVbdi());
        payment.setPotnaz(response.getDemandPartyName());
        // The raw conversion rate is stored here; afterCreate reformats pottec to four
        // comma-separated decimals when it runs.
        payment.setPottec(response.getConversionRate());

        payment.setPozbro(response.getReferenceNumber());
        // Stored as an eight-digit year, month, day string; when the response has no process date,
        // the field is left unset.
        if (response.getProcessDate() != null) {
            payment.setProcessingDate(response.getProcessDate().toString("yyyyMMdd"));
        }
        payment.setRecipientAccountNumber(response.getDemandAccount());
        if (response.getDemandAmount() != null) {
            payment.setRecipientAmount(new Money(response.getDemandAmount().getCents(), response.getDemandAmount().getCurrency()));
        } else {
            payment.setRecipientAmount(new Money(0L));
        }
        payment.setSignTransaction(response.shouldSign().getKey());
        // Throws NumberFormatException if the status key is not numeric.
        payment.setTransactionStatus(Integer.parseInt(response.getStatus().getKey()));
        payment.setVezozn(response.getPaymentDescriptionCode().trim());
        payment.setSifnam(response.getPurposeCode());
        payment.setRealCreditor(response.getRecipientName());
        payment.setCreditorAddress(response.getRecipientAddress());

        return payment;
    }

    /**
     * Builds template-detail params from the client identity, this payment's fields and the app's
     * language id. The action is a single space and the payment description code is a fixed value.
     */
    public HubTemplateDetailsParams toHubTemplateDetailsParams(Context context, Client client) {
        HubTemplateDetailsParams params = new HubTemplateDetailsParams();

        params.setClientType(client.getClientType());
        params.setClientMatNumber(client.getMatNumberClient());


        params.setAction(" ");
        params.setDescription(getDescription());
        params.setPayerAmount(getPayerAmount());
        params.setPayerAccountNumber(getPayerAccountNumber());
        params.setPayerCurrencyNumber(getPayerCurrency());
        params.setDescription(getDescription());
        params.setRecipientAccountNumber(getRecipientAccountNumber());
        // IBANs longer than 19 characters lose their first two characters, e.g. a 21-character
        // IBAN is sent as its last 19. A 19-character IBAN is sent as is, and an empty IBAN leaves
        // the param unset.
        if (!TextUtils.isEmpty(getIban())) {
            if (getIban().length() > 19) {
                String ibanWithoutCountryCode = getIban().substring(2);
                params.setIban(ibanWithoutCountryCode);
            } else {
                params.setIban(getIban());
            }
        }
        params.setRecipientAmount(getRecipientAmount());
        params.setModel(getModeli());


        // Falls back to the client's name when platio is null or only whitespace.
        params.setPayerCustomizedName((getPlatio() != null && !getPlatio().trim().equals("")) ? getPlatio() : client.getClientName());
        params.setPaymentDescriptionCode("16");
        params.setRecipientBankVBDI(getPotins());
        params.setReferenceNumber(getPozbro());

        params.setLanguage(EbcApplication.preferences().getCurrentLanguage().getId());
        params.setRealCreditor(getRealCreditor());
        params.setCreditorAddress(getCreditorAddress());

        // Only the first four characters of a non-empty purpose code are sent, so a non-empty code
        // shorter than four characters throws StringIndexOutOfBoundsException. A null or empty
        // code is passed through unchanged.
        String code = getSifnam();
        if (!TextUtils.isEmpty(code)) {
            code = code.substring(0, 4);
        }

        params.setPurposeCode(code);

        return params;
    }

    /**
     * Overload without a PaymentItem, so the params date becomes the current time.
     */
    public NewPaymentParams


    toNewPaymentParams(Context context, Client client) {
        return toNewPaymentParams(context, null, client);
    }

    /**
     * Builds new-payment params. The netpay flag, channel, type, initials, action and template id
     * use fixed values, and the e-mail receipt flag is "1" only when the client asks for e-mail.
     */
    public NewPaymentParams toNewPaymentParams(Context context, PaymentItem item, Client client) {
        NewPaymentParams params = new NewPaymentParams();

        params.setClientType(client.getClientType());
        params.setMatNumberClient(client.getMatNumberClient());
        params.setPayerAccountNumber(getPayerAccountNumber());
        params.setPayerCurrency(getPayerCurrency());
        params.setPayerAmount(getPayerAmount());
        params.setRecipientBankNumber(getPotins());
        params.setRecipientAccountNumber(getRecipientAccountNumber());
        if (!TextUtils.isEmpty(getIban())) {
            if (getIban().length() > 19) {
                String ibanWithoutCountryCode = getIban().substring(2);
                params.setIban(ibanWithoutCountryCode);
            } else {
                params.setIban(getIban());
            }
        }
        params.setRecipientAmount(getRecipientAmount());
        params.setModel(getModeli());
        params.setReferenceNumber(getPozbro());
        params.setDescription(getDescription());
        params.setPayerName((getPlatio() != null && !getPlatio().trim().equals("")) ? getPlatio() : client.getClientName());
        params.setIsFromNetpay("0");
        params.setChannel(String.valueOf(0));
        params.setNotUsedType("0");
        params.setNotUsedInitials("");
        params.setAction("");
        params.setTemplateId("");
        params.setSendEmailReceipt(client.sendEmail() ? "1" : "0");
        params.setLanguage(String.valueOf(EbcApplication.preferences().getCurrentLanguage().getId()));
        params.setRealCreditor(getRealCreditor());
        params.setCreditorAddress(getCreditorAddress());


        String code = getSifnam();
        if (!TextUtils.isEmpty(code)) {
            code = code.substring(0, 4);
        }

        params.setPurposeCode(code);

        // A given item supplies the transaction date, time and currency date. Its IBAN, shortened
        // by the same 19-character rule, replaces this payment's IBAN when non-empty. With an item
        // but no currency date, the params date stays unset.
        if (item != null) {
            params.setTransactionDate(item.getTransactionDate());
            params.setTransactionTime(item.getTransactionTime());
            if (item.getCurrencyDate() != null) {
                params.setDate(item.getCurrencyDate().toDate());
            }

            if (!TextUtils.isEmpty(item.getDemandPartyIban())) {
                if (item.getDemandPartyIban().length() > 19) {
                    String ibanWithoutCountryCode = item.getDemandPartyIban().substring(2);
                    params.setIban(ibanWithoutCountryCode);
                } else {
                    params.setIban(item.getDemandPartyIban());
                }
            }


        } else {
            params.setDate(Calendar.getInstance().getTime());
        }
        return params;
    }

    /**
     * Recreates payments from a Parcel through the Parcel constructor, which leaves reading to the
     * base type.
     */
    public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    /**
     * Maps to the data-layer PaymentOrder, rebuilding each amount as presenter Money from its
     * value and symbol; null amounts are left unset.
     */
    public com.taltevio.erste.data.models.PaymentOrder toPaymentOrder() {

        com.taltevio.erste.data.models.PaymentOrder order = new com.taltevio.erste.data.models.PaymentOrder();
        order.setPayerAccountNumber(this.getPayerAccountNumber());

        order.setPayerCurrencyNumber(this.getPayerCurrency());

        if (this.getPayerAmount() != null) {
            order.setPayerAmount(
                    new co.taltevio.presenters.model.Money(
                            this.getPayerAmount().getValue(),
                            this.getPayerAmount().getCurrencySymbol()));
        }

        // A non-empty IBAN is preferred as the recipient account; otherwise the plain recipient
        // account number is used.
        if (StringUtils.isNotEmpty(this.getIban())) {
            order.setRecipientAccountNumber(this.getIban());
        } else {
            order.setRecipientAccountNumber(this.getRecipientAccountNumber());
        }

        if (this.getRecipientAmount() != null) {
            order.setRecipientAmount(new co.taltevio.presenters.model.Money(
                    this.getRecipientAmount().getValue(),
                    this.getRecipientAmount().getCurrencySymbol()));
        }

        order.setRecipientReferenceCode(this.getModeli());
        order.setRecipientReferenceNumber(this.getPozbro());
        order.setRecipientName(this.getRealCreditor());
        order.setRecipientAddress(this.getCreditorAddress());
        order.setDescription(this.getDescription());
        // The stored date is wrapped in a Joda DateTime, and orders built here are always marked
        // as not internal.
        order.setDate(new DateTime(this.getDate()));
        order.setPurposeCode(this.getSifnam());
        order.setPayerName(this.getPlatio());
        order.setInternal(false);

        return order;
    }
}
