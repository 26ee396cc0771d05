/*
 * Holds the ten request values for a transaction-details call, each wrapped in an Observable that
 * UI bindings can watch, and turns them into a string map for the request body through the
 * serialization caster set in the constructor. The plain getters and setters read and write the
 * same Observable objects that the Observable getters expose, so a change made through either path
 * is visible through both. Instances can also be sent as a Parcel: writeToParcel and the Parcel
 * constructor must use the same field order, and CREATOR rebuilds instances from that stream.
 */
package com.taltevio.smartbanking.generated.params;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.HashMap;

public class TransactionDetailsParams extends Params {

    private Observable<String> clientType;

    private Observable<String> clientMatNumber;

    private Observable<String> userType;

    private Observable<String> userMatNumber;

    private Observable<String> accountNumber;

    private Observable<String> year;

    private Observable<String> transactionIndexForNKS;

    private Observable<String> transactionIndexForFINA;

    private Observable<Integer> extmqt;

    private Observable<String> language;


    /**
     * Every Observable is created here and no other code assigns these fields, so the references
     * returned by the Observable getters stay valid for the object's whole life; the Parcel
     * constructor depends on this by calling this() first.
     */
    public TransactionDetailsParams() {
        super();
        // getBodyParams converts every value through the caster set here.
        setSerializationCaster(new DefaultParamsTypeCaster());

        clientType = new Observable<>();

        clientMatNumber = new Observable<>();

        userType = new Observable<>();

        userMatNumber = new Observable<>();

        accountNumber = new Observable<>();

        year = new Observable<>();

        transactionIndexForNKS = new Observable<>();

        transactionIndexForFINA = new Observable<>();

        extmqt = new Observable<>();

        language = new Observable<>();

    }


    public void setClientType(String clientType) {
        this.clientType.set(clientType);
    }

    public String getClientType() {
        return clientType.get();
    }

    public Observable<String> getClientTypeObservable() {
        return clientType;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber.set(clientMatNumber);
    }

    public String getClientMatNumber() {
        return clientMatNumber.get();
    }

    public Observable<String> getClientMatNumberObservable() {
        return clientMatNumber;
    }

    public void setUserType(String userType) {
        this.userType.set(userType);
    }

    public String getUserType() {
        return userType.get();
    }

    public Observable<String> getUserTypeObservable() {
        return userType;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber.set(userMatNumber);
    }

    public String getUserMatNumber() {
        return userMatNumber.get();
    }

    public Observable<String> getUserMatNumberObservable() {
        return userMatNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber.set(accountNumber);
    }

    public String getAccountNumber() {
        return accountNumber.get();
    }

    public Observable<String> getAccountNumberObservable() {
        return accountNumber;
    }

    public void setYear(String year) {
        this.year.set(year);
    }

    public String getYear() {
        return year.get();
    }

    public Observable<String> getYearObservable() {
        return year;
    }

    public void setTransactionIndexForNKS(String transactionIndexForNKS) {
        this.transactionIndexForNKS.set(transactionIndexForNKS);
    }

    public String getTransactionIndexForNKS() {
        return transactionIndexForNKS.get();
    }

    public Observable<String> getTransactionIndexForNKSObservable() {
        return transactionIndexForNKS;
    }

    public void setTransactionIndexForFINA(String transactionIndexForFINA) {
        this.transactionIndexForFINA.set(transactionIndexForFINA);
    }

    public String getTransactionIndexForFINA() {
        return transactionIndexForFINA.get();
    }

    public Observable<String> getTransactionIndexForFINAObservable() {
        return transactionIndexForFINA;
    }

    public void setExtmqt(int extmqt) {
        this.extmqt.set(extmqt);
    }

    /**
     * Unboxes the stored Integer, so if the Observable holds null this throws
     * NullPointerException; set extmqt before calling this, getBodyParams, writeToParcel or
     * inspect, because all of them read it this way.
     */
    public int getExtmqt() {
        return extmqt.get();
    }

    public Observable<Integer> getExtmqtObservable() {
        return extmqt;
    }

    public void setLanguage(String language) {
        this.language.set(language);
    }

    public String getLanguage() {
        return language.get();
    }

    public Observable<String> getLanguageObservable() {
        return language;
    }

    @Override
    public HashMap<String, String> getBodyParams() {
        // A new map is built on each call, so callers may change it freely. Each field goes under
        // its own fixed upper-case key; the String fields pass through stringToString and only
        // extmqt passes through intToString.
        final HashMap<String, String> body = new HashMap<>();
        body.put("TIPKLI", getSerializationCaster().stringToString(getClientType()));
        body.put("MATKLI", getSerializationCaster().stringToString(getClientMatNumber()));
        body.put("TIPKOR", getSerializationCaster().stringToString(getUserType()));
        body.put("MATKOR", getSerializationCaster().stringToString(getUserMatNumber()));
        body.put("SIFPAR", getSerializationCaster().stringToString(getAccountNumber()));
        body.put("GODNAL", getSerializationCaster().stringToString(getYear()));
        body.put("RBRNAL", getSerializationCaster().stringToString(getTransactionIndexForNKS()));
        body.put("REDBRO", getSerializationCaster().stringToString(getTransactionIndexForFINA()));
        body.put("EXTMQT", getSerializationCaster().intToString(getExtmqt()));
        body.put("JEZICI", getSerializationCaster().stringToString(getLanguage()));
        return body;
    }

    @Override
    public HashMap<String, String> getUrlParams() {
        // No value goes into the URL, because all ten fields travel in the body, so this map is
        // always empty.
        final HashMap<String, String> urlParams = new HashMap<>();
        return urlParams;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and one int, and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the values back in exactly this order, so adding, removing
        // or reordering a field here must be mirrored there, or values land in the wrong fields.
        // Unset String fields are written as null and read back as null.
        dest.writeString(clientType.get());
        dest.writeString(clientMatNumber.get());
        dest.writeString(userType.get());
        dest.writeString(userMatNumber.get());
        dest.writeString(accountNumber.get());
        dest.writeString(year.get());
        dest.writeString(transactionIndexForNKS.get());
        dest.writeString(transactionIndexForFINA.get());
        dest.writeInt(extmqt.get());
        dest.writeString(language.get());
    }

    protected TransactionDetailsParams(Parcel in) {
        // this() runs first so the Observables and the caster exist before the reads below fill
        // them.
        this();

        clientType.set(in.readString());
        clientMatNumber.set(in.readString());
        userType.set(in.readString());
        userMatNumber.set(in.readString());
        accountNumber.set(in.readString());
        year.set(in.readString());
        transactionIndexForNKS.set(in.readString());
        transactionIndexForFINA.set(in.readString());
        extmqt.set(in.readInt());
        language.set(in.readString());

    }

    /**
     * createFromParcel rebuilds an instance through the protected Parcel constructor, and newArray
     * allocates a typed array of the requested size.
     */
    public final static Parcelable.Creator<TransactionDetailsParams> CREATOR = new Parcelable.Creator<TransactionDetailsParams>() {
        @Override
        public TransactionDetailsParams createFromParcel(Parcel source) {
            return new TransactionDetailsParams(source);
        }

        @Override
        public TransactionDetailsParams[] newArray(int size) {
            return new TransactionDetailsParams[size];
        }
    };

    @Override
    public String inspect() {
        // Adds one "name: value" line per field, each ending in a newline; a null String prints as
        // the text null, so an unset year gives "year: null".
        String inspection = "";

        inspection += "clientType: " + getClientType() + "\n";

        inspection += "clientMatNumber: " + getClientMatNumber() + "\n";

        inspection += "userType: " + getUserType() + "\n";

        inspection += "userMatNumber: " + getUserMatNumber() + "\n";

        inspection += "accountNumber: " + getAccountNumber() + "\n";

        inspection += "year: " + getYear() + "\n";

        inspection += "transactionIndexForNKS: " + getTransactionIndexForNKS() + "\n";

        inspection += "transactionIndexForFINA: " + getTransactionIndexForFINA() + "\n";

        inspection += "extmqt: " + getExtmqt() + "\n";

        inspection += "language: " + getLanguage() + "\n";


        return inspection;
    }
}
