/*
 * Checked exception raised when a server's certificates are rejected by the configured validator.
 */
package hr.telleza.android.security;

public final class CertificateMismatchException extends Exception {
	public CertificateMismatchException() {
	}
}
