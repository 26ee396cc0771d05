package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.notificationinboxsdk.NotificationType;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Input model class for get pending confirmations request.
 */
public final class PendingConfirmationsRequest {
    /**
     * Same as an untouched builder: limit 20, status filter 2, and no types, previous id or
     * offset.
     */
    public static final PendingConfirmationsRequest DEFAULT = Builder.create().build();

    private Set<NotificationType> notificationTypes;
    private Long previousId;
    private Integer offset;
    private int limit;
    /**
     * Only ever the builder default, because the builder has no setter for it.
     */
    private int statusFilter;

    private PendingConfirmationsRequest(Set<NotificationType> notificationTypes, Long previousId, Integer offset, int limit, int statusFilter) {
        this.notificationTypes = notificationTypes;
        this.previousId = previousId;
        this.offset = offset;
        this.limit = limit;
        this.statusFilter = statusFilter;
    }

    /**
     * Get set of specified notification types.
     *
     * @return Set of specified notification types, or null if none were set.
     */
    final Set<NotificationType> getNotificationTypes() {
        return notificationTypes;
    }

    /**
     * Get previous id of notification.
     *
     * @return Previous id or null.
     */
    final Long getPreviousId() {
        return previousId;
    }

    /**
     * Get notification offset.
     *
     * @return Offset or null.
     */
    final Integer getOffset() {
        return offset;
    }

    /**
     * Get notification limit.
     *
     * @return Limit.
     */
    final int getLimit() {
        return limit;
    }

    /**
     * Used for creating PendingConfirmationsRequest Copy builder from this PendingConfirmationsRequest model class.
     *
     * @return PendingConfirmationsRequest.Builder filled with data from this PendingConfirmationsRequest model class.
     */
    public final PendingConfirmationsRequest.Builder toBuilder() {
        // The new builder's "already set" flags start false, so each setter may be called once
        // more on the copy, replacing the copied value.
        PendingConfirmationsRequest.Builder builder = new PendingConfirmationsRequest.Builder();
        final Set<NotificationType> notificationTypesCopy;
        
        if (notificationTypes != null) {
        	// Copied so the builder and this request never share one set instance.
        	Set<NotificationType> tempSetCopy = new TreeSet<>(notificationTypes);
        	notificationTypesCopy = tempSetCopy;        	
        } else {
    		notificationTypesCopy = null;
        }

        builder.notificationTypes = notificationTypesCopy;
        builder.previousId = previousId;
        builder.offset = offset;
        builder.limit = limit;
        builder.statusFilter = statusFilter;

        return builder;
    }

    /**
     * Builder class for class PendingConfirmationsRequest.
     */
    public static final class Builder {
        private Set<NotificationType> notificationTypes;
        private Long previousId;
        private Integer offset;
        /**
         * Each flag makes its setter single-use; a second call throws IllegalStateException
         * through checkNotSet.
         */
        private boolean notificationTypesSet;
        private boolean previousIdSet;
        private boolean offsetSet;
        private boolean limitSet;
        private int limit = 20;
        private int statusFilter = DefaultValues.STATUS_FILTER;

        /**
         * Create an instance of PendingConfirmationsRequest.Builder class.
         *
         * @return PendingConfirmationsRequest.Builder
         */
        public static PendingConfirmationsRequest.Builder create() {
            return new PendingConfirmationsRequest.Builder();
        }

        /**
         * Builds a PendingConfirmationsRequest instance.
         *
         * @return PendingConfirmationsRequest
         */
        public final PendingConfirmationsRequest build() {
        	// The builder's set is passed without copying. The builder never changes that set
        	// afterwards; it only replaces the reference.
        	return new PendingConfirmationsRequest(notificationTypes, previousId, offset, limit, statusFilter);
        }

        /**
         * Sets limit of pending notifications. Default 20 (maximum 100).
         *
         * @param limit limit of pending notifications
         * @return Builder
         */
        public final PendingConfirmationsRequest.Builder setLimit(int limit) {
            checkNotSet(limitSet, "limit");

            // Accepted range is 1 to 100 inclusive: 100 passes, while 0 or 101 throws.
            if (limit <= 0 || limit > 100) {
                throw new IllegalArgumentException("Limit must be greater than 0 and less then 100 (inclusive)!");
            }

            this.limit = limit;
            limitSet = true;

            return this;
        }

        /**
         * Set notification types.
         *
         * @param notificationTypes Specify all desired notification types for the response.
         * @return Builder
         * @throws NullPointerException     in case that notification types are null, or one of the elements is null
         */
        public final PendingConfirmationsRequest.Builder setNotificationTypes(NotificationType... notificationTypes) {
            checkNotSet(notificationTypesSet, "notificationTypes");

            if (notificationTypes == null) {
                throw new NullPointerException("notificationTypes == null");
            }

            // TreeSet drops repeated types and keeps natural ordering, so duplicates in the
            // arguments collapse to one entry.
            Set<NotificationType> tempTypes = new TreeSet<>();

            // Every element is checked before anything is stored, so a null at any position leaves
            // the builder unchanged and the flag unset.
            for (int i = 0; i < notificationTypes.length; i++) {
                NotificationType notificationType = notificationTypes[i];
                if (notificationType == null) {
                    throw new NullPointerException("notification type at position " + i + " is null!");
                }
            }

            // An empty argument list stores an empty set, not null, and still counts as set.
            Collections.addAll(tempTypes, notificationTypes);
            this.notificationTypes = tempTypes;

            notificationTypesSet = true;
            return this;
        }

        /**
         * Sets offset for loading notifications from specified offset. Default null.
         *
         * @param offset Offset for loading notifications.
         * @return Builder
         * @throws NullPointerException     if offset is null
         * @throws IllegalArgumentException if offset is less than or equal to '0'
         */
        public final PendingConfirmationsRequest.Builder setOffset(Integer offset) {
            checkNotSet(offsetSet, "offset");

            if (offset == null) {
                throw new NullPointerException("offset == null");
            }

            // Zero and negative offsets are rejected. The field stays null only while this setter
            // is never called.
            if (offset <= 0) {
                throw new IllegalArgumentException("Offset must be greater than 0");
            }

            this.offset = offset;
            offsetSet = true;

            return this;
        }

        /**
         * Sets previous id for loading notifications. Default null.
         *
         * @param previousId Previous ID of notification.
         * @return Builder
         * @throws NullPointerException     if previousId is null
         * @throws IllegalArgumentException if previousId is less than or equal to '0'
         */
        public final PendingConfirmationsRequest.Builder setPreviousId(Long previousId) {
            checkNotSet(previousIdSet, "previousId");

            if (previousId == null) {
                throw new NullPointerException("previousId == null");
            }

            // Same rule as offset: only positive ids, and the value stays null unless set.
            if (previousId <= 0) {
                throw new IllegalArgumentException("PreviousId must be greater than 0!");
            }

            this.previousId = previousId;
            previousIdSet = true;

            return this;
        }

        /**
         * Shared guard that makes every setter single-use per builder.
         */
        private static void checkNotSet(boolean fieldSet, String fieldName) {
            if (fieldSet) {
                throw new IllegalStateException(fieldName + " is already set!");
            }
        }
    }

    static enum DefaultValues {
        ;

        public static final int STATUS_FILTER = 2;
        private static int secondaryStatusFilter = 1;

    }
}
