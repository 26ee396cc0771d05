/*
 * Yields SlotSet's primary set first, then its slots in order; index -1 marks that the primary set
 * is still pending. Iteration yields nothing when the primary set is null, ends at the first null
 * slot, and remove is unsupported.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import java.util.Iterator;

final class SlotSetIterator implements Iterator {
    private SlotSet owner;
    private int index;

    SlotSetIterator(SlotSet owner) {
        this.owner = owner;
        this.index = -1;
    }

    @Override
    public final boolean hasNext(){
        if(this.index < 0) {
            return this.owner.first != null;
        } else {
            return this.index < this.owner.slots.length && this.owner.slots[this.index] != null;
        }
    }

    @Override
    public final Object next() {
        if(this.index < 0) {
            // Moving to 0 makes later calls read the slots array.
            ++this.index;
            return this.owner.first;
        } else {
            return this.owner.slots[this.index++];
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
