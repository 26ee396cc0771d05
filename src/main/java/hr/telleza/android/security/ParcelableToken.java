/*
 * Marker type for a token that is also an Android Parcelable, adding no methods.
 */
package hr.telleza.android.security;

import android.os.Parcelable;

public interface ParcelableToken extends Parcelable {
}
