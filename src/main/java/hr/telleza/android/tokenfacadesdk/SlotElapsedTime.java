/*
 * Immutable pair of a slot time interval and the time elapsed inside the current interval,
 * compared and hashed by both values.
 */
package hr.telleza.android.tokenfacadesdk;

import java.util.Objects;

public final class SlotElapsedTime {
    public final long slotTimeInterval;
    public final long elapsedTimeInCurrentTimeInterval;

    /**
     * Values are stored as given, with no check that the elapsed time lies within the interval.
     */
    public SlotElapsedTime(long slotTimeInterval, long elapsedTimeInCurrentTimeInterval) {
        this.slotTimeInterval = slotTimeInterval;
        this.elapsedTimeInCurrentTimeInterval = elapsedTimeInCurrentTimeInterval;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SlotElapsedTime.class != o.getClass()) {
            return false;
        }
        SlotElapsedTime that = (SlotElapsedTime) o;
        // Both fields must match; for example (30, 12) equals (30, 12) but not (30, 13).
        return slotTimeInterval == that.slotTimeInterval && elapsedTimeInCurrentTimeInterval == that.elapsedTimeInCurrentTimeInterval;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(slotTimeInterval, elapsedTimeInCurrentTimeInterval);
    }

    @Override
    public final String toString() {
        return "SlotElapsedTime{" + "slotTimeInterval=" + slotTimeInterval + ", elapsedTimeInCurrentTimeInterval=" + elapsedTimeInCurrentTimeInterval + '}';
    }
}
