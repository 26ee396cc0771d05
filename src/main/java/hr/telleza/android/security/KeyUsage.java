package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;

/**
 * What a provisioned slot's key is used for.
 */
public enum KeyUsage {
    ;

    /**
     * The slot kind a key usage gives a slot record: 0 (TokenConfigs.SlotKinds.kindNone) when no
     * usage is given, else 1, 2, ... in declaration order.
     */
    public static ProtectedValue toProtectedValue(KeyUsage usage) {
        return ProtectedValue.fromInt(usage == null ? 0 : usage.ordinal() + 1);
    }
}
