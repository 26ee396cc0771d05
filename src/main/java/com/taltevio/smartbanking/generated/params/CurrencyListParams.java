/*
 * Holds year, month and day strings and sends them only as URL parameters. getUrlParams adds each
 * one that is not null under the key "year", "month" or "day", and getBodyParams always returns an
 * empty map. Parceling writes and reads the three values in the same order.
 */
package com.taltevio.smartbanking.generated.params;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Params;
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster;

import java.util.HashMap;

public class CurrencyListParams extends Params {

    private Observable<String> year;
    private Observable<String> month;
    private Observable<String> day;

    public CurrencyListParams() {
        super();
        setSerializationCaster(new DefaultParamsTypeCaster());
        year = new Observable<>();
        month = new Observable<>();
        day = new Observable<>();
    }

    @Override
    public HashMap<String, String> getUrlParams() {
        HashMap<String, String> map = new HashMap<>();
        // Each check reads the raw holder value, so an unset part is left out of the map rather
        // than sent. With year and month set and day null, for example, the map has two entries,
        // year and month. An empty string is not null and is still sent.
        if (year.get() != null) map.put("year", getSerializationCaster().stringToString(getYear()));
        if (month.get() != null) map.put("month", getSerializationCaster().stringToString(getMonth()));
        if (day.get() != null) map.put("day", getSerializationCaster().stringToString(getDay()));        return map;
    }

    @Override
    public HashMap<String, String> getBodyParams() {
        // Always empty, because every value of this request travels in the URL.
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

    @Override
    public String inspect() {
        String result = "";
        result += "year: " + getYear() + "\n";
        result += "month: " + getMonth() + "\n";
        result += "day: " + getDay() + "\n";
        return result;
    }

    public String getYear() {
        return year.get();
    }

    public Observable<String> getYearObservable() {
        return year;
    }
    public String getMonth() {
        return month.get();
    }

    public Observable<String> getMonthObservable() {
        return month;
    }
    public String getDay() {
        return day.get();
    }

    public Observable<String> getDayObservable() {
        return day;
    }

    public void setYear(String year) {
        this.year.set(year);
    }
    public void setMonth(String month) {
        this.month.set(month);
    }
    public void setDay(String day) {
        this.day.set(day);
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns it, so a part that was unset stays null
        // after a round trip and is still left out of the URL map.
        dest.writeString(year.get());
        dest.writeString(month.get());
        dest.writeString(day.get());
    }

    public static final Parcelable.Creator<CurrencyListParams> CREATOR = new Parcelable.Creator<CurrencyListParams>() {
        @Override
        public CurrencyListParams createFromParcel(Parcel source) {
            return new CurrencyListParams(source);
        }

        @Override
        public CurrencyListParams[] newArray(int size) {
            return new CurrencyListParams[size];
        }
    };

    protected CurrencyListParams(Parcel in) {
        // this() builds the holders and the caster first; the reads then follow the year, month,
        // day write order.
        this();
        year.set( in.readString());
        month.set( in.readString());
        day.set( in.readString());
    }
}
