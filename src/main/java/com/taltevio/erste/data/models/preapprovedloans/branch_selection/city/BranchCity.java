/*
 * Holds one city from an Output_Mjesta element, with its id and name. It is parsed from XML and
 * can be passed between Android components as a Parcelable.
 */
package com.taltevio.erste.data.models.preapprovedloans.branch_selection.city;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Output_Mjesta", strict = false)
public class BranchCity implements Parcelable {

    /**
     * Both elements are optional, so either field may be null. Together with strict = false on the
     * class, this lets unexpected elements be ignored.
     */
    @Element(name = "mje_id", required = false) private String cityId;
    @Element(name = "mje_naziv", required = false) private String cityName;

    /**
     * The XML mapper needs this no-argument constructor to create instances before it fills the
     * fields.
     */
    public BranchCity() {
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
        // This write order must match the reads in BranchCity(Parcel): the id first, then the
        // name.
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
    }

    protected BranchCity(Parcel in) {
        this.cityId = in.readString();
        this.cityName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays of them when unparcelling.
     */
    public static final Creator<BranchCity> CREATOR = new Creator<BranchCity>() {
        @Override
        public BranchCity createFromParcel(Parcel source) {
            return new BranchCity(source);
        }

        @Override
        public BranchCity[] newArray(int size) {
            return new BranchCity[size];
        }
    };
}
