/*
 * Holds one payment order as a mutable bean, filled either field by field through setters or by
 * the two factories, which prefill recipient details and a payer amount in the app's default
 * currency. The order moves between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor write and read every field in one fixed sequence, so the two must always
 * change together. The copy constructor builds new payer amount, recipient amount and date
 * objects, while the other Money fields stay shared with the source. The status-based queries get
 * their answer from the status field, not from stored flags.
 */
package com.taltevio.erste.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.erste.ui.shared.utils.CurrencyUtils;
import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.retrofit.model.PaymentItem.Status;

import org.joda.time.DateTime;

import timber.log.Timber;

public class PaymentOrder implements Parcelable {

    /**
     * Returned by shouldAddToWhitelist; nothing in this class ties it to canAddToWhitelist, so the
     * two can be set independently.
     */
    private boolean addToWhitelist;
    private String challenge;
    /**
     * Parcelled with Java serialization and rebuilt from its epoch millis by the copy constructor.
     */
    private DateTime date;
    private String description;
    private boolean edit;
    private boolean internal;
    private String languageId;
    private String payerAccountNumber;
    private String payerConversionRate;
    private String payerCurrencyNumber;
    private String payerName;
    private String payerReferenceCode;
    private String payerReferenceNumber;
    private String purposeCode;
    private String realCreditor;
    private String recipientAccountNumber;
    private String recipientAddress;
    private String recipientConversionRate;
    private String recipientCurrencyNumber;
    private String recipientName;
    private String recipientReferenceCode;
    private String recipientReferenceNumber;
    /**
     * Stored flag returned by isSendEmail; hasSendEmail does not read it and checks status
     * instead.
     */
    private boolean sendEmail;
    private String selectedCurrencyNumber;
    private boolean sign;
    private String transactionDate;
    private String transactionTime;
    /**
     * Drives isUnsigned, isAnnounced and hasSendEmail; it may be null, which all three report as
     * false and the parcel stores as -1.
     */
    private Status status;
    /**
     * Both factories set this in the default currency; the copy constructor rebuilds it from cents
     * and currency instead of sharing the instance.
     */
    private Money payerAmount;
    private Money recipientAmount;
    /**
     * Unlike payerAmount, the copy constructor assigns this by reference, so a copy and its source
     * hold the same Money instance.
     */
    private Money transactionFee;
    /**
     * Also shared by reference between a copy and its source.
     */
    private Money signingAmount;
    private boolean showAmountFromRecipient;
    private String templateId;
    private boolean canAddToWhitelist;
    private String signature;
    private String thirdPartyProviderName;
    private String leiRecipientNumber;
    private String leiPayerNumber;
    private String orderTypeInstantPayments;

    /**
     * Leaves every reference field null and every flag false; both factories start from this state
     * and fill only the fields they know.
     */
    public PaymentOrder() {
    }

    /**
     * Builds an order for paying a credit card invoice: it copies the payment account, reference
     * code and number, description and payment code from the resource, then turns the mandatory
     * amount into minor units.
     */
    public static PaymentOrder fromCreditCardInvoiceResource(CreditCardInvoiceResource resource) {
        PaymentOrder paymentOrder = new PaymentOrder();
        paymentOrder.setRecipientAccountNumber(resource.getPaymentAccountNumber());
        paymentOrder.setRecipientReferenceCode(resource.getPaymentRefrenceCode());
        paymentOrder.setRecipientReferenceNumber(resource.getPaymentReferenceNumber());
        paymentOrder.setDescription(resource.getPaymentDescription());
        paymentOrder.setPurposeCode(resource.getPaymentCode());

        // Stays 0 if parsing fails, so a bad or missing amount gives a zero payer amount and no
        // exception reaches the caller.
        long amount = 0;
        try {
            // Dots and commas are both removed, so either grouping style collapses to plain
            // digits, e.g. "1.234,56" becomes "123456", read as 123456 cents; a null amount throws
            // NullPointerException here and is caught below.
            amount = Long.parseLong(resource.getMandatoryAmountToPay().replaceAll("\\.", "").replaceAll(",", ""));
        } catch (Exception e) {
            // Catches any Exception, NumberFormatException and NullPointerException included, and
            // logs it at info level only.
            Timber.i(e, "Failed to parse long for credit card invoice payment amount");
        }

        // The invoice's own currency is not read; symbol and number both come from the default
        // currency, so payerAmount and payerCurrencyNumber agree.
        Currency currency = CurrencyUtils.getDefaultCurrency();
        paymentOrder.setPayerAmount(new Money(amount, currency.getCurrencySymbol()));
        paymentOrder.setPayerCurrencyNumber(currency.getCurrencyNumber());
        return paymentOrder;
    }

    /**
     * Builds an order from deep-link parameters. Unlike the credit card factory, it hands the
     * amount string to Money unparsed, so any parsing or rejection of it happens inside Money.
     */
    public static PaymentOrder fromDeepLinkPayment(String recipientAccountNumber, String amount, String recipientReferenceCode, String recipientReferenceNumber, String purposeCode, String description) {
        PaymentOrder paymentOrder = new PaymentOrder();
        paymentOrder.setRecipientAccountNumber(recipientAccountNumber);
        paymentOrder.setRecipientReferenceCode(recipientReferenceCode);
        paymentOrder.setRecipientReferenceNumber(recipientReferenceNumber);
        paymentOrder.setDescription(description);
        paymentOrder.setPurposeCode(purposeCode);


        // Same default-currency setup as the credit card factory, which keeps the amount's symbol
        // and payerCurrencyNumber consistent.
        Currency currency = CurrencyUtils.getDefaultCurrency();
        paymentOrder.setPayerAmount(new Money(amount, currency.getCurrencySymbol()));
        paymentOrder.setPayerCurrencyNumber(currency.getCurrencyNumber());
        return paymentOrder;
    }

    public boolean canAddToWhitelist() {
        return canAddToWhitelist;
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getChallenge() {
        return challenge;
    }

    public DateTime getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLeiPayerNumber() {
        return leiPayerNumber;
    }

    public String getLeiRecipientNumber() {
        return leiRecipientNumber;
    }

    public String getOrderTypeInstantPayments() {
        return orderTypeInstantPayments;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public Money getPayerAmount() {
        return payerAmount;
    }

    public String getPayerConversionRate() {
        return payerConversionRate;
    }

    public String getPayerCurrencyNumber() {
        return payerCurrencyNumber;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerReferenceCode() {
        return payerReferenceCode;
    }

    public String getPayerReferenceNumber() {
        return payerReferenceNumber;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getRealCreditor() {
        return realCreditor;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public Money getRecipientAmount() {
        return recipientAmount;
    }

    public String getRecipientConversionRate() {
        return recipientConversionRate;
    }

    public String getRecipientCurrencyNumber() {
        return recipientCurrencyNumber;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientReferenceCode() {
        return recipientReferenceCode;
    }

    public String getRecipientReferenceNumber() {
        return recipientReferenceNumber;
    }

    public String getSelectedCurrencyNumber() {
        return selectedCurrencyNumber;
    }

    public String getSignature() {
        return signature;
    }

    public Money getSigningAmount() {
        return signingAmount;
    }

    public Status getStatus() {
        return status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getThirdPartyProviderName() {
        return thirdPartyProviderName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public Money getTransactionFee() {
        return transactionFee;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    /**
     * Derived from status, not from the sendEmail field: it is true only when status is EXECUTED,
     * and a null status gives false.
     */
    public boolean hasSendEmail() {
        return getStatus() == Status.EXECUTED;
    }

    /**
     * True only for IN_ANNOUNCEMENT; a null status gives false.
     */
    public boolean isAnnounced() {
        return getStatus() == Status.IN_ANNOUNCEMENT;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isInternal() {
        return internal;
    }

    /**
     * Returns the stored flag, which can differ from hasSendEmail for the same order.
     */
    public boolean isSendEmail() {
        return sendEmail;
    }

    /**
     * True only for UNSIGNED; a null status gives false.
     */
    public boolean isUnsigned() {
        return getStatus() == Status.UNSIGNED;
    }

    public void setAddToWhitelist(boolean addToWhitelist) {
        this.addToWhitelist = addToWhitelist;
    }

    public void setCanAddToWhitelist(boolean canAddToWhitelist) {
        this.canAddToWhitelist = canAddToWhitelist;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setInternal(boolean internal) {
        this.internal = internal;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLeiPayerNumber(String leiPayerNumber) {
        this.leiPayerNumber = leiPayerNumber;
    }

    public void setLeiRecipientNumber(String leiRecipientNumber) {
        this.leiRecipientNumber = leiRecipientNumber;
    }

    public void setOrderTypeInstantPayments(String typeInstantPayments) {
        this.orderTypeInstantPayments = typeInstantPayments;
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber = payerAccountNumber;
    }

    public void setPayerAmount(Money payerAmount) {
        this.payerAmount = payerAmount;
    }

    public void setPayerConversionRate(String payerConversionRate) {
        this.payerConversionRate = payerConversionRate;
    }

    public void setPayerCurrencyNumber(String payerCurrencyNumber) {
        this.payerCurrencyNumber = payerCurrencyNumber;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerReferenceCode(String payerReferenceCode) {
        this.payerReferenceCode = payerReferenceCode;
    }

    public void setPayerReferenceNumber(String payerReferenceNumber) {
        this.payerReferenceNumber = payerReferenceNumber;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setRealCreditor(String realCreditor) {
        this.realCreditor = realCreditor;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientAmount(Money recipientAmount) {
        this.recipientAmount = recipientAmount;
    }

    public void setRecipientConversionRate(String recipientConversionRate) {
        this.recipientConversionRate = recipientConversionRate;
    }

    public void setRecipientCurrencyNumber(String recipientCurrencyNumber) {
        this.recipientCurrencyNumber = recipientCurrencyNumber;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientReferenceCode(String recipientReferenceCode) {
        this.recipientReferenceCode = recipientReferenceCode;
    }

    public void setRecipientReferenceNumber(String recipientReferenceNumber) {
        this.recipientReferenceNumber = recipientReferenceNumber;
    }

    public void setSelectedCurrencyNumber(String selectedCurrencyNumber) {
        this.selectedCurrencyNumber = selectedCurrencyNumber;
    }

    public void setSendEmail(boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setShowAmountFromRecipient(boolean showAmountFromRecipient) {
        this.showAmountFromRecipient = showAmountFromRecipient;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSigningAmount(Money signingAmount) {
        this.signingAmount = signingAmount;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setThirdPartyProviderName(String thirdPartyProviderName) {
        this.thirdPartyProviderName = thirdPartyProviderName;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionFee(Money transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public boolean shouldAddToWhitelist() {
        return addToWhitelist;
    }

    public boolean shouldShowAmountFromRecipient() {
        return showAmountFromRecipient;
    }

    public boolean shouldSign() {
        return sign;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or moving one write without the matching read shifts every later field.
     * Each boolean goes out as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payerAccountNumber);
        dest.writeString(this.payerCurrencyNumber);
        dest.writeString(this.payerConversionRate);
        // Money is written as a nested Parcelable; a null amount is written as null and read back
        // as null.
        dest.writeParcelable(this.payerAmount, flags);
        dest.writeString(this.payerReferenceCode);
        dest.writeString(this.payerReferenceNumber);
        dest.writeString(this.recipientAccountNumber);
        dest.writeString(this.recipientCurrencyNumber);
        dest.writeString(this.recipientConversionRate);
        dest.writeParcelable(this.recipientAmount, flags);
        dest.writeString(this.recipientName);
        dest.writeString(this.recipientAddress);
        dest.writeString(this.realCreditor);
        dest.writeString(this.recipientReferenceCode);
        dest.writeString(this.recipientReferenceNumber);
        dest.writeString(this.description);
        // DateTime is written with Java serialization, and the reader casts it back from
        // readSerializable.
        dest.writeSerializable(this.date);
        dest.writeString(this.purposeCode);
        dest.writeString(this.payerName);
        dest.writeByte(this.sendEmail ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectedCurrencyNumber);
        dest.writeString(this.languageId);
        dest.writeByte(this.sign ? (byte) 1 : (byte) 0);
        dest.writeString(this.challenge);
        dest.writeParcelable(this.transactionFee, flags);
        dest.writeByte(this.internal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.edit ? (byte) 1 : (byte) 0);
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
        // Status is stored as its ordinal, with -1 for null. The reader indexes Status.values(),
        // so a parcel only decodes correctly while Status keeps its constant order; e.g. null is
        // written as -1 and read back as null.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeByte(this.showAmountFromRecipient ? (byte) 1 : (byte) 0);
        dest.writeString(this.templateId);
        dest.writeByte(this.canAddToWhitelist ? (byte) 1 : (byte) 0);
        dest.writeByte(this.addToWhitelist ? (byte) 1 : (byte) 0);
        dest.writeString(this.signature);
        dest.writeParcelable(this.signingAmount, flags);
        dest.writeString(this.thirdPartyProviderName);
        dest.writeString(this.leiRecipientNumber);
        dest.writeString(this.leiPayerNumber);
        dest.writeString(this.orderTypeInstantPayments);
    }

    /**
     * Copy constructor. Strings, flags and status are copied straight across, and since strings
     * and enum constants are immutable that is enough. payerAmount, recipientAmount and date are
     * rebuilt as new instances when present.
     */
    public PaymentOrder(PaymentOrder paymentOrder) {
        this.payerAccountNumber = paymentOrder.getPayerAccountNumber();
        this.payerCurrencyNumber = paymentOrder.getPayerCurrencyNumber();
        this.payerConversionRate = paymentOrder.getPayerConversionRate();

        if (paymentOrder.getPayerAmount() != null) {
            // Rebuilt from cents and currency; the null check keeps a missing amount null in the
            // copy instead of failing.
            this.payerAmount = new Money(paymentOrder.getPayerAmount().getCents(), paymentOrder.getPayerAmount().getCurrency());
        }

        this.payerReferenceCode = paymentOrder.getPayerReferenceCode();
        this.payerReferenceNumber = paymentOrder.getPayerReferenceNumber();
        this.recipientAccountNumber = paymentOrder.getRecipientAccountNumber();
        this.recipientCurrencyNumber = paymentOrder.getRecipientCurrencyNumber();
        this.recipientConversionRate = paymentOrder.getRecipientConversionRate();

        if (paymentOrder.getRecipientAmount() != null) {
            this.recipientAmount = new Money(paymentOrder.getRecipientAmount().getCents(), paymentOrder.getRecipientAmount().getCurrency());
        }

        this.recipientName = paymentOrder.getRecipientName();
        this.recipientAddress = paymentOrder.getRecipientAddress();
        this.realCreditor = paymentOrder.getRealCreditor();
        this.recipientReferenceCode = paymentOrder.getRecipientReferenceCode();
        this.recipientReferenceNumber = paymentOrder.getRecipientReferenceNumber();
        this.description = paymentOrder.getDescription();

        if (paymentOrder.getDate() != null) {
            // Recreated from epoch millis. Joda's DateTime(long) uses the default time zone, so
            // the copy keeps the same instant but its zone can differ from the source's.
            this.date = new DateTime(paymentOrder.getDate().getMillis());
        }

        this.purposeCode = paymentOrder.getPurposeCode();
        this.payerName = paymentOrder.getPayerName();
        this.sendEmail = paymentOrder.isSendEmail();
        this.selectedCurrencyNumber = paymentOrder.getSelectedCurrencyNumber();
        this.languageId = paymentOrder.getLanguageId();
        this.sign = paymentOrder.shouldSign();
        this.challenge = paymentOrder.getChallenge();
        // Assigned by reference, like signingAmount below, so these Money instances stay shared
        // with the source.
        this.transactionFee = paymentOrder.getTransactionFee();
        this.internal = paymentOrder.isInternal();
        this.edit = paymentOrder.isEdit();
        this.transactionDate = paymentOrder.getTransactionDate();
        this.transactionTime = paymentOrder.getTransactionTime();
        this.status = paymentOrder.getStatus();
        this.showAmountFromRecipient = paymentOrder.shouldShowAmountFromRecipient();
        this.templateId = paymentOrder.getTemplateId();
        this.canAddToWhitelist = paymentOrder.canAddToWhitelist();
        this.addToWhitelist = paymentOrder.shouldAddToWhitelist();
        this.signature = paymentOrder.getSignature();
        this.signingAmount = paymentOrder.getSigningAmount();
        this.thirdPartyProviderName = paymentOrder.getThirdPartyProviderName();
        this.leiRecipientNumber = paymentOrder.getLeiRecipientNumber();
        this.leiPayerNumber = paymentOrder.getLeiPayerNumber();
        this.orderTypeInstantPayments = paymentOrder.getOrderTypeInstantPayments();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any non-zero byte counts as
     * true, and each Money is loaded through Money's class loader.
     */
    protected PaymentOrder(Parcel in) {
        this.payerAccountNumber = in.readString();
        this.payerCurrencyNumber = in.readString();
        this.payerConversionRate = in.readString();
        this.payerAmount = in.readParcelable(Money.class.getClassLoader());
        this.payerReferenceCode = in.readString();
        this.payerReferenceNumber = in.readString();
        this.recipientAccountNumber = in.readString();
        this.recipientCurrencyNumber = in.readString();
        this.recipientConversionRate = in.readString();
        this.recipientAmount = in.readParcelable(Money.class.getClassLoader());
        this.recipientName = in.readString();
        this.recipientAddress = in.readString();
        this.realCreditor = in.readString();
        this.recipientReferenceCode = in.readString();
        this.recipientReferenceNumber = in.readString();
        this.description = in.readString();
        this.date = (DateTime) in.readSerializable();
        this.purposeCode = in.readString();
        this.payerName = in.readString();
        this.sendEmail = in.readByte() != 0;
        this.selectedCurrencyNumber = in.readString();
        this.languageId = in.readString();
        this.sign = in.readByte() != 0;
        this.challenge = in.readString();
        this.transactionFee = in.readParcelable(Money.class.getClassLoader());
        this.internal = in.readByte() != 0;
        this.edit = in.readByte() != 0;
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
        int tmpStatus = in.readInt();
        // Reverses the ordinal encoding: -1 gives null, and any other value indexes
        // Status.values(), e.g. 2 gives the third declared constant; a value outside the array
        // throws ArrayIndexOutOfBoundsException.
        this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
        this.showAmountFromRecipient = in.readByte() != 0;
        this.templateId = in.readString();
        this.canAddToWhitelist = in.readByte() != 0;
        this.addToWhitelist = in.readByte() != 0;
        this.signature = in.readString();
        this.signingAmount = in.readParcelable(Money.class.getClassLoader());
        this.thirdPartyProviderName = in.readString();
        this.leiRecipientNumber = in.readString();
        this.leiPayerNumber = in.readString();
        this.orderTypeInstantPayments = in.readString();
    }

    /**
     * Parcelable factory that the framework finds by the CREATOR name to rebuild single orders and
     * arrays of them.
     */
    public static final Parcelable.Creator<PaymentOrder> CREATOR = new Parcelable.Creator<PaymentOrder>() {
        @Override
        public PaymentOrder createFromParcel(Parcel source) {
            return new PaymentOrder(source);
        }

        @Override
        public PaymentOrder[] newArray(int size) {
            return new PaymentOrder[size];
        }
    };
}
