/*
 * Unchecked exception type with no fields or message of its own.
 */
package hr.telleza.android.security;

public final class DskppRuntimeErrorA extends RuntimeException {
}
