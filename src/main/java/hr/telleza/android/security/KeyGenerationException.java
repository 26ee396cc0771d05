package hr.telleza.android.security;

/**
 * Exception is thrown when a generated key is not hardware backed.
 */
public final class KeyGenerationException extends Exception {

}
