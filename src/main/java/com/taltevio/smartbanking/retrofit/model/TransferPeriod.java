/*
 * Maps one XML row, element Tab_PeriodiOtplate, to an integer period and a display name. Setters
 * let callers build instances without XML. It is Parcelable, writing the int before the string.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Tab_PeriodiOtplate", strict = false)
public class TransferPeriod implements Parcelable {
  public static Creator<TransferPeriod> CREATOR = new Creator<TransferPeriod>() {
    @Override
    public TransferPeriod createFromParcel(Parcel source) {
      return new TransferPeriod(source);
    }

    @Override
    public TransferPeriod[] newArray(int size) {
      return new TransferPeriod[size];
    }
  };

  /**
   * Because it is a primitive, the period stays 0 when the element is missing.
   */
  @Element(name = "PERIOD", required = false)
  private int period;

  @Element(name = "NAZIV", required = false)
  private String name;

  public TransferPeriod() {
  }

  public int describeContents() {
    return 0;
  }

  public String getName() {
    return name;
  }

  public int getPeriod() {
    return period;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setPeriod(final int period) {
    this.period = period;
  }

  /**
   * Period is written before name, and the Parcel constructor must read them in the same order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(period);
    dest.writeString(name);
  }

  public TransferPeriod(Parcel source) {
    period = source.readInt();
    name = source.readString();
  }
}
