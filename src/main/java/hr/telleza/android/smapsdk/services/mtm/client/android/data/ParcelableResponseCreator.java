package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableResponseCreator implements Parcelable.Creator {

    /**
     * Stvara objekt odgovora deserijalizacijom podataka poslanih porukom tipa {@link android.os.Parcel}.
     *
     * @param parcel poruka koja sadrži podatke odgovora.
     *
     * @return instanca objekta odgovora popunjena podacima primljenim porukom tipa {@link android.os.Parcel}.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableResponse(parcel);
    }

    /**
     * Stvara novi polje objekata tipa {@link ParcelableResponse}.
     *
     * @param size veličina polja koje se stvara.
     *
     * @return prazno polje referenci na objekte odgovora.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableResponse[size];
    }
}
