/*
 * Common contract: a byte code, plus equality between authentication modes based on that code.
 */
package hr.telleza.android.security;

public interface AuthMode {
    byte getCode();

    boolean matches(AuthMode authMode);
}
