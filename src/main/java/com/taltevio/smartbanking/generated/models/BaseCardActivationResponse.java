/*
 * Wraps an integer errrorCode and a text message of a card activation response in Observables,
 * with a text dump and Parcel support that writes and reads the two fields in the same order.
 */
package com.taltevio.smartbanking.generated.models;

import android.os.Parcel;

import hr.taltevio.data.binding.Observable;
import hr.taltevio.data.core.Model;

public class BaseCardActivationResponse extends Model {

  private Observable<Integer> errrorCode = new Observable<>();
  private Observable<String> message = new Observable<>();

  public BaseCardActivationResponse() {
  }

  @Override
  public String inspect() {
    String output = "";
    output += "errrorCode: " + getErrrorCode() + "\n";
    output += "message: " + getMessage() + "\n";
    return output;
  }

  public void setErrrorCode(int newValue) {
    errrorCode.set(newValue);
  }

  /**
   * Unboxes the stored Integer, so calling this before a value is set or read from a parcel throws
   * NullPointerException.
   */
  public int getErrrorCode() {
    return errrorCode.get().intValue();
  }

  public Observable<Integer> getErrrorCodeObservable() {
    return errrorCode;
  }

  public void setMessage(String newValue) {
    message.set(newValue);
  }

  public String getMessage() {
    return message.get();
  }

  public Observable<String> getMessageObservable() {
    return message;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A never-set errrorCode is written as 0, so after a parcel round trip it reads back as 0
    // rather than null and the getter no longer throws.
    dest.writeInt(errrorCode.get() == null ? 0 : errrorCode.get().intValue());
    dest.writeString(message.get());
  }

  protected BaseCardActivationResponse(Parcel in) {
    this();
    errrorCode.set(in.readInt());
    message.set(in.readString());
  }
}
