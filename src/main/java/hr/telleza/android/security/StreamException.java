/*
 * Checked exception for write and HTTP failures in this package, with an optional cause.
 */
package hr.telleza.android.security;

public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }

    public StreamException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
