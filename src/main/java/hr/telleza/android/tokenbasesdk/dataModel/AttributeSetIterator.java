/*
 * Walks AttributeSet2's list by index from 0; hasNext turns false at the end of the list or at the
 * first null entry, and remove is unsupported.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import java.util.Iterator;

final class AttributeSetIterator implements Iterator {
    private AttributeSet2 owner;
    private int index;

    AttributeSetIterator(AttributeSet2 owner) {
        this.owner = owner;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.owner.attributes.size() && this.owner.attributes.get(this.index) != null;
    }

    @Override
    public final Object next() {
        // Returns the current entry, then moves the index past it.
        return this.owner.attributes.get(this.index++);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
