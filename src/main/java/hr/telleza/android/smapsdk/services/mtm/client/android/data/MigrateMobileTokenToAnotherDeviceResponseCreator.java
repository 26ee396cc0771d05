package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MigrateMobileTokenToAnotherDeviceResponseCreator implements Parcelable.Creator {

    /**
     * Stvara objekt {@link MigrateMobileTokenToAnotherDeviceResponse} deserijalizacijom podataka
     * poslanih porukom tipa {@link android.os.Parcel}.
     *
     * @param parcel poruka koja sadrži podatke odgovora.
     * @return instanca objekta {@link MigrateMobileTokenToAnotherDeviceResponse}
     * popunjena podacima primljenim porukom tipa {@link android.os.Parcel}.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MigrateMobileTokenToAnotherDeviceResponse(parcel);
    }

    /**
     * Stvara novi polje objekata tipa {@link MigrateMobileTokenToAnotherDeviceResponse}.
     *
     * @param size veličina polja koje se stvara.
     * @return prazno polje referenci na objekte tipa
     * {@link MigrateMobileTokenToAnotherDeviceResponse}.
     */
    @Override
    public final Object[] newArray(int size) {
        return new MigrateMobileTokenToAnotherDeviceResponse[size];
    }
}
