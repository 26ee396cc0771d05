/*
 * Bank model on a generated base that adds Parcelable support and uses the bank code as its list
 * subtitle.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;

import com.taltevio.smartbanking.generated.models.BaseBank;

public class Bank extends BaseBank {

    public static final Creator<Bank> CREATOR = new Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel in) {
            return new Bank(in);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };

    public Bank() {
    }

    public Bank(Parcel in) {
        super(in);
    }

    @Override
    public String _getSubtitle() {
        return getCode();
    }
}
