/*
 * Maps each supported encryption algorithm to the URI that identifies it. fromUri resolves URI
 * text back to a constant and returns null when no constant's URI matches.
 */
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;

/**
 * Represents URIs that identify supported encryption algorithms
 */
public enum EncryptionAlgorithm {
    /**
     * AES-CBC cipher with 128-bit key
     */
    AES_CBC_128("http://www.org.w3.org/2001/04/xmlenc#aes128-cbc"),

    /**
     * AES Key wrap with 128-bit key
     */
    AES128_KEY_WRAP("http://www.org.w3.org/2001/04/xmlenc#kw-aes128");

    private String uri;

    private EncryptionAlgorithm(String uri) {
        this.uri = uri;
    }

    /**
     * Input that BiometricUtils.isNull rejects returns null. Otherwise the text is trimmed and
     * every LF and CR is removed, even inside it, before an exact, case-sensitive comparison. A
     * known URI with surrounding spaces and a trailing newline therefore still resolves to its
     * constant.
     */
    public static EncryptionAlgorithm fromUri(String uri) {
        if (BiometricUtils.isNull(uri))
            return null;
        uri = uri.trim()
                .replaceAll("\\n", "")
                .replaceAll("\\r", "");
        EncryptionAlgorithm[] values = EncryptionAlgorithm.copyValues();
        for (EncryptionAlgorithm value : values) {
            if (value.uri.equals(uri))
                return value;
        }
        return null;
    }

    public final String getUri() {
        return this.uri;
    }

    public static EncryptionAlgorithm[] copyValues() {
        return EncryptionAlgorithm.values().clone();
    }
}
