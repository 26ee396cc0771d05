/*
 * Makes the generated transaction-details model parcelable and defines three integer constants for
 * kinds of details. CREATOR unmarshals through the Parcel constructor. The afterCreate override
 * only delegates to the base hook.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.generated.models.BaseTransactionDetails;

public class TransactionDetails extends BaseTransactionDetails {

    public static final Parcelable.Creator<TransactionDetails> CREATOR = new Parcelable.Creator<TransactionDetails>() {
        public TransactionDetails createFromParcel(Parcel in) {
            return new TransactionDetails(in);
        }

        public TransactionDetails[] newArray(int size) {
            return new TransactionDetails[size];
        }
    };
    /**
     * The values 1, 2 and 3 are distinct. Nothing in this class converts other codes into them.
     */
    public static final int DETAILS_EXTERNAL = 1;
    public static final int DETAILS_MQTRANSA = 2;
    public static final int DETAILS_INTERNAL = 3;

    public TransactionDetails() {
        super();
    }

    public TransactionDetails(Parcel in) {
        super(in);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
    }
}
