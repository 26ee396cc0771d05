/*
 * Keeps one currency entry: three text fields (currencyNumber, description, unit) and six double
 * rates, each in an Observable that can be read as a plain value or as the Observable for binding.
 * inspect lists all nine fields. writeToParcel and the Parcel constructor carry the fields across
 * an Android Parcel, strings first and then the six rates, in matching order.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

public class BaseCurrency extends Model {

  private Observable<String> currencyNumber = new Observable<>();
  private Observable<String> description = new Observable<>();
  private Observable<String> unit = new Observable<>();
  /**
   * The six rates share one pattern: the setter and getter use primitive double while a boxed
   * Double is stored, so the Observable holds null until a value arrives.
   */
  private Observable<Double> buyRate = new Observable<>();
  private Observable<Double> buyRateEffective = new Observable<>();
  private Observable<Double> medianRate = new Observable<>();
  private Observable<Double> sellRateEffective = new Observable<>();
  private Observable<Double> sellRate = new Observable<>();
  private Observable<Double> medianRateHnb = new Observable<>();

  public BaseCurrency() {
  }

  @Override
  public String inspect() {
    String output = "";
    output += "currencyNumber: " + getCurrencyNumber() + "\n";
    output += "description: " + getDescription() + "\n";
    output += "unit: " + getUnit() + "\n";
    // The rates are read straight from their Observables rather than through the double getters,
    // so an unset rate prints as "null" here instead of throwing when unboxed.
    output += "buyRate: " + buyRate.get() + "\n";
    output += "buyRateEffective: " + buyRateEffective.get() + "\n";
    output += "medianRate: " + medianRate.get() + "\n";
    output += "sellRateEffective: " + sellRateEffective.get() + "\n";
    output += "sellRate: " + sellRate.get() + "\n";
    output += "medianRateHnb: " + medianRateHnb.get() + "\n";
    return output;
  }

  public void setCurrencyNumber(String newValue) {
    currencyNumber.set(newValue);
  }

  public String getCurrencyNumber() {
    return currencyNumber.get();
  }

  public Observable<String> getCurrencyNumberObservable() {
    return currencyNumber;
  }

  public void setDescription(String newValue) {
    description.set(newValue);
  }

  public String getDescription() {
    return description.get();
  }

  public Observable<String> getDescriptionObservable() {
    return description;
  }

  public void setUnit(String newValue) {
    unit.set(newValue);
  }

  public String getUnit() {
    return unit.get();
  }

  public Observable<String> getUnitObservable() {
    return unit;
  }

  public void setBuyRate(double newValue) {
    buyRate.set(newValue);
  }

  /**
   * Unboxes the stored Double, so before a value is set or restored from a parcel this throws
   * NullPointerException; the other five rate getters behave the same way.
   */
  public double getBuyRate() {
    return buyRate.get().doubleValue();
  }

  public Observable<Double> getBuyRateObservable() {
    return buyRate;
  }

  public void setBuyRateEffective(double newValue) {
    buyRateEffective.set(newValue);
  }

  public double getBuyRateEffective() {
    return buyRateEffective.get().doubleValue();
  }

  public Observable<Double> getBuyRateEffectiveObservable() {
    return buyRateEffective;
  }

  public void setMedianRate(double newValue) {
    medianRate.set(newValue);
  }

  public double getMedianRate() {
    return medianRate.get().doubleValue();
  }

  public Observable<Double> getMedianRateObservable() {
    return medianRate;
  }

  public void setSellRateEffective(double newValue) {
    sellRateEffective.set(newValue);
  }

  public double getSellRateEffective() {
    return sellRateEffective.get().doubleValue();
  }

  public Observable<Double> getSellRateEffectiveObservable() {
    return sellRateEffective;
  }

  public void setSellRate(double newValue) {
    sellRate.set(newValue);
  }

  public double getSellRate() {
    return sellRate.get().doubleValue();
  }

  public Observable<Double> getSellRateObservable() {
    return sellRate;
  }

  public void setMedianRateHnb(double newValue) {
    medianRateHnb.set(newValue);
  }

  public double getMedianRateHnb() {
    return medianRateHnb.get().doubleValue();
  }

  public Observable<Double> getMedianRateHnbObservable() {
    return medianRateHnb;
  }

  /**
   * Returns 0 because no file descriptors or other special objects are placed in the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(currencyNumber.get());
    dest.writeString(description.get());
    dest.writeString(unit.get());
    // A null rate is written as 0. For example, a currency whose buyRate was never set comes back
    // from the parcel with buyRate 0.0, and getBuyRate then returns 0.0 instead of throwing.
    dest.writeDouble(buyRate.get() == null ? 0 : buyRate.get().doubleValue());
    dest.writeDouble(
        buyRateEffective.get() == null ? 0 : buyRateEffective.get().doubleValue());
    dest.writeDouble(medianRate.get() == null ? 0 : medianRate.get().doubleValue());
    dest.writeDouble(
        sellRateEffective.get() == null ? 0 : sellRateEffective.get().doubleValue());
    dest.writeDouble(sellRate.get() == null ? 0 : sellRate.get().doubleValue());
    dest.writeDouble(medianRateHnb.get() == null ? 0 : medianRateHnb.get().doubleValue());
  }

  /**
   * Reads in the write order: currencyNumber, description, unit, then buyRate, buyRateEffective,
   * medianRate, sellRateEffective, sellRate, medianRateHnb. A field added to one side must be
   * added at the same position on the other.
   */
  protected BaseCurrency(Parcel in) {
    this();
    currencyNumber.set(in.readString());
    description.set(in.readString());
    unit.set(in.readString());
    buyRate.set(in.readDouble());
    buyRateEffective.set(in.readDouble());
    medianRate.set(in.readDouble());
    sellRateEffective.set(in.readDouble());
    sellRate.set(in.readDouble());
    medianRateHnb.set(in.readDouble());
  }
}
