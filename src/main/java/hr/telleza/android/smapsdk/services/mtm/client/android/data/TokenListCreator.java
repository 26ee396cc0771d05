package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TokenListCreator implements Parcelable.Creator {

    /**
     * Stvara objekt tipa {@link TokenList} deserijalizacijom podataka
     * poslanih porukom tipa {@link android.os.Parcel}.
     *
     * @param parcel poruka koja sadrži podatke liste.
     *
     * @return instanca objekta {@link TokenList} popunjena podacima primljenim porukom tipa {@link android.os.Parcel}.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TokenList(parcel);
    }

    /**
     * Stvara novi polje objekata tipa {@link TokenList}.
     *
     * @param size veličina polja koje se stvara.
     *
     * @return prazno polje referenci na objekte tipa {@link TokenList}.
     */
    @Override
    public final Object[] newArray(int size) {
        return new TokenList[size];
    }
}
