/*
 * Unchecked exception type that adds nothing to RuntimeException.
 */
package hr.telleza.android.security;

public final class DskppRuntimeErrorB extends RuntimeException {
}
