package hr.telleza.android.biometricssdk;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

/**
 * Tells whether an authentication method can be used now.
 */
public interface AuthAvailability {

    boolean isAvailable() throws TokenException;
}
