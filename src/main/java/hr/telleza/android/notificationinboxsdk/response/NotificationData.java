package hr.telleza.android.notificationinboxsdk.response;

import hr.telleza.android.notificationinboxsdk.NotificationType;

/**
 * One notification of the inbox: its type, time, id and title, and the text, link and extra of its data.
 */
public final class NotificationData {
    private final NotificationType type;
    private final long timestamp;
    private final String id;
    private final String title;
    private final String text;
    private final String link;
    private final String extra;

    public NotificationData(NotificationType type, long timestamp, String id, String title, String text, String link,
                            String extra) {
        this.type = type;
        this.timestamp = timestamp;
        this.id = id;
        this.title = title;
        this.text = text;
        this.link = link;
        this.extra = extra;
    }
}
