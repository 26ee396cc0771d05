/*
 * Carries one value across a Parcel: the constructor reads it with BiometricUtils.readParcelValue,
 * and writeToParcel writes it back with writeParcelValue, so the two calls mirror each other.
 */
package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.security.ParcelableToken;

/**
 * A service response that travels in a {@link Parcel}.
 */
public final class ParcelableResponse implements ParcelableToken {

    private final Object value;

    ParcelableResponse(Parcel in) {
        this.value = BiometricUtils.readParcelValue(in);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The flags are ignored, so the value is written the same way every time.
        BiometricUtils.writeParcelValue(dest, this.value);
    }
}
