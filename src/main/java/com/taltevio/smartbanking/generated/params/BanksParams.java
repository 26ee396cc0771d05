/*
 * Carries two string inputs in Observable holders, sends them as the NKSINS and NKSPAR body
 * entries through the default caster, and writes them to and reads them from Android Parcels in
 * the same two-step order.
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

public class BanksParams extends Params {

    /**
     * Both values are strings, so no getter here unboxes, and a null held value does not throw
     * when read.
     */
    private Observable<String> nksins;
    private Observable<String> nkspar;

    public BanksParams() {
        setSerializationCaster(new DefaultParamsTypeCaster());
        this.nksins = new Observable<>();
        this.nkspar = new Observable<>();
    }

    public String getNksins() {
        return nksins.get();
    }

    public Observable<String> getNksinsObservable() {
        return nksins;
    }

    public String getNkspar() {
        return nkspar.get();
    }

    public Observable<String> getNksparObservable() {
        return nkspar;
    }

    public void setNksins(String nksins) {
        this.nksins.set(nksins);
    }

    public void setNkspar(String nkspar) {
        this.nkspar.set(nkspar);
    }

    /**
     * Builds a new, empty map on each call; both values go in the body only.
     */
    public HashMap<String, String> getUrlParams() {
        HashMap<String, String> params = new HashMap<>();
        return params;
    }

    /**
     * Creates a new map per call and passes both values through stringToString under their fixed
     * upper-case keys.
     */
    public HashMap<String, String> getBodyParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("NKSINS", getSerializationCaster().stringToString(getNksins()));
        params.put("NKSPAR", getSerializationCaster().stringToString(getNkspar()));
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nksins is written before nkspar; the Parcel constructor reads them in that same order.
        dest.writeString(this.nksins.get());
        dest.writeString(this.nkspar.get());
    }

    /**
     * this() runs first so both holders exist before the parceled strings are set into them.
     */
    protected BanksParams(Parcel in) {
        this();
        this.nksins.set(in.readString());
        this.nkspar.set(in.readString());
    }

    /**
     * Android uses this CREATOR to rebuild instances and to size arrays of them.
     */
    public static final Parcelable.Creator<BanksParams> CREATOR = new Parcelable.Creator<BanksParams>() {
        @Override
        public BanksParams createFromParcel(Parcel source) {
            return new BanksParams(source);
        }

        @Override
        public BanksParams[] newArray(int size) {
            return new BanksParams[size];
        }
    };

    /**
     * Returns two "name: value" lines for debugging, with null shown as the text null.
     */
    public String inspect() {
        String inspection = "";
        inspection += "nksins: " + getNksins() + "\n";
        inspection += "nkspar: " + getNkspar() + "\n";
        return inspection;
    }
}
