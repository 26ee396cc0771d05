/*
 * Model for one bonus grade read from XML by Simple XML. It holds a minimum and a maximum period
 * as Duration objects and keeps the premium rate as the raw string. It is Parcelable, and all
 * three elements are optional, so any of them may be null.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.models.Duration;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RazredBonusa", strict = false)
public class BonusGrade implements Parcelable {

    @Element(name = "Minimalni_rok", required = false)
    private Duration minimalPeriod;

    @Element(name = "Maksimalni_rok", required = false)
    private Duration maximalPeriod;

    @Element(name = "Premijska_stopa", required = false)
    private String premiumRate;

    public BonusGrade() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public Duration getMaximalPeriod() {
        return maximalPeriod;
    }

    public Duration getMinimalPeriod() {
        return minimalPeriod;
    }

    public String getPremiumRate() {
        return premiumRate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Durations are written as nested Parcelables. The Parcel constructor must read
        // minimum, maximum and rate in this same order.
        dest.writeParcelable(this.minimalPeriod, flags);
        dest.writeParcelable(this.maximalPeriod, flags);
        dest.writeString(this.premiumRate);
    }

    protected BonusGrade(Parcel in) {
        // Duration's class loader is needed to rebuild each nested Parcelable; minimum is read
        // before maximum, as written.
        this.minimalPeriod = in.readParcelable(Duration.class.getClassLoader());
        this.maximalPeriod = in.readParcelable(Duration.class.getClassLoader());
        this.premiumRate = in.readString();
    }

    public static final Creator<BonusGrade> CREATOR = new Creator<BonusGrade>() {
        @Override
        public BonusGrade createFromParcel(Parcel source) {
            return new BonusGrade(source);
        }

        @Override
        public BonusGrade[] newArray(int size) {
            return new BonusGrade[size];
        }
    };
}
