/*
 * Card activation response model that adds only Parcelable support to its generated base. Reading
 * from a parcel goes through the Parcel constructor, which delegates to the base.
 */
package com.taltevio.smartbanking.models;

import android.os.Parcel;

import com.taltevio.smartbanking.generated.models.BaseCardActivationResponse;

public class CardActivationResponse extends BaseCardActivationResponse {

    public static final Creator<CardActivationResponse> CREATOR = new Creator<CardActivationResponse>() {
        @Override
        public CardActivationResponse createFromParcel(Parcel in) {
            return new CardActivationResponse(in);
        }

        @Override
        public CardActivationResponse[] newArray(int size) {
            return new CardActivationResponse[size];
        }
    };

    public CardActivationResponse() {
    }

    public CardActivationResponse(Parcel in) {
        super(in);
    }
}
