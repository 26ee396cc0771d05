package hr.telleza.android.security;

/**
 * Supported key container formats
 */
public enum KeyContainerFormat {
    /**
     * IETF-defined PSKC key container format
     */
    PSKC(0, "urn:ietf:params:xml:ns:ietf.params.xml.ns.keyprov:dskpp:pskc-key-container");

    private final String namespace;

    /**
     * The int argument is not stored, and ordinal() still follows the declaration order.
     */
    KeyContainerFormat(int ordinal, String namespace) {
        this.namespace = namespace;
    }

    public final String getNamespace() {
        return this.namespace;
    }
}
