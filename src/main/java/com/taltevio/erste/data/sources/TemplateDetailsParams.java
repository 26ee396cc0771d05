/*
 * Carries the fifteen fields of a template-details request, each held in its own Observable so
 * that UI bindings obtained from the *Observable getters and the plain getters and setters share
 * one value. getBodyParams turns every field into a string through the serialization caster chosen
 * in the constructor and puts it under a fixed uppercase key. getUrlParams stays empty, so all
 * data travels in the body. The object can also be written to and restored from an Android Parcel:
 * writeToParcel and the Parcel constructor must handle the fields in the same order with matching
 * write and read calls. inspect gives a readable dump of the current values.
 */
package com.taltevio.erste.data.sources;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.data_types.Money;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.HashMap;

public class TemplateDetailsParams extends Params {

    /**
     * Each field wraps its value in an Observable rather than holding it directly; clientType
     * holds a boxed Integer even though its getter and setter use int.
     */
    private Observable<Integer> clientType;
    private Observable<String> matNumberClient;
    private Observable<String> templateKey;
    private Observable<String> name;
    private Observable<String> recipientAccountNumber;
    private Observable<String> recipientCurrencyNumber;
    private Observable<Money> recipientAmount;
    private Observable<String> dugpar;
    private Observable<String> dugval;
    private Observable<Money> dugizn;
    private Observable<String> description;
    private Observable<String> action;
    private Observable<String> format;
    private Observable<String> potibn;
    private Observable<String> language;

    public TemplateDetailsParams() {
        super();

        // The caster must be set before getBodyParams runs, because every body entry goes through
        // getSerializationCaster(); the Parcel constructor gets it by calling this().
        setSerializationCaster(new DefaultParamsTypeCaster());

        // Each Observable is created once here and never reassigned, so an Observable returned by
        // a *Observable getter stays tied to the value later set or read through the plain
        // accessors.
        this.clientType = new Observable<>();
        this.matNumberClient = new Observable<>();
        this.templateKey = new Observable<>();
        this.name = new Observable<>();
        this.recipientAccountNumber = new Observable<>();
        this.recipientCurrencyNumber = new Observable<>();
        this.recipientAmount = new Observable<>();
        this.dugpar = new Observable<>();
        this.dugval = new Observable<>();
        this.dugizn = new Observable<>();
        this.description = new Observable<>();
        this.action = new Observable<>();
        this.format = new Observable<>();
        this.potibn = new Observable<>();
        this.language = new Observable<>();
    }

    public String getAction() {
        return this.action.get();
    }

    public Observable<String> getActionObservable() {
        return this.action;
    }

    @Override
    public HashMap<String, String> getBodyParams() {
        // A new map is built on every call, so it reflects the values at call time and callers can
        // change it without touching this object.
        final HashMap<String, String> bodyParams = new HashMap<>();

        // Keys do not follow field names: for example name goes out as OPITEM, description as
        // OPISNO, recipientAmount as POTIZN and language as JEZICI. clientType uses intToString,
        // the two Money fields use moneyToString and all others use stringToString.
        bodyParams.put("TIPKLI", getSerializationCaster().intToString(getClientType()));
        bodyParams.put("MATKLI", getSerializationCaster().stringToString(getMatNumberClient()));
        bodyParams.put("TEMPLA", getSerializationCaster().stringToString(getTemplateKey()));
        bodyParams.put("OPITEM", getSerializationCaster().stringToString(getName()));
        bodyParams.put("POTPAR", getSerializationCaster()
                                     .stringToString(getRecipientAccountNumber()));
        bodyParams.put("POTVAL", getSerializationCaster()
                                     .stringToString(getRecipientCurrencyNumber()));
        bodyParams.put("POTIZN", getSerializationCaster().moneyToString(getRecipientAmount()));
        bodyParams.put("DUGPAR", getSerializationCaster().stringToString(getDugpar()));
        bodyParams.put("DUGVAL", getSerializationCaster().stringToString(getDugval()));
        bodyParams.put("DUGIZN", getSerializationCaster().moneyToString(getDugizn()));
        bodyParams.put("OPISNO", getSerializationCaster().stringToString(getDescription()));
        bodyParams.put("ACTION", getSerializationCaster().stringToString(getAction()));
        bodyParams.put("FORMAT", getSerializationCaster().stringToString(getFormat()));
        bodyParams.put("POTIBN", getSerializationCaster().stringToString(getPotibn()));
        bodyParams.put("JEZICI", getSerializationCaster().stringToString(getLanguage()));

        return bodyParams;
    }

    /**
     * The Observable holds an Integer and returning int unboxes it, so this throws
     * NullPointerException if the held value is null, as does the writeInt call in writeToParcel.
     */
    public int getClientType() {
        return this.clientType.get();
    }

    public Observable<Integer> getClientTypeObservable() {
        return this.clientType;
    }

    public String getDescription() {
        return this.description.get();
    }

    public Observable<String> getDescriptionObservable() {
        return this.description;
    }

    public Money getDugizn() {
        return this.dugizn.get();
    }

    public Observable<Money> getDugiznObservable() {
        return this.dugizn;
    }

    public String getDugpar() {
        return this.dugpar.get();
    }

    public Observable<String> getDugparObservable() {
        return this.dugpar;
    }

    public String getDugval() {
        return this.dugval.get();
    }

    public Observable<String> getDugvalObservable() {
        return this.dugval;
    }

    public String getFormat() {
        return this.format.get();
    }

    public Observable<String> getFormatObservable() {
        return this.format;
    }

    public String getLanguage() {
        return this.language.get();
    }

    public Observable<String> getLanguageObservable() {
        return this.language;
    }

    public String getMatNumberClient() {
        return this.matNumberClient.get();
    }

    public Observable<String> getMatNumberClientObservable() {
        return this.matNumberClient;
    }

    public String getName() {
        return this.name.get();
    }

    public Observable<String> getNameObservable() {
        return this.name;
    }

    public String getPotibn() {
        return this.potibn.get();
    }

    public Observable<String> getPotibnObservable() {
        return this.potibn;
    }

    public String getRecipientAccountNumber() {
        return this.recipientAccountNumber.get();
    }

    public Observable<String> getRecipientAccountNumberObservable() {
        return this.recipientAccountNumber;
    }

    public Money getRecipientAmount() {
        return this.recipientAmount.get();
    }

    public Observable<Money> getRecipientAmountObservable() {
        return this.recipientAmount;
    }

    public String getRecipientCurrencyNumber() {
        return this.recipientCurrencyNumber.get();
    }

    public Observable<String> getRecipientCurrencyNumberObservable() {
        return this.recipientCurrencyNumber;
    }

    public String getTemplateKey() {
        return this.templateKey.get();
    }

    public Observable<String> getTemplateKeyObservable() {
        return this.templateKey;
    }

    @Override
    public HashMap<String, String> getUrlParams() {
        // No values go into the URL; everything is sent through getBodyParams.
        return new HashMap<>();
    }

    @Override
    public String inspect() {
        // Each line reads "field: value"; null String fields appear as the text null and Money
        // values appear through their toString.
        String result = "";
        result += "clientType: " + getClientType() + "\n";
        result += "matNumberClient: " + getMatNumberClient() + "\n";
        result += "templateKey: " + getTemplateKey() + "\n";
        result += "name: " + getName() + "\n";
        result += "recipientAccountNumber: " + getRecipientAccountNumber() + "\n";
        result += "recipientCurrencyNumber: " + getRecipientCurrencyNumber() + "\n";
        result += "recipientAmount: " + getRecipientAmount() + "\n";
        result += "dugpar: " + getDugpar() + "\n";
        result += "dugval: " + getDugval() + "\n";
        result += "dugizn: " + getDugizn() + "\n";
        result += "description: " + getDescription() + "\n";
        result += "action: " + getAction() + "\n";
        result += "format: " + getFormat() + "\n";
        result += "potibn: " + getPotibn() + "\n";
        result += "language: " + getLanguage() + "\n";

        return result;
    }

    /**
     * Setting through the Observable lets anything bound via getActionObservable see the new
     * value; the other setters below work the same way.
     */
    public void setAction(final String action) {
        this.action.set(action);
    }

    public void setClientType(final int clientType) {
        this.clientType.set(clientType);
    }

    public void setDescription(final String description) {
        this.description.set(description);
    }

    public void setDugizn(final Money dugizn) {
        this.dugizn.set(dugizn);
    }

    public void setDugpar(final String dugpar) {
        this.dugpar.set(dugpar);
    }

    public void setDugval(final String dugval) {
        this.dugval.set(dugval);
    }

    public void setFormat(final String format) {
        this.format.set(format);
    }

    public void setLanguage(final String language) {
        this.language.set(language);
    }

    public void setMatNumberClient(final String matNumberClient) {
        this.matNumberClient.set(matNumberClient);
    }

    public void setName(final String name) {
        this.name.set(name);
    }

    public void setPotibn(final String potibn) {
        this.potibn.set(potibn);
    }

    public void setRecipientAccountNumber(final String recipientAccountNumber) {
        this.recipientAccountNumber.set(recipientAccountNumber);
    }

    public void setRecipientAmount(final Money recipientAmount) {
        this.recipientAmount.set(recipientAmount);
    }

    public void setRecipientCurrencyNumber(final String recipientCurrencyNumber) {
        this.recipientCurrencyNumber.set(recipientCurrencyNumber);
    }

    public void setTemplateKey(final String templateKey) {
        this.templateKey.set(templateKey);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format: the Parcel constructor reads the same fields in this
        // exact order, so adding, removing or reordering a field must be done in both places.
        dest.writeInt(this.clientType.get());
        dest.writeString(this.matNumberClient.get());
        dest.writeString(this.templateKey.get());
        dest.writeString(this.name.get());
        dest.writeString(this.recipientAccountNumber.get());
        dest.writeString(this.recipientCurrencyNumber.get());
        // The Money fields use writeValue, which records the value's type along with it and
        // accepts null, so readValue can rebuild the value or return null.
        dest.writeValue(this.recipientAmount.get());
        dest.writeString(this.dugpar.get());
        dest.writeString(this.dugval.get());
        dest.writeValue(this.dugizn.get());
        dest.writeString(this.description.get());
        dest.writeString(this.action.get());
        dest.writeString(this.format.get());
        dest.writeString(this.potibn.get());
        dest.writeString(this.language.get());
    }

    protected TemplateDetailsParams(final Parcel inputParcel) {
        // Calling this() first creates the Observables and the serialization caster; without it
        // each set() below would run on a null field.
        this();

        this.clientType.set(inputParcel.readInt());
        this.matNumberClient.set(inputParcel.readString());
        this.templateKey.set(inputParcel.readString());
        this.name.set(inputParcel.readString());
        this.recipientAccountNumber.set(inputParcel.readString());
        this.recipientCurrencyNumber.set(inputParcel.readString());
        // Money's class loader is passed so readValue can resolve the Money class when rebuilding
        // the value; the cast matches what writeToParcel wrote in this same slot.
        this.recipientAmount.set((Money)inputParcel.readValue(Money.class.getClassLoader()));
        this.dugpar.set(inputParcel.readString());
        this.dugval.set(inputParcel.readString());
        this.dugizn.set((Money)inputParcel.readValue(Money.class.getClassLoader()));
        this.description.set(inputParcel.readString());
        this.action.set(inputParcel.readString());
        this.format.set(inputParcel.readString());
        this.potibn.set(inputParcel.readString());
        this.language.set(inputParcel.readString());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel;
     * createFromParcel delegates to the Parcel constructor and newArray allocates a typed array of
     * the given size with null elements.
     */
    public static final Parcelable.Creator<TemplateDetailsParams> CREATOR = new Parcelable.Creator<TemplateDetailsParams>() {
        @Override
        public TemplateDetailsParams createFromParcel(Parcel in) {
            return new TemplateDetailsParams(in);
        }

        @Override
        public TemplateDetailsParams[] newArray(int size) {
            return new TemplateDetailsParams[size];
        }
    };
}
