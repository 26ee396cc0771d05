/*
 * Holds four text fields of a bank record, each in its own Observable, so callers can use the
 * plain value through get/set pairs or take the Observable itself for binding. inspect turns the
 * fields into a readable dump. writeToParcel and the Parcel constructor move the fields across an
 * Android Parcel in one fixed order. _getTitle builds the display title from the name field alone.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

public class BaseBank extends Model {

  private Observable<String> code = new Observable<>();
  private Observable<String> accountNumber = new Observable<>();
  private Observable<String> name = new Observable<>();
  private Observable<String> bicAddress = new Observable<>();

  public BaseBank() {
  }

  @Override
  public String inspect() {
    // Each line is "label: value" ending in a newline, and an unset field prints as "null" because
    // string concatenation renders a null reference that way.
    String output = "";
    output += "code: " + getCode() + "\n";
    output += "accountNumber: " + getAccountNumber() + "\n";
    output += "name: " + getName() + "\n";
    output += "bicAddress: " + getBicAddress() + "\n";
    return output;
  }

  public void setCode(String newValue) {
    code.set(newValue);
  }

  public String getCode() {
    return code.get();
  }

  public Observable<String> getCodeObservable() {
    return code;
  }

  public void setAccountNumber(String newValue) {
    accountNumber.set(newValue);
  }

  public String getAccountNumber() {
    return accountNumber.get();
  }

  public Observable<String> getAccountNumberObservable() {
    return accountNumber;
  }

  public void setName(String newValue) {
    name.set(newValue);
  }

  public String getName() {
    return name.get();
  }

  public Observable<String> getNameObservable() {
    return name;
  }

  public void setBicAddress(String newValue) {
    bicAddress.set(newValue);
  }

  public String getBicAddress() {
    return bicAddress.get();
  }

  public Observable<String> getBicAddressObservable() {
    return bicAddress;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Strings go out as code, accountNumber, name, bicAddress, and the Parcel constructor reads
    // them back in that same order; reordering only one side shifts every value into the wrong
    // field.
    dest.writeString(code.get());
    dest.writeString(accountNumber.get());
    dest.writeString(name.get());
    dest.writeString(bicAddress.get());
  }

  protected BaseBank(Parcel in) {
    this();
    code.set(in.readString());
    accountNumber.set(in.readString());
    name.set(in.readString());
    bicAddress.set(in.readString());
  }

  @Override
  public String _getTitle() {
    return getTypeCaster().stringToString(name.get());
  }
}
