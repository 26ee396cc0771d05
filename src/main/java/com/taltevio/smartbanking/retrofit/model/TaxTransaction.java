/*
 * Represents one XML row, element Tab_0231, of a tax-related transaction with a document date, a
 * value date, a description and an amount, all kept as text. Only the amount is reformatted for
 * display, with a comma as the decimal separator. The object is Parcelable and writes its four
 * strings in declaration order.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Tab_0231", strict = false)
public class TaxTransaction implements Parcelable {
  /**
   * The pattern keeps exactly two decimals, and its separator follows the default locale before
   * getAmount replaces dots with commas.
   */
  public static final DecimalFormat df = new DecimalFormat("0.00");
  public static final Creator<TaxTransaction> CREATOR = new Creator<TaxTransaction>() {
    @Override
    public TaxTransaction createFromParcel(Parcel parcel) {
      return new TaxTransaction(parcel);
    }

    @Override
    public TaxTransaction[] newArray(int i) {
      return new TaxTransaction[i];
    }
  };

  @Element(name = "DATDOK", required = false)
  private String documentDate;

  @Element(name = "DATVAL", required = false)
  private String valueDate;

  @Element(name = "OPIKON", required = false)
  private String description;

  @Element(name = "IZNVAL", required = false)
  private String amount;

  public TaxTransaction() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Builds display text from the stored amount: a non-zero number is formatted, so "1234.5" gives
   * "1234.50" and then "1234,50"; zero or unparsable text is returned raw with dots swapped, so
   * "0.00" gives "0,00"; a null amount gives "".
   */
  public String getAmount() {
    double amount = 0.0;
    try {
      amount = this.amount != null ? Double.parseDouble(this.amount) : 0.0;
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    if(amount != 0.0) {
      return df.format(amount).replace(".", ",");
    } else if (this.amount != null) {
      return this.amount.replace(".", ",");
    }
    return "";
  }

  public String getDescription() {
    return description;
  }

  public String getDocumentDate() {
    return documentDate;
  }

  public String getValueDate() {
    return valueDate;
  }

  /**
   * Write order must match the Parcel constructor below.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(documentDate);
    parcel.writeString(valueDate);
    parcel.writeString(description);
    parcel.writeString(amount);
  }

  protected TaxTransaction(Parcel in) {
    documentDate = in.readString();
    valueDate = in.readString();
    description = in.readString();
    amount = in.readString();
  }
}
