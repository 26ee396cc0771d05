package hr.telleza.android.tokenfacadesdk;

/**
 * Allowed MAC input types.
 */
public enum MACInputType {
    /**
     * Character format a MAC slot expects for its input; see MACSlotInfo.inputType.
     */
    ALPHANUMERIC,

    NUMERIC,

    HEXADECIMAL
}
