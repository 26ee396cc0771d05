/*
 * Makes the generated transaction-list model parcelable. CREATOR unmarshals through the Parcel
 * constructor, which leaves all field reading to the base class. newArray sizes the arrays used
 * for bulk Parcel reads.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.generated.models.BaseTransactionList;

public class TransactionList extends BaseTransactionList {

    public static final Parcelable.Creator<TransactionList> CREATOR = new Parcelable.Creator<TransactionList>() {
        public TransactionList createFromParcel(Parcel in) {
            return new TransactionList(in);
        }

        public TransactionList[] newArray(int size) {
            return new TransactionList[size];
        }
    };

    public TransactionList() {
        super();
    }

    public TransactionList(Parcel in) {
        super(in);
    }
}
