/*
 * Collects the inputs of a balances request in Observable holders and converts them into request
 * body entries and Android Parcel data. The constructor installs the default caster and presets
 * service. Setters or bound holders fill the other values, and getBodyParams converts each one
 * into an entry whose key starts with i_. The Parcel write and read code share one fixed order for
 * the ten values, and inspect lists them as text.
 */
package com.taltevio.smartbanking.generated.params;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.HashMap;

// =======================================================================
//                  Do not modify! This file is generated!
// =======================================================================

public class BalancesParams extends Params {

    /**
     * The field order here matches the order in writeToParcel, the Parcel constructor,
     * getBodyParams and inspect. A new field needs an entry in each of those four places and a
     * holder created in the constructor.
     */
    private Observable<String> currencyNumber;
    private Observable<String> accountNumber;
    private Observable<Integer> clientType;
    private Observable<String> matNumberClient;
    private Observable<Integer> userType;
    private Observable<String> matNumberUser;
    private Observable<String> service;
    private Observable<String> language;
    /**
     * The date range is kept as plain strings: the setters store the text unchanged, and no code
     * here parses it or checks its format.
     */
    private Observable<String> dateFrom;
    private Observable<String> dateTo;

    public BalancesParams() {
        // The caster is installed before anything else, because the service default below already
        // calls it.
        setSerializationCaster(new DefaultParamsTypeCaster());
        this.currencyNumber = new Observable<>();
        this.accountNumber = new Observable<>();
        this.clientType = new Observable<>();
        this.matNumberClient = new Observable<>();
        this.userType = new Observable<>();
        this.matNumberUser = new Observable<>();
        this.service = new Observable<>();
        this.language = new Observable<>();
        this.dateFrom = new Observable<>();
        this.dateTo = new Observable<>();

        // Presets service to "2" through stringToString, so i_idserv has a value even when no
        // caller sets one; a Parcel read overwrites it.
        setService(getSerializationCaster().stringToString("2"));

    }

    public String getAccountNumber() {
        return accountNumber.get();
    }

    public Observable<String> getAccountNumberObservable() {
        return accountNumber;
    }

    /**
     * Unboxes the held Integer, as getUserType also does, so a null held value throws
     * NullPointerException in getBodyParams, writeToParcel and inspect.
     */
    public int getClientType() {
        return clientType.get();
    }

    public Observable<Integer> getClientTypeObservable() {
        return clientType;
    }

    public String getCurrencyNumber() {
        return currencyNumber.get();
    }

    public Observable<String> getCurrencyNumberObservable() {
        return currencyNumber;
    }

    public String getDateFrom() {
        return dateFrom.get();
    }

    public Observable<String> getDateFromObservable() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo.get();
    }

    public Observable<String> getDateToObservable() {
        return dateTo;
    }

    public String getLanguage() {
        return language.get();
    }

    public Observable<String> getLanguageObservable() {
        return language;
    }

    public String getMatNumberClient() {
        return matNumberClient.get();
    }

    public Observable<String> getMatNumberClientObservable() {
        return matNumberClient;
    }

    public String getMatNumberUser() {
        return matNumberUser.get();
    }

    public Observable<String> getMatNumberUserObservable() {
        return matNumberUser;
    }

    public String getService() {
        return service.get();
    }

    public Observable<String> getServiceObservable() {
        return service;
    }

    public int getUserType() {
        return userType.get();
    }

    public Observable<Integer> getUserTypeObservable() {
        return userType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber.set(accountNumber);
    }

    public void setClientType(int clientType) {
        this.clientType.set(clientType);
    }

    public void setCurrencyNumber(String currencyNumber) {
        this.currencyNumber.set(currencyNumber);
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom.set(dateFrom);
    }

    public void setDateTo(String dateTo) {
        this.dateTo.set(dateTo);
    }

    public void setLanguage(String language) {
        this.language.set(language);
    }

    public void setMatNumberClient(String matNumberClient) {
        this.matNumberClient.set(matNumberClient);
    }

    public void setMatNumberUser(String matNumberUser) {
        this.matNumberUser.set(matNumberUser);
    }

    public void setService(String service) {
        this.service.set(service);
    }

    public void setUserType(int userType) {
        this.userType.set(userType);
    }

    /**
     * Returns a new, empty map each time; every value goes in the body instead.
     */
    public HashMap<String, String> getUrlParams() {
        HashMap<String, String> params = new HashMap<>();
        return params;
    }

    /**
     * Builds a new map per call. Keys are lower-case with an i_ prefix: currencyNumber is sent as
     * i_sifval, accountNumber as i_sifpar, and the range as i_datumOd and i_datumDo. The two int
     * fields go through intToString and the eight string fields through stringToString.
     */
    public HashMap<String, String> getBodyParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("i_sifval", getSerializationCaster().stringToString(getCurrencyNumber()));
        params.put("i_sifpar", getSerializationCaster().stringToString(getAccountNumber()));
        params.put("i_tipkli", getSerializationCaster().intToString(getClientType()));
        params.put("i_matkli", getSerializationCaster().stringToString(getMatNumberClient()));
        params.put("i_tipkor", getSerializationCaster().intToString(getUserType()));
        params.put("i_matkor", getSerializationCaster().stringToString(getMatNumberUser()));
        params.put("i_idserv", getSerializationCaster().stringToString(getService()));
        params.put("i_jezik", getSerializationCaster().stringToString(getLanguage()));
        params.put("i_datumOd", getSerializationCaster().stringToString(getDateFrom()));
        params.put("i_datumDo", getSerializationCaster().stringToString(getDateTo()));
        return params;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors are inside.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eight strings and two ints in field order; clientType and userType are the only
        // values written with writeInt, and the constructor must read them with readInt at the
        // same positions.
        dest.writeString(this.currencyNumber.get());
        dest.writeString(this.accountNumber.get());
        dest.writeInt(this.clientType.get());
        dest.writeString(this.matNumberClient.get());
        dest.writeInt(this.userType.get());
        dest.writeString(this.matNumberUser.get());
        dest.writeString(this.service.get());
        dest.writeString(this.language.get());
        dest.writeString(this.dateFrom.get());
        dest.writeString(this.dateTo.get());
    }

    /**
     * Calls this() first so every holder and the caster exist, then reads the values in exactly
     * the order writeToParcel wrote them, which also replaces the preset service.
     */
    protected BalancesParams(Parcel in) {
        this();
        this.currencyNumber.set(in.readString());
        this.accountNumber.set(in.readString());
        this.clientType.set(in.readInt());
        this.matNumberClient.set(in.readString());
        this.userType.set(in.readInt());
        this.matNumberUser.set(in.readString());
        this.service.set(in.readString());
        this.language.set(in.readString());
        this.dateFrom.set(in.readString());
        this.dateTo.set(in.readString());
    }

    /**
     * Android needs this public static CREATOR to recreate instances; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<BalancesParams> CREATOR = new Parcelable.Creator<BalancesParams>() {
        @Override
        public BalancesParams createFromParcel(Parcel source) {
            return new BalancesParams(source);
        }

        @Override
        public BalancesParams[] newArray(int size) {
            // The returned array holds only nulls until Android fills it.
            return new BalancesParams[size];
        }
    };

    /**
     * Joins one "name: value" line per field, in field order, for debugging; null strings show as
     * the text null.
     */
    public String inspect() {
        String inspection = "";
        inspection += "currencyNumber: " + getCurrencyNumber() + "\n";
        inspection += "accountNumber: " + getAccountNumber() + "\n";
        inspection += "clientType: " + getClientType() + "\n";
        inspection += "matNumberClient: " + getMatNumberClient() + "\n";
        inspection += "userType: " + getUserType() + "\n";
        inspection += "matNumberUser: " + getMatNumberUser() + "\n";
        inspection += "service: " + getService() + "\n";
        inspection += "language: " + getLanguage() + "\n";
        inspection += "dateFrom: " + getDateFrom() + "\n";
        inspection += "dateTo: " + getDateTo() + "\n";
        return inspection;
    }
}
