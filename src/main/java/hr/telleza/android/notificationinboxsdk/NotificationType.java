package hr.telleza.android.notificationinboxsdk;

/**
 * A kind of notification in the inbox.
 */
public enum NotificationType {
}
