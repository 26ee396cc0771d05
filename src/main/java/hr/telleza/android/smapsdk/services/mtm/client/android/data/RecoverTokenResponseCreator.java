package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;
import android.os.Parcelable;

final class RecoverTokenResponseCreator implements Parcelable.Creator {

    /**
     * Stvara objekt {@link RecoverTokenResponse} deserijalizacijom podataka
     * poslanih porukom tipa {@link android.os.Parcel}.
     *
     * @param parcel poruka koja sadrži podatke odgovora.
     * @return instanca objekta {@link RecoverTokenResponse}
     * popunjena podacima primljenim porukom tipa {@link android.os.Parcel}.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RecoverTokenResponse(parcel);
    }

    /**
     * Stvara novi polje objekata tipa {@link RecoverTokenResponse}.
     *
     * @param size veličina polja koje se stvara.
     * @return prazno polje referenci na objekte tipa {@link RecoverTokenResponse}.
     */
    @Override
    public final Object[] newArray(int size) {
        return new RecoverTokenResponse[size];
    }
}
