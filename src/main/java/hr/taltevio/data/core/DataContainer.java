package hr.taltevio.data.core;

import android.os.Parcelable;

/**
 * The main parent for all data objects.
 *
 */
public abstract class DataContainer implements Iterable, Parcelable {
    /**
     * Key under which the instance sits in DataMgr; null for instances built with the no-arg
     * constructor.
     */
    String ___uniqueIdentifier;

    /**
     * Marker bytes written before an association in a parcel, telling the reader whether its data
     * follows.
     */
    protected static final byte ASSOCIATION_NOT_NULL = 0x1;
    protected static final byte ASSOCIATION_NULL = 0x0;

    public String getUniqueIdentifier() {
        return ___uniqueIdentifier;
    }

    /**
     * Will inspect this object.
     *
     * @return String representation of this object.
     */
    abstract public String inspect();

    /**
     * Will check whether this model instance can be treated as a singular. Model
     * will always return true and Params always false.
     *
     * @return True if this model instance is a singular.
     */
    abstract public boolean isSingular();

    public DataContainer() {
        super();
    }

    public DataContainer(String uniqueIdentifier) {
        this();
        ___uniqueIdentifier = uniqueIdentifier;
        // Registers as soon as the identifier is set, so DataMgr.get can find it by that key.
        DataMgr.register(this);
    }
}
