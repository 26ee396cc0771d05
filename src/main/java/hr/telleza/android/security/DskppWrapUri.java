/*
 * Single enum constant carrying the passphrase-wrap URN, which getUri returns.
 */
package hr.telleza.android.security;

public enum DskppWrapUri {
    PASS_PHRASE_WRAP(0, "urn:ietf:params:xml:schema:ietf.params.xml.ns.keyprov:dskpp:passphrase-wrap");

    private final String uri;

    DskppWrapUri(int index, String value) {
        uri = value;
    }

    public final String getUri() {
        return uri;
    }
}
