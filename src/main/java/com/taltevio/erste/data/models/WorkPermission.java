/*
 * Maps integer keys to work permission levels. fromKey compares whole values, not bits, and falls
 * back to INVALID, so 0x03 gives WRITE_AND_VERIFY but 0x04 gives INVALID.
 */
package com.taltevio.erste.data.models;

public enum WorkPermission {
    INVALID(0x00),
    WRITE_ONLY(0x01),
    VERIFY_ONLY(0x02),
    WRITE_AND_VERIFY(0x03),
    SPECIAL(0x09);

    private final int key;

    WorkPermission(int key) {
        this.key = key;
    }

    public static WorkPermission fromKey(int key) {
        WorkPermission type = INVALID;
        for (WorkPermission etp : WorkPermission.values()) {
            if (etp.getKey() == key) {
                type = etp;
                break;
            }
        }

        return type;
    }

    public int getKey() {
        return key;
    }
}
