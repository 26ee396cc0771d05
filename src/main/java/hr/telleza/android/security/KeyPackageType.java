package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;

/**
 * Represent key URI enumeration.
 */
public enum KeyPackageType {
    /**
     * PSKC-defined URI defined for HOTP keys
     */

    HOTP("urn:ietf:params:xml:ns:keyprov:pskc:hotp", "HOTP"),

    /**
     * PSKC-defined URI defined for PIN keys
     */
    PIN("urn:ietf:params:xml:ns:keyprov:pskc:pin", "PIN"),

    /**
     * PSKC-defined URI defined for TOTP keys
     */
    TOTP("urn:ietf:params:xml:ns:keyprov:pskc:totp", "TOTP"),

    /**
     * PSKC-defined URI defined for OCRA keys, without a label
     */
    OCRA("urn:ietf:params:xml:ns:keyprov:pskc:OCRA", ""),

    /**
     * PSKC-defined URI defined for OCRA-1 keys
     */
    OCRA_1("urn:ietf:params:xml:ns:keyprov:pskc:OCRA-1", "OCRA"),

    /**
     * Application-specific URI for secured OCRA keys
     */
    OCRA_SECURED("urn:telleza-see:params:xml:ns:keyprov:pskc:OCRA-SECURE", "OCRA-2"),

    /**
     * Application-specific URI for DFE keys
     */
    DFE("urn:telleza-see:params:xml:ns:keyprov:pskc:DFE", "DFE");

    private final String namespace;
    private final String label;

    /**
     * Lookup uses the namespace, while the label is only returned by getLabel.
     */
    private KeyPackageType(String namespace, String label) {
        this.namespace = namespace;
        this.label = label;
    }

    /**
     * Parses {@link KeyPackageType} enumeration from supplied URI string
     *
     * @param uri valid Key Package URI string
     * @return parsed {@link KeyPackageType} or null if no valid URI found
     */
    public static KeyPackageType fromUrn(String uri) {
        if (BiometricUtils.isNull(uri))
            return null;
        // Line breaks are removed anywhere in the string, not only at the ends, so a URI wrapped
        // across lines still matches.
        uri = uri.trim()
                .replaceAll("\\n", "")
                .replaceAll("\\r", "");
        KeyPackageType[] values = KeyPackageType.copyValues();
        for (KeyPackageType value : values) {
            // The match is exact and case-sensitive, which keeps pskc:OCRA and pskc:OCRA-1
            // distinct.
            if (value.namespace.equals(uri))
                return value;
        }
        return null;
    }

    /**
     * OCRA has an empty label, so callers get an empty string for it, never null.
     */
    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns a new array on every call, so callers may modify it freely.
     */
    public static KeyPackageType[] copyValues() {
        return KeyPackageType.values().clone();
    }
}
