/*
 * Parcelable value type that reports whether its contents are valid.
 */
package hr.taltevio.data.core;

import android.os.Parcelable;

public abstract class DataType implements Parcelable {

    public abstract boolean isValid ();
}
