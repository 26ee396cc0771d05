package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.security.ParcelableToken;

/**
 * Razred koji modelira strukturu odgovora operacije {@code migrateMobileTokenToAnotherDevice}.
 */
public final class MigrateMobileTokenToAnotherDeviceResponse implements ParcelableToken {

    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new MigrateMobileTokenToAnotherDeviceResponseCreator();
    }

    /**
     * Vrijednost odgovora.
     */
    private String token;

    /**
     * Stvara novi primjerak objekta odgovora operacije {@code migrateMobileTokenToAnotherDevice}.
     */
    public MigrateMobileTokenToAnotherDeviceResponse() {
        super();
    }

    /**
     * Dohvaća vrijednost odgovora.
     *
     * @return vrijednost odgovora.
     */
    public final String getToken() {
        return this.token;
    }

    /**
     * Klonira objekt odgovora operacije {@code migrateMobileTokenToAnotherDevice}.
     *
     * @return kopija objekta odgovora operacije {@code migrateMobileTokenToAnotherDevice}.
     * @throws CloneNotSupportedException iznimka koju vraća objekt tipa {@link Cloneable} kada
     *                                    pri kloniranju objekta dođe do pogreške.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        MigrateMobileTokenToAnotherDeviceResponse migrateMobileTokenToAnotherDeviceResponse = new MigrateMobileTokenToAnotherDeviceResponse();
        migrateMobileTokenToAnotherDeviceResponse.token = this.token;
        return migrateMobileTokenToAnotherDeviceResponse;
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
     * Stvara deskriptivni niz znakova koji opisuje objekt odgovora operacije {@code migrateMobileTokenToAnotherDevice}.
     *
     * @return deskriptivni niz znakova koji opisuje objekt odgovora operacije {@code migrateMobileTokenToAnotherDevice}.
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
        BiometricUtils.writeParcelValue(dest, this.token);
    }

    /**
     * Stvara objekt {@link MigrateMobileTokenToAnotherDeviceResponse} deserijalizacijom podataka
     * poslanih porukom tipa {@link Parcel}.
     *
     * @param in poruka koja sadrži podatke odgovora.
     */
    public MigrateMobileTokenToAnotherDeviceResponse(Parcel in) {
        super();
        this.token = (String) BiometricUtils.readParcelValue(in);
    }

    /**
     * Setira vrijednost odgovora.
     *
     * @param token vrijednost odgovora.
     */
    public final void setToken(String token) {
        this.token = token;
    }
}
