package hr.taltevio.data.data_types;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.core.DataType;

/**
 * Phone number data type
 */
public class PhoneNumber extends DataType {

    /**
     * These three parts are set only from a Parcel. This class has no other constructor or setter.
     */
    private String countryCode;
    private String areaCode;
    private String number;

    /**
     * is valid check
     *
     * @return boolean is DataType valid
     */
    @Override
    public boolean isValid() {
        // Valid only when all three parts are present. Their contents are not checked.
        return (countryCode != null && areaCode != null && number != null);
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
        // The write order countryCode, areaCode, number must match the Parcel constructor.
        dest.writeString(countryCode);
        dest.writeString(areaCode);
        dest.writeString(number);
    }

    /**
     * parcelable - defined in parcelable
     */
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel source) {
            return new PhoneNumber(source);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };

    /**
     * parcelable
     * @param in in parcel
     */
    public PhoneNumber(Parcel in) {
        countryCode = in.readString();
        areaCode = in.readString();
        number = in.readString();
    }
}
