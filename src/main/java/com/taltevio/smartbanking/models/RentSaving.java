/*
 * Adapts the generated rent-saving model for list display and Android parceling. The three
 * underscore getters supply the title, subtitle and summary text. CREATOR rebuilds instances from
 * a Parcel through the Parcel constructor.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.generated.models.BaseRentSaving;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RentSaving extends BaseRentSaving {

    public static final Parcelable.Creator<RentSaving> CREATOR = new Parcelable.Creator<RentSaving>() {
        public RentSaving createFromParcel(Parcel in) {
            return new RentSaving(in);
        }

        public RentSaving[] newArray(int size) {
            return new RentSaving[size];
        }
    };

    public RentSaving() {
        super();
    }

    public RentSaving(Parcel in) {
        super(in);
    }

    @Override
    public String _getSubtitle() {
        // The subtitle is the date as day.month.year, so 5 March 2021 gives "05.03.2021".
        // getDate() must be set, because the formatter is handed the value directly.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        return dateFormat.format(this.getDate());
    }

    @Override
    public String _getSummary() {
        return this.getAmount().toString();
    }

    @Override
    public String _getTitle() {
        return this.getName();
    }

    public void setDate(Calendar date) {
        // Converts the Calendar with getTime() so that the inherited Date setter stores the same
        // instant.
        super.setDate(date.getTime());
    }
}
