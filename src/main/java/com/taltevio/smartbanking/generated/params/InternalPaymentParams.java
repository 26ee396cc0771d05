/*
 * Carries payer, recipient, amount and signing values for a payment request as a set of Observable
 * fields, then turns them into a string map for the request body, a readable text dump and an
 * Android Parcel. Each value is reached through three methods: a typed getter that unwraps it, a
 * setter that stores into the same Observable, and an accessor that returns the Observable itself.
 * The constructor creates every Observable and installs a DefaultParamsTypeCaster, which
 * getBodyParams then uses to turn each typed value into text. writeToParcel and the Parcel
 * constructor must list the fields in exactly the same order, because a Parcel is read back by
 * position, not by name.
 */
package com.taltevio.smartbanking.generated.params;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.Date;
import java.util.HashMap;

/**
 * Overrides getUrlParams, getBodyParams and inspect from Params and sets the serialization caster
 * Params exposes; it also overrides describeContents and writeToParcel and supplies CREATOR so
 * instances can be rebuilt from a Parcel.
 */
public class InternalPaymentParams extends Params {

    /**
     * Held as Observable<Integer> but read and written as a primitive int; if the Observable holds
     * null, getClientType, getBodyParams, inspect and writeToParcel throw NullPointerException
     * when unboxing.
     */
    private Observable<Integer> clientType;

    private Observable<String> matNumberClient;

    private Observable<String> payerAccountNumber;

    private Observable<String> payerCurrency;

    /**
     * Money values go into the body through moneyToString and into a Parcel through writeValue,
     * unlike the plain String fields.
     */
    private Observable<Money> payerAmount;

    private Observable<String> recipientAccountNumber;

    private Observable<String> recipientCurrency;

    private Observable<Money> recipientAmount;

    private Observable<String> description;

    /**
     * The only Date field; dateToString converts it for the body, whereas transactionDate and
     * transactionTime below are already strings and pass through stringToString.
     */
    private Observable<Date> date;

    private Observable<String> channel;

    private Observable<String> notUsedInitials;

    private Observable<String> transactionDate;

    private Observable<String> transactionTime;

    private Observable<String> action;

    private Observable<String> sendEmailReceipt;

    private Observable<String> templateId;

    private Observable<String> language;

    private Observable<String> format;

    private Observable<String> recipientIBAN;

    private Observable<String> challengeResponse;

    private Observable<String> signTransaction;

    /**
     * Public no-argument constructor; the Parcel constructor calls it first so the caster and
     * every Observable exist before any value is set.
     */
    public InternalPaymentParams() {
        super();
        // Installed before anything else so getBodyParams always has a caster to call; replacing
        // it later through setSerializationCaster changes how every value is rendered.
        setSerializationCaster(new DefaultParamsTypeCaster());

        // Each field gets its own empty Observable here; without these, every getter, setter and
        // the Parcel constructor would hit a null field.
        this.clientType = new Observable<>();
        this.matNumberClient = new Observable<>();
        this.payerAccountNumber = new Observable<>();
        this.payerCurrency = new Observable<>();
        this.payerAmount = new Observable<>();
        this.recipientAccountNumber = new Observable<>();
        this.recipientCurrency = new Observable<>();
        this.recipientAmount = new Observable<>();
        this.description = new Observable<>();
        this.date = new Observable<>();
        this.channel = new Observable<>();
        this.notUsedInitials = new Observable<>();
        this.transactionDate = new Observable<>();
        this.transactionTime = new Observable<>();
        this.action = new Observable<>();
        this.sendEmailReceipt = new Observable<>();
        this.templateId = new Observable<>();
        this.language = new Observable<>();
        this.format = new Observable<>();
        this.recipientIBAN = new Observable<>();
        this.challengeResponse = new Observable<>();
        this.signTransaction = new Observable<>();
    }

    /**
     * Unwraps the Integer to int, so a null value throws instead of returning a default.
     */
    public int getClientType() {
        return clientType.get();
    }

    /**
     * Returns the held Observable itself, so a value set through it is the one later read by
     * getClientType, getBodyParams, inspect and writeToParcel; every other Observable accessor
     * below works the same way for its field.
     */
    public Observable<Integer> getClientTypeObservable() {
        return clientType;
    }

    /**
     * Stores into the existing Observable rather than replacing it, so a reference taken earlier
     * from getClientTypeObservable stays current; the other setters follow the same pattern.
     */
    public void setClientType(int clientType) {
        this.clientType.set(clientType);
    }

    public String getMatNumberClient() {
        return matNumberClient.get();
    }

    public Observable<String> getMatNumberClientObservable() {
        return matNumberClient;
    }

    public void setMatNumberClient(String matNumberClient) {
        this.matNumberClient.set(matNumberClient);
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber.get();
    }

    public Observable<String> getPayerAccountNumberObservable() {
        return payerAccountNumber;
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber.set(payerAccountNumber);
    }

    public String getPayerCurrency() {
        return payerCurrency.get();
    }

    public Observable<String> getPayerCurrencyObservable() {
        return payerCurrency;
    }

    public void setPayerCurrency(String payerCurrency) {
        this.payerCurrency.set(payerCurrency);
    }

    public Money getPayerAmount() {
        return payerAmount.get();
    }

    public Observable<Money> getPayerAmountObservable() {
        return payerAmount;
    }

    public void setPayerAmount(Money payerAmount) {
        this.payerAmount.set(payerAmount);
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber.get();
    }

    public Observable<String> getRecipientAccountNumberObservable() {
        return recipientAccountNumber;
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber.set(recipientAccountNumber);
    }

    public String getRecipientCurrency() {
        return recipientCurrency.get();
    }

    public Observable<String> getRecipientCurrencyObservable() {
        return recipientCurrency;
    }

    public void setRecipientCurrency(String recipientCurrency) {
        this.recipientCurrency.set(recipientCurrency);
    }

    public Money getRecipientAmount() {
        return recipientAmount.get();
    }

    public Observable<Money> getRecipientAmountObservable() {
        return recipientAmount;
    }

    public void setRecipientAmount(Money recipientAmount) {
        this.recipientAmount.set(recipientAmount);
    }

    public String getDescription() {
        return description.get();
    }

    public Observable<String> getDescriptionObservable() {
        return description;
    }

    public void setDescription(String description) {
        this.description.set(description);
    }

    public Date getDate() {
        return date.get();
    }

    public Observable<Date> getDateObservable() {
        return date;
    }

    public void setDate(Date date) {
        this.date.set(date);
    }

    public String getChannel() {
        return channel.get();
    }

    public Observable<String> getChannelObservable() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel.set(channel);
    }

    public String getNotUsedInitials() {
        return notUsedInitials.get();
    }

    public Observable<String> getNotUsedInitialsObservable() {
        return notUsedInitials;
    }

    public void setNotUsedInitials(String notUsedInitials) {
        this.notUsedInitials.set(notUsedInitials);
    }

    public String getTransactionDate() {
        return transactionDate.get();
    }

    public Observable<String> getTransactionDateObservable() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate.set(transactionDate);
    }

    public String getTransactionTime() {
        return transactionTime.get();
    }

    public Observable<String> getTransactionTimeObservable() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime.set(transactionTime);
    }

    public String getAction() {
        return action.get();
    }

    public Observable<String> getActionObservable() {
        return action;
    }

    public void setAction(String action) {
        this.action.set(action);
    }

    public String getSendEmailReceipt() {
        return sendEmailReceipt.get();
    }

    public Observable<String> getSendEmailReceiptObservable() {
        return sendEmailReceipt;
    }

    public void setSendEmailReceipt(String sendEmailReceipt) {
        this.sendEmailReceipt.set(sendEmailReceipt);
    }

    public String getTemplateId() {
        return templateId.get();
    }

    public Observable<String> getTemplateIdObservable() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId.set(templateId);
    }

    public String getLanguage() {
        return language.get();
    }

    public Observable<String> getLanguageObservable() {
        return language;
    }

    public void setLanguage(String language) {
        this.language.set(language);
    }

    public String getFormat() {
        return format.get();
    }

    public Observable<String> getFormatObservable() {
        return format;
    }

    public void setFormat(String format) {
        this.format.set(format);
    }

    public String getRecipientIBAN() {
        return recipientIBAN.get();
    }

    public Observable<String> getRecipientIBANObservable() {
        return recipientIBAN;
    }

    public void setRecipientIBAN(String recipientIBAN) {
        this.recipientIBAN.set(recipientIBAN);
    }

    public String getChallengeResponse() {
        return challengeResponse.get();
    }

    public Observable<String> getChallengeResponseObservable() {
        return challengeResponse;
    }

    public void setChallengeResponse(String challengeResponse) {
        this.challengeResponse.set(challengeResponse);
    }

    public String getSignTransaction() {
        return signTransaction.get();
    }

    public Observable<String> getSignTransactionObservable() {
        return signTransaction;
    }

    public void setSignTransaction(String signTransaction) {
        this.signTransaction.set(signTransaction);
    }

    /**
     * Builds a new empty map on each call, so none of these values are sent as URL parameters; all
     * of them go through getBodyParams.
     */
    @Override
    public HashMap<String, String> getUrlParams() {
        HashMap<String, String> queries = new HashMap<>();

        return queries;
    }

    /**
     * Returns a fresh HashMap with one entry per field, 22 in all, under fixed six-letter keys;
     * HashMap keeps no insertion order, so the order of the put calls has no effect on the result.
     */
    @Override
    public HashMap<String, String> getBodyParams() {
        HashMap<String, String> queries = new HashMap<>();

        // clientType is the only int field, so it uses intToString; a null in its Observable
        // throws here before the map is returned.
        queries.put("TIPKLI", getSerializationCaster().intToString(getClientType()));
        queries.put("MATKLI", getSerializationCaster().stringToString(getMatNumberClient()));
        queries.put("DUGPAR", getSerializationCaster().stringToString(getPayerAccountNumber()));
        queries.put("DUGVAL", getSerializationCaster().stringToString(getPayerCurrency()));
        // Each value is put whether or not it was set, so an unset field still yields its key,
        // carrying whatever the caster returns for null.
        queries.put("DUGIZN", getSerializationCaster().moneyToString(getPayerAmount()));
        queries.put("POTPAR", getSerializationCaster().stringToString(getRecipientAccountNumber()));
        queries.put("POTVAL", getSerializationCaster().stringToString(getRecipientCurrency()));
        queries.put("POTIZN", getSerializationCaster().moneyToString(getRecipientAmount()));
        queries.put("OPISNO", getSerializationCaster().stringToString(getDescription()));
        // date goes through dateToString, so the text format of DATVAL is decided by the caster,
        // not by this class.
        queries.put("DATVAL", getSerializationCaster().dateToString(getDate()));
        queries.put("CHANEL", getSerializationCaster().stringToString(getChannel()));
        queries.put("INICIA", getSerializationCaster().stringToString(getNotUsedInitials()));
        queries.put("TRNDAT", getSerializationCaster().stringToString(getTransactionDate()));
        queries.put("TRNTIM", getSerializationCaster().stringToString(getTransactionTime()));
        queries.put("ACTION", getSerializationCaster().stringToString(getAction()));
        queries.put("ISPISI", getSerializationCaster().stringToString(getSendEmailReceipt()));
        queries.put("TEMPLA", getSerializationCaster().stringToString(getTemplateId()));
        queries.put("JEZICI", getSerializationCaster().stringToString(getLanguage()));
        queries.put("FORMAT", getSerializationCaster().stringToString(getFormat()));
        queries.put("POTIBN", getSerializationCaster().stringToString(getRecipientIBAN()));
        queries.put("RESPON", getSerializationCaster().stringToString(getChallengeResponse()));
        queries.put("POTTRA", getSerializationCaster().stringToString(getSignTransaction()));

        return queries;
    }

    /**
     * Builds multi-line text with one "name: value" line per field in declaration order; string
     * concatenation prints a null String, Money or Date as "null", and Money and Date appear
     * through their own toString.
     */
    @Override
    public String inspect() {
        String inspection = "";


        inspection += "clientType: " + getClientType() + "\n";

        inspection += "matNumberClient: " + getMatNumberClient() + "\n";

        inspection += "payerAccountNumber: " + getPayerAccountNumber() + "\n";

        inspection += "payerCurrency: " + getPayerCurrency() + "\n";

        inspection += "payerAmount: " + getPayerAmount() + "\n";

        inspection += "recipientAccountNumber: " + getRecipientAccountNumber() + "\n";

        inspection += "recipientCurrency: " + getRecipientCurrency() + "\n";

        inspection += "recipientAmount: " + getRecipientAmount() + "\n";

        inspection += "description: " + getDescription() + "\n";

        inspection += "date: " + getDate() + "\n";

        inspection += "channel: " + getChannel() + "\n";

        inspection += "notUsedInitials: " + getNotUsedInitials() + "\n";

        inspection += "transactionDate: " + getTransactionDate() + "\n";

        inspection += "transactionTime: " + getTransactionTime() + "\n";

        inspection += "action: " + getAction() + "\n";

        inspection += "sendEmailReceipt: " + getSendEmailReceipt() + "\n";

        inspection += "templateId: " + getTemplateId() + "\n";

        inspection += "language: " + getLanguage() + "\n";

        inspection += "format: " + getFormat() + "\n";

        inspection += "recipientIBAN: " + getRecipientIBAN() + "\n";

        inspection += "challengeResponse: " + getChallengeResponse() + "\n";

        inspection += "signTransaction: " + getSignTransaction() + "\n";

        return inspection;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the same
     * order by position, so adding, removing or reordering a field here needs the identical change
     * there, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes clientType, so parceling fails with NullPointerException if clientType
        // holds null.
        dest.writeInt(this.clientType.get());
        dest.writeString(this.matNumberClient.get());
        dest.writeString(this.payerAccountNumber.get());
        dest.writeString(this.payerCurrency.get());
        // writeValue tags the object with its type so readValue can rebuild it, and it also writes
        // a null amount; recipientAmount and date are written the same way.
        dest.writeValue(this.payerAmount.get());
        dest.writeString(this.recipientAccountNumber.get());
        dest.writeString(this.recipientCurrency.get());
        dest.writeValue(this.recipientAmount.get());
        dest.writeString(this.description.get());
        dest.writeValue(this.date.get());
        dest.writeString(this.channel.get());
        dest.writeString(this.notUsedInitials.get());
        dest.writeString(this.transactionDate.get());
        dest.writeString(this.transactionTime.get());
        dest.writeString(this.action.get());
        dest.writeString(this.sendEmailReceipt.get());
        dest.writeString(this.templateId.get());
        dest.writeString(this.language.get());
        dest.writeString(this.format.get());
        dest.writeString(this.recipientIBAN.get());
        dest.writeString(this.challengeResponse.get());
        dest.writeString(this.signTransaction.get());
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading fields in the same
     * order; CREATOR is the path Android uses to call it.
     */
    protected InternalPaymentParams(Parcel in) {
        // Runs the public constructor first so the caster and all Observables exist before the set
        // calls below.
        this();
        this.clientType.set(in.readInt());
        this.matNumberClient.set(in.readString());
        this.payerAccountNumber.set(in.readString());
        this.payerCurrency.set(in.readString());
        // readValue needs a class loader to rebuild the Money object; a null written for an unset
        // amount comes back as null, and the cast to Money still succeeds.
        this.payerAmount.set((Money) in.readValue(Money.class.getClassLoader()));
        this.recipientAccountNumber.set(in.readString());
        this.recipientCurrency.set(in.readString());
        this.recipientAmount.set((Money) in.readValue(Money.class.getClassLoader()));
        this.description.set(in.readString());
        // Read back with readValue and cast to Date, matching the writeValue used for date in
        // writeToParcel.
        this.date.set((Date) in.readValue(Date.class.getClassLoader()));
        this.channel.set(in.readString());
        this.notUsedInitials.set(in.readString());
        this.transactionDate.set(in.readString());
        this.transactionTime.set(in.readString());
        this.action.set(in.readString());
        this.sendEmailReceipt.set(in.readString());
        this.templateId.set(in.readString());
        this.language.set(in.readString());
        this.format.set(in.readString());
        this.recipientIBAN.set(in.readString());
        this.challengeResponse.set(in.readString());
        this.signTransaction.set(in.readString());
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel the class;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<InternalPaymentParams> CREATOR = new Parcelable.Creator<InternalPaymentParams>() {
        @Override
        public InternalPaymentParams createFromParcel(Parcel source) {
            return new InternalPaymentParams(source);
        }

        @Override
        public InternalPaymentParams[] newArray(int size) {
            return new InternalPaymentParams[size];
        }
    };
}
