package hr.taltevio.data.data_types;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.core.DataType;

import java.text.NumberFormat;

/**
 * DataType which can hold information about percentage
 */
public class Percentage extends DataType {
    /**
     * Holds the percent number itself, for example 12.5 for 12.5 %, not a fraction.
     */
    public float percentage;

    /**
     * Constructor
     *
     * @param percentage percentage
     */
    public Percentage(float percentage) {
        this.percentage = percentage;
    }

    /**
     * is valid check
     *
     * @return boolean is DataType valid
     */
    @Override
    public boolean isValid() {
        return true;
    }

    /**
     * override toString method
     *
     * @return return percentage formatted as string
     */
    @Override
    public String toString() {
        NumberFormat formatter = NumberFormat.getPercentInstance();
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        // The percent formatter multiplies by 100, so the value is divided first. 12.5 becomes
        // 0.125 and prints as 12.50 %, with separators from the default locale.
        return formatter.format(percentage / 100.0F);
    }

    /**
     * compare value with given percentage
     *
     * @param percentage percentage to compare with
     * @return true if values equals
     */
    public boolean eq(Percentage percentage) {
        // Exact float comparison. Values that differ only by rounding are unequal, and NaN never
        // equals itself.
        return (this.percentage == percentage.percentage);
    }

    /**
     * parcelable
     * @param in in parcel
     */
    public Percentage(Parcel in) {
        percentage = in.readFloat();
    }

    /**
     * describe contents - defined in parcelable
     * @return parcel flags
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * write to parcel - defined in parcelable
     * @param dest the Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single float, which must stay in step with the Parcel constructor.
        dest.writeFloat(percentage);
    }

    /**
     * parcelable - defined in parcelable
     */
    public static final Parcelable.Creator<Percentage> CREATOR = new Parcelable.Creator<Percentage>() {
        @Override
        public Percentage createFromParcel(Parcel source) {
            return new Percentage(source);
        }

        @Override
        public Percentage[] newArray(int size) {
            return new Percentage[size];
        }
    };
}
