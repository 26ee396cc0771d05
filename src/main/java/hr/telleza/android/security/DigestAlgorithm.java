package hr.telleza.android.security;

/**
 * A digest or MAC algorithm of a key configuration.
 */
public enum DigestAlgorithm {
    SHA256
}
