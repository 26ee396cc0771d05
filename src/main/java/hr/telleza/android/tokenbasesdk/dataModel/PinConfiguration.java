/*
 * Immutable holder for PIN rules, set once in the constructor and read through getters; it checks
 * no PIN itself, so callers must apply the length range and the three sequence flags.
 */
package hr.telleza.android.tokenbasesdk.dataModel;

/**
 * The rules a new PIN must follow: its length range and which digit sequences it may be.
 */
public final class PinConfiguration {
    private final int minPinLength;
    private final int maxPinLength;
    private final boolean ascendingAllowed;
    private final boolean descendingAllowed;
    private final boolean equalAllowed;

    /**
     * Values are stored as given with no range check, so a minimum above the maximum passes
     * through unchanged.
     */
    public PinConfiguration(int minPinLength, int maxPinLength, boolean ascendingAllowed,
                            boolean descendingAllowed, boolean equalAllowed) {
        this.minPinLength = minPinLength;
        this.maxPinLength = maxPinLength;
        this.ascendingAllowed = ascendingAllowed;
        this.descendingAllowed = descendingAllowed;
        this.equalAllowed = equalAllowed;
    }

    public int getMinPinLength() {
        return minPinLength;
    }

    public int getMaxPinLength() {
        return maxPinLength;
    }

    public boolean ascendingAllowed() {
        return ascendingAllowed;
    }

    public boolean descendingAllow() {
        return descendingAllowed;
    }

    public boolean equalAllowed() {
        return equalAllowed;
    }
}
