/*
 * Holds the inputs of an account list request as Observable values, converts them into request
 * parameters and moves them across Android Parcels. Callers fill the values through the setters or
 * bind to the holders returned by the Observable getters. getBodyParams then reads each value,
 * converts it with the serialization caster installed in the constructor and stores it under a
 * fixed key, while getUrlParams stays empty. writeToParcel and the Parcel constructor must use the
 * same field order.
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

public class AccountListParams extends Params {

    /**
     * Each value sits in an Observable holder: the typed getter unwraps it, and the matching
     * Observable getter returns the holder itself. A change made through either path is what
     * getBodyParams, writeToParcel and inspect read next.
     */
    private Observable<Integer> clientType;
    private Observable<String> matNumberClient;
    private Observable<Integer> userType;
    private Observable<String> matNumberUser;
    private Observable<String> service;
    private Observable<Boolean> canViewLoans;
    private Observable<Boolean> canViewDeposits;
    private Observable<Boolean> canViewForeignAccounts;
    private Observable<String> nastav;
    private Observable<String> pamtim;
    private Observable<String> language;

    public AccountListParams() {
        // The caster must be installed first, because the service default set below and every
        // later getBodyParams call go through getSerializationCaster().
        setSerializationCaster(new DefaultParamsTypeCaster());
        this.clientType = new Observable<>();
        this.matNumberClient = new Observable<>();
        this.userType = new Observable<>();
        this.matNumberUser = new Observable<>();
        this.service = new Observable<>();
        this.canViewLoans = new Observable<>();
        this.canViewDeposits = new Observable<>();
        this.canViewForeignAccounts = new Observable<>();
        this.nastav = new Observable<>();
        this.pamtim = new Observable<>();
        this.language = new Observable<>();

        // Service starts as "2" passed through stringToString, so a new instance already has an
        // IDSERV value; the Parcel constructor replaces it with the value it reads.
        setService(getSerializationCaster().stringToString("2"));

    }

    /**
     * Unboxes the held Boolean, as the other two boolean getters also do, so a null held value
     * throws NullPointerException instead of reading as false.
     */
    public boolean getCanViewDeposits() {
        return canViewDeposits.get();
    }

    public Observable<Boolean> getCanViewDepositsObservable() {
        return canViewDeposits;
    }

    public boolean getCanViewForeignAccounts() {
        return canViewForeignAccounts.get();
    }

    public Observable<Boolean> getCanViewForeignAccountsObservable() {
        return canViewForeignAccounts;
    }

    public boolean getCanViewLoans() {
        return canViewLoans.get();
    }

    public Observable<Boolean> getCanViewLoansObservable() {
        return canViewLoans;
    }

    /**
     * Unboxes the held Integer, as getUserType also does, so a null held value throws
     * NullPointerException. Both types must therefore be set before getBodyParams, writeToParcel
     * or inspect runs.
     */
    public int getClientType() {
        return clientType.get();
    }

    public Observable<Integer> getClientTypeObservable() {
        return clientType;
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

    public String getNastav() {
        return nastav.get();
    }

    public Observable<String> getNastavObservable() {
        return nastav;
    }

    public String getPamtim() {
        return pamtim.get();
    }

    public Observable<String> getPamtimObservable() {
        return pamtim;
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

    public void setCanViewDeposits(boolean canViewDeposits) {
        this.canViewDeposits.set(canViewDeposits);
    }

    public void setCanViewForeignAccounts(boolean canViewForeignAccounts) {
        this.canViewForeignAccounts.set(canViewForeignAccounts);
    }

    public void setCanViewLoans(boolean canViewLoans) {
        this.canViewLoans.set(canViewLoans);
    }

    public void setClientType(int clientType) {
        this.clientType.set(clientType);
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

    public void setNastav(String nastav) {
        this.nastav.set(nastav);
    }

    public void setPamtim(String pamtim) {
        this.pamtim.set(pamtim);
    }

    public void setService(String service) {
        this.service.set(service);
    }

    public void setUserType(int userType) {
        this.userType.set(userType);
    }

    /**
     * Builds a new, empty map on every call, so none of these values go into the URL; every field
     * goes in the body.
     */
    public HashMap<String, String> getUrlParams() {
        HashMap<String, String> params = new HashMap<>();
        return params;
    }

    /**
     * Builds a new map on each call with one entry per field. Ints go through intToString,
     * booleans through booleanToString and strings through stringToString. Keys are fixed
     * upper-case names: clientType is sent as TIPKLI, canViewLoans as KREDIT and language as
     * JEZICI, so editing a key changes the request, while renaming a field does not.
     */
    public HashMap<String, String> getBodyParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("TIPKLI", getSerializationCaster().intToString(getClientType()));
        params.put("MATKLI", getSerializationCaster().stringToString(getMatNumberClient()));
        params.put("TIPKOR", getSerializationCaster().intToString(getUserType()));
        params.put("MATKOR", getSerializationCaster().stringToString(getMatNumberUser()));
        params.put("IDSERV", getSerializationCaster().stringToString(getService()));
        params.put("KREDIT", getSerializationCaster().booleanToString(getCanViewLoans()));
        params.put("OROCEN", getSerializationCaster().booleanToString(getCanViewDeposits()));
        params.put("N14DOZ", getSerializationCaster().booleanToString(getCanViewForeignAccounts()));
        params.put("NASTAV", getSerializationCaster().stringToString(getNastav()));
        params.put("PAMTIM", getSerializationCaster().stringToString(getPamtim()));
        params.put("JEZICI", getSerializationCaster().stringToString(getLanguage()));
        return params;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eleven values in a fixed order that the Parcel constructor reads back one by
        // one. Booleans are written as ints, so canViewLoans true becomes 1 and false becomes 0.
        dest.writeInt(this.clientType.get());
        dest.writeString(this.matNumberClient.get());
        dest.writeInt(this.userType.get());
        dest.writeString(this.matNumberUser.get());
        dest.writeString(this.service.get());
        dest.writeInt(this.canViewLoans.get() ? 1 : 0);
        dest.writeInt(this.canViewDeposits.get() ? 1 : 0);
        dest.writeInt(this.canViewForeignAccounts.get() ? 1 : 0);
        dest.writeString(this.nastav.get());
        dest.writeString(this.pamtim.get());
        dest.writeString(this.language.get());
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. this() runs first, so the
     * Observables and the caster exist before any set call. The reads must follow the write order
     * exactly, because a Parcel stores no field names and one swapped read shifts every later
     * value.
     */
    protected AccountListParams(Parcel in) {
        this();
        this.clientType.set(in.readInt());
        this.matNumberClient.set(in.readString());
        this.userType.set(in.readInt());
        this.matNumberUser.set(in.readString());
        this.service.set(in.readString());
        // Only 1 reads back as true; 0, like any other int, gives false.
        this.canViewLoans.set(in.readInt() == 1);
        this.canViewDeposits.set(in.readInt() == 1);
        this.canViewForeignAccounts.set(in.readInt() == 1);
        this.nastav.set(in.readString());
        this.pamtim.set(in.readString());
        this.language.set(in.readString());
    }

    /**
     * Android looks up this public static CREATOR field to unmarshal the class; createFromParcel
     * hands off to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AccountListParams> CREATOR = new Parcelable.Creator<AccountListParams>() {
        @Override
        public AccountListParams createFromParcel(Parcel source) {
            return new AccountListParams(source);
        }

        @Override
        public AccountListParams[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new AccountListParams[size];
        }
    };

    /**
     * Builds debug text with one "name: value" line per field, in declaration order; a null string
     * value shows as the text null.
     */
    public String inspect() {
        String inspection = "";
        inspection += "clientType: " + getClientType() + "\n";
        inspection += "matNumberClient: " + getMatNumberClient() + "\n";
        inspection += "userType: " + getUserType() + "\n";
        inspection += "matNumberUser: " + getMatNumberUser() + "\n";
        inspection += "service: " + getService() + "\n";
        inspection += "canViewLoans: " + getCanViewLoans() + "\n";
        inspection += "canViewDeposits: " + getCanViewDeposits() + "\n";
        inspection += "canViewForeignAccounts: " + getCanViewForeignAccounts() + "\n";
        inspection += "nastav: " + getNastav() + "\n";
        inspection += "pamtim: " + getPamtim() + "\n";
        inspection += "language: " + getLanguage() + "\n";
        return inspection;
    }
}
