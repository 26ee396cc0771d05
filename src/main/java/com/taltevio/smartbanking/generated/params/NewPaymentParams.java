/*
 * Holds the inputs of a new payment request as a set of observable values and turns them into
 * request parameters or a Parcel. Callers fill the values through the setters or by binding to the
 * observables returned by the *Observable getters. Both routes read and write the same Observable
 * instance, which the constructor creates once per field. When the request is built, getBodyParams
 * converts each value to a string with the caster installed in the constructor and keys it by a
 * fixed code, while getUrlParams contributes nothing. writeToParcel and the Parcel constructor
 * copy the same values to and from a Parcel in one shared order, so an instance can pass between
 * Android components through CREATOR.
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
 * Gets setSerializationCaster and getSerializationCaster from its supertype, and overrides the
 * inherited inspect, getBodyParams, getUrlParams, describeContents and writeToParcel methods.
 */
public class NewPaymentParams extends Params {
    /**
     * Each field wraps one request value in its own Observable. The wrapper is created once in the
     * constructor and never replaced, so only its content changes over the object's life.
     * clientType is the only Integer-typed value, and it is read back as a primitive int.
     */
    private Observable<Integer> clientType;
    private Observable<String> matNumberClient;
    private Observable<String> payerAccountNumber;
    private Observable<String> payerCurrency;
    /**
     * payerAmount and recipientAmount are Money values. They therefore go through moneyToString in
     * getBodyParams, and through writeValue and readValue in the Parcel methods, rather than the
     * string calls used for most fields.
     */
    private Observable<Money> payerAmount;
    private Observable<String> recipientBankNumber;
    private Observable<String> recipientAccountNumber;
    private Observable<Money> recipientAmount;
    private Observable<String> model;
    private Observable<String> referenceNumber;
    private Observable<String> paymentDescriptionCode;
    private Observable<String> description;
    private Observable<String> payerName;
    /**
     * date is the only Date-typed value and is serialized with dateToString. transactionDate and
     * transactionTime, by contrast, are kept as strings and handed to stringToString like the
     * other text fields.
     */
    private Observable<Date> date;
    /**
     * Flag-like values such as isFromNetpay, sendEmailReceipt and signTransaction are held as
     * String, not boolean, so their encoding is whatever text the caller stores.
     */
    private Observable<String> isFromNetpay;
    private Observable<String> channel;
    private Observable<String> notUsedType;
    private Observable<String> notUsedInitials;
    private Observable<String> transactionDate;
    private Observable<String> transactionTime;
    private Observable<String> action;
    private Observable<String> sendEmailReceipt;
    private Observable<String> templateId;
    private Observable<String> language;
    private Observable<String> format;
    private Observable<String> iban;
    private Observable<String> purposeCode;
    private Observable<String> signTransaction;
    private Observable<String> challengeResponse;
    private Observable<String> realCreditor;
    private Observable<String> creditorAddress;

    /**
     * Installs the caster before anything else and gives every field an empty Observable, so no
     * getter returns a null wrapper and the value getters can call get() straight away. The Parcel
     * constructor runs this one first for the same reason.
     */
    public NewPaymentParams() {
        // getBodyParams fetches this caster for every entry, so replacing it later through the
        // inherited setter changes how all values are turned into strings.
        setSerializationCaster(new DefaultParamsTypeCaster());
        clientType = new Observable<>();
        matNumberClient = new Observable<>();
        payerAccountNumber = new Observable<>();
        payerCurrency = new Observable<>();
        payerAmount = new Observable<>();
        recipientBankNumber = new Observable<>();
        recipientAccountNumber = new Observable<>();
        recipientAmount = new Observable<>();
        model = new Observable<>();
        referenceNumber = new Observable<>();
        paymentDescriptionCode = new Observable<>();
        description = new Observable<>();
        payerName = new Observable<>();
        date = new Observable<>();
        isFromNetpay = new Observable<>();
        channel = new Observable<>();
        notUsedType = new Observable<>();
        notUsedInitials = new Observable<>();
        transactionDate = new Observable<>();
        transactionTime = new Observable<>();
        action = new Observable<>();
        sendEmailReceipt = new Observable<>();
        templateId = new Observable<>();
        language = new Observable<>();
        format = new Observable<>();
        iban = new Observable<>();
        purposeCode = new Observable<>();
        signTransaction = new Observable<>();
        challengeResponse = new Observable<>();
        realCreditor = new Observable<>();
        creditorAddress = new Observable<>();
    }

    /**
     * Returns the wrapper itself rather than a copy. A binding made on it therefore observes every
     * later setClientType call, and it can also write values that getClientType then returns.
     */
    public Observable<Integer> getClientTypeObservable() {
        return clientType;
    }

    /**
     * Unboxes the stored Integer. If the observable holds null, the unboxing throws
     * NullPointerException, and the same applies to inspect, getBodyParams and writeToParcel,
     * which all read this value as an int.
     */
    public int getClientType() {
        return clientType.get();
    }

    public Observable<String> getMatNumberClientObservable() {
        return matNumberClient;
    }

    public String getMatNumberClient() {
        return matNumberClient.get();
    }

    public Observable<String> getPayerAccountNumberObservable() {
        return payerAccountNumber;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber.get();
    }

    public Observable<String> getPayerCurrencyObservable() {
        return payerCurrency;
    }

    public String getPayerCurrency() {
        return payerCurrency.get();
    }

    /**
     * Like every other *Observable getter, exposes the shared wrapper. The plain getter below
     * returns whatever the wrapper currently holds, with no default substituted.
     */
    public Observable<Money> getPayerAmountObservable() {
        return payerAmount;
    }

    public Money getPayerAmount() {
        return payerAmount.get();
    }

    public Observable<String> getRecipientBankNumberObservable() {
        return recipientBankNumber;
    }

    public String getRecipientBankNumber() {
        return recipientBankNumber.get();
    }

    public Observable<String> getRecipientAccountNumberObservable() {
        return recipientAccountNumber;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber.get();
    }

    public Observable<Money> getRecipientAmountObservable() {
        return recipientAmount;
    }

    public Money getRecipientAmount() {
        return recipientAmount.get();
    }

    public Observable<String> getModelObservable() {
        return model;
    }

    public String getModel() {
        return model.get();
    }

    public Observable<String> getReferenceNumberObservable() {
        return referenceNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber.get();
    }

    public Observable<String> getPaymentDescriptionCodeObservable() {
        return paymentDescriptionCode;
    }

    public String getPaymentDescriptionCode() {
        return paymentDescriptionCode.get();
    }

    public Observable<String> getDescriptionObservable() {
        return description;
    }

    public String getDescription() {
        return description.get();
    }

    public Observable<String> getPayerNameObservable() {
        return payerName;
    }

    public String getPayerName() {
        return payerName.get();
    }

    public Observable<Date> getDateObservable() {
        return date;
    }

    public Date getDate() {
        return date.get();
    }

    public Observable<String> getIsFromNetpayObservable() {
        return isFromNetpay;
    }

    public String getIsFromNetpay() {
        return isFromNetpay.get();
    }

    public Observable<String> getChannelObservable() {
        return channel;
    }

    public String getChannel() {
        return channel.get();
    }

    public Observable<String> getNotUsedTypeObservable() {
        return notUsedType;
    }

    public String getNotUsedType() {
        return notUsedType.get();
    }

    public Observable<String> getNotUsedInitialsObservable() {
        return notUsedInitials;
    }

    public String getNotUsedInitials() {
        return notUsedInitials.get();
    }

    public Observable<String> getTransactionDateObservable() {
        return transactionDate;
    }

    public String getTransactionDate() {
        return transactionDate.get();
    }

    public Observable<String> getTransactionTimeObservable() {
        return transactionTime;
    }

    public String getTransactionTime() {
        return transactionTime.get();
    }

    public Observable<String> getActionObservable() {
        return action;
    }

    public String getAction() {
        return action.get();
    }

    public Observable<String> getSendEmailReceiptObservable() {
        return sendEmailReceipt;
    }

    public String getSendEmailReceipt() {
        return sendEmailReceipt.get();
    }

    public Observable<String> getTemplateIdObservable() {
        return templateId;
    }

    public String getTemplateId() {
        return templateId.get();
    }

    public Observable<String> getLanguageObservable() {
        return language;
    }

    public String getLanguage() {
        return language.get();
    }

    public Observable<String> getFormatObservable() {
        return format;
    }

    public String getFormat() {
        return format.get();
    }

    public Observable<String> getIbanObservable() {
        return iban;
    }

    public String getIban() {
        return iban.get();
    }

    public Observable<String> getPurposeCodeObservable() {
        return purposeCode;
    }

    public String getPurposeCode() {
        return purposeCode.get();
    }

    public Observable<String> getSignTransactionObservable() {
        return signTransaction;
    }

    public String getSignTransaction() {
        return signTransaction.get();
    }

    public Observable<String> getChallengeResponseObservable() {
        return challengeResponse;
    }

    public String getChallengeResponse() {
        return challengeResponse.get();
    }

    public Observable<String> getRealCreditorObservable() {
        return realCreditor;
    }

    public String getRealCreditor() {
        return realCreditor.get();
    }

    public Observable<String> getCreditorAddressObservable() {
        return creditorAddress;
    }

    public String getCreditorAddress() {
        return creditorAddress.get();
    }

    /**
     * Setters write into the existing Observable instead of assigning a new one, which keeps every
     * reference already handed out by the *Observable getters pointing at live data. The int
     * parameter is boxed on the way in, so this setter itself can never store null.
     */
    public void setClientType(int clientType) {
        this.clientType.set(clientType);
    }

    public void setMatNumberClient(String matNumberClient) {
        this.matNumberClient.set(matNumberClient);
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber.set(payerAccountNumber);
    }

    public void setPayerCurrency(String payerCurrency) {
        this.payerCurrency.set(payerCurrency);
    }

    /**
     * Stores the Money as given. writeToParcel later passes it to Parcel.writeValue, so its
     * runtime type must be one that writeValue accepts; otherwise writing the Parcel fails with a
     * RuntimeException.
     */
    public void setPayerAmount(Money payerAmount) {
        this.payerAmount.set(payerAmount);
    }

    public void setRecipientBankNumber(String recipientBankNumber) {
        this.recipientBankNumber.set(recipientBankNumber);
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber.set(recipientAccountNumber);
    }

    public void setRecipientAmount(Money recipientAmount) {
        this.recipientAmount.set(recipientAmount);
    }

    public void setModel(String model) {
        this.model.set(model);
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber.set(referenceNumber);
    }

    public void setPaymentDescriptionCode(String paymentDescriptionCode) {
        this.paymentDescriptionCode.set(paymentDescriptionCode);
    }

    public void setDescription(String description) {
        this.description.set(description);
    }

    public void setPayerName(String payerName) {
        this.payerName.set(payerName);
    }

    public void setDate(Date date) {
        this.date.set(date);
    }

    public void setIsFromNetpay(String isFromNetpay) {
        this.isFromNetpay.set(isFromNetpay);
    }

    public void setChannel(String channel) {
        this.channel.set(channel);
    }

    public void setNotUsedType(String notUsedType) {
        this.notUsedType.set(notUsedType);
    }

    public void setNotUsedInitials(String notUsedInitials) {
        this.notUsedInitials.set(notUsedInitials);
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate.set(transactionDate);
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime.set(transactionTime);
    }

    public void setAction(String action) {
        this.action.set(action);
    }

    public void setSendEmailReceipt(String sendEmailReceipt) {
        this.sendEmailReceipt.set(sendEmailReceipt);
    }

    public void setTemplateId(String templateId) {
        this.templateId.set(templateId);
    }

    public void setLanguage(String language) {
        this.language.set(language);
    }

    public void setFormat(String format) {
        this.format.set(format);
    }

    public void setIban(String iban) {
        this.iban.set(iban);
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode.set(purposeCode);
    }

    public void setSignTransaction(String signTransaction) {
        this.signTransaction.set(signTransaction);
    }

    public void setChallengeResponse(String challengeResponse) {
        this.challengeResponse.set(challengeResponse);
    }

    public void setRealCreditor(String realCreditor) {
        this.realCreditor.set(realCreditor);
    }

    /**
     * creditorAddress is the last value written to and read from the Parcel, and the last key
     * added by getBodyParams. A new field needs matching lines in the constructor, getBodyParams,
     * writeToParcel and the Parcel constructor, at the same position in both Parcel methods.
     */
    public void setCreditorAddress(String creditorAddress) {
        this.creditorAddress.set(creditorAddress);
    }

    /**
     * Builds a readable dump with one "name: value" line per listed field, each ending in a
     * newline. String concatenation turns a null value into the text null, so unset fields appear
     * instead of failing. The exception is clientType, because getClientType unboxes it.
     */
    @Override
    public String inspect() {
        // Each += creates a new String. The result equals the lines joined together, with a
        // newline after the last one as well.
        String inspection = "";
        inspection += "clientType: " + getClientType() + "\n";
        inspection += "matNumberClient: " + getMatNumberClient() + "\n";
        inspection += "payerAccountNumber: " + getPayerAccountNumber() + "\n";
        inspection += "payerCurrency: " + getPayerCurrency() + "\n";
        // The amount is rendered by string concatenation, which calls Money's own toString rather
        // than the caster's moneyToString used for the request body.
        inspection += "payerAmount: " + getPayerAmount() + "\n";
        inspection += "recipientBankNumber: " + getRecipientBankNumber() + "\n";
        inspection += "recipientAccountNumber: " + getRecipientAccountNumber() + "\n";
        inspection += "recipientAmount: " + getRecipientAmount() + "\n";
        inspection += "model: " + getModel() + "\n";
        inspection += "referenceNumber: " + getReferenceNumber() + "\n";
        inspection += "paymentDescriptionCode: " + getPaymentDescriptionCode() + "\n";
        inspection += "description: " + getDescription() + "\n";
        inspection += "payerName: " + getPayerName() + "\n";
        // Likewise, the date appears through Date.toString here, not through the caster's
        // dateToString.
        inspection += "date: " + getDate() + "\n";
        inspection += "isFromNetpay: " + getIsFromNetpay() + "\n";
        inspection += "channel: " + getChannel() + "\n";
        inspection += "notUsedType: " + getNotUsedType() + "\n";
        inspection += "notUsedInitials: " + getNotUsedInitials() + "\n";
        inspection += "transactionDate: " + getTransactionDate() + "\n";
        inspection += "transactionTime: " + getTransactionTime() + "\n";
        inspection += "action: " + getAction() + "\n";
        inspection += "sendEmailReceipt: " + getSendEmailReceipt() + "\n";
        inspection += "templateId: " + getTemplateId() + "\n";
        inspection += "language: " + getLanguage() + "\n";
        inspection += "format: " + getFormat() + "\n";
        inspection += "iban: " + getIban() + "\n";
        inspection += "purposeCode: " + getPurposeCode() + "\n";
        inspection += "signTransaction: " + getSignTransaction() + "\n";
        inspection += "challengeResponse: " + getChallengeResponse() + "\n";
        return inspection;
    }

    /**
     * Produces the request body with one entry per field, each keyed by a fixed six-character
     * code. Each value is converted by the caster method that matches the field's type:
     * intToString, stringToString, moneyToString or dateToString. The keys are all distinct, so no
     * put overwrites another and the map ends with as many entries as there are fields. A fresh
     * map is built on every call, so callers may modify it without affecting this object.
     */
    @Override
    public HashMap<String, String> getBodyParams() {
        // HashMap keeps no insertion order. Code that needs a particular key order must impose it
        // itself, because the order of the lines below does not carry over.
        HashMap<String, String> hashMap = new HashMap<>();
        // This is the only entry passed through intToString, and it receives the already unboxed
        // int.
        hashMap.put("TIPKLI", getSerializationCaster().intToString(getClientType()));
        hashMap.put("MATKLI", getSerializationCaster().stringToString(getMatNumberClient()));
        hashMap.put("DUGPAR", getSerializationCaster().stringToString(getPayerAccountNumber()));
        hashMap.put("DUGVAL", getSerializationCaster().stringToString(getPayerCurrency()));
        // What string a Money, or a null Money, yields is decided by the caster, not here. The
        // amounts keep their Money type up to this point.
        hashMap.put("DUGIZN", getSerializationCaster().moneyToString(getPayerAmount()));
        hashMap.put("POTINS", getSerializationCaster().stringToString(getRecipientBankNumber()));
        hashMap.put("POTPAR", getSerializationCaster().stringToString(getRecipientAccountNumber()));
        hashMap.put("POTIZN", getSerializationCaster().moneyToString(getRecipientAmount()));
        hashMap.put("MODELI", getSerializationCaster().stringToString(getModel()));
        hashMap.put("POZBRO", getSerializationCaster().stringToString(getReferenceNumber()));
        hashMap.put("VEZOZN", getSerializationCaster().stringToString(getPaymentDescriptionCode()));
        hashMap.put("OPISNO", getSerializationCaster().stringToString(getDescription()));
        hashMap.put("PLATIO", getSerializationCaster().stringToString(getPayerName()));
        // Formatting of the date is delegated to dateToString of the installed caster. Changing
        // the date format therefore means changing or replacing the caster rather than this line.
        hashMap.put("DATVAL", getSerializationCaster().dateToString(getDate()));
        hashMap.put("NETPAY", getSerializationCaster().stringToString(getIsFromNetpay()));
        hashMap.put("CHANEL", getSerializationCaster().stringToString(getChannel()));
        hashMap.put("TIPNAL", getSerializationCaster().stringToString(getNotUsedType()));
        hashMap.put("INICIA", getSerializationCaster().stringToString(getNotUsedInitials()));
        hashMap.put("TRNDAT", getSerializationCaster().stringToString(getTransactionDate()));
        hashMap.put("TRNTIM", getSerializationCaster().stringToString(getTransactionTime()));
        hashMap.put("ACTION", getSerializationCaster().stringToString(getAction()));
        hashMap.put("ISPISI", getSerializationCaster().stringToString(getSendEmailReceipt()));
        hashMap.put("TEMPLA", getSerializationCaster().stringToString(getTemplateId()));
        hashMap.put("JEZICI", getSerializationCaster().stringToString(getLanguage()));
        hashMap.put("FORMAT", getSerializationCaster().stringToString(getFormat()));
        hashMap.put("IBNKOR", getSerializationCaster().stringToString(getIban()));
        hashMap.put("SIFNAM", getSerializationCaster().stringToString(getPurposeCode()));
        hashMap.put("POTTRA", getSerializationCaster().stringToString(getSignTransaction()));
        hashMap.put("RESPON", getSerializationCaster().stringToString(getChallengeResponse()));
        hashMap.put("KRAPRI", getSerializationCaster().stringToString(getRealCreditor()));
        // Keep any new key distinct from the existing ones, because HashMap.put replaces an
        // earlier value stored under the same key without any warning.
        hashMap.put("ADRPRI", getSerializationCaster().stringToString(getCreditorAddress()));
        return hashMap;
    }

    /**
     * Every value travels in the body, so the URL part is a new, empty map on each call.
     */
    @Override
    public HashMap<String, String> getUrlParams() {
        return new HashMap<>();
    }

    /**
     * Returns 0 because none of the values written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values in field declaration order. The Parcel constructor must read them back in
     * exactly this order and with matching calls, because a Parcel stores no field names and a
     * mismatch shifts every later value. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt needs a primitive, so the stored Integer is unboxed here.
        dest.writeInt(this.clientType.get());
        dest.writeString(this.matNumberClient.get());
        dest.writeString(this.payerAccountNumber.get());
        dest.writeString(this.payerCurrency.get());
        // writeValue records a type tag along with the value, which lets readValue restore either
        // a Money or a null. Plain strings use writeString, which also carries null and gets it
        // back from readString.
        dest.writeValue(this.payerAmount.get());
        dest.writeString(this.recipientBankNumber.get());
        dest.writeString(this.recipientAccountNumber.get());
        dest.writeValue(this.recipientAmount.get());
        dest.writeString(this.model.get());
        dest.writeString(this.referenceNumber.get());
        dest.writeString(this.paymentDescriptionCode.get());
        dest.writeString(this.description.get());
        dest.writeString(this.payerName.get());
        // The Date also goes through writeValue, which stores it as a Serializable object, so
        // readValue in the Parcel constructor can rebuild it.
        dest.writeValue(this.date.get());
        dest.writeString(this.isFromNetpay.get());
        dest.writeString(this.channel.get());
        dest.writeString(this.notUsedType.get());
        dest.writeString(this.notUsedInitials.get());
        dest.writeString(this.transactionDate.get());
        dest.writeString(this.transactionTime.get());
        dest.writeString(this.action.get());
        dest.writeString(this.sendEmailReceipt.get());
        dest.writeString(this.templateId.get());
        dest.writeString(this.language.get());
        dest.writeString(this.format.get());
        dest.writeString(this.iban.get());
        dest.writeString(this.purposeCode.get());
        dest.writeString(this.signTransaction.get());
        dest.writeString(this.challengeResponse.get());
        dest.writeString(this.realCreditor.get());
        dest.writeString(this.creditorAddress.get());
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. It is protected, so code
     * outside the package and subclasses reaches it through CREATOR.
     */
    protected NewPaymentParams(Parcel in) {
        // This call must come first, because it installs the caster and creates every Observable.
        // Without it, each set call below would dereference a null field.
        this();
        this.clientType.set(in.readInt());
        this.matNumberClient.set(in.readString());
        this.payerAccountNumber.set(in.readString());
        this.payerCurrency.set(in.readString());
        // The Money class loader is passed so that readValue can find the class of the stored
        // object. The cast relies on the entry at this position having been written by writeValue
        // with a Money or null.
        this.payerAmount.set((Money) in.readValue(Money.class.getClassLoader()));
        this.recipientBankNumber.set(in.readString());
        this.recipientAccountNumber.set(in.readString());
        this.recipientAmount.set((Money) in.readValue(Money.class.getClassLoader()));
        this.model.set(in.readString());
        this.referenceNumber.set(in.readString());
        this.paymentDescriptionCode.set(in.readString());
        this.description.set(in.readString());
        this.payerName.set(in.readString());
        // Reads the entry that writeToParcel wrote with writeValue at this same position and casts
        // it back to Date.
        this.date.set((Date) in.readValue(Date.class.getClassLoader()));
        this.isFromNetpay.set(in.readString());
        this.channel.set(in.readString());
        this.notUsedType.set(in.readString());
        this.notUsedInitials.set(in.readString());
        this.transactionDate.set(in.readString());
        this.transactionTime.set(in.readString());
        this.action.set(in.readString());
        this.sendEmailReceipt.set(in.readString());
        this.templateId.set(in.readString());
        this.language.set(in.readString());
        this.format.set(in.readString());
        this.iban.set(in.readString());
        this.purposeCode.set(in.readString());
        this.signTransaction.set(in.readString());
        this.challengeResponse.set(in.readString());
        this.realCreditor.set(in.readString());
        this.creditorAddress.set(in.readString());
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, so it must keep
     * this name and these modifiers.
     */
    public static final Parcelable.Creator<NewPaymentParams> CREATOR = new Parcelable.Creator<NewPaymentParams>() {
        @Override
        public NewPaymentParams createFromParcel(Parcel source) {
            return new NewPaymentParams(source);
        }

        @Override
        public NewPaymentParams[] newArray(int size) {
            return new NewPaymentParams[size];
        }
    };
}
