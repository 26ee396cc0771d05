package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.security.ParcelableToken;

/**
 * Razred koji modelira strukturu odgovora operacije {@code recoverToken}.
 */
public final class RecoverTokenResponse implements ParcelableToken {

    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new RecoverTokenResponseCreator();
    }

    /**
     * Vrijednost odgovora.
     */
    private String value;

    /**
     * Stvara novi primjerak objekta odgovora operacije {@code recoverToken}.
     */
    public RecoverTokenResponse() {
        super();
    }

    /**
     * Dohvaća prvih osam znakova vrijednosti.
     *
     * @return prva polovica vrijednosti.
     */
    public final String getFirstHalf() {
        return this.value.substring(0, 8);
    }

    /**
     * Dohvaća znakove vrijednosti od osmog do šesnaestog.
     *
     * @return druga polovica vrijednosti.
     */
    public final String getSecondHalf() {
        return this.value.substring(8, 16);
    }

    /**
     * Klonira objekt odgovora operacije {@code recoverToken}.
     *
     * @return kopija objekta odgovora operacije {@code recoverToken}.
     * @throws CloneNotSupportedException iznimka koju vraća objekt tipa {@link Cloneable} kada pri kloniranju objekta dođe do pogreške.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        RecoverTokenResponse recoverTokenResponse = new RecoverTokenResponse();
        recoverTokenResponse.value = this.value;
        return recoverTokenResponse;
    }

    /**
     * Deskriptor sadržaja.
     *
     * @return deskriptor sadržaja.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Stvara deskriptivni niz znakova koji opisuje objekt odgovora operacije {@code recoverToken}.
     *
     * @return deskriptivni niz znakova koji opisuje objekt odgovora operacije {@code recoverToken}.
     */
    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(this.getClass().getSimpleName());
        return buffer.toString();
    }

    /**
     * Upisuje lokalne članske varijable u sloj za proslijeđivanje poruka tipa {@link Parcel} kako bi
     * se prenijele u objekt odredišne aktivnosti.
     *
     * @param dest  sloj za proslijeđivanje poruke.
     * @param flags oznake.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        BiometricUtils.writeParcelValue(dest, this.value);
    }

    /**
     * Stvara objekt {@link RecoverTokenResponse} deserijalizacijom podataka
     * poslanih porukom tipa {@link android.os.Parcel}.
     *
     * @param in poruka koja sadrži podatke odgovora.
     */
    public RecoverTokenResponse(Parcel in) {
        super();
        this.value = (String) BiometricUtils.readParcelValue(in);
    }

    /**
     * Setira vrijednost odgovora.
     *
     * @param value vrijednost odgovora.
     */
    public final void setValue(String value) {
        this.value = value;
    }
}
