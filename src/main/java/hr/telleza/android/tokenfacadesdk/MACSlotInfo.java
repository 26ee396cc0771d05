/*
 * Immutable value pairing a MAC input type with an input length, with value-based equality, so two
 * instances with the same type and length compare equal and hash alike.
 */
package hr.telleza.android.tokenfacadesdk;

import java.util.Objects;

/**
 * Contains information about the MAC slot: - expected MAC input format (@see {@link MACInputType}) - input length
 */
public final class MACSlotInfo {
    public final MACInputType inputType;
    public final int inputLength;

    MACSlotInfo(MACInputType inputType, int inputLength) {
        this.inputType = inputType;
        this.inputLength = inputLength;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match rather than instanceof; the class is final, so no subclass
        // instance can reach this check.
        if (o != null && MACSlotInfo.class == o.getClass()) {
            MACSlotInfo that = (MACSlotInfo) o;
            return inputLength == that.inputLength && Objects.equals(inputType, that.inputType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(inputType, inputLength);
    }

    @Override
    public final String toString() {
        return "MACSlotInfo{, inputType='" + inputType + "', inputLength=" + inputLength + "}";
    }
}
