/*
 * Notification contact types with non-consecutive keys: 0, then 11 to 14. fromKey searches all
 * constants and returns NO_NOTIFICATION for any other key, so 1 and 15 both give NO_NOTIFICATION.
 */
package com.taltevio.smartbanking.mvp.enums;

public enum NotificationContactType {
    NO_NOTIFICATION(0),
    PERMANENT_RESIDENCE(11),
    TEMPORARY_RESIDENCE(12),
    CONTACT_ADDRESS(13),
    EMAIL(14);

    private int key;

    NotificationContactType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public static NotificationContactType fromKey(int key) {
        for (NotificationContactType type : NotificationContactType.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return NO_NOTIFICATION;
    }
}
