/*
 * Holds one value that is read from a Parcel at construction and written back with the same
 * BiometricUtils helpers, in the same way as ParcelableResponse.
 */
package hr.telleza.android.smapsdk.services.mtm.client.android.data;

import android.os.Parcel;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.security.ParcelableToken;

/**
 * A token list that travels in a {@link Parcel}.
 */
public final class TokenList implements ParcelableToken {

    private final Object value;

    /**
     * The only constructor is package-private, so instances are made from a Parcel inside this
     * package.
     */
    TokenList(Parcel in) {
        this.value = BiometricUtils.readParcelValue(in);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        BiometricUtils.writeParcelValue(dest, this.value);
    }
}
