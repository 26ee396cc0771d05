package hr.telleza.android.tokenfacadesdk;

/**
 * Types of SSL pinning that can be used.
 */
public enum PinningType {
    /**
     * Certificate pinning.
     */
    CERTIFICATE,

    /**
     * Public key pinning.
     */
    PUBLIC_KEY,

    /** No pinning. */
    NONE;

    /**
     * Each call returns a fresh array, so callers may modify it freely.
     */
    public static PinningType[] copyValues() {
        return PinningType.values().clone();
    }
}
