package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.security.ParcelableToken;

/**
 * Razred koji modelira strukturu odgovora operacije {@code validateOtp}.
 */
public final class ValidateOtpResponse implements ParcelableToken {

    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new ValidateOtpResponseCreator();
    }

    /**
     * Zastavica koja označava da li je OTP kôd ispravno validiran.
     */
    private Boolean valid;

    /**
     * Stvara novi primjerak objekta odgovora operacije {@code validateOtp}.
     */
    public ValidateOtpResponse() {
        super();
    }

    /**
     * Dohvaća zastavicu koja označava da li je OTP kôd ispravno validiran.
     *
     * @return true ako je OTP kôd ispravno validiran, inače false.
     */
    public final Boolean getValid() {
        return this.valid;
    }

    /**
     * Klonira objekt odgovora operacije {@code validateOtp}.
     *
     * @return kopija objekta odgovora operacije {@code validateOtp}.
     * @throws CloneNotSupportedException iznimka koju vraća objekt tipa {@link Cloneable} kada pri kloniranju objekta dođe do pogreške.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        ValidateOtpResponse validateOtpResponse = new ValidateOtpResponse();
        validateOtpResponse.valid = this.valid;
        return validateOtpResponse;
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
     * Stvara deskriptivni niz znakova koji opisuje objekt odgovora operacije {@code validateOtp}.
     *
     * @return deskriptivni niz znakova koji opisuje objekt odgovora operacije {@code validateOtp}.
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
        BiometricUtils.writeParcelValue(dest, this.valid);
    }

    /**
     * Stvara objekt {@link ValidateOtpResponse} deserijalizacijom podataka
     * poslanih porukom tipa {@link Parcel}.
     *
     * @param in poruka koja sadrži podatke odgovora.
     */
    public ValidateOtpResponse(Parcel in) {
        super();
        this.valid = (Boolean) BiometricUtils.readParcelValue(in);
    }

    /**
     * Setira zastavicu koja označava da li je OTP kôd ispravno validiran.
     *
     * @param valid zastavica koja označava da li je OTP kôd ispravno validiran.
     */
    public final void setValid(Boolean valid) {
        this.valid = valid;
    }
}
