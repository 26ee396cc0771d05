package co.taltevio.presenters.model;

import android.os.Parcelable;

/**
 * Base class for parcelable data types; subclasses can provide custom
 * formatting and handle some additional data
 */
public abstract class DataType implements Parcelable
{
}
