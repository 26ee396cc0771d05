/*
 * Base for singular data objects. Each model holds the global type caster, iterates over itself
 * exactly once, and prints as its inspect text. The optional title, subtitle and summary hooks
 * return null unless a subclass overrides them.
 */
package hr.taltevio.data.core;

import android.os.Parcel;
import android.os.Parcelable;

import hr.taltevio.data.typecasting.TypeCaster;

import java.util.Iterator;

public abstract class Model extends DataContainer implements Parcelable {

    /**
     * Fetched once when the instance is built, so a later change to the global caster does not
     * reach an existing model.
     */
    private final TypeCaster caster = TypeCaster.getGlobal();

    @Override
    public boolean isSingular() {
        return true;
    }

    @Override
    public Iterator<Model> iterator() {
        final Model self = this;
        // Yields this model once: hasNext is true until the first next call, which lets a single
        // model be looped over like a collection of one.
        return new Iterator<Model>() {

            public boolean firstTime = true;

            @Override
            public boolean hasNext() {
                return firstTime;
            }

            @Override
            public Model next() {
                firstTime = false;
                return self;
            }

            @Override
            public void remove() {
            }

        };
    }

    public String _getSubtitle() {
        return null;
    }

    public String _getSummary() {
        return null;
    }

    public String _getTitle() {
        return null;
    }

    protected TypeCaster getTypeCaster() {
        return caster;
    }

    public void afterCreate() {
    }

    @Override
    abstract public String inspect();

    public boolean isPositive() {
        return true;
    }

    @Override
    public String toString() {
        return inspect();
    }

    /**
     * Writes a marker byte before the association so a reader can tell whether contents follow; a
     * null association writes only the null marker.
     */
    protected void writeAssociationToParcel(DataContainer association, Parcel dest, int flags) {
        if(association != null) {
            dest.writeByte(ASSOCIATION_NOT_NULL);
            association.writeToParcel(dest, flags);
        } else {
            dest.writeByte(ASSOCIATION_NULL);
        }
    }
}
