/*
 * Maps one interest grade from XML: minimum and maximum amounts as text, a rate type and a list of
 * InterestRateCondition entries. The amounts are converted to Money only when first requested and
 * then cached in transient fields. Neither the XML mapping nor the parcel includes those cached
 * fields.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.mvp.enums.InterestRateType;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;

@Root(name = "KamatniRazred", strict = false)
public class InterestGrade implements Parcelable {

    @Element(name = "Minimalni_iznos_kamata", required = false)
    private String minimalInterestAmount;

    @Transient
    private Money minimalAmount;

    @Element(name = "Maksimalni_iznos_kamata", required = false)
    private String maximalInterestAmount;

    @Transient
    private Money maximalAmount;

    @Element(name = "Tip_kamatne_stope", required = false)
    private InterestRateType interestRateType;

    @ElementList(name = "Uvjeti_kamate", required = false)
    private ArrayList<InterestRateCondition> interestRateConditions;

    public InterestGrade() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<InterestRateCondition> getInterestRateConditions() {
        return interestRateConditions;
    }

    public InterestRateType getInterestRateType() {
        return interestRateType;
    }

    public Money getMaximalInterestAmount() {
        // Parses once and reuses the result. A null value, or text that Double.parseDouble
        // rejects, becomes 0, so "1500.50" gives 1500.5 but "1.500,50" gives 0.
        if (maximalAmount == null) {
            double maximalAmountValue;
            try {
                maximalAmountValue = maximalInterestAmount == null ? 0 : Double.parseDouble(maximalInterestAmount);
            } catch (NumberFormatException e) {
                maximalAmountValue = 0;
            }
            maximalAmount = new Money(maximalAmountValue);
        }
        return maximalAmount;
    }

    public Money getMinimalInterestAmount() {
        // Same parsing and caching as getMaximalInterestAmount, applied to the minimum value.
        if (minimalAmount == null) {
            double minimalAmountValue;
            try {
                minimalAmountValue = minimalInterestAmount == null ? 0 : Double.parseDouble(minimalInterestAmount);
            } catch (NumberFormatException e) {
                minimalAmountValue = 0;
            }
            minimalAmount = new Money(minimalAmountValue);
        }
        return minimalAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.minimalInterestAmount);
        dest.writeString(this.maximalInterestAmount);
        // Encodes the enum by position, with -1 for null. Both sides must share the same
        // InterestRateType constant order, or the wrong type is restored.
        dest.writeInt(this.interestRateType == null ? -1 : this.interestRateType.ordinal());
        // writeTypedList records a null list, so createTypedArrayList returns null, keeping absent
        // conditions distinct from an empty list.
        dest.writeTypedList(this.interestRateConditions);
    }

    /**
     * Reads back in writeToParcel order: the two amount strings, the type ordinal, then the
     * condition list via InterestRateCondition.CREATOR.
     */
    protected InterestGrade(Parcel in) {
        this.minimalInterestAmount = in.readString();
        this.maximalInterestAmount = in.readString();
        int tmpInterestRateType = in.readInt();
        this.interestRateType = tmpInterestRateType == -1 ? null : InterestRateType.values()[tmpInterestRateType];
        this.interestRateConditions = in.createTypedArrayList(InterestRateCondition.CREATOR);
    }

    public static final Creator<InterestGrade> CREATOR = new Creator<InterestGrade>() {
        @Override
        public InterestGrade createFromParcel(Parcel source) {
            return new InterestGrade(source);
        }

        @Override
        public InterestGrade[] newArray(int size) {
            return new InterestGrade[size];
        }
    };
}
