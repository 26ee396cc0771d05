/*
 * Gathers the inputs of a card activation request in Observable holders and turns them into body
 * entries or Android Parcel data. Setters or bound holders fill the values; getBodyParams converts
 * them with the caster installed in the constructor under fixed upper-case keys, and getUrlParams
 * stays empty. writeToParcel and the Parcel constructor share one order for the seven values, and
 * inspect prints them for debugging.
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

public class CardActivationParams extends Params {

    /**
     * Two values are Integer holders and five are String holders; only the two Integer getters
     * unbox.
     */
    private Observable<Integer> clientType;
    private Observable<String> matNumberClient;
    private Observable<Integer> userType;
    private Observable<String> matNumberUser;
    private Observable<String> service;
    private Observable<String> panNumber;
    private Observable<String> format;

    /**
     * Installs the caster and creates the seven holders but sets no default service, so IDSERV
     * carries only what a caller has set.
     */
    public CardActivationParams() {
        setSerializationCaster(new DefaultParamsTypeCaster());
        this.clientType = new Observable<>();
        this.matNumberClient = new Observable<>();
        this.userType = new Observable<>();
        this.matNumberUser = new Observable<>();
        this.service = new Observable<>();
        this.panNumber = new Observable<>();
        this.format = new Observable<>();
    }

    /**
     * Unboxes the held Integer, as getUserType also does, so a null held value throws
     * NullPointerException. clientType and userType must be set before getBodyParams,
     * writeToParcel or inspect runs.
     */
    public int getClientType() {
        return clientType.get();
    }

    public Observable<Integer> getClientTypeObservable() {
        return clientType;
    }

    public String getFormat() {
        return format.get();
    }

    public Observable<String> getFormatObservable() {
        return format;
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

    public String getPanNumber() {
        return panNumber.get();
    }

    public Observable<String> getPanNumberObservable() {
        return panNumber;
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

    public void setClientType(int clientType) {
        this.clientType.set(clientType);
    }

    public void setFormat(String format) {
        this.format.set(format);
    }

    public void setMatNumberClient(String matNumberClient) {
        this.matNumberClient.set(matNumberClient);
    }

    public void setMatNumberUser(String matNumberUser) {
        this.matNumberUser.set(matNumberUser);
    }

    public void setPanNumber(String panNumber) {
        this.panNumber.set(panNumber);
    }

    public void setService(String service) {
        this.service.set(service);
    }

    public void setUserType(int userType) {
        this.userType.set(userType);
    }

    /**
     * Builds a new, empty map every call, so nothing goes into the URL.
     */
    public HashMap<String, String> getUrlParams() {
        HashMap<String, String> params = new HashMap<>();
        return params;
    }

    /**
     * Builds a new map per call: the two int fields go through intToString and the five string
     * fields through stringToString. panNumber is sent as PANNUM and format as FORMAT, next to the
     * shared TIPKLI, MATKLI, TIPKOR, MATKOR and IDSERV keys.
     */
    public HashMap<String, String> getBodyParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("TIPKLI", getSerializationCaster().intToString(getClientType()));
        params.put("MATKLI", getSerializationCaster().stringToString(getMatNumberClient()));
        params.put("TIPKOR", getSerializationCaster().intToString(getUserType()));
        params.put("MATKOR", getSerializationCaster().stringToString(getMatNumberUser()));
        params.put("IDSERV", getSerializationCaster().stringToString(getService()));
        params.put("PANNUM", getSerializationCaster().stringToString(getPanNumber()));
        params.put("FORMAT", getSerializationCaster().stringToString(getFormat()));
        return params;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors are inside the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints and five strings in field order; the Parcel constructor must read the
        // same types at the same positions, or every later value shifts.
        dest.writeInt(this.clientType.get());
        dest.writeString(this.matNumberClient.get());
        dest.writeInt(this.userType.get());
        dest.writeString(this.matNumberUser.get());
        dest.writeString(this.service.get());
        dest.writeString(this.panNumber.get());
        dest.writeString(this.format.get());
    }

    /**
     * Calls this() first so the caster and holders exist, then reads the seven values in the exact
     * order writeToParcel wrote them.
     */
    protected CardActivationParams(Parcel in) {
        this();
        this.clientType.set(in.readInt());
        this.matNumberClient.set(in.readString());
        this.userType.set(in.readInt());
        this.matNumberUser.set(in.readString());
        this.service.set(in.readString());
        this.panNumber.set(in.readString());
        this.format.set(in.readString());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CardActivationParams> CREATOR = new Parcelable.Creator<CardActivationParams>() {
        @Override
        public CardActivationParams createFromParcel(Parcel source) {
            return new CardActivationParams(source);
        }

        @Override
        public CardActivationParams[] newArray(int size) {
            return new CardActivationParams[size];
        }
    };

    /**
     * Returns one "name: value" line per field in field order, with null strings shown as the text
     * null.
     */
    public String inspect() {
        String inspection = "";
        inspection += "clientType: " + getClientType() + "\n";
        inspection += "matNumberClient: " + getMatNumberClient() + "\n";
        inspection += "userType: " + getUserType() + "\n";
        inspection += "matNumberUser: " + getMatNumberUser() + "\n";
        inspection += "service: " + getService() + "\n";
        inspection += "panNumber: " + getPanNumber() + "\n";
        inspection += "format: " + getFormat() + "\n";
        return inspection;
    }
}
