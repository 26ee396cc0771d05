package hr.telleza.android.notificationinboxsdk;

/**
 * A kind of notification in the inbox, under the name the inbox server uses for it.
 */
public enum NotificationType {
    ;

    public final String typeAsString;

    NotificationType(String typeAsString) {
        this.typeAsString = typeAsString;
    }

    /** The type the server names, or null for a name this client does not know. */
    public static NotificationType from(String typeAsString) {
        for (NotificationType type : values()) {
            if (type.typeAsString.equals(typeAsString)) {
                return type;
            }
        }
        return null;
    }
}
