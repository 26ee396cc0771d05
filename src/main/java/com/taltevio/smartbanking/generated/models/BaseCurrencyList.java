/*
 * Groups a store of Currency models with the number and datum text fields. Only number and datum
 * appear in inspect and in the parcel. The static flattenCurrencies merges the currency stores of
 * several CurrencyList objects into one target store.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import com.taltevio.smartbanking.models.Currency;
import com.taltevio.smartbanking.models.CurrencyList;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.core.Model;
import hr.taltevio.data.core.Store;

public class BaseCurrencyList extends Model {

  private Store<Currency> currencies = new Store<Currency>();
  private Observable<String> number = new Observable<>();
  private Observable<String> datum = new Observable<>();

  public BaseCurrencyList() {
  }

  @Override
  public String inspect() {
    String output = "";
    output += "number: " + getNumber() + "\n";
    output += "datum: " + getDatum() + "\n";
    return output;
  }

  /**
   * Replaces the held store object itself instead of copying its items. The argument must be a
   * Store or the cast throws ClassCastException, and the element type is not checked at runtime.
   */
  public void setCurrencies(DataContainer newValue) {
    currencies = (Store<Currency>) newValue;
  }

  public Store<Currency> getCurrencies() {
    return currencies;
  }

  public void setNumber(String newValue) {
    number.set(newValue);
  }

  public String getNumber() {
    return number.get();
  }

  public Observable<String> getNumberObservable() {
    return number;
  }

  public void setDatum(String newValue) {
    datum.set(newValue);
  }

  public String getDatum() {
    return datum.get();
  }

  public Observable<String> getDatumObservable() {
    return datum;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(number.get());
    dest.writeString(datum.get());
  }

  protected BaseCurrencyList(Parcel in) {
    this();
    number.set(in.readString());
    datum.set(in.readString());
  }

  public static void flattenCurrencies(Store<Currency> store,
      Store<CurrencyList> currencyLists) {
    // The target is emptied first, so it ends up holding exactly the currencies of the given
    // lists, appended list by list in item order. Duplicates are kept: lists with 2 and 3
    // currencies give 5 items.
    store.clear();
    for(CurrencyList current : currencyLists.getItems()) {
      for(Currency currency : current.getCurrencies().getItems()) {
        store.add(currency);
      }
    }
  }
}
