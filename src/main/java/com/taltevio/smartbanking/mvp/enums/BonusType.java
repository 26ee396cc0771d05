/*
 * Maps integer keys to bonus kinds. fromKey scans all constants and returns STANDARD for any key
 * it cannot match, so it never returns null.
 */
package com.taltevio.smartbanking.mvp.enums;

public enum BonusType {
    STANDARD(0),
    ADDITIONAL_PAYMENTS(1),
    AGREED_CAPITAL(2),
    MONTHLY_PAYMENTS(3);

    private int key;

    BonusType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public static BonusType fromKey(int key) {
        for (BonusType type : BonusType.values()) {
            if (type.getKey() == key) {
                return type;
            }
        }
        return STANDARD;
    }
}
