package hr.telleza.android.security;

/**
 * What a provisioned slot's key is used for.
 */
public enum KeyUsage {
}
