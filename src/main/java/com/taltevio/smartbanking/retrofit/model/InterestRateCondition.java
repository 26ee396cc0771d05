/*
 * Maps one interest condition from XML: a minimum and maximum Duration plus the interest value as
 * raw text. It is also parcelled, so InterestGrade can carry its list of conditions through
 * createTypedArrayList.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.models.Duration;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "Kamata", strict = false)
public class InterestRateCondition implements Parcelable {

    /**
     * Each element is looked up in the websvchrdev namespace and may be absent, which leaves the
     * field null.
     */
    @Element(name = "Minimalni_rok", required = false)
    @Namespace(reference = "http://websvchrdev")
    private Duration minimalPeriod;

    @Element(name = "Maksimalni_rok", required = false)
    @Namespace(reference = "http://websvchrdev")
    private Duration maximalPeriod;

    @Element(name = "Iznos_kamate", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String interestAmount;

    public InterestRateCondition() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public Duration getMaximalPeriod() {
        return maximalPeriod;
    }

    public Duration getMinimalPeriod() {
        return minimalPeriod;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the Duration's class name along with it, so null periods are
        // written and read back as null.
        dest.writeParcelable(this.minimalPeriod, flags);
        dest.writeParcelable(this.maximalPeriod, flags);
        dest.writeString(this.interestAmount);
    }

    protected InterestRateCondition(Parcel in) {
        // Same order as writeToParcel; Duration's class loader lets the nested Parcelable be
        // located.
        this.minimalPeriod = in.readParcelable(Duration.class.getClassLoader());
        this.maximalPeriod = in.readParcelable(Duration.class.getClassLoader());
        this.interestAmount = in.readString();
    }

    /**
     * Used by InterestGrade's createTypedArrayList to rebuild each list entry.
     */
    public static final Creator<InterestRateCondition> CREATOR = new Creator<InterestRateCondition>() {
        @Override
        public InterestRateCondition createFromParcel(Parcel source) {
            return new InterestRateCondition(source);
        }

        @Override
        public InterestRateCondition[] newArray(int size) {
            return new InterestRateCondition[size];
        }
    };

}
