/*
 * Parcelable payment-model type whose getTitle exposes the generated base's _getTitle and whose
 * CREATOR rebuilds instances from a Parcel.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.generated.models.BasePaymentModel;

public class PaymentModel extends BasePaymentModel {

    public static final Parcelable.Creator<PaymentModel> CREATOR = new Parcelable.Creator<PaymentModel>() {
        public PaymentModel createFromParcel(Parcel in) {
            return new PaymentModel(in);
        }

        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    public PaymentModel() {}

    public PaymentModel(Parcel in) {
        super(in);
    }

    public String getTitle() {
        return _getTitle();
    }

    /**
     * Anything that renders this object through toString shows its name.
     */
    @Override
    public String toString() {
        return getName();
    }
}
