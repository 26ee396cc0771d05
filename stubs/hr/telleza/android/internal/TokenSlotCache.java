// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import hr.telleza.android.security.OcraTokenProvider;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.dataModel.SlotSet;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * Holds a token's slots and computes MACs over host information with the key of the given MAC
 * slot (the SDK's OCRA MAC). A backup cache has its slot keys overwritten with random bytes.
 */
public final class TokenSlotCache implements MacSlots {
    private final OcraTokenProvider slots;

    public TokenSlotCache(SlotSet slotSet) {
        this.slots = new OcraTokenProvider(slotSet);
    }

    @Override
    public SecureCharArray computeWith(SecureCharArray hostInformation, SecureCharArray slotId) throws TokenException {
        return slots.xorKeys(hostInformation, slotId);
    }

    @Override
    public void markAsBackup() {
        slots.resetState();
    }
}
