package hr.telleza.android.notificationinboxsdk.response;

import java.util.List;

/**
 * The list of confirmations waiting for the user, as the inbox returns it.
 */
public final class PendingConfirmationListResponse {
    private final int totalCount;
    private final List<NotificationData> notifications;

    public PendingConfirmationListResponse(int totalCount, List<NotificationData> notifications) {
        this.totalCount = totalCount;
        this.notifications = notifications;
    }
}
