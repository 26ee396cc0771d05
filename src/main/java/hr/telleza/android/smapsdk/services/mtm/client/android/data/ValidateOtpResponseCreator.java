package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ValidateOtpResponseCreator implements Parcelable.Creator {

    /**
     * Stvara objekt {@link ValidateOtpResponse} deserijalizacijom podataka
     * poslanih porukom tipa {@link android.os.Parcel}.
     *
     * @param parcel poruka koja sadrži podatke odgovora.
     * @return instanca objekta {@link ValidateOtpResponse}
     * popunjena podacima primljenim porukom tipa {@link android.os.Parcel}.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ValidateOtpResponse(parcel);
    }

    /**
     * Stvara novi polje objekata tipa {@link ValidateOtpResponse}.
     *
     * @param size veličina polja koje se stvara.
     * @return prazno polje referenci na objekte tipa {@link ValidateOtpResponse}.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ValidateOtpResponse[size];
    }
}
