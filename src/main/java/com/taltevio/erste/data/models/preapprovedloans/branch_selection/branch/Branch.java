/*
 * Models one bank branch read from an XML Output_Poslovnice element: the city it belongs to, plus
 * its own id, name and address. It also implements Parcelable so it can pass between Android
 * components. The XML mapper fills it through the no-argument constructor, while writeToParcel and
 * the Parcel constructor carry the same five strings.
 */
package com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parse skip extra elements in the server reply instead of failing.
 */
@Root(name = "Output_Poslovnice", strict = false)
public class Branch implements Parcelable {

    /**
     * All five elements are optional, so any of these fields can be null after parsing.
     */
    @Element(name = "mje_id", required = false) private String cityId;
    @Element(name = "mje_naziv", required = false) private String cityName;
    @Element(name = "pos_id", required = false) private String branchId;
    @Element(name = "pos_naziv", required = false) private String branchName;
    @Element(name = "pos_adresa", required = false) private String branchAddress;

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in Branch(Parcel). Swapping two lines would put,
        // for example, the branch name into branchId on the other side.
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.branchId);
        dest.writeString(this.branchName);
        dest.writeString(this.branchAddress);
    }

    /**
     * The XML mapper needs this constructor to create the object before it sets the fields.
     */
    public Branch() {
    }

    protected Branch(Parcel in) {
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.branchId = in.readString();
        this.branchName = in.readString();
        this.branchAddress = in.readString();
    }

    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel source) {
            return new Branch(source);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };
}
