package hr.taltevio.data.data_types;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.core.DataType;

/**
 * DataType which represents a location on globe
 */
public class Coordinate extends DataType {
    /**
     * longitude value - vertical
     */
    public String longitude;

    /**
     * latitude value - horizontal
     */
    public String latitude;

    /**
     * parcelable
     */
    public Coordinate(Parcel parcel) {
        // Fields are read in the order writeToParcel writes them, longitude first. Changing the
        // order on one side only swaps the two values.
        longitude = parcel.readString();
        latitude = parcel.readString();
    }

    /**
     * is valid check
     *
     * @return boolean is DataType valid
     */
    @Override
    public boolean isValid() {
        // Valid only when both strings are present. Their content is not parsed or range checked,
        // so an empty string passes.
        return (longitude != null && latitude != null);
    }

    /**
     * describe contents - defined in parcelable
     *
     * @return parcel flags
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * write to parcel - defined in parcelable
     *
     * @param dest  the Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror the Parcel constructor.
        dest.writeString(longitude);
        dest.writeString(latitude);
    }

    /**
     * parcelable - defined in parcelable
     */
    public static final Parcelable.Creator<Coordinate> CREATOR = new Parcelable.Creator<Coordinate>() {
        @Override
        public Coordinate createFromParcel(Parcel source) {
            return new Coordinate(source);
        }

        @Override
        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };
}
