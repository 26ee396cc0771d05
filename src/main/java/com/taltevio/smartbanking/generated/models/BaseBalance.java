/*
 * Holds one balance entry: incoming, outgoing and summary amounts as doubles, and a date as a
 * long, each in an Observable cell. Nothing here computes amountSummary from the other two
 * amounts; it is set and parceled like the rest. writeToParcel writes 0 for any unset cell, so
 * after a Parcel round trip every value is present.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

@SuppressWarnings("unused")
public class BaseBalance extends Model {

    private Observable<Double> amountIn;
    private Observable<Double> amountOut;
    private Observable<Long> date;
    private Observable<Double> amountSummary;


    public BaseBalance() {
        amountIn = new Observable<>();
        amountOut = new Observable<>();
        date = new Observable<>();
        amountSummary = new Observable<>();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls the unboxing getters, so this throws while any of the four values is unset.
     */
    @Override
    public String inspect() {
        String test = "amountIn: " + getAmountIn() + "\n";
        test += "amountOut: " + getAmountOut() + "\n";
        test += "date: " + getDate() + "\n";
        test += "amountSummary: " + getAmountSummary() + "\n";
        return test;
    }

    /**
     * Unboxes the stored Double, so amountIn must be set, or a NullPointerException follows. All
     * four getters share this precondition.
     */
    public double getAmountIn() {
        return amountIn.get();
    }

    public Observable<Double> getAmountInObservable() {
        return amountIn;
    }

    public double getAmountOut() {
        return amountOut.get();
    }

    public Observable<Double> getAmountOutObservable() {
        return amountOut;
    }

    public long getDate() {
        return date.get();
    }

    public Observable<Long> getDateObservable() {
        return date;
    }

    public double getAmountSummary() {
        return amountSummary.get();
    }

    public Observable<Double> getAmountSummaryObservable() {
        return amountSummary;
    }

    public void setAmountIn(double amountIn) {
        this.amountIn.set(amountIn);
    }

    public void setAmountOut(double amountOut) {
        this.amountOut.set(amountOut);
    }

    public void setDate(long date) {
        this.date.set(date);
    }

    public void setAmountSummary(double amountSummary) {
        this.amountSummary.set(amountSummary);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null cell is written as 0d, or 0 for the date. After a round trip an unset amount
        // reads back as 0.0 and an unset date as 0.
        dest.writeDouble(this.amountIn.get() == null ? 0d : this.amountIn.get());
        dest.writeDouble(this.amountOut.get() == null ? 0d : this.amountOut.get());
        dest.writeLong(this.date.get() == null ? 0 : this.date.get());
        dest.writeDouble(this.amountSummary.get() == null ? 0d : this.amountSummary.get());
    }

    /**
     * Reads the four values in the order they were written. Every cell ends up holding a value, so
     * the getters do not throw on a rebuilt copy.
     */
    protected BaseBalance(Parcel in) {
        this();
        this.amountIn.set(in.readDouble());
        this.amountOut.set(in.readDouble());
        this.date.set(in.readLong());
        this.amountSummary.set(in.readDouble());
    }

}
