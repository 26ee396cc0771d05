// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.security;

import java.util.List;

/**
 * The outcome of the provisioning exchange: the token serial and its slots with their keys.
 */
public final class ProcessKeyProvResponse {
    private final String tokenSerial;
    private final List<DskppSlot> slots;

    ProcessKeyProvResponse(String tokenSerial, List<DskppSlot> slots) {
        this.tokenSerial = tokenSerial;
        this.slots = slots;
    }

    public final String getTokenSerial() {
        return tokenSerial;
    }

    public final List<DskppSlot> getSlots() {
        return slots;
    }
}
