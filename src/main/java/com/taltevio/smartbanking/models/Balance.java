/*
 * Balance model that turns its raw date into a Date once, after creation, and exposes it as a Date
 * or epoch milliseconds.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;

import com.taltevio.smartbanking.generated.models.BaseBalance;

import java.util.Date;

public class Balance extends BaseBalance {

    public static final Creator<Balance> CREATOR = new Creator<Balance>() {
        @Override
        public Balance createFromParcel(Parcel in) {
            return new Balance(in);
        }

        @Override
        public Balance[] newArray(int size) {
            return new Balance[size];
        }
    };

    private Date parsedDate;

    public Balance() {
    }

    public Balance(Parcel in) {
        super(in);
    }

    /**
     * The date is turned into text before the type caster parses it, so a null date is passed as
     * the string "null".
     */
    @Override
    public void afterCreate() {
        super.afterCreate();
        parsedDate = getTypeCaster().stringToDate(getDate() + "");
    }

    /**
     * parsedDate is filled only by afterCreate or setParsedDate; if neither has run, this throws
     * NullPointerException.
     */
    public long getDateAsTimestamp() {
        return parsedDate.getTime();
    }

    public Date getParsedDate() {
        return parsedDate;
    }

    public void setParsedDate(Date parsedDate) {
        this.parsedDate = parsedDate;
    }
}
