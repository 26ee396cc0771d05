/*
 * Holds a set of request parameters as Observable fields, one per value, which callers can read
 * and write through plain getters and setters or observe through the matching Observable getters.
 * getBodyParams turns every field into a string with the DefaultParamsTypeCaster set in the
 * constructor and files it under a fixed server key, while getUrlParams sends nothing in the URL.
 * The object is Parcelable: writeToParcel writes the fields in one fixed sequence, and the Parcel
 * constructor reads them back in that same sequence after running the default constructor. Both
 * must be edited together whenever a field is added, removed or moved.
 */
package com.taltevio.erste.data.sources;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.HashMap;

/**
 * Extends Params and fills in its body, URL, inspect and parcel hooks; the serialization caster it
 * uses is stored through the inherited setter.
 */
public class HubTemplateDetailsParams extends Params {

    /**
     * Each value lives in an Observable rather than a plain field. Getters and setters go through
     * that Observable, so anyone holding the instance returned by an Observable getter sees the
     * same value. clientType and language are Integer-typed but exposed as int, so they must hold
     * a non-null value before the int getters, getBodyParams, inspect or writeToParcel run,
     * because unboxing null throws NullPointerException.
     */
    private Observable<Integer>     clientType;
    private Observable<String>      clientMatNumber;
    private Observable<String>      templateKey;
    private Observable<String>      name;
    private Observable<String>      payerAccountNumber;
    private Observable<String>      payerCurrencyNumber;
    /**
     * The two Money values are converted with moneyToString in the body and moved with
     * writeValue/readValue in the parcel, unlike the string fields.
     */
    private Observable<Money>       payerAmount;
    private Observable<String>      recipientBankVBDI;
    private Observable<String>      recipientAccountNumber;
    private Observable<Money>       recipientAmount;
    private Observable<String>      model;
    private Observable<String>      referenceNumber;
    private Observable<String>      paymentDescriptionCode;
    private Observable<String>      description;
    private Observable<String>      payerCustomizedName;
    private Observable<String>      action;
    private Observable<String>      format;
    private Observable<String>      iban;
    private Observable<String>      purposeCode;
    private Observable<Integer>     language;
    private Observable<String>      realCreditor;
    private Observable<String>      creditorAddress;

    public HubTemplateDetailsParams() {
        super();

        // The caster must be in place before getBodyParams runs, since every body entry is
        // produced through getSerializationCaster.
        setSerializationCaster(new DefaultParamsTypeCaster());

        // Every Observable is created here, so the field references themselves are never null and
        // the getters and setters can call get and set without checks. The Parcel constructor
        // relies on this by calling this() first.
        clientType              = new Observable<>();
        clientMatNumber         = new Observable<>();
        templateKey             = new Observable<>();
        name                    = new Observable<>();
        payerAccountNumber      = new Observable<>();
        payerCurrencyNumber     = new Observable<>();
        payerAmount             = new Observable<>();
        recipientBankVBDI       = new Observable<>();
        recipientAccountNumber  = new Observable<>();
        recipientAmount         = new Observable<>();
        model                   = new Observable<>();
        referenceNumber         = new Observable<>();
        paymentDescriptionCode  = new Observable<>();
        description             = new Observable<>();
        payerCustomizedName     = new Observable<>();
        action                  = new Observable<>();
        format                  = new Observable<>();
        iban                    = new Observable<>();
        purposeCode             = new Observable<>();
        language                = new Observable<>();
        realCreditor            = new Observable<>();
        creditorAddress         = new Observable<>();
    }

    /**
     * Returns 0, flagging no special contents such as file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAction() {
        return action.get();
    }

    /**
     * Returns the live Observable held in the field, so a value set through it shows up in
     * getAction and getBodyParams.
     */
    public Observable<String> getActionObservable() {
        return action;
    }

    /**
     * Builds a new map on every call, with 22 entries, one per field, each keyed by a fixed server
     * name. ints go through intToString, Money through moneyToString and strings through
     * stringToString. Because it is a HashMap, iterating the entries does not follow this
     * insertion order. Later changes to the fields do not alter a map already returned.
     */
    @Override
    public HashMap<String, String> getBodyParams() {
        HashMap<String, String> params = new HashMap<>();

        // getClientType unboxes to int here, so a null clientType throws NullPointerException
        // before the caster is reached; the language entry below behaves the same way.
        params.put("TIPKLI", getSerializationCaster().intToString(getClientType()));
        params.put("MATKLI", getSerializationCaster().stringToString(getClientMatNumber()));
        params.put("TEMPLA", getSerializationCaster().stringToString(getTemplateKey()));
        params.put("OPITEM", getSerializationCaster().stringToString(getName()));
        params.put("DUGPAR", getSerializationCaster().stringToString(getPayerAccountNumber()));
        params.put("DUGVAL", getSerializationCaster().stringToString(getPayerCurrencyNumber()));
        params.put("DUGIZN", getSerializationCaster().moneyToString(getPayerAmount()));
        params.put("POTINS", getSerializationCaster().stringToString(getRecipientBankVBDI()));
        params.put("POTPAR", getSerializationCaster().stringToString(getRecipientAccountNumber()));
        params.put("POTIZN", getSerializationCaster().moneyToString(getRecipientAmount()));
        params.put("MODELI", getSerializationCaster().stringToString(getModel()));
        params.put("POZBRO", getSerializationCaster().stringToString(getReferenceNumber()));
        params.put("VEZOZN", getSerializationCaster().stringToString(getPaymentDescriptionCode()));
        params.put("OPISNO", getSerializationCaster().stringToString(getDescription()));
        params.put("PLATIO", getSerializationCaster().stringToString(getPayerCustomizedName()));
        params.put("ACTION", getSerializationCaster().stringToString(getAction()));
        params.put("FORMAT", getSerializationCaster().stringToString(getFormat()));
        params.put("POTIBN", getSerializationCaster().stringToString(getIban()));
        params.put("SIFNAM", getSerializationCaster().stringToString(getPurposeCode()));
        params.put("JEZICI", getSerializationCaster().intToString(getLanguage()));
        params.put("KRAPRI", getSerializationCaster().stringToString(getRealCreditor()));
        params.put("ADRPRI", getSerializationCaster().stringToString(getCreditorAddress()));

        return params;
    }

    public String getClientMatNumber() {
        return clientMatNumber.get();
    }

    public Observable<String> getClientMatNumberObservable() {
        return clientMatNumber;
    }

    /**
     * Unboxes the stored Integer, so it throws NullPointerException while clientType holds null.
     */
    public int getClientType() {
        return clientType.get();
    }

    public Observable<Integer> getClientTypeObservable() {
        return clientType;
    }

    public String getCreditorAddress() {
        return creditorAddress.get();
    }

    public Observable<String> getCreditorAddressObservable() {
        return creditorAddress;
    }

    public String getDescription() {
        return description.get();
    }

    public Observable<String> getDescriptionObservable() {
        return description;
    }

    public String getFormat() {
        return format.get();
    }

    public Observable<String> getFormatObservable() {
        return format;
    }

    public String getIban() {
        return iban.get();
    }

    public Observable<String> getIbanObservable() {
        return iban;
    }

    /**
     * Same unboxing as getClientType: language must hold a non-null value.
     */
    public int getLanguage() {
        return language.get();
    }

    public Observable<Integer> getLanguageObservable() {
        return language;
    }

    public String getModel() {
        return model.get();
    }

    public Observable<String> getModelObservable() {
        return model;
    }

    public String getName() {
        return name.get();
    }

    public Observable<String> getNameObservable() {
        return name;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber.get();
    }

    public Observable<String> getPayerAccountNumberObservable() {
        return payerAccountNumber;
    }

    public Money getPayerAmount() {
        return payerAmount.get();
    }

    public Observable<Money> getPayerAmountObservable() {
        return payerAmount;
    }

    public String getPayerCurrencyNumber() {
        return payerCurrencyNumber.get();
    }

    public Observable<String> getPayerCurrencyNumberObservable() {
        return payerCurrencyNumber;
    }

    public String getPayerCustomizedName() {
        return payerCustomizedName.get();
    }

    public Observable<String> getPayerCustomizedNameObservable() {
        return payerCustomizedName;
    }

    public String getPaymentDescriptionCode() {
        return paymentDescriptionCode.get();
    }

    public Observable<String> getPaymentDescriptionCodeObservable() {
        return paymentDescriptionCode;
    }

    public String getPurposeCode() {
        return purposeCode.get();
    }

    public Observable<String> getPurposeCodeObservable() {
        return purposeCode;
    }

    public String getRealCreditor() {
        return realCreditor.get();
    }

    public Observable<String> getRealCreditorObservable() {
        return realCreditor;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber.get();
    }

    public Observable<String> getRecipientAccountNumberObservable() {
        return recipientAccountNumber;
    }

    public Money getRecipientAmount() {
        return recipientAmount.get();
    }

    public Observable<Money> getRecipientAmountObservable() {
        return recipientAmount;
    }

    public String getRecipientBankVBDI() {
        return recipientBankVBDI.get();
    }

    public Observable<String> getRecipientBankVBDIObservable() {
        return recipientBankVBDI;
    }

    public String getReferenceNumber() {
        return referenceNumber.get();
    }

    public Observable<String> getReferenceNumberObservable() {
        return referenceNumber;
    }

    public String getTemplateKey() {
        return templateKey.get();
    }

    public Observable<String> getTemplateKeyObservable() {
        return templateKey;
    }

    /**
     * Returns a new, empty map: every value of this request travels in the body built by
     * getBodyParams.
     */
    @Override
    public HashMap<String, String> getUrlParams() {
        return new HashMap<>();
    }

    /**
     * Builds a readable dump of fields as "name: value" lines, each ended by a newline. String
     * concatenation prints a null string as "null" and a Money through its toString. getClientType
     * and getLanguage unbox here, so those two fields need values.
     */
    @Override
    public String inspect() {
        String result = "";

        result += "clientType: " + getClientType() + "\n";
        result += "clientMatNumber: " + getClientMatNumber() + "\n";
        result += "templateKey: " + getTemplateKey() + "\n";
        result += "name: " + getName() + "\n";
        result += "payerAccountNumber: " + getPayerAccountNumber() + "\n";
        result += "payerCurrencyNumber: " + getPayerCurrencyNumber() + "\n";
        result += "payerAmount: " + getPayerAmount() + "\n";
        result += "recipientBankVBDI: " + getRecipientBankVBDI() + "\n";
        result += "recipientAccountNumber: " + getRecipientAccountNumber() + "\n";
        result += "recipientAmount: " + getRecipientAmount() + "\n";
        result += "model: " + getModel() + "\n";
        result += "referenceNumber: " + getReferenceNumber() + "\n";
        result += "paymentDescriptionCode: " + getPaymentDescriptionCode() + "\n";
        result += "description: " + getDescription() + "\n";
        result += "payerCustomizedName: " + getPayerCustomizedName() + "\n";
        result += "action: "+ getAction() + "\n";
        result += "format: " + getFormat() + "\n";
        result += "iban: " + getIban() + "\n";
        result += "purposeCode: " + getPurposeCode() + "\n";
        result += "language: " + getLanguage() + "\n";

        return result;
    }

    public void setAction(String action) {
        this.action.set(action);
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber.set(clientMatNumber);
    }

    /**
     * Autoboxes the int into the Observable. After this, getClientType and getBodyParams can unbox
     * it without a NullPointerException.
     */
    public void setClientType(int clientType) {
        this.clientType.set(clientType);
    }

    public void setCreditorAddress(String creditorAddress) {
        this.creditorAddress.set(creditorAddress);
    }

    public void setDescription(String description) {
        this.description.set(description);
    }

    public void setFormat(String format) {
        this.format.set(format);
    }

    public void setIban(String iban) {
        this.iban.set(iban);
    }

    public void setLanguage(int language) {
        this.language.set(language);
    }

    public void setModel(String model) {
        this.model.set(model);
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber.set(payerAccountNumber);
    }

    /**
     * A null Money set here reaches the body through moneyToString and the parcel through
     * writeValue, which accepts null and reads back as null.
     */
    public void setPayerAmount(Money payerAmount) {
        this.payerAmount.set(payerAmount);
    }

    public void setPayerCurrencyNumber(String payerCurrencyNumber) {
        this.payerCurrencyNumber.set(payerCurrencyNumber);
    }

    public void setPayerCustomizedName(String payerCustomizedName) {
        this.payerCustomizedName.set(payerCustomizedName);
    }

    public void setPaymentDescriptionCode(String paymentDescriptionCode) {
        this.paymentDescriptionCode.set(paymentDescriptionCode);
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode.set(purposeCode);
    }

    public void setRealCreditor(String realCreditor) {
        this.realCreditor.set(realCreditor);
    }

    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber.set(recipientAccountNumber);
    }

    public void setRecipientAmount(Money recipientAmount) {
        this.recipientAmount.set(recipientAmount);
    }

    public void setRecipientBankVBDI(String recipientBankVBDI) {
        this.recipientBankVBDI.set(recipientBankVBDI);
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber.set(referenceNumber);
    }

    public void setTemplateKey(String templateKey) {
        this.templateKey.set(templateKey);
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor below reads back in
     * exactly the same sequence, with matching calls: writeInt/readInt, writeString/readString,
     * writeValue/readValue. A Parcel carries no field names, so inserting, dropping or reordering
     * a write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes clientType, so a null value throws here; language near the end is
        // written the same way.
        dest.writeInt(clientType.get());
        dest.writeString(clientMatNumber.get());
        dest.writeString(templateKey.get());
        dest.writeString(name.get());
        dest.writeString(payerAccountNumber.get());
        dest.writeString(payerCurrencyNumber.get());
        // writeValue tags the value with its type so readValue can rebuild it. This requires Money
        // to be a type Parcel.writeValue supports, such as Parcelable or Serializable, or else
        // writing throws.
        dest.writeValue(payerAmount.get());
        dest.writeString(recipientBankVBDI.get());
        dest.writeString(recipientAccountNumber.get());
        dest.writeValue(recipientAmount.get());
        dest.writeString(model.get());
        dest.writeString(referenceNumber.get());
        dest.writeString(paymentDescriptionCode.get());
        dest.writeString(description.get());
        dest.writeString(payerCustomizedName.get());
        dest.writeString(action.get());
        dest.writeString(format.get());
        dest.writeString(iban.get());
        dest.writeString(purposeCode.get());
        dest.writeInt(language.get());
        dest.writeString(realCreditor.get());
        dest.writeString(creditorAddress.get());
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<HubTemplateDetailsParams> CREATOR = new Parcelable.Creator<HubTemplateDetailsParams>() {
        @Override
        public HubTemplateDetailsParams createFromParcel(Parcel source) {
            return new HubTemplateDetailsParams(source);
        }

        @Override
        public HubTemplateDetailsParams[] newArray(int size) {
            return new HubTemplateDetailsParams[size];
        }
    };

    /**
     * Runs this() first so the caster is set and all Observables exist before any set call. The
     * reads below must mirror writeToParcel one for one.
     */
    protected HubTemplateDetailsParams(Parcel in) {
        this();

        clientType.set(in.readInt());
        clientMatNumber.set(in.readString());
        templateKey.set(in.readString());
        name.set(in.readString());
        payerAccountNumber.set(in.readString());
        payerCurrencyNumber.set(in.readString());
        // readValue is given Money's class loader so the Money type can be resolved while
        // rebuilding. The cast assumes the written value was a Money or null.
        payerAmount.set((Money) in.readValue(Money.class.getClassLoader()));
        recipientBankVBDI.set(in.readString());
        recipientAccountNumber.set(in.readString());
        recipientAmount.set((Money) in.readValue(Money.class.getClassLoader()));
        model.set(in.readString());
        referenceNumber.set(in.readString());
        paymentDescriptionCode.set(in.readString());
        description.set(in.readString());
        payerCustomizedName.set(in.readString());
        action.set(in.readString());
        format.set(in.readString());
        iban.set(in.readString());
        purposeCode.set(in.readString());
        language.set(in.readInt());
        realCreditor.set(in.readString());
        creditorAddress.set(in.readString());
    }

}
