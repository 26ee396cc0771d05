package hr.taltevio.data.data_types;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.core.DataType;

/**
 * DataType which holds a month and a year
 */
public class MonthYear extends DataType {

    /**
     * No range check is made and any int is stored, which is why isValid is always true.
     */
    public int month;
    public int year;

    public static final class MismatchedCurrencyException extends RuntimeException {
        MismatchedCurrencyException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Constructor
     * @param month month
     * @param year year
     */
    public MonthYear(int month, int year) {
        this.month = month;
        this.year = year;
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
     * @return return string representation as MM/year
     */
    @Override
    public String toString() {
        // The month is zero-padded to two digits but the year is not: month 3, year 25 gives
        // "03/25".
        return String.format("%02d/%d", month, year);
    }

    /**
     * compare value with given date
     *
     * @param monthYear month and year to compare with
     * @return true if values equals
     */
    public boolean eq(MonthYear monthYear) {
        // Both fields must match. A null argument throws NullPointerException.
        return (month == monthYear.month && year == monthYear.year);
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
        // The month is written first, and the Parcel constructor reads in the same order.
        dest.writeInt(month);
        dest.writeInt(year);
    }

    /**
     * parcelable
     * @param source source parcel
     */
    public MonthYear(Parcel source) {
        month = source.readInt();
        year = source.readInt();
    }

    /**
     * parcelable - defined in parcelable
     */
    public static final Parcelable.Creator<MonthYear> CREATOR = new Parcelable.Creator<MonthYear>() {
        @Override
        public MonthYear createFromParcel(Parcel source) {
            return new MonthYear(source);
        }

        @Override
        public MonthYear[] newArray(int size) {
            return new MonthYear[size];
        }
    };
}
