/*
 * Holds the options for one pending-confirmation fetch; its package-visible fields are read
 * directly when the request is built.
 */
package hr.telleza.android.notificationinboxsdk;

import java.util.Set;

public final class NotificationFilter {

    Set<NotificationType> types;
    Long cursorId;
    Integer limit;

    int pageNumber;
    SortOrder sortOrder;

    /**
     *
     * @param notificationTypes  - tipovi notifikacija koje zelimo dohvatiti
     * @param sortOrder  - smjer sortiranja notifikacija
     */
    public NotificationFilter(
            Set <NotificationType> notificationTypes,
            Long cursorId,
            Integer limit,
            int pageNumber,
            SortOrder sortOrder) {
        // References are stored as given, so a set changed after construction shows up in the next
        // request built from this filter.
        this.types = notificationTypes;
        this.cursorId = cursorId;
        this.limit = limit;
        this.pageNumber = pageNumber;
        this.sortOrder = sortOrder;
    }

    public enum SortOrder {
        ASC("ASC"),
        DESC("DESC");

        public final String label;

        SortOrder(String label) {
            this.label = label;
        }
    }
}
