/*
 * Two contact groups keyed 0 and 1. fromKey compares the private key field directly and maps every
 * other value, negative ones included, to POSTAL.
 */
package com.taltevio.smartbanking.mvp.enums;

public enum NotificationContactGroup {
    POSTAL(0),
    EMAIL(1);

    private int key;

    NotificationContactGroup(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public static NotificationContactGroup fromKey(int key) {
        for (NotificationContactGroup type : NotificationContactGroup.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return POSTAL;
    }
}
