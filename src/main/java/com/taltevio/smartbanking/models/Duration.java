/*
 * Parcelable span of months plus days whose getDate resolves it against the current time. Equality
 * and hash code use both fields.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class Duration implements Parcelable {
    public static final int DAYS_IN_MONTH = 30;
    private int months;
    private int days;

    public Duration() {
    }

    public Duration(int months, int days) {
        this.months = months;
        this.days = days;
    }

    /**
     * Adds to the day count only; days never carry over into months.
     */
    public void addDays(int days) {
        this.days += days;
    }

    public DateTime getDate() {
        // Adds the months before the days, using Joda's month arithmetic, which moves to the last
        // valid day when the day does not exist. For example, from January 31, one month and one
        // day gives March 1 in a non-leap year.
        return DateTime.now().plusMonths(months).plusDays(days);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, months then days, must match the read order in the Parcel constructor.
        dest.writeInt(this.months);
        dest.writeInt(this.days);
    }

    protected Duration(Parcel in) {
        this.months = in.readInt();
        this.days = in.readInt();
    }

    public static final Parcelable.Creator<Duration> CREATOR = new Parcelable.Creator<Duration>() {
        @Override
        public Duration createFromParcel(Parcel source) {
            return new Duration(source);
        }

        @Override
        public Duration[] newArray(int size) {
            return new Duration[size];
        }
    };

    public int getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Duration duration = (Duration) o;

        if (months != duration.months) return false;
        return days == duration.days;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal durations share a hash code.
        int result = months;
        result = 31 * result + days;
        return result;
    }
}
