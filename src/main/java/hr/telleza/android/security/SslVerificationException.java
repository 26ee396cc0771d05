/*
 * StreamException subtype for SSL handshake failures, so StreamException handlers also catch it.
 */
package hr.telleza.android.security;

public final class SslVerificationException extends StreamException {
	public SslVerificationException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
