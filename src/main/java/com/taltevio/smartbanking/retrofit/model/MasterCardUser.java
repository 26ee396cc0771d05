/*
 * Holds two optional strings read from an XML row and passes them between Android components as a
 * Parcel. The Parcel constructor reads them in the same order writeToParcel writes them.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Tab_0228", strict = false)
public class MasterCardUser implements Parcelable {

    @Element(name = "NAZKAR", required = false)
    private String user;

    @Element(name = "KRVZMA", required = false)
    private String cardExpiry;

    public String getCardExpiry() {
        return cardExpiry;
    }

    public String getUser() {
        return user;
    }

    /**
     * The XML parser needs this empty constructor to create the object before it fills the fields.
     */
    public MasterCardUser() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user);
        dest.writeString(this.cardExpiry);
    }

    /**
     * This constructor is private, so parcels are turned back into objects only through CREATOR.
     */
    private MasterCardUser(Parcel in) {
        this.user = in.readString();
        this.cardExpiry = in.readString();
    }

    public static final Parcelable.Creator<MasterCardUser> CREATOR = new Parcelable.Creator<MasterCardUser>() {
        @Override
        public MasterCardUser createFromParcel(Parcel source) {
            return new MasterCardUser(source);
        }

        @Override
        public MasterCardUser[] newArray(int size) {
            return new MasterCardUser[size];
        }
    };
}
