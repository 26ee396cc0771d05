/*
 * Groups a primary AttributeSet2 with further slot sets. The primary set holds a value under the
 * TokenConfigs.primaryConfig key, which store writes and readText decrypts with IdentityCipher and
 * decodes as UTF-8 text. findSlot picks a slot by its header and base profile values, and
 * iteration yields the primary set before the slots.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

import hr.telleza.android.security.IdentityCipher;
import hr.telleza.android.security.TokenConfigs;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.Iterator;

public final class SlotSet implements Iterable<AttributeSet2> {
    AttributeSet2 first;
    AttributeSet2[] slots;

    public SlotSet(AttributeSet2 first, AttributeSet2... slot) {
        this.first = first;
        this.slots = slot;
    }

    public final AttributeSet2 getFirst() {
        return this.first;
    }

    public final String readText() throws TokenException {
        final ProtectedValue dataModel = this.first.findValueOf(TokenConfigs.primaryConfig);

        try {
            // Any failure, including a missing value, is caught and gives an empty string rather
            // than an exception.
            byte[] bytes = dataModel.decrypt(IdentityCipher.getInstance(), null);
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public final AttributeSet2[] getSlots() {
        return this.slots;
    }

    @Override
    public final Iterator<AttributeSet2> iterator() {
        return new SlotSetIterator(this);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("  Attributes:");
        builder.append("\n");
        builder.append(this.first.toString());
        builder.append("\n");
        for (AttributeSet2 slot : this.slots) {
            builder.append("  Slot:");
            builder.append("\n");
            builder.append(slot.toString());
            builder.append("\n");
        }

        return builder.toString();
    }

    /**
     * Scans slots in order and returns the first one whose headerProfile value equals kind and
     * whose baseProfile value equals slotSn, or, when slotSn is null, the first with no
     * baseProfile value; with no such slot it throws.
     */
    public final AttributeSet2 findSlot(ProtectedValue kind, SecureCharArray slotSn) throws TokenException{
        for (AttributeSet2 slot : this.slots) {
            if (kind != null && slotSn != null && (kind.equals(slot.findValueOf(TokenConfigs.ProfileTemplates.headerProfile)) && slotSn.equals(slot.findValueOf(TokenConfigs.ProfileTemplates.baseProfile)))) {
                return slot;
            }

            if (slotSn == null && slot.findValueOf(TokenConfigs.ProfileTemplates.baseProfile) == null) {
                return slot;
            }
        }

        throw new TokenException(9);
    }

    public final void store(SecureCharArray dataModel) throws TokenException{
        if (dataModel == null) {
            throw new TokenException(-1);
        } else {
            // Uses put with allowUpdate true and no AuthMode, so it only replaces an existing
            // primaryConfig entry and throws if there is none.
            this.first.put(TokenConfigs.primaryConfig.getSecret(), dataModel.getSecret(), null, true);
        }
    }
}
