/*
 * List entry with no data whose view type is always 0; parceling it writes nothing.
 */
package com.taltevio.smartbanking.retrofit.model;

import android.os.Parcel;

public class TransactionSubmitButton implements ITransaction {
  @Override
  public int getItemViewType() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
