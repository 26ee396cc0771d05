/*
 * Parcelable payment-code model whose getTitle exposes the generated base's _getTitle and whose
 * CREATOR rebuilds instances from a Parcel through the Parcel constructor.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.generated.models.BasePaymentCode;

public class PaymentCode extends BasePaymentCode {

    public static final Parcelable.Creator<PaymentCode> CREATOR = new Parcelable.Creator<PaymentCode>() {
        public PaymentCode createFromParcel(Parcel in) {
            return new PaymentCode(in);
        }

        public PaymentCode[] newArray(int size) {
            return new PaymentCode[size];
        }
    };

    public PaymentCode() {}

    public PaymentCode(Parcel in) {
        super(in);
    }

    public String getTitle() {
        return _getTitle();
    }
}
