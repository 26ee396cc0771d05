package hr.telleza.android.notificationinboxsdk.response;

/**
 * The list of confirmations waiting for the user, as the inbox returns it.
 */
public final class PendingConfirmationListResponse {
}
